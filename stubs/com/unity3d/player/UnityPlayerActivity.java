// Stand-in for the Unity engine's player activity, which is not rebuilt here: it only makes
// itself UnityPlayer's current Activity.
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

public class UnityPlayerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unity's version also creates the player view.
        UnityPlayer.currentActivity = this;
    }
}
