package l4;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in for the ad SDK's wrapper that hands loader events to an AdListener (shortened name
 * l4.e3_2).
 */
public final class e3_2 {
    public final AdListener a;

    public e3_2(AdListener listener) {
        this.a = listener;
    }

    public void a(LoadAdError error) {
        a.onAdFailedToLoad(error);
    }
}
