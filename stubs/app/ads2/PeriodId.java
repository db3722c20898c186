package app.ads2;

/** Stand-in for the ad SDK's media-source period id, made from a base period id. */
public final class PeriodId extends BasePeriodId {
    public PeriodId(Object periodUid, int adGroupIndex, int adIndex) {
        super(periodUid, adGroupIndex, adIndex);
    }

    public PeriodId(BasePeriodId id) {
        super(id.periodUid, id.adGroupIndex, id.adIndex);
    }
}
