/*
 * Client-side binder proxy that sends logEvent as transaction 2 under the descriptor given to the
 * base class, writing the wrapped object and then the callback into a parcel.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Binder proxy for the remote measurement manager.
 */
public final class MeasurementManagerProxy extends BaseBinderProxy implements MeasurementManager {

    public MeasurementManagerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.measurement.IMeasurementManager");
    }

    // Transaction code 2.
    @Override
    public void logEvent(ObjectWrapper wrappedObject, MeasurementCallback callback) {
        Parcel p = obtainParcel();
        // The write order (object, then callback) must match the order the remote side reads them
        // in.
        Parcels.writeInterface(p, wrappedObject);
        Parcels.writeInterface(p, callback);
        transact(2, p);
    }

}
