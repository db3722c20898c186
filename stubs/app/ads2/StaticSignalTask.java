package app.ads2;

import java.util.concurrent.Callable;

/** Stand-in for the ad SDK's fixed signal task: it yields a signal that adds nothing to the bundle. */
public final class StaticSignalTask implements Callable<SignalWriter> {
    public static final StaticSignalTask INSTANCE = new StaticSignalTask();

    @Override
    public SignalWriter call() {
        return signal -> {
        };
    }
}
