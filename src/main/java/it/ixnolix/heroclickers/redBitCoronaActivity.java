/*
 * Turns a push notification's payload into a browser launch: the activity reads the Parse data
 * extra from its launch or any later intent and remembers a "url" field. The next onResume opens
 * that URL once. onCreate also sets this activity class as the default push callback, stores the
 * device's Android ID on the current Parse installation and records an app open.
 */
package it.ixnolix.heroclickers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import com.ansca.corona.CoronaActivity;
import com.parse.ParseAnalytics;
import com.parse.ParseInstallation;
import com.parse.PushService;

import org.json.JSONException;
import org.json.JSONObject;

public class redBitCoronaActivity extends CoronaActivity {
	/**
	 * Set together with urlToOpen by both intent handlers and cleared by onResume.
	 */
	private boolean openUrl = false;
	private String urlToOpen;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		//is this an url notification (click on the notification should open an url in broswer)?
		Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("com.parse.Data")) {
        	try {
				JSONObject notificationData = new JSONObject(extras.getString("com.parse.Data"));
				if(notificationData.has("url")) {
					openUrl = true;
					urlToOpen = notificationData.getString("url");
				}					
			} catch (JSONException e) {
				e.printStackTrace();
			}
        }
        
        String androidId = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        PushService.setDefaultPushCallback(this, getClass());
        
        ParseInstallation installation = ParseInstallation.getCurrentInstallation();
	    // Stores the device's Android ID under uniqueId; saveEventually queues the save instead of
	    // blocking startup.
	    installation.put("uniqueId", androidId);
	    installation.saveEventually();
		
		ParseAnalytics.trackAppOpened(getIntent());
	}
	
	@Override
    protected void onNewIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        // Same parsing as in onCreate; the URL is opened by the onResume that follows.
        if (extras != null && extras.containsKey("com.parse.Data")) {
        	try {
				JSONObject notificationData = new JSONObject(extras.getString("com.parse.Data"));
				if(notificationData.has("url")) {
					openUrl = true;
					urlToOpen = notificationData.getString("url");
				}					
			} catch (JSONException e) {
				e.printStackTrace();
			}
        }
	}
	
	@Override
    protected void onResume() {
        super.onResume();
        
        if(openUrl && urlToOpen != null) {
        	String url = urlToOpen;
        	// Cleared before launching, so a later resume never reopens the URL, even if the
        	// launch fails.
        	openUrl = false;
        	urlToOpen = null;
        	
        	Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        	try {
        		startActivity(browserIntent);
        	} catch (ActivityNotFoundException e) {
        		e.printStackTrace();
        	}
        }
	}
}
