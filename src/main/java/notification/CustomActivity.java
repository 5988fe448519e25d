/*
 * Hosts the Unity player and routes notification taps into it. On first creation it reads the
 * "char_id" extra from the app task's base intent, and on each later delivered intent it reads the
 * same extra. A non-empty id is passed to UnityNotificationManager.callBackToUnity and stored in
 * the shared static sCharId. It also starts OnClearFromRecentService on every creation and takes
 * over the hardware volume keys so they adjust the music stream.
 */
package notification;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

public class CustomActivity extends UnityPlayerActivity {

	private static final String PACKAGE_NAME = "telvelia.com.csreporters.sakuracall";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Log.v("Unity", "Native start service");
		// This runs on each onCreate, including recreations, and startService does not create a
		// second instance of a service that is already running.
		this.startService(new Intent(this.getBaseContext(), OnClearFromRecentService.class));

		// A recreated activity has had its task's intent handled already.
		Intent previousIntent = savedInstanceState == null ? getPreviousIntent() : null;
		// getPreviousIntent never returns null, so the else branch runs only for a recreated
		// activity. An empty intent yields a null charId, and nothing is sent.
		if (previousIntent != null) {
			String charId = previousIntent.getStringExtra("char_id");
			Log.v("Unity", "previousIntent Native Android notification click: charId = " + charId);

			if (charId != null && !charId.isEmpty()) {
				UnityNotificationManager.callBackToUnity("Local Push Notification", 
				                                         "HandleAlarmNotification", charId);
				// This field is static, so the next tap with an id overwrites it.
				UnityNotificationManager.sCharId = charId;
			}
		} else {
			Log.v("Unity", "previousIntent Native Android notification null");
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		if (intent != null) {
			String charId = intent.getStringExtra("char_id");
			Log.v("Unity", "Native Android notification click: charId = " + charId);

			if (charId != null && !charId.isEmpty()) {
				UnityNotificationManager.callBackToUnity("Local Push Notification",
														 "HandleAlarmNotification", charId);
				UnityNotificationManager.sCharId = charId;
			} else {
				UnityNotificationManager.callBackToUnity("Local Push Notification",
														 "HandleNIFTYNotification", "SampleUser");
				Log.v("Unity", "Native Android NIFTY notication click");
			}
		}
	}

	// Returns the base intent of this app's task, or an empty intent if none is found.
	private Intent getPreviousIntent() {
		Intent previousIntent = null;
		ActivityManager manager = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			List<ActivityManager.AppTask> tasks = manager.getAppTasks();
			if (!tasks.isEmpty()) {
				// The loop never breaks, so when several tasks match this package, the last one in
				// the list is used.
				for (ActivityManager.AppTask task : tasks) {
					ComponentName componentName = task.getTaskInfo().baseIntent.getComponent();
					String packageName = componentName.getPackageName();

					if (packageName.equals(this.getPackageName())) {
						previousIntent = task.getTaskInfo().baseIntent;
						// setFlags replaces every existing flag on this intent object with
						// FLAG_ACTIVITY_NEW_TASK.
						previousIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					}
				}
			}
		} else {
			// Before Lollipop, this asks for up to 1024 recent tasks with no filter flags and
			// applies the same package match.
			List<ActivityManager.RecentTaskInfo> tasks = manager.getRecentTasks(1024, 0);
			Log.v("Unity", "previousIntent Native Android notification count: " + tasks.size());

			if (!tasks.isEmpty()) {
				for (ActivityManager.RecentTaskInfo task : tasks) {
					String fullBasePackageName = task.baseIntent.getComponent().getPackageName();
					if (fullBasePackageName.equals(this.getPackageName())) {
						previousIntent = task.baseIntent;
						previousIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					}
				}
			}
		}

		if (previousIntent == null) {
			previousIntent = new Intent();
		}

		return previousIntent;
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Starting true makes both down and up events of the volume keys count as consumed, so
		// they are not passed to the superclass.
		boolean result = true;

		int action = event.getAction();
		int keyCode = event.getKeyCode();
		AudioManager am = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);

		switch (keyCode) {
			case KeyEvent.KEYCODE_VOLUME_UP:
				if (action == KeyEvent.ACTION_DOWN) {
					// Each key-down event, including repeats from a held key, moves the music
					// stream one step and shows the system volume UI.
					am.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
					Log.v("Unity", "Native volume up");
				}
				break;

			case KeyEvent.KEYCODE_VOLUME_DOWN:
				if (action == KeyEvent.ACTION_DOWN) {
					am.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
					Log.v("Unity", "Native volume down");
				}
				break;

			default:
				// All other keys take the normal dispatch path and return its result.
				result = super.dispatchKeyEvent(event);
				break;
		}

		return result;
	}
}
