package com.bumptech.glide.manager;

/** Stand-in for the ad SDK's timer injection module (m), reached under this short name. */
public final class b_2 {
    public static final b_2 m = new b_2();
}
