/*
 * Relays a message to any Unity game object and method named by the caller, and holds sCharId as
 * public static state that other classes write.
 */
package notification;

import com.unity3d.player.UnityPlayer;

public class UnityNotificationManager {

	// The char_id of the last notification that was handed to Unity.
	public static String sCharId;

	public static void callBackToUnity(String gameObject, String methodName, String message) {
		UnityPlayer.UnitySendMessage(gameObject, methodName, message);
	}
}
