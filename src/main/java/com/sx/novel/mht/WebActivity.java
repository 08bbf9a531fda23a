/*
 * Shows the page saved under Constants.Url in a WebView that fills the screen, with JavaScript on.
 * The plain WebViewClient keeps link clicks loading inside this view instead of handing them to a
 * browser.
 */
package com.sx.novel.mht;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient());
		setContentView(webView);
		webView.loadUrl(SharedPreferencesUtil.getString(this, Constants.Url, ""));
	}
}
