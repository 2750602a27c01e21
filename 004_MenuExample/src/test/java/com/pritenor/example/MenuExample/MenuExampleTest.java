/*
 * Opens the options menu of the menu demo, expecting eight items, and checks that choosing an item
 * shows a toast naming its id. Choosing item 2 must switch the first item off, and choosing item 6
 * must switch it back on.
 */
package com.pritenor.example.MenuExample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuExampleTest {

    @Test
    public void menuItemsShowToastsAndSwitchItemOne() {
        MenuExample activity = Robolectric.setupActivity(MenuExample.class);
        Menu menu = shadowOf(activity).getOptionsMenu();
        assertEquals(8, menu.size());
        assertEquals("Eight", menu.getItem(7).getTitle());

        assertTrue(shadowOf(activity).clickMenuItem(2));
        assertEquals("Menu Selected : 2", ShadowToast.getTextOfLatestToast());
        // The menu is prepared again by hand after each click, so the enabled state read next
        // reflects the item chosen last.
        activity.onPrepareOptionsMenu(menu);
        assertFalse(menu.getItem(0).isEnabled());

        assertTrue(shadowOf(activity).clickMenuItem(6));
        assertEquals("Menu Selected(More) : 6", ShadowToast.getTextOfLatestToast());
        activity.onPrepareOptionsMenu(menu);
        assertTrue(menu.getItem(0).isEnabled());
    }
}
