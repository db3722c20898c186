package l4;

import android.os.RemoteException;

import app.ads2.mz;

/**
 * Stand-in for the ad SDK's native ad loader builder (shortened name l4.e0_2): c2() sets the
 * loaded listener, X0() the ad listener, a() builds the loader (l4.r2_2) for them.
 */
public final class e0_2 {
    public final s2_2 target = new s2_2();

    public e0_2(String adUnitId) {
        target.a = adUnitId;
    }

    public void c2(mz listener) throws RemoteException {
        target.b = listener;
    }

    public void X0(e3_2 listener) throws RemoteException {
        target.c = listener;
    }

    public r2_2 a() throws RemoteException {
        return new r2_2(target);
    }
}
