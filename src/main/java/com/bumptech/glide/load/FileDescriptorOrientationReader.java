/*
 * Reads an image's orientation from a rewindable file descriptor for one parser at a time. It
 * rewinds to the start, lets the parser read through a pooled buffered stream, then closes the
 * stream and rewinds again. ImageHeaders calls it once per parser.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public final class FileDescriptorOrientationReader implements ImageHeaders.OrientationReader {
    public final ParcelFileDescriptorRewinder rewinder;
    public final ArrayPool arrayPool;

    public FileDescriptorOrientationReader(ParcelFileDescriptorRewinder rewinder, ArrayPool arrayPool) {
        this.rewinder = rewinder;
        this.arrayPool = arrayPool;
    }

    @Override
    public final int getOrientation(ImageHeaderParser parser) throws IOException {
        RecyclableBufferedInputStream stream = null;

        try {
            // Rewinding first means each parser sees the file from its first byte, whatever
            // earlier readers consumed.
            stream = new RecyclableBufferedInputStream(new FileInputStream(this.rewinder.rewindAndGet().getFileDescriptor()), this.arrayPool);

            return parser.getOrientation(stream, this.arrayPool);
        } finally {
            if (stream != null) {
                try {
                    // A failed close is ignored, so the caller gets the parser's result or
                    // exception.
                    stream.close();
                } catch (IOException unused) {
                }
            }

            // Rewind the descriptor for the next reader
            this.rewinder.rewindAndGet();
        }
    }
}
