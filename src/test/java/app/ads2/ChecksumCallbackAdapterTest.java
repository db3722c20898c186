/*
 * Checks that ChecksumCallbackAdapter completes its ResultFuture with the lower-case hex of the
 * first type-8 checksum, or with null when there is none.
 */
package app.ads2;

import static org.junit.Assert.*;

import android.content.pm.ApkChecksum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ChecksumCallbackAdapterTest {

    @Test
    public void completesWithTheHexOfTheFirstType8ChecksumOrNull() throws Exception {
        ResultFuture result = new ResultFuture();
        new ChecksumCallbackAdapter(result).onChecksumsReady(Arrays.asList(
                new ApkChecksum(null, 2, new byte[] {1}),
                new ApkChecksum(null, 8, new byte[] {0x0f, (byte) 0xa0, -1}),
                new ApkChecksum(null, 8, new byte[] {2})));
        // The second type-8 entry is ignored. Bytes 0x0f, 0xa0 and -1 give "0f", "a0" and "ff", so
        // leading zeros are kept and negative bytes are read unsigned.
        assertEquals("0fa0ff", result.get());

        ResultFuture none = new ResultFuture();
        new ChecksumCallbackAdapter(none).onChecksumsReady(Collections.singletonList(new ApkChecksum(null, 2, new byte[] {1})));
        assertNull(none.get());
        ResultFuture missing = new ResultFuture();
        // A null list still completes the future, so a waiting caller is not left hanging.
        new ChecksumCallbackAdapter(missing).onChecksumsReady(null);
        assertTrue(missing.isDone());
        assertNull(missing.get());
    }
}
