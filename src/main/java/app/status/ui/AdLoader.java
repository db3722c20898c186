package app.status.ui;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.nornerio.fmstatussaver.Native_lay.NativeAdsLayout;

/**
 * The banner of the preview and splitter screens: the native banner of NativeAdsLayout, shown in
 * the admobBanner frame inside its cardBAnner wrapper.
 */
public class AdLoader {
    public static AdLoader instance;

    public static AdLoader getInstance() {
        if (instance == null) {
            instance = new AdLoader();
        }
        return instance;
    }

    public void loadBanner(Activity activity, FrameLayout frameLayout, RelativeLayout wrapper) {
        NativeAdsLayout.showBannerOnce(activity, frameLayout, wrapper);
    }

    public void showBanner(Activity activity, FrameLayout frameLayout, RelativeLayout wrapper) {
        NativeAdsLayout.showBannerOnce(activity, frameLayout, wrapper);
    }
}
