/*
 * The settings screen: shows the preferences in res/xml/preferences.xml, whose text preference is
 * saved under "edittext" in the default SharedPreferences.
 */
package com.pritenor.example.PreferenceActivityExample;

import android.os.Bundle;
import android.preference.PreferenceActivity;

public class MyPreference extends PreferenceActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
    }
}
