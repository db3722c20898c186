package adsinternal;

/**
 * Stand-in for the ad SDK's initialisation flags: start on the background or the secondary
 * executor (both off).
 */
public final class InitFlags {
    public static final Flag bgThreadInit = new Flag(Boolean.FALSE);
    public static final Flag secondaryThreadInit = new Flag(Boolean.FALSE);
}
