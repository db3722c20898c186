package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK's zzffy: the stages of the ad request pipeline. */
public enum zzffy {
    GMS_SIGNALS, BUILD_URL, HTTP, PRE_PROCESS
}
