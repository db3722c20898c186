package com.google.android.gms.common.internal;

/**
 * Stand-in for the services library's Preconditions: checkNotNull.
 */
public final class Preconditions {
    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
