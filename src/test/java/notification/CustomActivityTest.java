/*
 * Robolectric tests of the launch path: the launcher intent opens CustomActivity, which starts
 * OnClearFromRecentService. A char_id reaches Unity's "Local Push Notification" object and is
 * stored in UnityNotificationManager.sCharId, whether it arrives on a cold start, where it is
 * found in the base intent of a previous app task, or in a new intent while the activity is
 * running. The file also checks that volume keys move the music stream. Messages to Unity are read
 * back from the UnityPlayer stub's log.
 */
package notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CustomActivityTest {

	/**
	 * The exact line the UnityPlayer stub logs when char_id "42" is delivered.
	 */
	private static final String ALARM = "UnitySendMessage(Local Push Notification, HandleAlarmNotification, 42)";

	/**
	 * Keeps only the UnitySendMessage lines logged under Unity, in the order they were sent, so
	 * tests can compare the whole sequence.
	 */
	private static List<String> unityReceived() {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
			if (item.msg.startsWith("UnitySendMessage(")) messages.add(item.msg);
		}
		return messages;
	}

	private static Intent launcherIntent() {
		Context context = RuntimeEnvironment.getApplication();
		// Resolved from the app's manifest; the first test checks that it points at
		// CustomActivity.
		return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
	}

	private static ActivityController<CustomActivity> launch() {
		return Robolectric.buildActivity(CustomActivity.class, launcherIntent()).setup();
	}

	// Gives the app a previous task whose base intent carries the given char_id.
	private static void previousTask(String charId) {
		Intent base = launcherIntent().putExtra("char_id", charId);
		ActivityManager.RecentTaskInfo info = new ActivityManager.RecentTaskInfo();
		info.baseIntent = base;
		// The ActivityManager then returns this single task as the app's tasks. The cold-start
		// tests launch with a plain launcher intent, so the char_id they expect can only come from
		// here.
		ActivityManager.AppTask task = ShadowAppTask.newInstance();
		shadowOf(task).setTaskInfo(info);
		Context context = RuntimeEnvironment.getApplication();
		shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
				.setAppTasks(Collections.singletonList(task));
	}

	@Test
	public void launcherStartsCustomActivityWhichStartsTheService() {
		assertEquals(CustomActivity.class.getName(), launcherIntent().getComponent().getClassName());
		CustomActivity activity = launch().get();
		Intent service = shadowOf(activity).getNextStartedService();
		assertEquals(OnClearFromRecentService.class.getName(), service.getComponent().getClassName());
		// A plain launch with no previous task sends nothing to Unity.
		assertTrue(unityReceived().isEmpty());
	}

	@Test
	public void coldStartFromNotificationSendsCharId() {
		// Cleared first, so the final assertion proves that this launch set the value.
		UnityNotificationManager.sCharId = null;
		previousTask("42");
		launch();
		assertEquals(Collections.singletonList(ALARM), unityReceived());
		assertEquals("42", UnityNotificationManager.sCharId);
	}

	@Test
	public void coldStartWithEmptyCharIdSendsNothing() {
		// An empty char_id on a cold start is treated as absent and sends nothing.
		previousTask("");
		launch();
		assertTrue(unityReceived().isEmpty());
	}

	@Test
	public void notificationClickWhileRunning() {
		ActivityController<CustomActivity> controller = launch();
		// Cleared after launch, so only the new intent can have set the value.
		UnityNotificationManager.sCharId = null;
		controller.newIntent(new Intent().putExtra("char_id", "42"));
		assertEquals(Collections.singletonList(ALARM), unityReceived());
		assertEquals("42", UnityNotificationManager.sCharId);

		// While running, an empty char_id and a missing one each send HandleNIFTYNotification with
		// SampleUser, one message per intent, after the earlier alarm.
		controller.newIntent(new Intent().putExtra("char_id", ""));
		controller.newIntent(new Intent());
		String nifty = "UnitySendMessage(Local Push Notification, HandleNIFTYNotification, SampleUser)";
		assertEquals(List.of(ALARM, nifty, nifty), unityReceived());
	}

	@Test
	public void volumeKeysMoveMusicStreamOnKeyDownOnly() {
		CustomActivity activity = launch().get();
		AudioManager am = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		// Starting at 5 makes each single step visible: up to 6, then down to 5.
		am.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);

		assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
		assertEquals(6, am.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
		assertEquals(5, am.getStreamVolume(AudioManager.STREAM_MUSIC));

		// Key-up events are still reported as consumed, but they leave the volume unchanged.
		assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP)));
		assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_DOWN)));
		assertEquals(5, am.getStreamVolume(AudioManager.STREAM_MUSIC));

		// Another key goes to the normal dispatch, which leaves an unhandled key unconsumed.
		assertFalse(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
		assertEquals(5, am.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	@Test
	public void serviceStopsWhenTaskIsRemoved() {
		// Only create() runs; onTaskRemoved is then called directly, as the system would call it.
		OnClearFromRecentService service = Robolectric.buildService(OnClearFromRecentService.class).create().get();
		service.onTaskRemoved(launcherIntent());
		assertTrue(shadowOf(service).isStoppedBySelf());
	}
}
