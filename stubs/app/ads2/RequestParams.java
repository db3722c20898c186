package app.ads2;

import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.List;

/** Stand-in for the ad SDK's ad request parcel: its extras, the app's package info and its entries. */
public class RequestParams {
    public final Bundle extras;
    public final PackageInfo packageInfo;
    public final List<?> entries;

    public RequestParams(Bundle extras, PackageInfo packageInfo, List<?> entries) {
        this.extras = extras;
        this.packageInfo = packageInfo;
        this.entries = entries;
    }
}
