package app.ads2;

import android.view.Surface;

/**
 * Stand-in for the ad SDK's media player, as the surface callbacks see it: its video output, the
 * surface it made itself, the surface size it last reported and its wake-lock state.
 */
public class PlayerImpl {
    public Object videoOutput;
    public Surface ownedSurface;
    public int surfaceWidth;
    public int surfaceHeight;
    public boolean playWhenReady;
    public boolean sleepingForOffload;
    public boolean stayAwake;

    /** Sets the output, releasing the surface the player made for the one it replaces. */
    public void setVideoOutput(Object output) {
        if (ownedSurface != null && ownedSurface != output) {
            ownedSurface.release();
            ownedSurface = null;
        }
        videoOutput = output;
    }

    public void notifySurfaceSize(int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
    }

    /** The player keeps the device awake while it plays and audio offload is not asleep. */
    public void updateWakeLocks() {
        stayAwake = playWhenReady && !sleepingForOffload;
    }
}
