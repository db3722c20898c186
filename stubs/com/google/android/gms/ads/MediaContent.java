package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for the ad SDK's MediaContent (a native ad's main media): here its main image.
 */
public class MediaContent {
    public final Drawable mainImage;

    public MediaContent(Drawable mainImage) {
        this.mainImage = mainImage;
    }
}
