/*
 * Second screen that edits two stored texts: one in preferences private to this activity, and one
 * under key "value" in the "pref" file, which SharedPreferencesExample also reads and writes.
 * onCreate binds the widgets and opens both stores, the save button commits both texts, and
 * onResume refills the fields from storage, so the shared field shows whatever either screen saved
 * last.
 */
package com.pritenor.example.SharedPreferenceExample;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class Activity2 extends Activity {

	// 텍스트 수정창
	private EditText privateText;
	private EditText sharedText;
	
	// 버튼
	private Button saveButton;
	private Button finishButton;
	
	// 은닉 저장소
	private SharedPreferences prvPref;
	private SharedPreferences sharedPref;
	/**
	 * Editors are created once here and reused on every save, and each putString overwrites the
	 * previous "value".
	 */
	private SharedPreferences.Editor prvEditor;
	private SharedPreferences.Editor sharedEditor;
	
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity2);

        // 위젯 가져오기
        privateText = (EditText)findViewById(R.id.activity2_prvate);
        sharedText = (EditText)findViewById(R.id.activity2_shared);
        
        saveButton = (Button)findViewById(R.id.activity2_saveButton);
        finishButton = (Button)findViewById(R.id.activity2_closeActivity);
        
        prvPref = getPreferences(MODE_PRIVATE);  // 고유한 은닉저장소 제공
        sharedPref = getSharedPreferences("pref", MODE_PRIVATE);  // 다른 액티비티와 공유하는 은닉저장소 제공
        prvEditor = prvPref.edit();  // prvPref 수정 모드
        sharedEditor = sharedPref.edit();
        
        // 저장 버튼에 리스너 설정
        saveButton.setOnClickListener(new View.OnClickListener () {
			public void onClick(View v) {
				// 수정창에 입력한 텍스트 가져오기
				String prvValue = privateText.getText().toString();
				String sharedValue = sharedText.getText().toString();
				
				prvEditor.putString("value", prvValue);
				sharedEditor.putString("value", sharedValue);
				
				// commit writes synchronously before the toast appears, and its boolean result is
				// not checked.
				prvEditor.commit();
				sharedEditor.commit();

				Toast.makeText(Activity2.this, "Saved", Toast.LENGTH_SHORT).show();
			}
		});
        
        // 종료 버튼에 리스너 설정
        finishButton.setOnClickListener(new View.OnClickListener () {
			public void onClick(View v) {
				// Closing returns to the launching screen, whose onResume then reloads the shared
				// text saved here.
				finish();
			}
		});    }
    
    public void onResume() {
    	super.onResume();
    	
    	// 은닉 저장소에서 "value" 키의 값 읽어오기
    	String prvValue = prvPref.getString("value", "");
    	String sharedValue = sharedPref.getString("value", "");
    	
    	// 가져온 값을 수정창에 보여줌
    	privateText.setText(prvValue);
    	sharedText.setText(sharedValue);
    }
}
