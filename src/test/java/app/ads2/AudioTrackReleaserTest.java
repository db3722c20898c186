/*
 * Checks that AudioTrackReleaser releases an AudioTrack and then opens the sink's
 * releaseCondition, including when release itself throws.
 */
package app.ads2;

import static org.junit.Assert.*;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AudioTrackReleaserTest {

    /**
     * Builds a real track whose release can be made to throw after the real release has already
     * run.
     */
    private static AudioTrack track(boolean releaseThrows) {
        return new AudioTrack(AudioManager.STREAM_MUSIC, 44100, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, 4096, AudioTrack.MODE_STREAM) {
            @Override
            public void release() {
                super.release();
                if (releaseThrows) {
                    throw new IllegalStateException("release failed");
                }
            }
        };
    }

    @Test
    public void releasesTheTrackAndOpensTheConditionEvenWhenReleaseThrows() throws Exception {
        AudioOutput sink = new AudioOutput();
        // The condition is closed first, so a true result from block(1) shows that the releaser
        // opened it.
        sink.releaseCondition.close();
        AudioTrack track = track(false);
        AudioTrackReleaser releaser = new AudioTrackReleaser(sink, track);
        releaser.start();
        releaser.join();
        assertEquals(AudioTrack.STATE_UNINITIALIZED, track.getState());
        assertTrue(sink.releaseCondition.block(1));

        sink.releaseCondition.close();
        // run is called directly so that the exception surfaces in this thread. The condition is
        // still opened afterwards.
        assertThrows(IllegalStateException.class, new AudioTrackReleaser(sink, track(true))::run);
        assertTrue(sink.releaseCondition.block(1));
    }
}
