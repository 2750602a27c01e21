/*
 * Shows the friends timeline as a list and drives authorization. onResume either starts browser
 * authorization or loads the stored token and fetches the timeline, and the browser's callback
 * comes back through onNewIntent, which saves the access token. Fetching runs on a worker thread
 * that fills the shared list field, then posts a message to the handler so the adapter is rebuilt
 * from that list on the thread the handler belongs to. The options menu opens the compose screen
 * or fetches again.
 */
package com.pritenor.example.TwitterExample;

import android.app.Dialog;
import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import twitter4j.Status;
import twitter4j.TwitterException;

public class Timeline extends ListActivity {
    /**
     * PROGRESS_DIALOG and MSG_GET_TIMELINE_COMPLETED share the value 0 but live in separate
     * spaces: dialog ids and handler message codes.
     */
    private static final int PROGRESS_DIALOG = 0;
    private static final int MSG_GET_TIMELINE_COMPLETED = 0;
    private static final int MSG_AUTH_COMPLETED = 1;

    private List<Status> timeline;
    private ArrayList<HashMap<String, String>> list;
    private SimpleAdapter adapter;
    private ProgressDialog mProgressDialog;
    private TwitterSupport support;
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        support = new TwitterSupport(this);
    }
    
    @Override
    public void onResume(){
    	super.onResume();
        // Without a stored token, authorization is started and no fetch happens here; once
        // onNewIntent has saved the token, the next onResume takes the else branch and loads the
        // timeline.
        if(support.isAuthRequired()){            
            support.requestAuthToken();
        } else {
            Log.i("TwitterExample", "Getting Auth Data...");
            support.getAuthToken();
            requestTimeline();
        }
    }

    private void requestTimeline(){
    	showDialog(PROGRESS_DIALOG);
        (new Thread(new Runnable(){
            @Override
            public void run() {
                getTimeline();
                handler.sendEmptyMessage(MSG_GET_TIMELINE_COMPLETED);
                dismissDialog(PROGRESS_DIALOG);
            }
        })).start();
    }

    /**
     * 타임라인을 가져온다.
     */
    private void getTimeline(){
        // The list is replaced rather than cleared, so a TwitterException from the fetch leaves it
        // empty and the following refreshList shows an empty list.
        timeline = null;
        list = new ArrayList<HashMap<String, String>>();
        try {
            timeline = support.getTimeline();
            for (Status status : timeline) {
                HashMap<String, String> item = new HashMap<String, String>();
                // Keys must match the from array in refreshList, which maps them to the row
                // layout's username and message views.
                item.put("username", status.getUser().getScreenName());
                item.put("message", status.getText());
                list.add(item);
            }
        } catch (TwitterException e) {
            e.printStackTrace();
        }
    }

    private Handler handler = new Handler(){
        public void handleMessage(Message msg){
            switch(msg.what){
            case MSG_GET_TIMELINE_COMPLETED:
                refreshList();
                break;
            case MSG_AUTH_COMPLETED:
                Toast.makeText(Timeline.this, "인증이 완료되었습니다.", Toast.LENGTH_LONG).show();
                break;
            }
        }
    };

    private static final int MENU_SEND_TWEET = 0;
    private static final int MENU_REFRESH = 1;

    private void refreshList(){
        String[] from = new String[] { "username", "message" };
        int[] to = new int[] { R.id.username, R.id.message };

        adapter = new SimpleAdapter(this, list, R.layout.row, from, to);
        setListAdapter(adapter);
    }

	@Override
	protected Dialog onCreateDialog(int id) {
		// showDialog calls this only when the dialog for an id has not been created yet; any id
		// other than PROGRESS_DIALOG yields null.
		super.onCreateDialog(id);
		switch(id){
		case PROGRESS_DIALOG:			
			mProgressDialog = new ProgressDialog(this);
			mProgressDialog.setMessage("타임라인 수신중...");
			return mProgressDialog;
		}
		return null;
	}
	

    @Override
    public void onNewIntent(Intent intent){
        super.onNewIntent(intent);

        try {
            // Relies on the client and requestToken stored in support by requestAuthToken; the
            // intent data is the callback URI carrying the verifier.
            support.saveAccessToken(intent.getData());
            handler.sendEmptyMessage(MSG_AUTH_COMPLETED);
        } catch (TwitterException e) {
            e.printStackTrace();
            Toast.makeText(this, "인증에 실패했습니다.", Toast.LENGTH_LONG).show();
        }
    }

	@Override
	public boolean onCreateOptionsMenu(Menu menu){
		super.onCreateOptionsMenu(menu);
		menu.add(0, MENU_SEND_TWEET, 0, "트윗 작성");
		menu.add(1, MENU_REFRESH, 0, "새로고침");
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item){
		super.onOptionsItemSelected(item);
		switch(item.getItemId()){
		case MENU_SEND_TWEET:
			startActivity(new Intent(this, SendTweet.class));
			return true;
		case MENU_REFRESH:
			requestTimeline();
			return true;
		}
		return false;
	}
}
