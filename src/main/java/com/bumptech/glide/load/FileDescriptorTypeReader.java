/*
 * Does for the image type what the orientation reader does for orientation. It rewinds the
 * descriptor, lets one parser read it through a pooled buffered stream, then closes the stream and
 * rewinds again so that the next parser also starts at the beginning.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public final class FileDescriptorTypeReader implements ImageHeaders.TypeReader {
    public final ParcelFileDescriptorRewinder rewinder;
    public final ArrayPool arrayPool;

    public FileDescriptorTypeReader(ParcelFileDescriptorRewinder rewinder, ArrayPool arrayPool) {
        this.rewinder = rewinder;
        this.arrayPool = arrayPool;
    }

    @Override
    public final ImageHeaderParser.ImageType getType(ImageHeaderParser parser) throws IOException {
        RecyclableBufferedInputStream stream = null;
        try {
            stream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), arrayPool);
            // If the parser throws, the finally block still closes the stream and rewinds before
            // the exception leaves.
            return parser.getType(stream);
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException unused) {
                }
            }
            // Rewind the descriptor for the next reader
            rewinder.rewindAndGet();
        }
    }
}
