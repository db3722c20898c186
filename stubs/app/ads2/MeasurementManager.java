package app.ads2;

import android.os.IInterface;

import com.google.android.gms.dynamic.ObjectWrapper;

/** Stand-in for the ad SDK's remote measurement manager interface. */
public interface MeasurementManager extends IInterface {
    void logEvent(ObjectWrapper wrappedObject, MeasurementCallback callback);
}
