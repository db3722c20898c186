package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;

/**
 * Stand-in for the sign-in service's GoogleSignInOptionsExtensionParcelable: the version, type
 * and bundle of a sign-in options extension.
 */
public class GoogleSignInOptionsExtensionParcelable {
    public final int versionCode;
    public final int type;
    public final Bundle bundle;

    public GoogleSignInOptionsExtensionParcelable(int versionCode, int type, Bundle bundle) {
        this.versionCode = versionCode;
        this.type = type;
        this.bundle = bundle;
    }
}
