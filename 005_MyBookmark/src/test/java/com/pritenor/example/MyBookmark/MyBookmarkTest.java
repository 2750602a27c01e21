/*
 * Seeds the bookmark database with two rows, then checks three things: the list activity shows the
 * rows in insertion order, the database behind its cursor closes on pause, and after a restart it
 * is open again with the rows still shown.
 */
package com.pritenor.example.MyBookmark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MyBookmarkTest {

    /**
     * Only the name and address are put, so the _ID column is left for the database to fill.
     */
    private static void addBookmark(SQLiteDatabase db, String name, String address) {
        ContentValues values = new ContentValues();
        values.put(Bookmark.sites.NAME, name);
        values.put(Bookmark.sites.ADDRESS, address);
        db.insert(Bookmark.sites._TABLENAME, null, values);
    }

    private static void assertRow(ListView list, int position, String name, String address) {
        // The row view is built straight from the adapter with no view to recycle, so the check
        // does not depend on the list having been laid out.
        View row = list.getAdapter().getView(position, null, list);
        assertEquals(name, ((TextView) row.findViewById(R.id.row_name)).getText().toString());
        assertEquals(address, ((TextView) row.findViewById(R.id.row_address)).getText().toString());
    }

    @Test
    public void listsBookmarksAndClosesTheDatabaseWhilePaused() {
        Application app = RuntimeEnvironment.getApplication();
        BookmarkDB store = new BookmarkDB(app);
        // Opening and closing BookmarkDB once creates the file and its sites table, so the raw
        // inserts below have a table to write into.
        store.open();
        store.close();
        SQLiteDatabase db = app.openOrCreateDatabase(BookmarkDB.DATABASE_NAME, 0, null);
        addBookmark(db, "Android", "http://www.android.com");
        addBookmark(db, "Naver", "http://www.naver.com");
        db.close();

        ActivityController<MyBookmark> controller = Robolectric.buildActivity(MyBookmark.class).setup();
        ListView list = controller.get().getListView();
        assertEquals(2, list.getAdapter().getCount());
        assertRow(list, 0, "Android", "http://www.android.com");
        assertRow(list, 1, "Naver", "http://www.naver.com");

        // The adapter's item is a cursor, which gives a handle on the database the activity holds
        // at this moment.
        SQLiteCursor cursor = (SQLiteCursor) controller.get().getListAdapter().getItem(0);
        assertTrue(cursor.getDatabase().isOpen());
        controller.pause();
        assertFalse(cursor.getDatabase().isOpen());

        controller.stop().restart().start().resume();
        cursor = (SQLiteCursor) controller.get().getListAdapter().getItem(0);
        assertTrue(cursor.getDatabase().isOpen());
        assertRow(controller.get().getListView(), 1, "Naver", "http://www.naver.com");
    }
}
