/*
 * Opens the URL saved under Constants.UpdateUrl in whichever app handles ACTION_VIEW, then
 * finishes at once. If nothing is saved, the URL parsed is the empty string.
 */
package com.sx.novel.mht;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class UploadRichActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String updateUrl = SharedPreferencesUtil.getString(this, Constants.UpdateUrl, "");
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl)));
		finish();
	}
}
