/*
 * Launch screen with the same pair of text fields: one stored in preferences private to this
 * activity, and one in the "pref" file shared with Activity2. Saving commits both under key
 * "value", and the launch button opens Activity2. Because onResume reloads both fields each time
 * this screen returns, edits to the shared text made there appear here, while the private text
 * stays separate.
 */
package com.pritenor.example.SharedPreferenceExample;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class SharedPreferencesExample extends Activity {
	
	// 텍스트 수정창
	private EditText privateText;
	private EditText sharedText;
	
	// 버튼
	private Button saveButton;
	private Button launchButton;
	
	// 은닉 저장소
	private SharedPreferences prvPref;
	private SharedPreferences sharedPref;
	private SharedPreferences.Editor prvEditor;
	private SharedPreferences.Editor sharedEditor;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        
        // 위젯 가져오기
        privateText = (EditText)findViewById(R.id.main_prvate);
        sharedText = (EditText)findViewById(R.id.main_shared);
        
        saveButton = (Button)findViewById(R.id.main_saveButton);
        launchButton = (Button)findViewById(R.id.main_lauchButton);
        
        // getPreferences keys the store to this activity class, so Activity2 making the same call
        // gets a different store.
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
				// This uses the same file name and key as Activity2, so it overwrites the value
				// Activity2 saved.
				sharedEditor.putString("value", sharedValue);
				
				prvEditor.commit();
				sharedEditor.commit();
				
				Toast.makeText(SharedPreferencesExample.this, "Saved", Toast.LENGTH_SHORT).show();
			}
		});
        
        // 실행 버튼에 리스너 설정
        launchButton.setOnClickListener(new View.OnClickListener () {
			public void onClick(View v) {
				// This activity stays on the back stack, so finishing Activity2 resumes it rather
				// than recreating it.
				startActivity(new Intent(SharedPreferencesExample.this, Activity2.class));
			}
		});
        
    }
    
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
