/*
 * Checks that RepeatSafeToast shows centred toasts and will not show the same message again until
 * more than 4000 ms after it was last shown, whether the message is given as text or as a string
 * resource.
 */
package jp.telvelia.core.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.Gravity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

// The package is instrumented so that RepeatSafeToast's clock follows Robolectric's.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "jp.telvelia.core.utils")
public class RepeatSafeToastTest {

    @Test
    public void sameToastIsNotShownAgainWithin4000ms() {
        Context context = RuntimeEnvironment.getApplication();
        RepeatSafeToast.show(context, "Saved");
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().getGravity());
        // A different message is not suppressed, so two toasts have now been shown.
        RepeatSafeToast.show(context, android.R.string.ok);
        assertEquals(2, ShadowToast.shownToastCount());

        // At exactly 4000 ms both repeats are still dropped, so the window is inclusive of its
        // end.
        ShadowLooper.idleMainLooper(4000);
        RepeatSafeToast.show(context, "Saved");
        RepeatSafeToast.show(context, android.R.string.ok);
        assertEquals(2, ShadowToast.shownToastCount());

        // One more millisecond, 4001 ms in all, lets both messages show again, bringing the count
        // from 2 to 4.
        ShadowLooper.idleMainLooper(1);
        RepeatSafeToast.show(context, "Saved");
        RepeatSafeToast.show(context, android.R.string.ok);
        assertEquals(4, ShadowToast.shownToastCount());
    }
}
