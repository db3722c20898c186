package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's LoadAdError: the same class as e4.k_2 under its public name.
 */
public class LoadAdError extends e4.k_2 {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
