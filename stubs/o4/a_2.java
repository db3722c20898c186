package o4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adsclient.MobileAdsManager;
import d5.h_2;
import e4.e_2;
import e4.j_2;
import e4.k_2;

/**
 * Stand-in for the ad SDK's full-screen ad (app-open and interstitial, shortened name o4.a_2).
 * a() loads: the answer comes on the main looper, a failed load ("no fill") unless a test set
 * MobileAdsManager's configuration.fill, then a new ad. b() registers the content callback; d()
 * shows the ad, which calls the callback's shown, then dismissed.
 */
public class a_2 {
    public final String adUnitId;
    public j_2 callback;

    public a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void a(Context context, final String adUnitId, e_2 request, final b_2 loadCallback) {
        h_2.f(context, "Context cannot be null.");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (MobileAdsManager.getInstance().configuration.fill != null) {
                loadCallback.b(new a_2(adUnitId));
            } else {
                loadCallback.a(new k_2(3, "No fill.", "com.google.android.gms.ads"));
            }
        });
    }

    public void b(j_2 callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (callback != null) callback.c();
        });
        handler.post(() -> {
            if (callback != null) callback.a();
        });
    }
}
