package app.ads2;

import android.content.pm.PackageInfo;

/** Stand-in for the ad SDK's package-info signal source: what it is built from. */
public final class PackageSignalSource {
    public final SignalTimer timer;
    public final TaskExecutor executor;
    public final String ms;
    public final PackageInfo packageInfo;

    public PackageSignalSource(SignalTimer timer, TaskExecutor executor, String ms, PackageInfo packageInfo) {
        this.timer = timer;
        this.executor = executor;
        this.ms = ms;
        this.packageInfo = packageInfo;
    }
}
