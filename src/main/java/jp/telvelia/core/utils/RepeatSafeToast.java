/*
 * Shows a toast for a resource ID or string only if that same key has not been shown within the
 * last 4000 ms. The two show methods share one static map of last-shown times under the class
 * lock.
 */
package jp.telvelia.core.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

public class RepeatSafeToast {
    private static final int DURATION = 4000;
    private static final Map<Object, Long> lastShown = new HashMap<Object, Long>();

    private static boolean isRecent(Object k) {
      boolean result = false;
      Long l = lastShown.get(k);
      if (l != null) {
        long nowTime = System.currentTimeMillis();
        // A toast shown at 1000 suppresses calls until 5000 inclusive, and a call at 5001 shows it
        // again.
        if (l + DURATION >= nowTime) {
          result = true;
        }
      }
      return result;
    }

    public static synchronized void show(Context context, int resID) {
      if (!isRecent(resID)) {
          Toast t = Toast.makeText(context, resID, Toast.LENGTH_SHORT);
          t.setGravity(Gravity.CENTER, 1, 16);
          t.show();
          // The time is recorded only when a toast is shown.
          lastShown.put(resID, System.currentTimeMillis());
      }
    }

    public static synchronized void show(Context context, String str) {
        if (!isRecent(str)) {
            Toast t = Toast.makeText(context, str, Toast.LENGTH_SHORT);
            t.setGravity(Gravity.CENTER, 1, 16);
            t.show();
            lastShown.put(str, System.currentTimeMillis());
        }
    }
}
