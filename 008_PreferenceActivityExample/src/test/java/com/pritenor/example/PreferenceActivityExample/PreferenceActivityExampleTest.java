/*
 * Follows a round trip. The main screen first shows "No Value" and its button starts MyPreference.
 * A text is then saved there through the "edittext" preference, and on resume the main screen must
 * show that text.
 */
package com.pritenor.example.PreferenceActivityExample;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.EditTextPreference;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PreferenceActivityExampleTest {

    @Test
    public void valueSavedInMyPreferenceIsShownOnReturn() {
        ActivityController<PreferenceActivityExample> main =
                Robolectric.buildActivity(PreferenceActivityExample.class).setup();
        TextView value = (TextView) main.get().findViewById(R.id.main_edit_text_value);
        assertEquals("No Value", value.getText().toString());

        main.get().findViewById(R.id.launchPreference).performClick();
        Intent started = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(MyPreference.class.getName(), started.getComponent().getClassName());
        // The main activity stays paused while the settings screen runs, so the later resume is
        // where it must read the stored value again.
        main.pause();

        // Built from the intent the main screen sent, so the settings activity starts as it would
        // after that click.
        MyPreference settings = Robolectric.buildActivity(MyPreference.class, started).setup().get();
        ((EditTextPreference) settings.findPreference("edittext")).setText("안녕하세요");
        settings.finish();

        main.resume();
        assertEquals("안녕하세요", value.getText().toString());
    }
}
