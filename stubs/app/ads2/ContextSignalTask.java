package app.ads2;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import java.util.concurrent.Callable;

/**
 * Stand-in for the ad SDK's context-bound signal task: reads the sticky battery broadcast through
 * its source's context and yields the battery signal (level -1 when there is none).
 */
public final class ContextSignalTask implements Callable<SignalWriter> {
    public final ContextBoundProviderFactory source;

    public ContextSignalTask(ContextBoundProviderFactory source) {
        this.source = source;
    }

    @Override
    public SignalWriter call() {
        Intent battery = source.context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return new BatteryStateWriter(-1.0d, false);
        }
        int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        double level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                / (double) battery.getIntExtra(BatteryManager.EXTRA_SCALE, 1);
        return new BatteryStateWriter(level, status == BatteryManager.BATTERY_STATUS_CHARGING
                || status == BatteryManager.BATTERY_STATUS_FULL);
    }
}
