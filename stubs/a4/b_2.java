package a4;

/**
 * Stand-in for an ad SDK class (shortened name a4.b_2) whose static a() NativeAdsLayout calls
 * before the first slot-A reload. Nothing tells what it does and nothing reads a result, so here
 * it does nothing.
 */
public final class b_2 {
    public static void a() {
    }
}
