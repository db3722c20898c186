package l4;

import app.ads2.mz;

/**
 * Stand-in for what the ad SDK's native ad loader serves (shortened name l4.s2_2): the ad unit id
 * (a), the loaded listener (b) and the ad listener (c). A new one has none, so a loader built on
 * it answers nobody.
 */
public final class s2_2 {
    public String a;
    public mz b;
    public e3_2 c;
}
