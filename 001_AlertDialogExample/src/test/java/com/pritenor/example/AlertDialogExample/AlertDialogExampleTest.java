/*
 * Drives each dialog button of the demo activity through Robolectric: a click opens a dialog, the
 * test presses one of its buttons or list items, and the toast that follows is checked. The
 * activity is rebuilt before every test. The helpers set the order each check needs: open comes
 * before acting on a dialog, and assertToast comes only after the action.
 */
package com.pritenor.example.AlertDialogExample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AlertDialogExampleTest {
    private AlertDialogExample activity;

    @Before
    public void start() {
        activity = Robolectric.setupActivity(AlertDialogExample.class);
    }

    /**
     * Clicks the given button and returns the newest dialog shown, failing at once if it is not on
     * screen; the cast expects that button to open an AlertDialog.
     */
    private AlertDialog open(int buttonId) {
        activity.findViewById(buttonId).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return (AlertDialog) dialog;
    }

    private void assertToast(String text) {
        // A toast posted through the main looper is seen only after the looper runs its queued
        // work, so the looper is drained before the latest toast's text is read.
        ShadowLooper.idleMainLooper();
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void okAndCancelShowTheirToasts() {
        open(R.id.okCancelButton).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertToast("OK");
        open(R.id.okCancelButton).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertToast("Cancel");
    }

    @Test
    public void listsReportTheChosenItem() {
        // clickOnItem takes a zero-based position while the expected toast counts from one, so
        // item 2 gives the text that starts with 3.
        shadowOf(open(R.id.listButton)).clickOnItem(2);
        assertToast("3 번째 항목을 선택하였습니다.");
        shadowOf(open(R.id.singleChoiceButton)).clickOnItem(0);
        assertToast("1 번째 항목을 선택하였습니다.");
        AlertDialog multi = open(R.id.multiChoiceButton);
        assertEquals(4, multi.getListView().getCount());
        shadowOf(multi).clickOnItem(3);
        assertToast("4 번째 항목 : true");
        // The same dialog object is clicked twice on item 3, so the reported check state flips
        // from true back to false.
        shadowOf(multi).clickOnItem(3);
        assertToast("4 번째 항목 : false");
    }

    @Test
    public void customLayoutShowsTheTypedPassword() {
        AlertDialog dialog = open(R.id.customLayoutButton);
        ((EditText) dialog.findViewById(R.id.password)).setText("secret");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertToast("secret");
    }

    @Test
    public void progressButtonShowsProgressDialog() {
        activity.findViewById(R.id.progressButton).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
