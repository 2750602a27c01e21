/*
 * The bound service behind SimpleAIDLActivity: its ISimpleAIDL binder formats a time in
 * milliseconds as a readable date and time.
 */
package com.pritenor.example.SimpleAIDL;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SimpleService extends Service {

	private final ISimpleAIDL.Stub mBinder = new ISimpleAIDL.Stub() {
		@Override
		public String getCurrentTime(long time) {
			return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
		}
	};

	@Override
	public IBinder onBind(Intent intent) {
		return mBinder;
	}
}
