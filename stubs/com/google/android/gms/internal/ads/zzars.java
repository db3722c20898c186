package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK's zzars: the format of a media stream that a renderer is given. */
public final class zzars {
}
