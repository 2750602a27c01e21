/*
 * Android activity that lets a horizontal progress bar be driven by five buttons and echoes seek
 * bar and rating bar changes into two text views. onCreate inflates the layout, looks up each
 * widget, and registers the activity itself as the single listener for clicks, seek bar changes
 * and rating changes. onClick then dispatches on the clicked view's id.
 */
package com.pritenor.example.Widgets3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Because the activity is the listener for all three event kinds, every callback reads the view
 * fields set in onCreate, and those fields stay null until onCreate has run.
 */
public class Widgets3 extends Activity implements View.OnClickListener, RatingBar.OnRatingBarChangeListener, SeekBar.OnSeekBarChangeListener {
	
	/* Declare GUI components */
	private Button toggleIndeterminate, increasePrmProgress, decreasePrmProgress, increaseSecProgress, decreaseSecProgress;
	private ProgressBar progBar;
	private SeekBar seekBar;
	private RatingBar ratingBar;
	private TextView seekBarText, ratingBarText;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before the findViewById calls, because the lookups only search views that
        // the inflated layout provides.
        setContentView(R.layout.main);
        
        /* Link the items from the layout to the program .java file code */
        progBar = (ProgressBar) findViewById(R.id.progressHorizontal);
        seekBar = (SeekBar) findViewById(R.id.seekBar);
        toggleIndeterminate = (Button) findViewById(R.id.toggleIndeterminate);
        ratingBar = (RatingBar) findViewById(R.id.ratingBar);
        increasePrmProgress = (Button) findViewById(R.id.increasePrimaryProgress);
        decreasePrmProgress = (Button) findViewById(R.id.decreasePrimaryProgress);
        increaseSecProgress = (Button) findViewById(R.id.increaseSecondaryProgress);
        decreaseSecProgress = (Button) findViewById(R.id.decreaseSecondaryProgress);
        seekBarText = (TextView) findViewById(R.id.seekBarText);
        ratingBarText = (TextView) findViewById(R.id.ratingText);
        
        /* Add event listeners for button presses */
        increasePrmProgress.setOnClickListener(this);
        decreasePrmProgress.setOnClickListener(this);
        increaseSecProgress.setOnClickListener(this);
        decreaseSecProgress.setOnClickListener(this);
        toggleIndeterminate.setOnClickListener(this);
        
        /* Add event listeners for widgets */
        seekBar.setOnSeekBarChangeListener(this);
        ratingBar.setOnRatingBarChangeListener(this);
    }
    
    @Override
    public void onClick(View v) {
		// All five buttons share this handler, so the view id picks the action. A click from any
		// view whose id matches no case does nothing.
		switch(v.getId()) {
			case R.id.toggleIndeterminate:
				/* Toggle the state of the indeterminate attribute */
				/* The progress bar's state is the opposit of it's current state */
				progBar.setIndeterminate(!progBar.isIndeterminate());
				progBar.postInvalidate();
			break;
			case R.id.decreasePrimaryProgress:
				/* Decrease the primary progress by one */
				progBar.incrementProgressBy(-1);
			break;
			case R.id.increasePrimaryProgress:
				/* Increase the primary progress by one */
				progBar.incrementProgressBy(1);
			break;
			case R.id.decreaseSecondaryProgress:
				/* Decrease the secondary progress by one */
				progBar.incrementSecondaryProgressBy(-1);
			break;
			case R.id.increaseSecondaryProgress:
				/* Increase the secondary progress by one */
				progBar.incrementSecondaryProgressBy(1);
			break;
		}
		
	}

	@Override
	public void onRatingChanged(RatingBar ratingBar, float rating,
			boolean fromUser) {
		/* Display the current rating */
		ratingBarText.setText("Rating : " + rating + "/5.0");
		
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		/* Display the current seekbar progress */
		seekBarText.setText("SeekBar at : " + progress);
	}

	/**
	 * The seek bar listener interface requires this method even though it does nothing here.
	 */
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		/* If you wish to execute stuff as soon as the seekbar is pressed, do it here */
		
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		/* If you wish to execute stuff as soon as the user stops touching the seekbar, do it here */
		
	}
}
