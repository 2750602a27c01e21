/*
 * An activity with six buttons, each opening a different kind of dialog. onCreate makes the
 * activity the click listener for every button. onClick maps the tapped button's id to one of the
 * dialog constants and passes it to showDialog. The framework then calls onCreateDialog the first
 * time each constant is shown and reuses that dialog on later calls, so the listeners built there
 * stay attached. The progress case also stores its dialog in the progressDialog field.
 */
package com.pritenor.example.AlertDialogExample;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class AlertDialogExample extends Activity implements View.OnClickListener {
 
	// 다이얼로그에 사용할 상수 선언
	private static final int DIALOG_OK_CANCEL = 0;
	/**
	 * Each dialog constant is passed to showDialog and matched again in onCreateDialog, so the
	 * values must stay distinct.
	 */
	private static final int DIALOG_LIST = 1;
	private static final int DIALOG_PROGRESS = 2;
	private static final int DIALOG_SINGLE_CHOICE = 3;
	private static final int DIALOG_MULTIPLE_CHOICE = 4;
	private static final int DIALOG_CUSTOM_LAYOUT = 5;
	
	// 프로그래스 다이얼로그를 위한 객체
	private ProgressDialog progressDialog;
	 
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		// The layout must be set before findViewById, or the lookups below return null and setting
		// the listeners throws.
		setContentView(R.layout.main);
		
		// 뷰 정의
		Button okCancelButton = (Button)findViewById(R.id.okCancelButton);
		Button listButton = (Button)findViewById(R.id.listButton);
		Button progressButton = (Button)findViewById(R.id.progressButton);
		Button singleChoiceButton = (Button)findViewById(R.id.singleChoiceButton);
		Button multipleChoiceButton = (Button)findViewById(R.id.multiChoiceButton);
		Button customButton = (Button)findViewById(R.id.customLayoutButton);
		
		// 리스너 설정
		okCancelButton.setOnClickListener(this);
		listButton.setOnClickListener(this);
		progressButton.setOnClickListener(this);
		singleChoiceButton.setOnClickListener(this);
		multipleChoiceButton.setOnClickListener(this);
		customButton.setOnClickListener(this);		
		
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
		
		// Each case builds the dialog once; an id with no case returns null, so no dialog is shown
		// for it.
		switch(id) {
			case DIALOG_OK_CANCEL:
				return new AlertDialog.Builder(AlertDialogExample.this)
						.setTitle("OK Cancel Dialog")
						.setMessage("OK/ Cancel 다이얼로그입니다.")
						.setPositiveButton("OK", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								// OK 버튼 클릭시 설정
								// which 파라미터값 = DialogInterface.BUTTON_POSITIVE
								Toast.makeText(AlertDialogExample.this, "OK", Toast.LENGTH_SHORT).show();
							}
						})
						.setNegativeButton("Cancel", new OnClickListener() {							
							public void onClick(DialogInterface dialog, int which) {
								// Cancel 버튼 클릭시 설정
								// which 파라미터값 = DialogInterface.BUTTON_NEGATIVE
								Toast.makeText(AlertDialogExample.this, "Cancel", Toast.LENGTH_SHORT).show();
							}
						})
						.create();
				
			case DIALOG_LIST:
				return new AlertDialog.Builder(AlertDialogExample.this)
						.setTitle("List Dialog")
						.setItems(R.array.lists, new OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								// which is zero-based, so which+1 gives the position the user
								// sees, e.g. tapping the first item gives which 0 and a toast
								// starting with 1.
								Toast.makeText(AlertDialogExample.this, (which+1) + " 번째 항목을 선택하였습니다.", Toast.LENGTH_SHORT).show();
							}
						})
						.create();
				
			case DIALOG_PROGRESS:

				// The dialog is kept in the field as well as returned; no progress value or style
				// is set here.
				progressDialog = new ProgressDialog(AlertDialogExample.this);
				progressDialog.setTitle("Progress Dialog");
				progressDialog.setIcon(android.R.drawable.ic_dialog_info);
				progressDialog.setMessage("잠시만 기다려 주십시오..");
				return progressDialog;
				
			case DIALOG_SINGLE_CHOICE:
				return new AlertDialog.Builder(AlertDialogExample.this)
						.setIcon(android.R.drawable.ic_dialog_info)
						.setTitle("Single Choice")
						.setSingleChoiceItems(R.array.lists, 1, new OnClickListener() {							
							public void onClick(DialogInterface dialog, int which) {
								Toast.makeText(AlertDialogExample.this, (which+1) + " 번째 항목을 선택하였습니다.", Toast.LENGTH_SHORT).show();
							}
						})
						.create();
				
			case DIALOG_MULTIPLE_CHOICE:
				// One flag is expected per list item; indexes 1 and 2 start checked, so the second
				// and third items open ticked.
				boolean[] checkedItems = new boolean[4];
				checkedItems[1] = true;
				checkedItems[2] = true;
				return new AlertDialog.Builder(AlertDialogExample.this)
						.setIcon(android.R.drawable.ic_dialog_info)
						.setTitle("Multiple Choice")
						.setMultiChoiceItems(R.array.lists, checkedItems, new DialogInterface.OnMultiChoiceClickListener() {							
							public void onClick(DialogInterface dialog, int which, boolean isChecked) {
								// isChecked is the item's state after the tap, so unticking an
								// item reports false.
								Toast.makeText(AlertDialogExample.this, (which+1) + " 번째 항목 : " + isChecked, Toast.LENGTH_SHORT).show();
							}
						})
						.create();
				
			case DIALOG_CUSTOM_LAYOUT:
				LayoutInflater inflater = getLayoutInflater();
				// The view is inflated with no parent because the dialog supplies its container;
				// it is final so the button listener below can reach it.
				final View customView = inflater.inflate(R.layout.custom_layout, null);
				return new AlertDialog.Builder(AlertDialogExample.this)
						.setTitle("Custom Layout")
						.setView(customView)
						.setPositiveButton("확인", new DialogInterface.OnClickListener() {							
							public void onClick(DialogInterface dialog, int which) {
								// The EditText is looked up in the inflated customView, not the
								// activity layout, since it exists only inside the dialog.
								EditText password = (EditText)customView.findViewById(R.id.password);
								Toast.makeText(AlertDialogExample.this, password.getText().toString(), Toast.LENGTH_LONG).show();
							}
						})
						.create();
				
			default:
				return null;
		}
		
	}
	
	public void onClick(View v) {
		
		// A view with any other id falls through every case and does nothing.
		switch(v.getId()) {
			case R.id.okCancelButton:
				showDialog(DIALOG_OK_CANCEL);
				break;
				
			case R.id.listButton:
				showDialog(DIALOG_LIST);
				break;
				
			case R.id.progressButton:				
				showDialog(DIALOG_PROGRESS);
				break;
								
			case R.id.singleChoiceButton:
				showDialog(DIALOG_SINGLE_CHOICE);
				break;
				
			case R.id.multiChoiceButton:
				showDialog(DIALOG_MULTIPLE_CHOICE);
				break;
				
			case R.id.customLayoutButton:
				showDialog(DIALOG_CUSTOM_LAYOUT);
				break;
		}
	}
	
}
