package app.ads2;

import com.google.android.gms.internal.ads.zzbr;

import java.io.IOException;

/** Stand-in for the ad SDK's player analytics listener: the player and load callbacks a collector takes. */
public interface PlaybackAnalytics {
    void onLoadCompleted(int windowIndex, PeriodId periodId, LoadInfo loadEventInfo, LoadData mediaLoadData);

    void onLoadError(int windowIndex, PeriodId periodId, LoadInfo loadEventInfo, LoadData mediaLoadData,
            IOException error, boolean wasCanceled);

    void onLoadStarted(int windowIndex, PeriodId periodId, LoadInfo loadEventInfo, LoadData mediaLoadData);

    void onUpstreamDiscarded(int windowIndex, PeriodId periodId, LoadData mediaLoadData);

    void onLoadCanceled(int windowIndex, PeriodId periodId, LoadInfo loadEventInfo, LoadData mediaLoadData);

    void onPlayerErrorSnapshot(zzbr error);

    void onPositionDiscontinuity(PositionSnapshot oldPosition, PositionSnapshot newPosition, int reason);

    void onAudioAttributesChanged(AudioAttributesInfo audioAttributes);

    void onMetadataChanged(MetadataInfo mediaMetadata);

    void onPlayWhenReadyChanged(boolean playWhenReady, int reason);

    void onRepeatStateChanged(int repeatState);

    void onCuesChanged(CueList cues);

    void onPlaybackStateChanged(boolean playWhenReady, int playbackState);

    void onPlayerErrorChanged(ErrorInfo playbackException);

    void onPlaybackSuppressionChanged(int reason, boolean isSuppressed);

    void onPlayerError(zzbr playbackException);

    void onTrackSelectionChanged(SelectionParameters trackSelectionParameters);

    void onRepeatModeChanged(int repeatMode);

    void onMediaItemTransition(ItemInfo mediaItem, int reason);

    void onDeviceInfoChanged(DeviceDetails deviceInfo);

    void onVideoSizeChanged(int w, int h);

    void onVolumeChanged(float volume);

    void onShuffleModeChanged(boolean shuffleModeEnabled);

    void onSkipSilenceChanged(boolean skipSilence);

    void onIsLoadingChanged(boolean isLoading);

    void onTimelineSnapshot(MediaTimeline timeline, int reason);

    void onPlayerReleased();
}
