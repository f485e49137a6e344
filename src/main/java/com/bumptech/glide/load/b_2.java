package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;

import pool.ByteArrayPool;
import stream.MarkableBufferedStream;

public final class b_2 implements c_2.a_2 {
    public final ParcelFileDescriptorRewinder a;
    public final ByteArrayPool b;

    public b_2(ParcelFileDescriptorRewinder rewinder, ByteArrayPool arrayPool) {
        this.a = rewinder;
        this.b = arrayPool;
    }

    public final int a(ImageHeaderParser parser) throws IOException {
        MarkableBufferedStream stream = null;

        try {
            stream = new MarkableBufferedStream(new FileInputStream(this.a.a().getFileDescriptor()), this.b);

            return parser.b(stream, this.b);
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException unused) {
                }
            }

            // Rewind the descriptor for the next reader
            this.a.a();
        }
    }
}
