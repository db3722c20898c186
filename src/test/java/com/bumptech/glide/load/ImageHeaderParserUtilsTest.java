/*
 * Checks that ImageHeaderParserUtils asks each parser in list order and gives every parser the
 * input from its first byte, even after an earlier parser moved through it. A first parser skips
 * ahead and returns nothing useful. The default parser behind it must still find the Exif
 * orientation in the JPEG bytes and the PNG type, both from streams that can't be marked and from
 * ByteBuffers.
 */
package com.bumptech.glide.load;

import static org.junit.Assert.*;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ImageHeaderParserUtilsTest {
    // SOI, then an APP1 Exif segment whose one IFD entry is orientation (0x0112) = 6.
    private static final byte[] JPEG = bytes(0xFF, 0xD8, 0xFF, 0xE1, 0, 34, 'E', 'x', 'i', 'f', 0, 0,
            'M', 'M', 0, 42, 0, 0, 0, 8, 0, 1, 0x01, 0x12, 0, 3, 0, 0, 0, 1, 0, 6, 0, 0, 0, 0, 0, 0, 0xFF, 0xD9);
    // PNG signature, IHDR length and name, width, height, bit depth, colour type 6 (with alpha).
    private static final byte[] PNG = bytes(0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 13, 'I', 'H', 'D', 'R',
            0, 0, 0, 1, 0, 0, 0, 1, 8, 6, 0, 0, 0);

    /**
     * Takes ints so that values above 127 can be written; the cast keeps the low eight bits, so
     * 0xFF becomes -1.
     */
    private static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = (byte) values[i];
        }
        return out;
    }

    /**
     * ByteArrayInputStream supports mark and reset; this wrapper reports that it doesn't, so the
     * test covers streams whose mark can't be used.
     */
    private static InputStream unmarkable(byte[] data) {
        return new FilterInputStream(new ByteArrayInputStream(data)) {
            @Override
            public boolean markSupported() {
                return false;
            }
        };
    }

    @Test
    public void orientationAndTypeThroughGlidesDefaultParser() throws Exception {
        ArrayPool pool = new LruArrayPool();
        // A parser that reads the stream and knows nothing: the next one must still start at byte 0.
        ImageHeaderParser consuming = new ImageHeaderParser() {
            @Override
            public int getOrientation(InputStream is, ArrayPool byteArrayPool) throws IOException {
                // Moves the stream 8 bytes on and reports no orientation, so the next parser gets
                // a stream that has to be back at its start.
                is.skip(8);
                return -1;
            }

            @Override
            public ImageType getType(InputStream is) throws IOException {
                is.skip(8);
                return ImageType.UNKNOWN;
            }

            @Override
            public int getOrientation(ByteBuffer buffer, ArrayPool byteArrayPool) {
                buffer.position(8);
                return -1;
            }

            @Override
            public ImageType getType(ByteBuffer buffer) {
                buffer.position(8);
                return ImageType.UNKNOWN;
            }
        };
        // Order matters: the consuming parser runs first, so the position it moved stands in the
        // way of the default parser.
        List<ImageHeaderParser> parsers = Arrays.asList(consuming, new DefaultImageHeaderParser());
        assertEquals(6, ImageHeaderParserUtils.getOrientation(parsers, unmarkable(JPEG), pool));
        assertEquals(ImageType.PNG_A, ImageHeaderParserUtils.getType(parsers, unmarkable(PNG), pool));
        // A null stream gives -1, the same value as an unknown orientation.
        assertEquals(-1, ImageHeaderParserUtils.getOrientation(parsers, (InputStream) null, pool));
        // The buffer forms that Glide's own decoders call.
        assertEquals(6, ImageHeaderParserUtils.getOrientation(parsers, ByteBuffer.wrap(JPEG), pool));
        assertEquals(ImageType.JPEG, ImageHeaderParserUtils.getType(parsers, ByteBuffer.wrap(JPEG)));
    }
}
