package app.ads2;

import android.os.IInterface;

/** Stand-in for the ad SDK's remote measurement manager interface. */
public interface MeasurementManager extends IInterface {
    void logEvent(wrapper.ObjectWrapper wrappedObject, MeasurementCallback callback);
}
