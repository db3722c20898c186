/*
 * Contract a renderer implements: lifecycle steps (configure, enable, start, stop, disable,
 * reset), stream attachment and offset, per-position rendering, status queries and message
 * handling.
 */
package app.ads2;

import com.google.android.gms.internal.ads.zzare;
import com.google.android.gms.internal.ads.zzars;

public interface Renderer {
    boolean isReady();

    boolean isEnded();

    void reset();

    void maybeThrowStreamError();

    void setStreamOffset(long offsetUs) throws zzare;

    int getTrackType();

    MediaStream getStream();

    void setIndex(int index);

    void disable();

    void start(zzars[] formats, MediaStream stream, long offsetUs);

    /**
     * Configuring, rendering, setting a stream offset and handling a message may throw zzare; the
     * other methods declare no checked exception.
     */
    void configure(RendererConfig config, zzars[] formats, MediaStream stream, long positionUs, boolean joining, long offsetUs) throws zzare;

    void handleMessage(int messageType, Object message) throws zzare;

    int getCapabilities();

    PlaybackTimeline getTimeline();

    RendererClock getMediaClock();

    void enable();

    void stop();

    void render(long positionUs, long elapsedRealtimeUs) throws zzare;

    boolean hasStream();

    boolean hasReadStreamToEnd();

}
