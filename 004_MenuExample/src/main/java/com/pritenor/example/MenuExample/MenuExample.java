/*
 * Builds an eight-item options menu, shows a toast with the chosen item's id, and switches the
 * first item on or off. Picking any of the first five items disables it, and picking one of the
 * last three enables it again. The change appears the next time the menu is prepared.
 */
package com.pritenor.example.MenuExample;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

public class MenuExample extends Activity {
	/**
	 * These ids are passed to menu.add and matched in onOptionsItemSelected, and their values 0 to
	 * 7 also appear in the toast text.
	 */
	private static final int MENU_ONE = 0;
	private static final int MENU_TWO = 1;
	private static final int MENU_THREE = 2;
	private static final int MENU_FOUR = 3;
	private static final int MENU_FIVE = 4;
	private static final int MENU_SIX = 5;
	private static final int MENU_SEVEN = 6;
	private static final int MENU_EIGHT = 7;

	/**
	 * Written by onOptionsItemSelected and read by onPrepareOptionsMenu; starting as true means
	 * item One is enabled the first time the menu opens.
	 */
	private boolean isEnabled = true;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);

		menu.add(Menu.NONE, MENU_ONE, Menu.NONE, "One").setIcon(
				android.R.drawable.ic_menu_add);
		menu.add(Menu.NONE, MENU_TWO, Menu.NONE, "Two").setIcon(
				android.R.drawable.ic_menu_agenda);
		menu.add(Menu.NONE, MENU_THREE, Menu.NONE, "Three").setIcon(
				android.R.drawable.ic_menu_call);
		menu.add(Menu.NONE, MENU_FOUR, Menu.NONE, "Four").setIcon(
				android.R.drawable.ic_menu_camera);
		menu.add(Menu.NONE, MENU_FIVE, Menu.NONE, "Five").setIcon(
				android.R.drawable.ic_menu_close_clear_cancel);
		// 단축키, 개수가 6개 이상일 경우나, 아이콘이 없는 경우
		menu.add(Menu.NONE, MENU_SIX, Menu.NONE, "Six").setAlphabeticShortcut(
				'x');
		menu.add(Menu.NONE, MENU_SEVEN, Menu.NONE, "Seven")
				.setAlphabeticShortcut('v');
		menu.add(Menu.NONE, MENU_EIGHT, Menu.NONE, "Eight")
				.setAlphabeticShortcut('e');

		return true;
	}

	// onPrepareOptionsMenu(Menu) 는 보여지기 전 호출
	// MENU 버튼을 누를때 마다 호출
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);

		// Enable 처리
		menu.getItem(0).setEnabled(isEnabled);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);

		switch (item.getItemId()) {
		case MENU_ONE:
		case MENU_TWO:
		case MENU_THREE:
		case MENU_FOUR:
		case MENU_FIVE:
			// For example, choosing "Three" shows "Menu Selected : 2" and disables One.
			Toast.makeText(this, "Menu Selected : " + item.getItemId(),
					Toast.LENGTH_SHORT).show();
			isEnabled = false;
			return true;
		case MENU_SIX:
		case MENU_SEVEN:
		case MENU_EIGHT:
			Toast.makeText(this, "Menu Selected(More) : " + item.getItemId(),
					Toast.LENGTH_SHORT).show();
			isEnabled = true;
			return true;
		}
		// Ids not listed above return false so that other handlers can process them.
		return false;
	}
}
