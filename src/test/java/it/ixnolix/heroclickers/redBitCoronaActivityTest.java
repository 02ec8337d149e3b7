/*
 * Robolectric tests launch redBitCoronaActivity, optionally with a push payload in the
 * com.parse.Data extra, then check what the Parse stubs recorded and which intents were started:
 * registration on each start, one VIEW intent per payload url.
 */
package it.ixnolix.heroclickers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import com.parse.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class redBitCoronaActivityTest {
	private static final String URL = "{\"url\":\"http://a.it/\"}";
	private final Application app = RuntimeEnvironment.getApplication();

	private ActivityController<redBitCoronaActivity> start(String data) {
		Intent intent = app.getPackageManager().getLaunchIntentForPackage("it.ixnolix.heroclickers");
		if (data != null) intent.putExtra("com.parse.Data", data);
		return Robolectric.buildActivity(redBitCoronaActivity.class, intent).setup();
	}

	private Intent opened() {
		return shadowOf(app).getNextStartedActivity();
	}

	@Test
	public void startRegistersDevice() {
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "id7");
		// appOpens is static and carries over from earlier tests, so only the increase is checked.
		int opens = ParseAnalytics.appOpens;
		assertEquals(redBitCoronaActivity.class.getName(), start(null).getIntent().getComponent().getClassName());
		assertEquals(redBitCoronaActivity.class, PushService.defaultPushCallback);
		assertEquals("id7", ParseInstallation.getCurrentInstallation().saved.get("uniqueId"));
		assertEquals(opens + 1, ParseAnalytics.appOpens);
	}

	@Test
	public void urlInLaunchOpensOnce() {
		ActivityController<redBitCoronaActivity> controller = start(URL);
		Intent browser = opened();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("http://a.it/", browser.getDataString());
		// Pausing and resuming must not open the same payload's url again.
		controller.pause().resume();
		assertNull(opened());
		// From here, starting an intent that no activity resolves throws, so this launch passes
		// only if the activity copes with no browser installed.
		shadowOf(app).checkActivities(true);
		start(URL);
	}

	@Test
	public void urlFromNewIntentOpensOnResume() {
		// The payload arrives while paused and is expected to open on resume.
		start(null).pause().newIntent(new Intent().putExtra("com.parse.Data", URL)).resume();
		assertEquals("http://a.it/", opened().getDataString());
	}

	@Test
	public void payloadsWithoutUrlOpenNothing() {
		// Neither a payload without url nor non-JSON text may start anything or throw.
		start("{}");
		start("not json");
		assertNull(opened());
	}
}
