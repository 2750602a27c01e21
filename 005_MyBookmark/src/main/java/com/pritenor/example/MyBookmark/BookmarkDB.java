/*
 * The bookmark database: open() opens it, creating the sites table on first use, getBookmarks()
 * reads every bookmark, and close() closes it again.
 */
package com.pritenor.example.MyBookmark;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Wraps one SQLiteOpenHelper. open must be called before getBookmarks, because db is null until
 * then, and close releases the helper's database.
 */
public class BookmarkDB {
	/**
	 * Package-private, so code in the same package, such as the test, can open the same database
	 * file by name.
	 */
	static final String DATABASE_NAME = "bookmark.db";
	private static final int DATABASE_VERSION = 1;

	private final DatabaseHelper helper;
	private SQLiteDatabase db;

	private static class DatabaseHelper extends SQLiteOpenHelper {
		DatabaseHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			// Runs only when the database file is first created; with the version fixed at 1,
			// onUpgrade is never reached.
			db.execSQL(Bookmark.sites._CREATE);
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}
	}

	public BookmarkDB(Context context) {
		helper = new DatabaseHelper(context);
	}

	public void open() {
		db = helper.getWritableDatabase();
	}

	public Cursor getBookmarks() {
		return db.query(Bookmark.sites._TABLENAME,
				new String[] {Bookmark.sites._ID, Bookmark.sites.NAME, Bookmark.sites.ADDRESS},
				null, null, null, null, null);
	}

	public void close() {
		helper.close();
	}
}
