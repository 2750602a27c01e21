/*
 * Lists the bookmarks in the database, showing each row's name and address. onResume opens the
 * database and rebuilds the cursor and adapter; onPause closes it, so reads happen only between
 * them.
 */
package com.pritenor.example.MyBookmark;

import android.app.ListActivity;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.SimpleCursorAdapter;

public class MyBookmark extends ListActivity {
	private BookmarkDB bookmarkDB;
	private Cursor cursor;
	private SimpleCursorAdapter adapter;
	
	/**
	 * 데이터베이스로부터 데이터를 리스트형으로 만들기
	 * 
	 */
	private void init() {
		/* managed query 정의 */
		// The previous resume's cursor is released before it is replaced.
		if (cursor != null) {
			stopManagingCursor(cursor);
			cursor.close();
		}
		cursor = bookmarkDB.getBookmarks();
		startManagingCursor(cursor);
		
		String[] from = new String[] {
			Bookmark.sites.NAME,
			Bookmark.sites.ADDRESS
		};
		
		// Columns in from map by position to the view ids: NAME to row_name, ADDRESS to
		// row_address.
		adapter = new SimpleCursorAdapter(this,
				R.layout.row,
				cursor,
				from,
				new int[] {R.id.row_name, R.id.row_address}
		);
		
		setListAdapter(adapter);
	}
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        
        /* 데이터베이스를 사용하겠다. */
        bookmarkDB = new BookmarkDB(this);
        
        /* 리스트뷰용 컨텍스트 메뉴 ON */
        registerForContextMenu(getListView());
    }


	@Override
	public void onResume() {
		super.onResume();
		
		/* onResume()으로 다시 시작되었을 때 데이터베이스를 여는것이다. */
		bookmarkDB.open();
		// Must follow open, since init queries the database through getBookmarks.
		init();
	}
	
	@Override
	public void onPause() {
		super.onPause();
		
		/* 엑티비티가 일시정지 상태를 맞을 때 DB를 닫는다. */
		bookmarkDB.close();
	}
}
