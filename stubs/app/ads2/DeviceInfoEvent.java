package app.ads2;

/** Stand-in for the ad SDK's device info changed event, as queued for the analytics listeners. */
public final class DeviceInfoEvent {
    public final EventTime eventTime;
    public final DeviceDetails deviceInfo;
    public final int kind;

    public DeviceInfoEvent(EventTime eventTime, DeviceDetails deviceInfo, int kind) {
        this.eventTime = eventTime;
        this.deviceInfo = deviceInfo;
        this.kind = kind;
    }
}
