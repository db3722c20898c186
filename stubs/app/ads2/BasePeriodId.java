package app.ads2;

/** Stand-in for the ad SDK's media period id: the period's uid and, for an ad, its group and index (-1 otherwise). */
public class BasePeriodId {
    public final Object periodUid;
    public final int adGroupIndex;
    public final int adIndex;

    public BasePeriodId(Object periodUid, int adGroupIndex, int adIndex) {
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
        this.adIndex = adIndex;
    }

    public boolean isAd() {
        return adGroupIndex != -1;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BasePeriodId)) {
            return false;
        }
        BasePeriodId id = (BasePeriodId) other;
        return periodUid.equals(id.periodUid) && adGroupIndex == id.adGroupIndex && adIndex == id.adIndex;
    }

    @Override
    public int hashCode() {
        return (periodUid.hashCode() * 31 + adGroupIndex) * 31 + adIndex;
    }
}
