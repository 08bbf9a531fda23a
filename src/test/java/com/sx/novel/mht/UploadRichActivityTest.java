/*
 * Saves an update URL, builds UploadRichActivity, and checks that the activity started an
 * ACTION_VIEW intent carrying exactly that URL and then finished. Robolectric records started
 * activities instead of resolving them, so no installed app has to handle the URL.
 */
package com.sx.novel.mht;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UploadRichActivityTest {
	@Test
	public void opensSavedUpdateUrlAndFinishes() {
		SharedPreferencesUtil.saveString(RuntimeEnvironment.getApplication(), Constants.UpdateUrl, "http://site.example/app.apk");
		Activity activity = Robolectric.buildActivity(UploadRichActivity.class).setup().get();
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://site.example/app.apk", view.getDataString());
		assertTrue(activity.isFinishing());
	}
}
