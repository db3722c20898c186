/*
 * Checks that MeasurementManagerProxy.logEvent makes one binder transaction, with code 2, to the
 * remote object.
 */
package app.ads2;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.android.gms.dynamic.ObjectWrapper;

@RunWith(RobolectricTestRunner.class)
public class MeasurementManagerProxyTest {

    @Test
    public void logEventSendsTheObjectAndCallbackWithCode2() {
        int[] code = {0};
        IBinder[] sent = new IBinder[2];
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int c, Parcel data, Parcel reply, int flags) {
                code[0] = c;
                data.enforceInterface("com.google.android.gms.ads.measurement.IMeasurementManager");
                sent[0] = data.readStrongBinder();
                sent[1] = data.readStrongBinder();
                reply.writeNoException();
                return true;
            }
        };
        ObjectWrapper wrapped = new ObjectWrapper("view");
        Binder callback = new Binder();
        // The wrapped object is sent first and the callback's binder second, matching the order of
        // the two reads above.
        new MeasurementManagerProxy(remote).logEvent(wrapped, () -> callback);
        assertEquals(2, code[0]);
        assertSame(wrapped, sent[0]);
        assertSame(callback, sent[1]);
    }
}
