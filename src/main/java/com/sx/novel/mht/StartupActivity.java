/*
 * Routes the app at launch. If the package "com.movie58" is installed and has an ACTION_MAIN
 * activity, it starts that package's launch intent; otherwise it opens MakeRichActivity. On every
 * path this activity finishes right after starting the next one, so it never stays on the back
 * stack.
 */
package com.sx.novel.mht;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import java.util.List;

public class StartupActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		JPushInterface.init(this);
		String packagename = "com.movie58";
		doStartApplicationWithPackageName(packagename);
	}

	private void doStartApplicationWithPackageName(String packagename) {
		// 通过包名获取此APP信息，未安装时为null
		PackageInfo packageinfo = null;
		try {
			packageinfo = getPackageManager().getPackageInfo(packagename, 0);
		} catch (PackageManager.NameNotFoundException e) {
		}
		// Not installed: fall back to the config-driven MakeRichActivity flow.
		if (packageinfo == null) {
			startActivity(new Intent(StartupActivity.this, MakeRichActivity.class));
			StartupActivity.this.finish();
			return;
		}
		// 创建一个该包名的ACTION_MAIN Intent
		Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
		resolveIntent.setPackage(packageinfo.packageName);
		// 通过getPackageManager()的queryIntentActivities方法查询该应用程序的Activity
		List<ResolveInfo> resolveinfoList = getPackageManager()
				.queryIntentActivities(resolveIntent, 0);
		// Only whether the list is empty matters; the matched entry itself goes unused, because
		// the launch intent is fetched separately below.
		ResolveInfo resolveinfo = resolveinfoList.isEmpty() ? null
				: resolveinfoList.iterator().next();
		if (resolveinfo != null) {
			// 获取该APP的启动Intent
			Intent intent = getPackageManager().getLaunchIntentForPackage(
					packagename);
			startActivity(intent);
			StartupActivity.this.finish();

		} else {
			// Installed but with no ACTION_MAIN activity: this takes the same fallback as the
			// not-installed case.
			startActivity(new Intent(StartupActivity.this,
					MakeRichActivity.class));
			StartupActivity.this.finish();
		}
	}
}
