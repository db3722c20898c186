package app.ads2;

import android.media.AudioTrack;

/**
 * Flushes and releases an audio track on its own thread, then opens the owner's
 * release condition.
 */
public final class AudioTrackReleaser extends Thread {
    public final AudioOutput owner;
    public final AudioTrack track;

    public AudioTrackReleaser(AudioOutput audioSink, AudioTrack audioTrack) {
        super("ExoPlayer:AudioTrackReleaseThread");
        this.owner = audioSink;
        this.track = audioTrack;
    }

    @Override
    public final void run() {
        try {
            track.flush();
            track.release();
        } finally {
            // Opened in finally, so the owner is released even if flush or release throws.
            owner.releaseCondition.open();
        }
    }


}
