package app.ads2;

import java.util.concurrent.Executor;

import adsinternal.AdExecutors;

/**
 * Stand-in for the ad SDK's executors (shortened name app.ads2.q40): b is the background one.
 */
public final class q40 {
    public static final Executor b = AdExecutors.background;
}
