/*
 * Tests StartupActivity as the launcher entry point. launch first confirms that the launch intent
 * for com.sx.novel.mht resolves to StartupActivity, then builds the activity from that intent.
 * With no other app installed, StartupActivity must open MakeRichActivity. When a package
 * com.movie58 with a MAIN/LAUNCHER activity is present, it must start that app's launch activity
 * instead. In both cases StartupActivity finishes itself.
 */
package com.sx.novel.mht;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class StartupActivityTest {
	private final Context context = RuntimeEnvironment.getApplication();

	private Activity launch() {
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage("com.sx.novel.mht");
		// Fails if the launcher activity ever stops being StartupActivity, which both tests take
		// as their entry point.
		assertEquals(StartupActivity.class.getName(), launcher.getComponent().getClassName());
		return Robolectric.buildActivity(StartupActivity.class, launcher).setup().get();
	}

	@Test
	public void withoutOtherAppStartsConfigCheck() {
		Activity activity = launch();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(MakeRichActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void withOtherAppStartsItsLaunchIntent() {
		// Registers an installed package with an activity that has a MAIN/LAUNCHER filter.
		// getLaunchIntentForPackage only resolves activities matching that filter, so without it
		// no launch intent would be found for com.movie58.
		ShadowPackageManager packages = shadowOf(context.getPackageManager());
		PackageInfo info = new PackageInfo();
		info.packageName = "com.movie58";
		packages.installPackage(info);
		ComponentName main = new ComponentName("com.movie58", "com.movie58.MainActivity");
		packages.addActivityIfNotPresent(main);
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		packages.addIntentFilterForActivity(main, filter);

		Activity activity = launch();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(main, next.getComponent());
		assertTrue(activity.isFinishing());
	}
}
