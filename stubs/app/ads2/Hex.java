package app.ads2;

/** Stand-in for the ad SDK's hex helper: the lower-case hex digits. */
public final class Hex {
    public static final char[] DIGITS = "0123456789abcdef".toCharArray();
}
