package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;

import pool.ByteArrayPool;
import stream.MarkableBufferedStream;

public final class a_2 implements c_2.b_2 {
    public final ParcelFileDescriptorRewinder a;
    public final ByteArrayPool b;

    public a_2(ParcelFileDescriptorRewinder rewinder, ByteArrayPool arrayPool) {
        this.a = rewinder;
        this.b = arrayPool;
    }

    public final ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
        MarkableBufferedStream stream = null;
        try {
            stream = new MarkableBufferedStream(new FileInputStream(a.a().getFileDescriptor()), b);
            return parser.c(stream);
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException unused) {
                }
            }
            // Rewind the descriptor for the next reader
            a.a();
        }
    }
}
