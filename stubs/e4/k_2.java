package e4;

/**
 * Stand-in for the ad SDK's LoadAdError (shortened name e4.k_2): the error a failed load reports.
 * com.google.android.gms.ads.LoadAdError is the same class under its public name.
 */
public class k_2 extends a_2 {
    public k_2(int code, String message, String domain) {
        super(code, message, domain);
    }
}
