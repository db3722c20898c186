package adsinternal;

/**
 * Stand-in for one of the ad SDK's flags: value() is its default, which the stand-in never
 * overrides.
 */
public final class Flag {
    public final Object defaultValue;

    public Flag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object value() {
        return defaultValue;
    }
}
