package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK's zzbr: the media player's playback exception. */
public class zzbr extends Exception {
    public zzbr(String message) {
        super(message);
    }
}
