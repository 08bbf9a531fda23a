/*
 * Saves a page URL, builds WebActivity, and uses Robolectric's shadow to read the URL its WebView
 * was asked to load. The WebView is found as the first child of android.R.id.content because
 * WebActivity makes it the whole content view and gives it no id.
 */
package com.sx.novel.mht;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
	@Test
	public void showsSavedUrl() {
		SharedPreferencesUtil.saveString(RuntimeEnvironment.getApplication(), Constants.Url, "http://site.example/index");
		Activity activity = Robolectric.buildActivity(WebActivity.class).setup().get();
		ViewGroup content = activity.findViewById(android.R.id.content);
		WebView webView = (WebView) content.getChildAt(0);
		assertEquals("http://site.example/index", shadowOf(webView).getLastLoadedUrl());
	}
}
