/*
 * Checks the ids and the results of two signal sources. It also checks that the battery writer
 * puts level and charging state into a "device" → "battery" bundle inside the signal. The battery
 * values come from a sticky ACTION_BATTERY_CHANGED broadcast sent beforehand.
 */
package app.ads2;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContextBoundProviderFactoryTest {

    @Test
    public void sourcesSubmitTheirTasksAndTheBatterySignalFillsTheNestedBundle() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Level 40 over scale 100 should become battery_level 0.4, and STATUS_CHARGING should
        // become is_charging true.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 40).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        TaskExecutor executor = SharedExecutors.BACKGROUND;
        ContextBoundProviderFactory source = new ContextBoundProviderFactory(executor, context);
        assertEquals(39, source.getId());
        assertEquals(24, new FixedSignalSource(executor).getId());
        assertTrue(new FixedSignalSource(executor).provide().get() instanceof SignalWriter);

        // A battery bundle already exists and holds an extra key, to show that the writer adds to
        // it rather than replacing it.
        Bundle signal = new Bundle();
        Bundle device = new Bundle();
        Bundle battery = new Bundle();
        battery.putString("kept", "yes");
        device.putBundle("battery", battery);
        signal.putBundle("device", device);
        ((SignalWriter) source.provide().get()).writeTo(signal);
        battery = signal.getBundle("device").getBundle("battery");
        assertEquals(0.4, battery.getDouble("battery_level"), 1e-9);
        assertTrue(battery.getBoolean("is_charging"));
        assertEquals("yes", battery.getString("kept"));

        Bundle empty = new Bundle();
        new BatteryStateWriter(0.5, false).writeTo(empty);
        // The default true would come back if the key were absent, so a false result shows that
        // the writer stored false. It also shows that the writer creates the nested bundles when
        // they are missing.
        assertFalse(empty.getBundle("device").getBundle("battery").getBoolean("is_charging", true));
    }
}
