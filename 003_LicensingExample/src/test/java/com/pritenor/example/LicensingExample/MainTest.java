/*
 * With READ_PHONE_STATE granted to the application, clicking the check-license button must end in
 * the "Don't allow" toast.
 */
package com.pritenor.example.LicensingExample;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    @Test
    public void checkingTheLicenseIsRefused() {
        // The grant is made before setupActivity, so the permission is in place for everything the
        // activity does from creation onward.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Main activity = Robolectric.setupActivity(Main.class);

        activity.findViewById(R.id.check_license).performClick();
        assertEquals("Don't allow", ShadowToast.getTextOfLatestToast());
    }
}
