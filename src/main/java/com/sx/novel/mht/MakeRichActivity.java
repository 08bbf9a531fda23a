/*
 * Acts as a splash screen that fetches a Base64-encoded JSON config over HTTP on a background
 * thread, saves its four fields through SharedPreferencesUtil, and then picks the next screen. The
 * worker thread never touches navigation itself; it only posts a Message to mHandler, with what
 * set to 0 on success or -1 on any failure. The handler calls gotoTrue or gotoMain, and each of
 * those waits two seconds on a Timer before starting the next activity and finishing this one.
 * showWeb and IsUpdate are shared by the worker thread, the handler and the timer thread.
 */
package com.sx.novel.mht;

import android.accounts.NetworkErrorException;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.view.Window;

import cn.jpush.android.api.JPushInterface;

import io.dcloud.PandoraEntryActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class MakeRichActivity extends Activity {
	/**
	 * The worker thread writes these on success; the handler and the timer overwrite them from
	 * preferences on the fallback path.
	 */
	String showWeb = "";
	String IsUpdate = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		JPushInterface.init(this);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWebUrl();
	}

	private void getWebUrl() {
		// Network I/O has to run off the main thread, because Android throws
		// NetworkOnMainThreadException otherwise.
		new Thread(new Runnable() {
			@Override
			public void run() {
				HttpURLConnection conn = null;
				try {
					URL mURL = new URL(Constants.URL);
					conn = (HttpURLConnection) mURL.openConnection();
					conn.setRequestMethod("GET");
					// Both timeouts make a stalled server raise an exception that lands in the -1
					// path, so the thread does not hang.
					conn.setReadTimeout(10000);
					conn.setConnectTimeout(10000);
					int responseCode = conn.getResponseCode();
					// A non-200 status is turned into an exception so that it shares the generic
					// -1 fallback below.
					if (responseCode != HttpURLConnection.HTTP_OK) {
						throw new NetworkErrorException("response status is "+responseCode);
					}
					InputStream is = conn.getInputStream();
					String result = getStringFromInputStream(is);
					// An empty body counts as a failure; the return skips the parse, and finally
					// still disconnects.
					if (result.length() == 0) {
						Message message = new Message();
						message.what = -1;
						mHandler.sendMessage(message);
						return;
					}
					try {
						// The response body is Base64-encoded JSON
						String decodedStr = new String(Base64.decode(result, Base64.DEFAULT));
						JSONObject jsonObject = new JSONObject(decodedStr);
						showWeb = jsonObject.getString("is_wap");
						IsUpdate = jsonObject.getString("is_update");
						// Tabs are stripped from both URLs before saving. getString throws
						// JSONException when a key is missing, so if any of the four keys is
						// absent, nothing is saved.
						String url = jsonObject.getString("wap_url").replace("\t", "");
						String UpdateUrl = jsonObject.getString("update_url").replace("\t", "");
						SharedPreferencesUtil.saveString(
								MakeRichActivity.this.getApplicationContext(),
								Constants.ShowWeb, showWeb);
						SharedPreferencesUtil.saveString(
								MakeRichActivity.this.getApplicationContext(),
								Constants.Url, url);
						SharedPreferencesUtil.saveString(
								MakeRichActivity.this.getApplicationContext(),
								Constants.UpdateUrl, UpdateUrl);
						SharedPreferencesUtil.saveString(
								MakeRichActivity.this.getApplicationContext(),
								Constants.IsUpdate, IsUpdate);
						// Success is signalled only after all four values are saved, so the
						// handler can read the fields directly.
						Message message = new Message();
						message.what = 0;
						mHandler.sendMessage(message);
					} catch (JSONException e1) {
						Message message = new Message();
						message.what = -1;
						mHandler.sendMessage(message);
					}
				} catch (Exception e) {
					e.printStackTrace();
					Message message = new Message();
					message.what = -1;
					mHandler.sendMessage(message);
				} finally {
					// conn stays null when the URL is malformed or openConnection fails, hence the
					// check.
					if (conn != null) {
						conn.disconnect();
					}
				}
			}
		}).start();
	}

	/**
	 * Reads until end of stream in 1 KB chunks and decodes the bytes with the platform default
	 * charset; it closes the input stream itself.
	 */
	private static String getStringFromInputStream(InputStream is)
			throws IOException {
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		int len;
		while ((len = is.read(buffer)) != -1) {
			os.write(buffer, 0, len);
		}
		is.close();
		String content = os.toString();
		os.close();
		return content;
	}

	/**
	 * The Handler is created on the main thread, so handleMessage runs on the main looper even
	 * though the worker thread posts the messages.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case -1:
				// Request failed: fall back to the last saved values
				showWeb = SharedPreferencesUtil.getString(
						MakeRichActivity.this, Constants.ShowWeb, "");
				IsUpdate = SharedPreferencesUtil.getString(
						MakeRichActivity.this, Constants.IsUpdate, "");
				// Example: a saved ShowWeb of "0" and IsUpdate of "1" still lead to gotoTrue,
				// which then opens UploadRichActivity.
				if (showWeb.equals("1") || IsUpdate.equals("1")) {
					gotoTrue();
				} else {
					gotoMain();
				}
				break;
			case 0:
				 // Both flags lead to gotoTrue; the choice between the update screen and the web
				 // screen is made there.
				 if (IsUpdate.equals("1")) {
					gotoTrue();
				} else if (showWeb.equals("1")) {
					gotoTrue();
				} else {
					gotoMain();
				}
				break;
			}
		};
	};

	/**
	 * After two seconds, this reads IsUpdate again from preferences rather than using the field.
	 * contains is looser than the handler's equals checks, so a saved "10" also selects
	 * UploadRichActivity.
	 */
	private void gotoTrue() {
		Timer timer = new Timer();
		TimerTask timerTask = new TimerTask() {
			@Override
			public void run() {
				IsUpdate = SharedPreferencesUtil.getString(
						MakeRichActivity.this, Constants.IsUpdate, "");
				if (IsUpdate.contains("1")) {
					Intent intent = new Intent(MakeRichActivity.this,
							UploadRichActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
					MakeRichActivity.this.finish();
				} else {
					Intent intent = new Intent(MakeRichActivity.this,
							WebActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
					MakeRichActivity.this.finish();
				}
				// Cancelling ends the Timer's background thread, which would otherwise stay alive
				// after its single task has run.
				timer.cancel();
			}
		};
		timer.schedule(timerTask, 2000);
	}

	/**
	 * Waits the same two seconds, then always opens PandoraEntryActivity, whatever the flags hold.
	 */
	private void gotoMain() {
		Timer timer = new Timer();
		TimerTask timerTask = new TimerTask() {
			@Override
			public void run() {
				Intent intent = new Intent(MakeRichActivity.this,
						PandoraEntryActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
				MakeRichActivity.this.finish();
				timer.cancel();
			}
		};
		timer.schedule(timerTask, 2000);
	}
}
