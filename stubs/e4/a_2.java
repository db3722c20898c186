package e4;

/**
 * Stand-in for the ad SDK's AdError (shortened name e4.a_2): code, message and domain of a failure.
 */
public class a_2 {
    public final int a;
    public final String b;
    public final String c;

    public a_2(int code, String message, String domain) {
        this.a = code;
        this.b = message;
        this.c = domain;
    }
}
