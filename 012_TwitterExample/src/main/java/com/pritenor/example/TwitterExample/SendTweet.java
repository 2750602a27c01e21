/*
 * Lets the user compose and post one status update: onCreate loads the stored access token into a
 * TwitterSupport client, a text watcher shows the current character count, and the button posts
 * the text and, once it is sent, closes the screen.
 */
package com.pritenor.example.TwitterExample;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import twitter4j.TwitterException;

public class SendTweet extends Activity {

	private TextView textCount;
	private EditText tweetText;
	private Button sendTweetButton;
	private TwitterSupport support;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.send_tweet);
		
		textCount = (TextView)findViewById(R.id.textCount);
		tweetText = (EditText)findViewById(R.id.tweetText);
		sendTweetButton = (Button)findViewById(R.id.sendTweetButton);
		
		// getAuthToken must run before any updateStatus call, because it builds the client object
		// that updateStatus uses.
		support = new TwitterSupport(this);
		support.getAuthToken();
		
		tweetText.addTextChangedListener(new TextWatcher(){
			@Override
			public void afterTextChanged(Editable edit) {
				// Shows the full length after each edit, e.g. typing "hi" displays 2.
				textCount.setText(String.valueOf(edit.length()));				
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {}
		});
		
		sendTweetButton.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
		        try {
		            support.updateStatus(tweetText.getText().toString());
		            Toast.makeText(SendTweet.this, "트윗이 전송되었습니다.", Toast.LENGTH_SHORT).show();
		            // Only a sent tweet closes the screen; after a failure the typed text stays.
		            finish();
		        } catch (TwitterException e) {
		            e.printStackTrace();
		            Toast.makeText(SendTweet.this, "트윗을 전송하지 못했습니다.", Toast.LENGTH_SHORT).show();
		        }
			}
		});
	}	
}
