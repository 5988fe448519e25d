/*
 * A started, unbound service that keeps no state and exists only to end together with the app's
 * task.
 */
package notification;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

// Stops itself when the app's task is removed from the recents list.
public class OnClearFromRecentService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Not sticky, so if the process is killed the system does not restart this service on its
		// own.
		return START_NOT_STICKY;
	}

	@Override
	public void onTaskRemoved(Intent rootIntent) {
		stopSelf();
	}
}
