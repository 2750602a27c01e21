package com.pritenor.example.LicensingExample;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.android.vending.licensing.AESObfuscator;
import com.android.vending.licensing.LicenseChecker;
import com.android.vending.licensing.LicenseCheckerCallback;
import com.android.vending.licensing.ServerManagedPolicy;

public class Main extends Activity {
	/**
	 * Base64-encoded public key given to LicenseChecker, which uses it to verify the signed
	 * license responses.
	 */
	private static final String BASE_64_PUBLIC_KEY = "자신의 Public Key";
	// Placeholder salt; replace with your own random bytes
	private static final byte[] SALT = new byte[] {
		0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14,
		15, 16, 17, 18, 19
	};

	private Button mCheckButton;
	
	private TelephonyManager mTelManager;
	private LicenseChecker mLicenseChecker;
	/**
	 * Created once in onCreate and reused for every checkAccess call.
	 */
	private LicenseCheckerCallback mLicenseCheckerCallback; 

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		// 필요한 객체 생성
		mTelManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		mLicenseCheckerCallback = new MyLicenseCheckerCallback();
		mLicenseChecker = new LicenseChecker(this, new ServerManagedPolicy(this,
				new AESObfuscator(SALT, getPackageName(), mTelManager.getDeviceId())),
				BASE_64_PUBLIC_KEY);
		
		// 인증을 수행할 버튼을 만들고
		mCheckButton = (Button) findViewById(R.id.check_license);
		mCheckButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 라이센스 인증 API를 호출하는 부분
				mLicenseChecker.checkAccess(mLicenseCheckerCallback);					
			}
		});
	}
	
	@Override
	public void onStop() {	
		super.onStop();
		
		// Activity가 Foreground에서 사라질 때 라이센스 검증 관련 객체를 제거
		mLicenseChecker.onDestroy();
	}
	
	/**
	 * Each outcome only shows a short Toast; applicationError ignores which error code it
	 * received.
	 */
	private class MyLicenseCheckerCallback implements LicenseCheckerCallback {
		public void allow() {
			Toast.makeText(Main.this, "Allow", Toast.LENGTH_SHORT).show();
		}
		
		public void dontAllow() {
			Toast.makeText(Main.this, "Don't allow", Toast.LENGTH_SHORT).show();
		}
		
		public void applicationError(ApplicationErrorCode errorCode) {
			Toast.makeText(Main.this, "Error", Toast.LENGTH_SHORT).show();
		}
	}
}
