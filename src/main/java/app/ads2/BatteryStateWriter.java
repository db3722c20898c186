package app.ads2;

import android.os.Bundle;

/**
 * Writes the battery level and charging flag into the "battery" bundle nested
 * under "device" of the outgoing signal bundle.
 */
public final class BatteryStateWriter implements SignalWriter {

    public final double batteryLevel;

    public final boolean isCharging;

    @Override
    public void writeTo(Object signal) {
        Bundle bundle = (Bundle) signal;

        // Bundles.child returns the "device" bundle, which is then stored back so it stays
        // attached to the signal.
        Bundle bundle1 = Bundles.child(bundle, "device");
        bundle.putBundle("device", bundle1);

        Bundle bundle2 = bundle1.getBundle("battery");

        // Both branches leave "battery" under "device" with the same two keys. An existing battery
        // bundle keeps any other keys it already holds.
        if (bundle2 != null) {
            bundle1.putBundle("battery", bundle2);
            bundle2.putBoolean("is_charging", isCharging);
            bundle2.putDouble("battery_level", batteryLevel);
        } else {
            Bundle bundle3 = new Bundle();
            bundle1.putBundle("battery", bundle3);
            bundle3.putBoolean("is_charging", isCharging);
            bundle3.putDouble("battery_level", batteryLevel);
        }
    }

    public BatteryStateWriter(double batteryLevel, boolean isCharging) {
        this.batteryLevel = batteryLevel;
        this.isCharging = isCharging;
    }
}
