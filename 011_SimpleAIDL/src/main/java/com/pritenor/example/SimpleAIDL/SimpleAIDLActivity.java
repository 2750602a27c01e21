/*
 * An Activity whose three buttons bind to the local SimpleService, call its getCurrentTime over
 * the AIDL interface, and unbind. Binding is asynchronous: the bind button only records the
 * request in isBound, and mServiceConnection later stores the proxy in mSimpleService. The call is
 * made only when both are set. Unbinding happens on the button or in onStop.
 */
package com.pritenor.example.SimpleAIDL;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.Toast;

public class SimpleAIDLActivity extends Activity implements OnClickListener {
	private Button bindServiceButton;
	private Button getMessageButton;
	private Button unbindServiceButton;
	
	// 바운드 여부를 저장할 변수
	private boolean isBound;
	// 임의 IPC InterFace
	private ISimpleAIDL mSimpleService = null;
	
	/**
	 * The system calls these callbacks later, not inside bindService, and they replace or clear
	 * the proxy that onClick reads.
	 */
	private ServiceConnection mServiceConnection = new ServiceConnection() {
		
		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			mSimpleService = ISimpleAIDL.Stub.asInterface(service);
		}
		
		@Override
		public void onServiceDisconnected(ComponentName name) {
			mSimpleService = null;
		}
	};
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		// 자동 생성된 버튼에 대한 초기화 작업
		bindServiceButton = (Button)findViewById(R.id.bindService);
		getMessageButton = (Button)findViewById(R.id.getCurrentTime);
		unbindServiceButton = (Button)findViewById(R.id.unbindService);
		
		// 버튼에 대한 이벤트 리스너 등록
		bindServiceButton.setOnClickListener(this);
		getMessageButton.setOnClickListener(this);
		unbindServiceButton.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		case R.id.bindService:
			// 서비스와 바인드를 시도함
			bindService(new Intent(this, SimpleService.class), mServiceConnection, Context.BIND_AUTO_CREATE);
			// This marks that a bind was requested, not that it succeeded, so the proxy may still
			// be null here.
			isBound = true;
			break;
			
		case R.id.getCurrentTime:
			// Both checks are needed. After unbindService, onServiceDisconnected is not called, so
			// the stale proxy stays set and only isBound blocks the call.
			if (isBound && mSimpleService != null) {
				try {
					// 서비스와 바인드가 성공적으로 되어 있어야
					// 서비스에 정의된 getCurrentTime() 메소드를 호출 가능함
					Toast.makeText(this, mSimpleService.getCurrentTime(System.currentTimeMillis()), Toast.LENGTH_SHORT).show();
				} catch (RemoteException e) {
					// Thrown if the service's process dies mid-call. It is only logged.
					e.printStackTrace();
				}
			} else {
				// 서비스와 바인드가 성공적으로 안된 상태이면
				// 서비스에 정의된 getCurrentTime() 메소드 호출 불가함
				Toast.makeText(this, "서비스에 바인드되지 않았습니다.", Toast.LENGTH_SHORT).show();
			}
			break;
			
		case R.id.unbindService:
			// 서비스와 바인드를 해제함
			if (isBound) {
				// The guard stops unbindService from throwing IllegalArgumentException for a
				// connection that is not registered.
				unbindService(mServiceConnection);
				isBound = false;
			}
			break;
		}
		
	}
	
	@Override
	public void onStop() {
		super.onStop();
		// Activity가 종료될 때, 서비스 바인드를 해제함
		if(isBound) {
			// Since onStop drops the binding, the bind button must be pressed again after the
			// activity returns.
			unbindService(mServiceConnection);
			isBound = false;
		}
	}
}
