package com.google.android.gms.internal.ads;

import app.ads2.BasePeriodId;

/** Stand-in for the ad SDK's zzgu: a playback exception that may name the media period it came from (t). */
public class zzgu extends zzbr {
    public final BasePeriodId t;

    public zzgu(String message, BasePeriodId periodId) {
        super(message);
        this.t = periodId;
    }
}
