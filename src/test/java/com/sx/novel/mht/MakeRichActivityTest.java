/*
 * Runs MakeRichActivity against a local ConfigServer and checks which screen it opens and what it
 * saves. Each test points Constants.URL at a new server in startServer and feeds it a config.
 * route then builds the activity and polls until that activity starts another one. The expected
 * routing is this: is_update "1" opens the update screen even when is_wap is also "1", is_wap "1"
 * alone opens the web screen, and anything else opens the main app. When the fetch fails, it
 * routes by what an earlier run saved.
 */
package com.sx.novel.mht;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import configserver.ConfigServer;

import io.dcloud.PandoraEntryActivity;

import java.net.URL;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MakeRichActivityTest {
	// The config URL the app ships with, read before the tests point it at the local server.
	private static final String SHIPPED_URL = Constants.URL;
	private final Context context = RuntimeEnvironment.getApplication();
	private ConfigServer server;

	@Before
	public void startServer() throws Exception {
		server = new ConfigServer();
		// Must be set before route builds MakeRichActivity, so that its fetch goes to this server
		// and not to the shipped address that SHIPPED_URL captured.
		Constants.URL = server.url();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	private void answer(String isWap, String isUpdate) throws Exception {
		// Each URL has a tab inside it, and the saved value is expected to have it removed, as
		// updateDueOpensUpdateScreenAndSavesConfig checks. The server sends this JSON encoded as
		// Base64.
		server.setConfig(new JSONObject().put("is_wap", isWap).put("is_update", isUpdate)
				.put("wap_url", "http://site.example/\tindex").put("update_url", "http://site.example/\tapp.apk")
				.toString());
	}

	// Starts the config check as the app does and waits, bounded, for the screen it opens.
	private String route() throws Exception {
		Activity activity = Robolectric.buildActivity(MakeRichActivity.class).setup().get();
		Intent next = null;
		// Polls up to 200 times at 50 ms each, about 10 seconds in all, because the fetch
		// completes off the main thread. Idling the main looper lets its posted result run and
		// start the next screen.
		for (int i = 0; i < 200 && next == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
			next = shadowOf(activity).getNextStartedActivity();
		}
		assertNotNull("no screen opened", next);
		// The check screen must finish itself after routing, so that it is not left on the back
		// stack.
		assertTrue(activity.isFinishing());
		return next.getComponent().getClassName();
	}

	private String saved(String key) {
		// A null default lets an assertion tell an unsaved key from a value that was saved as
		// empty.
		return SharedPreferencesUtil.getString(context, key, null);
	}

	@Test
	public void updateDueOpensUpdateScreenAndSavesConfig() throws Exception {
		answer("1", "1");
		assertEquals(UploadRichActivity.class.getName(), route());
		// ShowWeb holds the is_wap value and IsUpdate holds the is_update value.
		assertEquals("1", saved(Constants.ShowWeb));
		assertEquals("1", saved(Constants.IsUpdate));
		assertEquals("http://site.example/index", saved(Constants.Url));
		assertEquals("http://site.example/app.apk", saved(Constants.UpdateUrl));
	}

	@Test
	public void wapOpensWebScreen() throws Exception {
		answer("1", "0");
		assertEquals(WebActivity.class.getName(), route());
	}

	@Test
	public void neitherOpensMainApp() throws Exception {
		answer("0", "0");
		assertEquals(PandoraEntryActivity.class.getName(), route());
	}

	@Test
	public void unreachableServerRoutesBySavedConfig() throws Exception {
		answer("1", "0");
		// This first route saves is_wap "1". Once the server is stopped, the second route can
		// reach the web screen only through that saved value.
		route();
		server.stop();
		assertEquals(WebActivity.class.getName(), route());
	}

	@Test
	public void unusableAnswerWithNothingSavedOpensMainApp() throws Exception {
		// An empty body and an empty JSON object both carry no flags. Robolectric gives each test
		// fresh preferences, so nothing is saved beforehand and both bodies open the main app.
		for (String body : new String[] {"", "{}"}) {
			server.setConfig(body);
			assertEquals(PandoraEntryActivity.class.getName(), route());
		}
	}

	@Test
	public void shippedConfigIsFetchedOverTls() throws Exception {
		// Reads the URL captured before startServer overwrote Constants.URL, so it checks the
		// shipped address rather than the local http one.
		assertEquals("https", new URL(SHIPPED_URL).getProtocol());
	}
}
