package app.strings;

/**
 * Stand-in: decodes nothing. The app's own strings are hidden behind these numbers and are not
 * recovered here, so every call returns the empty string (no text) and never throws. What rests
 * on a hidden string (the API's address, the network check's service name, the ad status that
 * starts ads, the splash's preference, extra and toast texts) does not work.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(long key) {
        return "";
    }
}
