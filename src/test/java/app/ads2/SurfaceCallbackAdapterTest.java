/*
 * Checks that SurfaceCallbackAdapter forwards TextureView and SurfaceHolder surface events, and an
 * offload-sleep change, to the PlayerImpl host's fields.
 */
package app.ads2;

import static org.junit.Assert.*;

import android.graphics.SurfaceTexture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SurfaceCallbackAdapterTest {

    @Test
    public void surfaceAndPlayerEventsReachTheHost() {
        PlayerImpl host = new PlayerImpl();
        SurfaceCallbackAdapter adapter = new SurfaceCallbackAdapter(host);
        SurfaceTexture texture = new SurfaceTexture(0);
        // A new texture makes the host create a surface of its own, use it as the video output and
        // record its size.
        adapter.onSurfaceTextureAvailable(texture, 640, 360);
        assertNotNull(host.ownedSurface);
        assertSame(host.ownedSurface, host.videoOutput);
        assertEquals(360, host.surfaceHeight);

        // Returning true tells the TextureView that the texture may be released. The host drops
        // its output and resets the size to 0.
        assertTrue(adapter.onSurfaceTextureDestroyed(texture));
        assertNull(host.videoOutput);
        assertEquals(0, host.surfaceWidth);

        adapter.surfaceChanged(null, 0, 320, 240);
        assertEquals(320, host.surfaceWidth);
        adapter.surfaceDestroyed(null);
        assertEquals(0, host.surfaceHeight);

        host.playWhenReady = true;
        // The host wants to stay awake when it has stopped sleeping for offload and playWhenReady
        // is set.
        adapter.onSleepingForOffloadChanged(false);
        assertTrue(host.stayAwake);
    }
}
