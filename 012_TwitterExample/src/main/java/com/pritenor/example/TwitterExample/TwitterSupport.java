/*
 * Wraps a twitter4j client and the OAuth flow, keeping the access token in default shared
 * preferences under "token" and "tokenSecret". requestAuthToken opens the authorization page and
 * keeps the request token; saveAccessToken then exchanges it, with the verifier from the callback
 * URI, for an access token it stores; getAuthToken rebuilds an authorized client from the stored
 * pair. getTimeline and updateStatus use whichever client was built last, so one of these setup
 * calls must come first.
 */
package com.pritenor.example.TwitterExample;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import twitter4j.ResponseList;
import twitter4j.Status;
import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.TwitterFactory;
import twitter4j.http.AccessToken;
import twitter4j.http.RequestToken;

public class TwitterSupport {
    private static final Uri CALLBACK_URL = Uri.parse("pritenor://authorize");
    private static final String CONSUMER_KEY = "YOUR_CONSUMER_KEY";
    private static final String CONSUMER_SECRET = "YOUR_CONSUMER_SECRET";

    private Context context;
    private Twitter twitter;
    private RequestToken requestToken;
    private AccessToken accessToken;

    public TwitterSupport(Context mCtx){
        context = mCtx;
    }

    /**
     * 엑세스 토큰이 없으면 true, 있으면 false를 반환한다.
     * @return 인증 요구(true), 인증 요구하지 않음(false)
     */
    public boolean isAuthRequired(){
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        
        // Only the token key is checked; the secret is not.
        return pref.getString("token", null) == null ? true : false;
    }
    
    public void requestAuthToken(){
        twitter = new TwitterFactory().getOAuthAuthorizedInstance(CONSUMER_KEY, CONSUMER_SECRET);
        try {
            requestToken = twitter.getOAuthRequestToken(CALLBACK_URL.toString());
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // FLAG_ACTIVITY_NO_HISTORY keeps the browser page out of the back stack once the user
            // leaves it.
            intent.setData(
                    Uri.parse(requestToken.getAuthorizationURL())
                    )
                    .setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            Log.d("TAG", Uri.parse(requestToken.getAuthorizationURL()).toString());
            context.startActivity(intent);
        } catch (TwitterException e) {
            e.printStackTrace();
            Toast.makeText(context, "인증 페이지를 열지 못했습니다.", Toast.LENGTH_LONG).show();
        }
    }

    public void saveAccessToken(Uri data) throws TwitterException{
        Log.d("TwitterExample", "Saving Access Token..");
        String verifier = data.getQueryParameter("oauth_verifier");
        // Needs the twitter and requestToken set by requestAuthToken on this same object; the
        // verifier is the oauth_verifier query value of the callback.
        accessToken = twitter.getOAuthAccessToken(requestToken, verifier);
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("token", accessToken.getToken());
        editor.putString("tokenSecret", accessToken.getTokenSecret());
        // commit writes synchronously, so isAuthRequired sees the token right after this returns.
        editor.commit();
    }
    
    public void getAuthToken(){
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        // This local variable shadows the accessToken field, which stays as saveAccessToken left
        // it.
        AccessToken accessToken = new AccessToken(pref.getString("token", null), pref.getString("tokenSecret", null));
        twitter = new TwitterFactory().getOAuthAuthorizedInstance(CONSUMER_KEY, CONSUMER_SECRET, accessToken);
    }

    // twitter4j 2.1 ships Java 1.4 class files, whose generic signatures javac ignores, so the
    // list is raw here; it holds Status objects.
    public ResponseList getTimeline() throws TwitterException{
        return twitter.getFriendsTimeline();
    }

    public void updateStatus(String message) throws TwitterException{
        twitter.updateStatus(message);
    }
}
