package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK's zzare: the exception a media renderer throws. */
public class zzare extends Exception {
}
