package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Binder proxy for the remote measurement manager.
 */
public final class MeasurementManagerProxy extends BaseBinderProxy implements MeasurementManager {

    public MeasurementManagerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.measurement.IMeasurementManager");
    }

    // Transaction code 2.
    @Override
    public void logEvent(wrapper.ObjectWrapper wrappedObject, MeasurementCallback callback) {
        // The argument order in the parcel, object then callback, is fixed for transaction 2.
        Parcel p = obtainParcel();
        Parcels.writeInterface(p, wrappedObject);
        Parcels.writeInterface(p, callback);
        transact(2, p);
    }

}
