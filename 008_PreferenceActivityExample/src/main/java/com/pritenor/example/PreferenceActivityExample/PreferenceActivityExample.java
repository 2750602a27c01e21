/*
 * Displays a saved text preference and opens a settings screen for editing it. onCreate binds the
 * views and makes the button start MyPreference. onResume then reads the "edittext" key from the
 * default SharedPreferences and shows it. Because onResume runs again when the user comes back
 * from the settings screen, a newly saved value appears without extra wiring.
 */
package com.pritenor.example.PreferenceActivityExample;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class PreferenceActivityExample extends Activity {

    private Button launchPreferences;
    private TextView editTextValue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated first, or the findViewById calls below would return null.
        setContentView(R.layout.main);

        // EditText와 붙일 TextView 를 얻습니다.
        editTextValue = (TextView) findViewById(R.id.main_edit_text_value);

        // Preference Activity 기동용 버튼을 얻습니다.
        launchPreferences = (Button) findViewById(R.id.launchPreference);

        // Preference Activity 기동용 리스너를 등록합니다.
        launchPreferences.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // MyPreference 화면을 실행하도록
                // 새 인텐트 객체를 생성합니다.
                Intent intent = new Intent(PreferenceActivityExample.this, MyPreference.class);
                // 해당 액티비티를 실행합니다.
                startActivity(intent);
            }
        });
    }

    /**
     * Runs after onCreate and on every return to the foreground, so the shown text is refreshed
     * each time.
     */
    @Override
    public void onResume() {
        super.onResume();
        // 환경 설정 값을 얻어오기 위한 SharedPreferences 객체를 얻습니다.
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);

        // 환경 설정에서 "edittext" 설정 값을 얻습니다. ( 적용된 값이 없다면, 출력해줄 디폴트 값은 "No Value" )
        String savedValue = pref.getString("edittext", "No Value");

        // 얻은 설정 값을 TextView에 적용합니다.
        editTextValue.setText(savedValue);

    }
}
