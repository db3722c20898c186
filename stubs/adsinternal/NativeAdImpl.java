package adsinternal;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stand-in for the ad SDK's native ad: a plain ad with the headline (read through
 * assets.getHeadline()), body, call to action, icon (icon.drawable) and media content the app
 * reads.
 */
public final class NativeAdImpl extends NativeAd {
    public final Assets assets;
    public final String body;
    public final String callToAction;
    public final Image icon;
    public final MediaContent mediaContent;

    public NativeAdImpl(String headline, String body, String callToAction, Drawable icon, Drawable image) {
        this.assets = new Assets(headline);
        this.body = body;
        this.callToAction = callToAction;
        this.icon = icon == null ? null : new Image(icon);
        this.mediaContent = image == null ? null : new MediaContent(image);
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public String getCallToAction() {
        return callToAction;
    }

    @Override
    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public static final class Assets {
        public final String headline;

        Assets(String headline) {
            this.headline = headline;
        }

        public String getHeadline() throws RemoteException {
            return headline;
        }
    }

    public static final class Image {
        public final Drawable drawable;

        Image(Drawable drawable) {
            this.drawable = drawable;
        }
    }
}
