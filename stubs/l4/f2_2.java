package l4;

import android.os.RemoteException;

import com.google.android.gms.ads.AdLoader;

import app.ads2.z40;

/**
 * Stand-in for the ad SDK's runnable that sends an AdLoader's request off the calling thread
 * (shortened name l4.f2_2).
 */
public final class f2_2 implements Runnable {
    public final AdLoader a;
    public final b2_2 b;
    public final int c;

    public f2_2(AdLoader loader, b2_2 request, int kind) {
        this.a = loader;
        this.b = request;
        this.c = kind;
    }

    @Override
    public void run() {
        try {
            a.c.k3(a.a.a(a.b, b));
        } catch (RemoteException e) {
            z40.e("Failed to load ad.", e);
        }
    }
}
