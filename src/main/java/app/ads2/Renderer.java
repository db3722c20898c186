package app.ads2;

import com.google.android.gms.internal.ads.zzare;
import com.google.android.gms.internal.ads.zzars;

/**
 * Player renderer contract. setStreamOffset, configure, handleMessage and render are the only
 * methods declared to throw zzare.
 */
public interface Renderer {
    boolean isReady();

    boolean isEnded();

    void reset();

    void maybeThrowStreamError();

    void setStreamOffset(long j) throws zzare;

    int getTrackType();

    MediaStream getStream();

    void setIndex(int i);

    void disable();

    void start(zzars[] formats, MediaStream stream, long j);

    void configure(RendererConfig config, zzars[] formats, MediaStream stream, long j, boolean z, long j2) throws zzare;

    void handleMessage(int i, Object obj) throws zzare;

    int getCapabilities();

    PlaybackTimeline getTimeline();

    RendererClock getMediaClock();

    void enable();

    void stop();

    void render(long j, long j2) throws zzare;

    boolean hasStream();

    boolean hasReadStreamToEnd();

}
