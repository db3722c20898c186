package app.ads2;

/**
 * Stand-in for one of the ad SDK's flags (shortened name app.ads2.ep): c is the flag that sends
 * native ad requests to a background executor, e() its value, off as by default.
 */
public final class ep {
    public static final ep c = new ep(Boolean.FALSE);
    public final Object a;

    public ep(Object defaultValue) {
        this.a = defaultValue;
    }

    public Object e() {
        return a;
    }
}
