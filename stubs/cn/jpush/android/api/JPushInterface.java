// Stand-in for the JPush Android SDK's JPushInterface, which no registry here serves.
// A push service is not rebuilt: init(Context) only, so the app's start-up runs.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
	/**
	 * init does nothing in this stub, whereas the JPush SDK's init starts its push service.
	 */
	public static void init(Context context) {
	}
}
