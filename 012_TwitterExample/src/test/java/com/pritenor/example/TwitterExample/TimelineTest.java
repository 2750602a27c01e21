/*
 * Runs the timeline app against a local server that is started once for the class and whose
 * settings are copied into system properties. The first test follows the whole flow: browser
 * sign-in, the callback intent, an empty timeline loaded on a worker thread, a tweet sent from
 * SendTweet, and a refresh that lists it. The second test stores revoked tokens and expects
 * sending to fail while the screen and its text stay.
 */
package com.pritenor.example.TwitterExample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import localtwitter.TwitterServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;

@RunWith(RobolectricTestRunner.class)
public class TimelineTest {
    private static TwitterServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new TwitterServer(0, "pritenor");
        server.start();
        // The server's settings are placed in system properties before any test builds an
        // activity.
        System.getProperties().putAll(server.settings());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the timeline's worker thread has handed over a new list. */
    private static ListAdapter awaitNewList(Timeline timeline, ListAdapter old) throws InterruptedException {
        // Polls up to 500 times with 10 ms sleeps, about five seconds, and runs queued main-thread
        // work on each pass so the worker's hand-over can complete; the assertion fails if the
        // adapter never changed.
        for (int i = 0; i < 500 && timeline.getListAdapter() == old; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(timeline.getListAdapter() != old);
        return timeline.getListAdapter();
    }

    @Test
    public void signsInListsTheTimelineAndPostsATweet() throws Exception {
        ActivityController<Timeline> controller = Robolectric.buildActivity(Timeline.class).setup();
        Timeline timeline = controller.get();
        // Setting up the timeline must start an ACTION_VIEW intent for the sign-in page.
        Intent browser = shadowOf(timeline).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        controller.pause().stop();

        // The browser opens the sign-in page, which sends it back to the app's callback.
        HttpURLConnection page = (HttpURLConnection) new URL(browser.getDataString()).openConnection();
        // Redirects are not followed, so the 302 status and its Location header, the app's
        // callback URI, can be read.
        page.setInstanceFollowRedirects(false);
        assertEquals(302, page.getResponseCode());
        Uri callback = Uri.parse(page.getHeaderField("Location"));
        assertEquals("pritenor", callback.getScheme());
        // Delivering the callback as a new intent plays the browser returning to the app, after
        // which TwitterSupport must report that no sign-in is needed.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, callback));
        assertFalse(new TwitterSupport(timeline).isAuthRequired());

        controller.restart().start().resume();
        // Passing null waits for the first list to arrive at all.
        ListAdapter list = awaitNewList(timeline, null);
        assertEquals(0, list.getCount());

        assertTrue(shadowOf(timeline).clickMenuItem(0));
        Intent compose = shadowOf(timeline).getNextStartedActivity();
        SendTweet sendTweet = Robolectric.buildActivity(SendTweet.class, compose).setup().get();
        ((EditText) sendTweet.findViewById(R.id.tweetText)).setText("안녕, 트위터!");
        // The counter reads 8, the length of the eight-character text just typed.
        assertEquals("8", ((TextView) sendTweet.findViewById(R.id.textCount)).getText().toString());
        sendTweet.findViewById(R.id.sendTweetButton).performClick();
        assertEquals("트윗이 전송되었습니다.", ShadowToast.getTextOfLatestToast());
        assertTrue(sendTweet.isFinishing());

        // Menu item 1 reloads the timeline; the old adapter is passed so the wait ends only when a
        // new list replaces it.
        assertTrue(shadowOf(timeline).clickMenuItem(1));
        list = awaitNewList(timeline, list);
        assertEquals(1, list.getCount());
        View row = list.getView(0, null, timeline.getListView());
        assertEquals("pritenor", ((TextView) row.findViewById(R.id.username)).getText().toString());
        assertEquals("안녕, 트위터!", ((TextView) row.findViewById(R.id.message)).getText().toString());
    }

    @Test
    public void aRejectedTweetKeepsTheScreenAndItsText() {
        // Revoked tokens are stored before SendTweet starts, so the send must be refused, the
        // activity must not finish, and the typed text must remain.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("token", "revoked").putString("tokenSecret", "revoked").commit();
        SendTweet sendTweet = Robolectric.setupActivity(SendTweet.class);
        EditText text = (EditText) sendTweet.findViewById(R.id.tweetText);
        text.setText("안녕, 트위터!");
        sendTweet.findViewById(R.id.sendTweetButton).performClick();
        assertEquals("트윗을 전송하지 못했습니다.", ShadowToast.getTextOfLatestToast());
        assertFalse(sendTweet.isFinishing());
        assertEquals("안녕, 트위터!", text.getText().toString());
    }
}
