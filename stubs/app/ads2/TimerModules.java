package app.ads2;

/** Stand-in for the ad SDK's timer injection module. */
public final class TimerModules {
    public static final TimerModules TIMER_MODULE = new TimerModules();
}
