/*
 * Robolectric tests of BaseUtils, each starting from a fully set up CustomActivity that launch()
 * hands to BaseUtils as its activity. They cover which activity BaseUtils resolves, device density
 * and storage path, the device id built from the MAC, IMEI and Android id, md5, the corner WebView
 * that fixDisplayAdBanner adds, the Unity message sent after a saved photo is scanned, and the
 * system UI flags toggled by setStatusBarHidden. Messages to Unity are checked by reading what the
 * UnityPlayer stub logged under the tag Unity.
 */
package jp.telvelia.core.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.unity3d.player.UnityPlayer;

import java.io.File;

import notification.CustomActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class BaseUtilsTest {

    private Activity activity;

    /** Plays the device's media scanner: every path handed to it is scanned at once. */
    @Implements(MediaScannerConnection.class)
    public static class CompletingMediaScanner {
        /**
         * Replaces the real scanFile so the completion callback fires at once on the calling
         * thread; without it, savePhotoToAlbum's callback would never run in the test.
         */
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                MediaScannerConnection.OnScanCompletedListener callback) {
            for (String path : paths) {
                callback.onScanCompleted(path, Uri.fromFile(new File(path)));
            }
        }
    }

    @Before
    public void launch() {
        // Creating the activity also makes it UnityPlayer.currentActivity, which the fallback test
        // below relies on.
        activity = Robolectric.buildActivity(CustomActivity.class).setup().get();
        BaseUtils.setActivity(activity);
    }

    @Test
    public void heldActivityElseUnitysCurrentActivity() {
        Activity other = Robolectric.buildActivity(Activity.class).get();
        BaseUtils.setActivity(other);
        assertSame(other, BaseUtils.getActivity());

        // Clearing the held activity makes getActivity fall back to UnityPlayer.currentActivity,
        // which is still the activity built in launch().
        BaseUtils.setActivity(null);
        assertSame(activity, UnityPlayer.currentActivity);
        assertSame(activity, BaseUtils.getActivity());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void deviceDensity() {
        // The xhdpi qualifier means 320 dpi, and 320 / 160 gives a density of 2.0.
        assertEquals(2.0f, BaseUtils.getDeviceDensity(), 0f);
    }

    @Test
    public void mediaFolderPath() {
        // The expected path ends with a slash appended to the external storage directory.
        assertEquals(Environment.getExternalStorageDirectory().getPath() + "/", BaseUtils.getMediaFolderDevicePath());
    }

    @Test
    public void deviceIdIsMd5OfThePartsPresent() {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setMacAddress("aa:bb:cc:dd:ee:ff");
        shadowOf((WifiManager) activity.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2");
        // READ_PHONE_STATE is not granted yet, so there is no IMEI and the id is md5 of the MAC
        // followed by the Android id: "aa:bb:cc:dd:ee:ff" + "a1b2".
        assertNull(BaseUtils.getIMEI());
        assertEquals(BaseUtils.md5("aa:bb:cc:dd:ee:ffa1b2"), BaseUtils.getDeviceId());

        // Once the permission is granted the IMEI can be read and sits between the other two
        // parts, so the hashed input becomes MAC + IMEI + Android id.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("356938035643809");
        assertEquals("aa:bb:cc:dd:ee:ff", BaseUtils.getMacAddress());
        assertEquals("356938035643809", BaseUtils.getIMEI());
        assertEquals("a1b2", BaseUtils.getAndroidSecureId());
        assertEquals(BaseUtils.md5("aa:bb:cc:dd:ee:ff356938035643809a1b2"), BaseUtils.getDeviceId());
    }

    @Test
    public void md5GivesLowercaseHexAndNullForNull() {
        // The digest comes out as 32 lowercase hex characters, and a null input gives null rather
        // than an exception.
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", BaseUtils.md5(""));
        assertNull(BaseUtils.md5(null));
    }

    @Test
    public void adBannerFixAddsOneTransparentCornerWebView() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        int before = content.getChildCount();
        // Called twice on purpose: the second call must not add a second view.
        BaseUtils.fixDisplayAdBanner();
        BaseUtils.fixDisplayAdBanner();
        assertEquals(before + 1, content.getChildCount());

        View view = content.getChildAt(before);
        assertTrue(view instanceof WebView);
        // The WebView is 2 by 2 pixels and sits in the bottom-right corner, at x = widthPixels - 2
        // and y = heightPixels - 2.
        assertEquals(2, view.getLayoutParams().width);
        assertEquals(2, view.getLayoutParams().height);
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        assertEquals(metrics.widthPixels - 2, view.getX(), 0f);
        assertEquals(metrics.heightPixels - 2, view.getY(), 0f);
    }

    @Test
    @Config(shadows = CompletingMediaScanner.class)
    public void savedPhotoIsReportedToUnityWhenScanned() {
        // With the shadow in place the scan completes at once, and the result reaches
        // NativeListener.OnMessage as "BaseUtils.savePhotoToAlbum,ok,<path>".
        BaseUtils.savePhotoToAlbum("/sdcard/DCIM/shot.png");
        // Any single matching log line is enough, since the flag is ORed over every line logged
        // under the tag.
        boolean sent = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            sent |= item.msg.equals("UnitySendMessage(NativeListener, OnMessage, BaseUtils.savePhotoToAlbum,ok,/sdcard/DCIM/shot.png)");
        }
        assertTrue(sent);
    }

    @Test
    public void statusBarHiddenSetsImmersiveFlagsAndShownClearsThem() {
        View decor = activity.getWindow().getDecorView();
        BaseUtils.setStatusBarHidden(true);
        int immersive = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE;
        // Hiding sets exactly these six flags and nothing else.
        assertEquals(immersive, decor.getSystemUiVisibility());

        BaseUtils.setStatusBarHidden(false);
        // Showing the bar clears every flag, leaving a visibility of 0.
        assertEquals(0, decor.getSystemUiVisibility());

        // Below KitKat the low-profile flag alone is not all that hiding set.
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a static field, so it is restored in finally to keep the lowered API level
        // from leaking into later tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.JELLY_BEAN_MR2);
        try {
            BaseUtils.setStatusBarHidden(true);
            BaseUtils.setStatusBarHidden(false);
            assertEquals(0, decor.getSystemUiVisibility());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
