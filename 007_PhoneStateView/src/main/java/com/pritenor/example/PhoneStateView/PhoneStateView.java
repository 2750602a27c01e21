/*
 * Shows telephony details and the latest service and call states in one text view. onCreate
 * registers an anonymous listener for service-state and call-state changes. Each callback stores a
 * label in a field and calls update, which rebuilds the whole text. onStop unregisters the
 * listener with LISTEN_NONE, and onRestart registers it again.
 */
package com.pritenor.example.PhoneStateView;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;
import android.widget.TextView;

public class PhoneStateView extends Activity {
	private TextView		stateText;
	private TelephonyManager  telManager;
	/**
	 * Both labels start null, so until its own callback fires, a state prints as "null".
	 */
	private String			  serviceState;
	private String			  callState;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stateText = new TextView(this);
        
        telManager = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
        // The listener is already set here because field initializers run before onCreate.
        telManager.listen(listener, PhoneStateListener.LISTEN_SERVICE_STATE | PhoneStateListener.LISTEN_CALL_STATE);
        setContentView(stateText);        
    }
    
    private PhoneStateListener listener = new PhoneStateListener(){
    	@Override
    	public void onServiceStateChanged(ServiceState state) {
    		// A state matched by no case keeps the previous label, but update still runs.
    		switch(state.getState()) {
    		case ServiceState.STATE_IN_SERVICE:
    			serviceState = "In service";
    			break;
    		case ServiceState.STATE_OUT_OF_SERVICE:
    			serviceState = "Out of service";
    			break;
    		case ServiceState.STATE_EMERGENCY_ONLY:
    			serviceState = "Emergency only";
    			break;
    		case ServiceState.STATE_POWER_OFF:
    			serviceState = "Radio off";
    			break;
    		}
    		update(); 
    	}
    	@Override
    	public void onCallStateChanged(int state, String incomingNumber) {
    		switch(state) {
    		case TelephonyManager.CALL_STATE_IDLE:
    			callState = "Idle";
    			break;
    		case TelephonyManager.CALL_STATE_RINGING:
    			callState = "Ringing";
    			break;
    		case TelephonyManager.CALL_STATE_OFFHOOK:
    			callState = "offHook";
    			break;
    		}
    		update();
    	}
    	
    };
    
    /**
     * Queries the telephony manager afresh on every call, so either callback refreshes all lines.
     */
    private void update() {
    	StringBuilder builder = new StringBuilder();
    	builder.append("Number : " + telManager.getLine1Number())
    		.append("\nOperator : " + telManager.getNetworkOperatorName())
    		.append("\nMCC+MNC : " + telManager.getNetworkOperator())
    		.append("\nIMEI : " + telManager.getDeviceId())
    		.append("\nSim S/N : " + telManager.getSimSerialNumber())
    		.append("\nSIM Operator : " + telManager.getSimOperatorName())
    		.append("\nService state : " + serviceState)
    		.append("\nCall state : " + callState);
    	
    	stateText.setText(builder.toString());
    }
    
    @Override
    public void onStop() {
    	super.onStop();
    	// Both callbacks stop here, and onRestart listens again.
    	telManager.listen(listener, PhoneStateListener.LISTEN_NONE);
    }
    
    @Override
    public void onRestart() {
    	super.onRestart();
    	telManager.listen(listener, PhoneStateListener.LISTEN_SERVICE_STATE | PhoneStateListener.LISTEN_CALL_STATE);
    }
}
