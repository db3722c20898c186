/*
 * Checks that the emotes screen shows a native ad loaded ahead of time. With ads on, a native id
 * set and the no-splash flag raised, a first screen shows its banner card and leaves the ad in the
 * static first slot. A second screen then shows that ad's headline in its banner frame. The slot
 * and the ad manager's fill are static, so tearDown clears both for later tests.
 */
package app.status.ui;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.nornerio.fmstatussaver.Native_lay.NativeAdsLayout;
import com.nornerio.fmstatussaver.Native_lay.NativeAdsLayoutTest;
import com.nornerio.fmstatussaver.R;
import com.nornerio.fmstatussaver.foos_txt_Emotes_Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import adsclient.MobileAdsManager;
import adsinternal.NativeAdImpl;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderTest {

    @After
    public void tearDown() {
        // The fill and the slot outlive a test; left set, they would hand this ad to other test
        // classes.
        MobileAdsManager.getInstance().configuration.fill = null;
        NativeAdsLayout.adNativeList_1st = null;
    }

    @Test
    public void theEmotesScreenShowsThePreloadedNativeBannerInItsBannerCard() {
        NativeAdsLayout.adNativeList_1st = null;
        NativeAdsLayout.is_FromWithoutSplashNative = true; // as when the app starts without the splash
        NativeAdsLayoutTest.store("adStatus", "1", "nativeAdIdA", "native-a");
        MobileAdsManager.getInstance().configuration.fill = new NativeAdImpl("Headline", "Body", "Install", null, null);
        foos_txt_Emotes_Activity first = Robolectric.buildActivity(foos_txt_Emotes_Activity.class).setup().get();
        assertEquals(View.VISIBLE, first.findViewById(R.id.cardBAnner).getVisibility());
        assertNotNull(NativeAdsLayout.adNativeList_1st);

        // This second screen takes its banner from the slot the first one filled.
        foos_txt_Emotes_Activity screen = Robolectric.buildActivity(foos_txt_Emotes_Activity.class).setup().get();
        FrameLayout banner = screen.findViewById(R.id.admobBanner);
        assertEquals("Headline", ((TextView) banner.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.cardBAnner).getVisibility());
    }
}
