/*
 * Static helpers share one cached Activity, and every helper reaches windows, system services and
 * the UI thread through it. getActivity falls back to UnityPlayer.currentActivity when none was
 * set. The identity helpers turn any failure into null, and getDeviceId concatenates whichever of
 * the MAC address, IMEI and Android ID are present, then hashes them with md5. savePhotoToAlbum
 * and setStatusBarHidden post their work to the UI thread, and the save result goes back as text
 * through NativeListener.sendMessage.
 */
package jp.telvelia.core.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;

import com.unity3d.player.UnityPlayer;

import java.security.MessageDigest;

import jp.telvelia.core.NativeListener;

/**
 * 共通のユーティリティクラス
 */
public class BaseUtils {

    /**
     * Static, so the Activity stays referenced for the whole process once it is set here or filled
     * in lazily.
     */
    private static Activity mActivity = null;   //セットするとそのAcitivityをず~っと持つようになるので…
    /**
     * Zero means the density has not been read yet.
     */
    private static float sDensity = 0;

    /**
     * Activity をセットする
     */
    public static void setActivity(Activity activity){
        // Passing null makes the next getActivity fall back to Unity's current activity.
        mActivity = activity;
    }

    /**
     * Activity を返す
     */
    public static Activity getActivity(){
        // The fallback runs only while the cache is null, so later changes to
        // UnityPlayer.currentActivity are not seen.
        if( mActivity == null ){
            mActivity = UnityPlayer.currentActivity;
        }
        return mActivity;
    }

    /**
     * deviceのdisplay density取得
     * @return displayのdensityを返します。
     */
    public static float getDeviceDensity() {
        // The density is read once and cached, so display changes after the first call are not
        // reflected.
        if (sDensity == 0) {
            final DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics( metrics );
            sDensity = metrics.density;
        }
        return sDensity;
    }

    /**
     * Android:メディアファイルフォルダへのパスを返す
     * @return Environment.getExternalStorageDirectory().getPath() + "/"
     */
    public static String getMediaFolderDevicePath() {
        // The trailing slash lets callers append a file name directly.
        return Environment.getExternalStorageDirectory().getPath() + "/";
    }


    /**
     * MacAddressを取得する。
     * @return MacAddress
     */
    public static String getMacAddress() {
        Activity activity = BaseUtils.getActivity();
        String macaddr = null;
        try {
            WifiManager manager = (WifiManager) activity.getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = manager.getConnectionInfo();
            // Any exception, including a null activity, manager or info, leaves macaddr null.
            macaddr = info.getMacAddress();
        } catch (Exception ex) {
        }
        return macaddr;

    }

    /**
     * アプリから取得できるDevice IDを取得する。
     * @return Device ID
     */
    public static String getDeviceId() {
        String UniqDeviceId = null;
        try {
            String MACAddress = getMacAddress();  // Macアドレス
            String IMEI = getIMEI();              // 携帯固有番号
            String AndroidId = getAndroidSecureId();    // Android ID


            /*
             * 複合キーで作成する
             */
            StringBuffer keyId = new StringBuffer();
            // Parts are joined without separators in the fixed order MAC, IMEI, Android ID, so
            // changing the order or the set of parts changes every resulting ID.
            if( MACAddress != null ) keyId.append(MACAddress);
            if( IMEI != null ) keyId.append(IMEI);
            if( AndroidId != null ) keyId.append(AndroidId);

            // md5 returns null on failure, which makes the device ID null too.
            UniqDeviceId = md5(keyId.toString());
        } catch (Exception e) {
        }
        return UniqDeviceId;
    }

    /**
     * IMEIを取得する。
     * @return IMEI
     */
    public static String getIMEI() {
        Activity activity = BaseUtils.getActivity();
        String deviceId = null;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
            deviceId = telephonyManager.getDeviceId();
        } catch (Exception ex) {
        }
        return deviceId;
    }

    /**
     * Hashes the platform-default-charset bytes and writes each digest byte as two lowercase hex
     * digits, giving 32 characters. A null input throws inside the try, so null is returned.
     */
    public static final String md5(String instring) {
        String str = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(instring.getBytes());
            byte[] messageDigest = digest.digest();
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < messageDigest.length; i++) {
                // Masking with 0xFF stops sign extension: byte -5 becomes 251, giving "fb" rather
                // than "fffffffb". Byte 10 gives "a", and the loop below pads it to "0a".
                String hexstr = Integer.toHexString(0xFF & messageDigest[i]);
                while (hexstr.length() < 2) {
                    hexstr = "0" + hexstr;
                }
                hexString.append(hexstr);
            }
            str = hexString.toString();
        } catch (Exception e) {
        }
        return str;
    }

    public static String getAndroidSecureId() {
        Activity activity = BaseUtils.getActivity();
        String id = null;
        try {
            ContentResolver cr = activity.getContentResolver();
            id = Settings.Secure.getString(cr, Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
        }
        return id;
    }


    //--------------------------------------------------------------------
    // ADMOB バナー問題
    //--------------------------------------------------------------------
    /**
     * Admobバナーの表示不具合対応
     */
    private static WebView sWebViewCheat = null;
    /**
     * Only the first call creates and adds the view; later calls do nothing. It touches views
     * directly instead of posting, so it must run on the UI thread. On a 1080x1920 display the 2x2
     * view sits at (1078, 1918) and covers the last two pixels in each direction.
     */
    public static void fixDisplayAdBanner(){
        if( sWebViewCheat == null ){
            // 2x2のWebViewを生成する
            sWebViewCheat = new WebView(getActivity());
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(2, 2);
            getActivity().addContentView(sWebViewCheat, layoutParams);
            sWebViewCheat.setBackgroundColor(Color.TRANSPARENT);
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics( metrics );
            sWebViewCheat.setX(metrics.widthPixels - 2);     // 描画されないように、画面の隅に配置
            sWebViewCheat.setY(metrics.heightPixels - 2);
        }
    }

    /**
     * アルバムに画像を保存する
     */
    public static void savePhotoToAlbum(final String imagePath) {
        final Activity activity = getActivity();
        // Posting lets non-UI callers, such as Unity's thread, use this method.
        activity.runOnUiThread(new Runnable() {
            public void run() {
                try {
                    MediaScannerConnection.scanFile(
                        activity,
                        new String[]{ imagePath },
                        null,
                        new MediaScannerConnection.OnScanCompletedListener() {
                            public void onScanCompleted(String path, Uri uri) {
                                Log.i("Core", "Scanned " + path + ":");
                                Log.i("Core", "-> uri=" + uri);
                                // Reports the caller's imagePath rather than the scanned path. A
                                // failure is only logged and sends no message.
                                NativeListener.sendMessage("BaseUtils.savePhotoToAlbum,ok," + imagePath);
                            }
                        }
                    );
                }
                catch ( Exception e ) {
                    Log.e("Core", "save error:" + e.toString());
                }
            }
        });
    }

    /**
     * Used only when showing the bars, to clear every bit it may have set.
     */
    private static int getLowProfileFlag() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        } else {
            return View.SYSTEM_UI_FLAG_LOW_PROFILE;
        }
    }

    //全画面非表示
    public static void setStatusBarHidden(final boolean isHidden) {

        final Activity activity = getActivity();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run()
            {
                // Cleared in both branches, so only the decor view's flags control visibility.
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                View decor = activity.getWindow().getDecorView();
                int hiddenFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE;

                if (isHidden) {

                    // Replaces the whole visibility value, so any other bits set earlier are
                    // dropped.
                    decor.setSystemUiVisibility(hiddenFlags);

                } else {
                    // Clears the bits from getLowProfileFlag and every bit set when hiding.
                    decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~(getLowProfileFlag() | hiddenFlags));
                }
            }
        });
    }
}
