/*
 * Updates the outgoing signal bundle by putting is_charging and battery_level into a battery
 * bundle nested inside the device bundle. It reuses both bundles when they exist and creates the
 * battery bundle otherwise.
 */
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
        // The signal must be a Bundle, or the cast throws ClassCastException.
        Bundle bundle = (Bundle) signal;

        Bundle deviceBundle = Bundles.child(bundle, "device");
        // Putting the device bundle back means it is attached to the signal whether Bundles.child
        // returned an existing or a new bundle.
        bundle.putBundle("device", deviceBundle);

        Bundle batteryBundle = deviceBundle.getBundle("battery");

        // An existing battery bundle is updated in place, so keys other than these two survive;
        // the other branch starts from an empty bundle.
        if (batteryBundle != null) {
            deviceBundle.putBundle("battery", batteryBundle);
            batteryBundle.putBoolean("is_charging", isCharging);
            batteryBundle.putDouble("battery_level", batteryLevel);
        } else {
            Bundle newBatteryBundle = new Bundle();
            deviceBundle.putBundle("battery", newBatteryBundle);
            newBatteryBundle.putBoolean("is_charging", isCharging);
            newBatteryBundle.putDouble("battery_level", batteryLevel);
        }
    }

    public BatteryStateWriter(double batteryLevel, boolean isCharging) {
        this.batteryLevel = batteryLevel;
        this.isCharging = isCharging;
    }
}
