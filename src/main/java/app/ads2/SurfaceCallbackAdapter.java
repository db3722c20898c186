/*
 * Adapter that turns surface-holder and texture-view lifecycle callbacks into calls on the owning
 * player, setting or clearing its video output and reporting surface size. Several other listener
 * interfaces are implemented, but only offload sleep and audio focus have bodies here.
 */
package app.ads2;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

/**
 * Forwards surface and texture lifecycle callbacks to the owning player.
 */
public final class SurfaceCallbackAdapter
        implements SurfaceHolder.Callback,
                   TextureView.SurfaceTextureListener,
                   VideoEventListener, AudioEventListener, TextOutputListener, MetadataOutputListener,
                   SphericalSurfaceListener, AudioFocusControl, NoisyAudioListener, OffloadListener {

    public final PlayerImpl host;

    @Override
    public void onSleepingForOffloadChanged(boolean sleeping) {
        // A change in offload sleep state only triggers a wake-lock update on the host.
        this.host.updateWakeLocks();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {}

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        this.host.notifySurfaceSize(w, h);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // A destroyed surface is reported as size 0 by 0.
        this.host.notifySurfaceSize(0, 0);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture st, int w, int h) {
        // Wraps the texture in a new Surface, makes it the video output, and keeps it in
        // host.ownedSurface so the host holds a reference to the surface it created.
        Surface surface = new Surface(st);
        this.host.setVideoOutput(surface);
        this.host.ownedSurface = surface;
        this.host.notifySurfaceSize(w, h);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture st, int w, int h) {
        this.host.notifySurfaceSize(w, h);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
        this.host.setVideoOutput(null);
        this.host.notifySurfaceSize(0, 0);
        // Returning true tells the TextureView that no further rendering will happen on the
        // texture, so the view releases it.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        // intentionally empty
    }

    @Override public void onAudioFocusChanged(boolean hasFocus) {}

    public SurfaceCallbackAdapter(PlayerImpl host) {
        this.host = host;
    }
}
