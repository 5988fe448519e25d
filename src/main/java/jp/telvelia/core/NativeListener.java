/*
 * Forwards one string to the OnMessage method of the Unity game object named NativeListener.
 */
package jp.telvelia.core;

import com.unity3d.player.UnityPlayer;

/**
 * Unity の NativeListener オブジェクトへメッセージを送る
 */
public class NativeListener {
    public static void sendMessage(String message) {
        UnityPlayer.UnitySendMessage("NativeListener", "OnMessage", message);
    }
}
