/*
 * Checks two kinds of stored text across two activities. The shared field written in the first
 * activity shows up in the second, but the private field does not. Changes saved in the second
 * reach the first activity's shared field, while its private field keeps its own value.
 */
package com.pritenor.example.SharedPreferenceExample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferencesExampleTest {

    private static EditText field(Activity activity, int id) {
        return (EditText) activity.findViewById(id);
    }

    @Test
    public void sharedValueCrossesActivitiesAndPrivateStaysApart() {
        ActivityController<SharedPreferencesExample> main =
                Robolectric.buildActivity(SharedPreferencesExample.class).setup();
        SharedPreferencesExample first = main.get();
        field(first, R.id.main_prvate).setText("mine");
        field(first, R.id.main_shared).setText("ours");
        first.findViewById(R.id.main_saveButton).performClick();
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());

        first.findViewById(R.id.main_lauchButton).performClick();
        Intent started = shadowOf(first).getNextStartedActivity();
        // The first activity is paused and stopped before the second is built, as happens when the
        // second covers it.
        main.pause().stop();
        ActivityController<Activity2> other = Robolectric.buildActivity(Activity2.class, started).setup();
        Activity2 second = other.get();
        // An empty private field shows that each activity keeps its own private store.
        assertEquals("", field(second, R.id.activity2_prvate).getText().toString());
        assertEquals("ours", field(second, R.id.activity2_shared).getText().toString());

        field(second, R.id.activity2_prvate).setText("theirs");
        field(second, R.id.activity2_shared).setText("changed");
        second.findViewById(R.id.activity2_saveButton).performClick();
        second.findViewById(R.id.activity2_closeActivity).performClick();
        assertTrue(second.isFinishing());

        // Restarting and resuming the first activity is where it must reload: its private field
        // keeps "mine" while the shared one takes "changed" from the second.
        main.restart().resume();
        assertEquals("mine", field(first, R.id.main_prvate).getText().toString());
        assertEquals("changed", field(first, R.id.main_shared).getText().toString());
    }
}
