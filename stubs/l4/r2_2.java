package l4;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;

import adsclient.MobileAdsManager;

/**
 * Stand-in for the ad SDK's native ad loader (shortened name l4.r2_2). k3() sends a request: the
 * answer comes on the main looper, a failed load ("no fill") to the ad listener unless a test set
 * MobileAdsManager's configuration.fill, which then goes to the loaded listener.
 */
public final class r2_2 {
    public final s2_2 a;

    public r2_2(s2_2 target) {
        this.a = target;
    }

    public void k3(b2_2 request) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(() -> {
            app.ads2.kz fill = MobileAdsManager.getInstance().configuration.fill;
            if (fill != null && a.b != null) {
                a.b.a(fill);
            } else if (fill == null && a.c != null) {
                a.c.a(new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
            }
        });
    }
}
