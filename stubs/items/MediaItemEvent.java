package items;

import app.ads2.EventTime;
import app.ads2.ItemInfo;

/** Stand-in for the ad SDK's media item transition event, as queued for the analytics listeners. */
public final class MediaItemEvent {
    public final EventTime eventTime;
    public final ItemInfo mediaItem;

    public MediaItemEvent(EventTime eventTime, ItemInfo mediaItem) {
        this.eventTime = eventTime;
        this.mediaItem = mediaItem;
    }
}
