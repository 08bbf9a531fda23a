/*
 * Stores and reads string settings in one private preferences file named config, shared by every
 * caller. saveString writes with commit, which is synchronous, so a getString that follows sees
 * the new value.
 */
package com.sx.novel.mht;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtil {
	private static final String NAME = "config";

	private static SharedPreferences preferences(Context context) {
		return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
	}

	public static void saveString(Context context, String key, String value) {
		preferences(context).edit().putString(key, value).commit();
	}

	public static String getString(Context context, String key, String defValue) {
		return preferences(context).getString(key, defValue);
	}
}
