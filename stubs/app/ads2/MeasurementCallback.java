package app.ads2;

import android.os.IInterface;

/** Stand-in for the ad SDK's measurement callback: a binder interface the remote answers on. */
public interface MeasurementCallback extends IInterface {
}
