/*
 * Plays a launch, one notification click with char_id "7" and one without, then a device id read,
 * printing intents and results instead of asserting, so its output is meant to be read rather than
 * checked.
 */
package notification;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import jp.telvelia.core.utils.BaseUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

// The start, played under Robolectric: Android launches the app from its launcher intent and
// delivers two notification clicks, and the game's scripts ask for the device id. The stand-in
// UnityPlayer logs what Unity receives (run with -Drobolectric.logging=stdout).
@RunWith(RobolectricTestRunner.class)
public class LaunchExample {

	@Test
	public void launch() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		System.out.println("Launcher intent: " + launcher);
		ActivityController<CustomActivity> controller =
				Robolectric.buildActivity(CustomActivity.class, launcher).setup();
		System.out.println("Started service: " + shadowOf(controller.get()).getNextStartedService());

		// A new intent with char_id "7" makes CustomActivity send HandleAlarmNotification with 7
		// to Unity.
		controller.newIntent(new Intent(launcher).putExtra("char_id", "7"));
		// Without a char_id, the running activity sends HandleNIFTYNotification with SampleUser
		// instead.
		controller.newIntent(new Intent(launcher));
		System.out.println("getDeviceId: " + BaseUtils.getDeviceId());
	}
}
