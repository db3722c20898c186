package o4;

import e4.k_2;

/**
 * Stand-in for the ad SDK's full-screen AdLoadCallback (shortened name o4.b_2): a(error) when the
 * load failed, b(ad) with the loaded o4.a_2.
 */
public abstract class b_2 {
    public void a(k_2 loadAdError) {
    }

    public void b(Object ad) {
    }
}
