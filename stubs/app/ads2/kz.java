package app.ads2;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stand-in for the ad SDK's native ad (shortened name app.ads2.kz): a plain ad with the headline
 * (read through a.s()), body, call to action, icon (c.b) and media content the app reads.
 */
public final class kz extends NativeAd {
    public final Assets a;
    public final String body;
    public final String callToAction;
    public final Image c;
    public final MediaContent mediaContent;

    public kz(String headline, String body, String callToAction, Drawable icon, Drawable image) {
        this.a = new Assets(headline);
        this.body = body;
        this.callToAction = callToAction;
        this.c = icon == null ? null : new Image(icon);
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

        public String s() throws RemoteException {
            return headline;
        }
    }

    public static final class Image {
        public final Drawable b;

        Image(Drawable drawable) {
            this.b = drawable;
        }
    }
}
