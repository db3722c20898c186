/*
 * Asks a list of image header parsers, in list order, for an image's orientation or type, and
 * returns the first answer that is not the unknown value. Each variant puts the source back at its
 * start after every parser so the next parser reads the same bytes. Streams use mark and reset,
 * buffers use ByteBufferUtil.rewind, and file descriptors get a fresh stream over the rewound
 * descriptor. An empty parser list, or parsers that all answer unknown, gives UNKNOWN_ORIENTATION
 * or ImageType.UNKNOWN.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.ByteBufferUtil;

public final class ImageHeaderParserUtils {

    public static int getOrientation(List<ImageHeaderParser> parsers, InputStream inputStream, ArrayPool byteArrayPool) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.UNKNOWN_ORIENTATION;
        }
        // A stream without mark support is wrapped in a pooled buffered stream. Only the wrapper
        // can be reset, and the caller's original stream stays advanced by whatever the wrapper
        // read from it.
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, byteArrayPool);
        }
        // 5242880 bytes is 5 MiB. A parser that reads past this limit before the reset may make
        // the reset fail.
        inputStream.mark(5242880);

        int orientation;
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                orientation = parser.getOrientation(inputStream, byteArrayPool);
            } finally {
                // Resetting in finally also runs when a parser throws, so the stream is back at
                // the mark before the exception propagates.
                inputStream.reset();
            }
            // The first known answer wins, so parsers earlier in the list take priority.
            if (orientation != ImageHeaderParser.UNKNOWN_ORIENTATION) {
                return orientation;
            }
        }
        orientation = ImageHeaderParser.UNKNOWN_ORIENTATION;

        return orientation;
    }

    public static ImageType getType(
            List<ImageHeaderParser> parsers, InputStream inputStream, final ArrayPool byteArrayPool) throws IOException {
        ImageType imageType;

        if (inputStream == null) {
            imageType = ImageType.UNKNOWN;
        } else {
            // Uses the same wrap and 5 MiB mark as getOrientation, so each parser starts from the
            // same byte.
            if (!inputStream.markSupported()) {
                inputStream = new RecyclableBufferedInputStream(inputStream, byteArrayPool);
            }
            inputStream.mark(5242880);

            int size = parsers.size();
            for (int i = 0; i < size; i++) {
                ImageHeaderParser parser = parsers.get(i);
                try {
                    imageType = parser.getType(inputStream);
                } finally {
                    inputStream.reset();
                }
                if (imageType != ImageType.UNKNOWN) {
                    return imageType;
                }
            }
            imageType = ImageType.UNKNOWN;
        }

        return imageType;
    }

    /**
     * This variant has no mark/reset. Each parser gets the same buffer, and
     * ByteBufferUtil.rewind is applied to it after each attempt.
     */
    public static ImageType getType(List<ImageHeaderParser> parsers, ByteBuffer buffer)
            throws IOException {
        ImageType imageType;

        if (buffer == null) {
            imageType = ImageType.UNKNOWN;
        } else {
            int size = parsers.size();
            for (int i = 0; i < size; i++) {
                ImageHeaderParser parser = parsers.get(i);
                try {
                    imageType = parser.getType(buffer);
                } finally {
                    // Rewinding in finally restores the position for the next parser even if this
                    // one throws.
                    ByteBufferUtil.rewind(buffer);
                }
                if (imageType != ImageType.UNKNOWN) {
                    return imageType;
                }
            }
            imageType = ImageType.UNKNOWN;
        }

        return imageType;
    }

    /*
     * Glide's own decoders also call these three forms, so they are kept here beside the ones above.
     * The buffer form rewinds after each parser; the file-descriptor form reads each parser from a
     * fresh stream over the rewound descriptor.
     */
    public static int getOrientation(List<ImageHeaderParser> parsers, ByteBuffer buffer, ArrayPool byteArrayPool)
            throws IOException {
        // A null buffer answers unknown without calling any parser.
        if (buffer == null) {
            return ImageHeaderParser.UNKNOWN_ORIENTATION;
        }
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            int orientation;
            try {
                orientation = parsers.get(i).getOrientation(buffer, byteArrayPool);
            } finally {
                ByteBufferUtil.rewind(buffer);
            }
            if (orientation != ImageHeaderParser.UNKNOWN_ORIENTATION) {
                return orientation;
            }
        }
        return ImageHeaderParser.UNKNOWN_ORIENTATION;
    }

    public static int getOrientation(List<ImageHeaderParser> parsers, ParcelFileDescriptorRewinder rewinder,
            ArrayPool byteArrayPool) throws IOException {
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            // Each parser gets a new stream over the descriptor just rewound by rewindAndGet, so
            // bytes buffered for an earlier parser are never reused.
            InputStream stream = new RecyclableBufferedInputStream(
                    new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
            int orientation;
            try {
                orientation = parsers.get(i).getOrientation(stream, byteArrayPool);
            } finally {
                // This parser's stream is closed before the next one is opened. The descriptor is
                // rewound again, so it is left at the start after every parser, including the last
                // one.
                stream.close();
                rewinder.rewindAndGet();
            }
            if (orientation != ImageHeaderParser.UNKNOWN_ORIENTATION) {
                return orientation;
            }
        }
        return ImageHeaderParser.UNKNOWN_ORIENTATION;
    }

    public static ImageType getType(List<ImageHeaderParser> parsers, ParcelFileDescriptorRewinder rewinder,
            ArrayPool byteArrayPool) throws IOException {
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            // Uses the same fresh stream per parser and the same rewind as the file-descriptor
            // getOrientation.
            InputStream stream = new RecyclableBufferedInputStream(
                    new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
            ImageType imageType;
            try {
                imageType = parsers.get(i).getType(stream);
            } finally {
                stream.close();
                rewinder.rewindAndGet();
            }
            if (imageType != ImageType.UNKNOWN) {
                return imageType;
            }
        }
        return ImageType.UNKNOWN;
    }
}
