/*
 * Clicks the progress buttons and checks how they move the horizontal bar's primary and secondary
 * progress. It then toggles indeterminate mode twice and checks the labels that follow the seek
 * bar and the rating bar.
 */
package com.pritenor.example.Widgets3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Widgets3Test {

    @Test
    public void controlsDriveProgressAndReportValues() {
        Widgets3 activity = Robolectric.setupActivity(Widgets3.class);
        ProgressBar bar = (ProgressBar) activity.findViewById(R.id.progressHorizontal);
        // Starting values are read rather than assumed, so the checks below hold for any initial
        // progress in the layout.
        int primary = bar.getProgress();
        int secondary = bar.getSecondaryProgress();

        activity.findViewById(R.id.increasePrimaryProgress).performClick();
        activity.findViewById(R.id.increasePrimaryProgress).performClick();
        activity.findViewById(R.id.decreasePrimaryProgress).performClick();
        // Two increases and one decrease must leave the primary progress one step up, e.g. 50
        // becomes 51, which only holds if each click moves it by exactly one.
        assertEquals(primary + 1, bar.getProgress());
        activity.findViewById(R.id.decreaseSecondaryProgress).performClick();
        assertEquals(secondary - 1, bar.getSecondaryProgress());
        activity.findViewById(R.id.increaseSecondaryProgress).performClick();
        assertEquals(secondary, bar.getSecondaryProgress());

        assertFalse(bar.isIndeterminate());
        activity.findViewById(R.id.toggleIndeterminate).performClick();
        assertTrue(bar.isIndeterminate());
        activity.findViewById(R.id.toggleIndeterminate).performClick();
        assertFalse(bar.isIndeterminate());

        ((SeekBar) activity.findViewById(R.id.seekBar)).setProgress(30);
        assertEquals("SeekBar at : 30", ((TextView) activity.findViewById(R.id.seekBarText)).getText().toString());
        ((RatingBar) activity.findViewById(R.id.ratingBar)).setRating(3.5f);
        // The seek bar and rating bar are set directly in code, so the labels must follow changes
        // that do not come from touch, and a rating of 3.5 must read 3.5/5.0.
        assertEquals("Rating : 3.5/5.0", ((TextView) activity.findViewById(R.id.ratingText)).getText().toString());
    }
}
