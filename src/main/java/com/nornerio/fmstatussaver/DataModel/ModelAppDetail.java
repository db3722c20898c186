/*
 * A read-only holder: with no setters or constructor, values come only from deserialization, and a
 * key missing from the JSON leaves its field null. Every value, counts and flags included, is kept
 * as text, so callers parse and null-check it themselves.
 */
package com.nornerio.fmstatussaver.DataModel;

/**
 * App and ad settings from the server. SplashActivity stores them as JSON under "app_details" and
 * MyGbApplication.getAppDetails() reads them back with Gson, so the field names are the JSON keys.
 */
public class ModelAppDetail {
    private String adStatus;
    /**
     * Text, not a number: a caller needing a count must parse it and handle null or non-numeric
     * input.
     */
    private String adCount;
    private String adId;
    private String adKey;
    /**
     * AdsHelper.initPrimary and initSecondary pick between this and secondaryAdId as the app-open
     * ad unit; an empty or null id makes AdsHelper.load request nothing.
     */
    private String primaryAdId;
    private String secondaryAdId;
    private String appOpenId;
    private String interstitialId;
    private String interstitialFlag;
    private String interstitialLevel;
    private String nativeAdIdA;
    private String nativeAdIdB;
    private String startScreenMode;
    private String exitMode;
    private String privacyPolicyUrl;

    public String getAdStatus() {
        return adStatus;
    }

    public String getAdCount() {
        return adCount;
    }

    public String getAdId() {
        return adId;
    }

    public String getAdKey() {
        return adKey;
    }

    public String getPrimaryAdId() {
        return primaryAdId;
    }

    public String getSecondaryAdId() {
        return secondaryAdId;
    }

    public String getAppOpenId() {
        return appOpenId;
    }

    public String getInterstitialId() {
        return interstitialId;
    }

    public String getInterstitialFlag() {
        return interstitialFlag;
    }

    public String getInterstitialLevel() {
        return interstitialLevel;
    }

    public String getNativeAdIdA() {
        return nativeAdIdA;
    }

    public String getNativeAdIdB() {
        return nativeAdIdB;
    }

    public String getStartScreenMode() {
        return startScreenMode;
    }

    public String getExitMode() {
        return exitMode;
    }

    public String getPrivacyPolicyUrl() {
        return privacyPolicyUrl;
    }
}
