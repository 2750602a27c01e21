/*
 * Defines the SQLite bookmark table: its name, its creation statement, and the column names other
 * code queries by.
 */
package com.pritenor.example.MyBookmark;

import android.provider.BaseColumns;

public final class Bookmark {

	/**
	 * SQLite에서 사용할 테이블 명세
	 *
	 */
	public static final class sites implements BaseColumns {
		/* 테이블명 */
		public static final String _TABLENAME = "sites";

		/* 테이블 생성 */
		public static final String _CREATE = "create table " + sites._TABLENAME +
				"(_id integer primary key autoincrement, name text not null, "
				+ "address text not null);";

		/* 컬럼명 */
		public static final String NAME = "name";
		/**
		 * These strings must match the columns in _CREATE, or cursor lookups by name fail.
		 */
		public static final String ADDRESS = "address";
	};
}
