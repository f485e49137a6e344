/*
 * Tests Glide's ImageHeaders entry points, which run a list of parsers over an image header,
 * through plain streams, file-descriptor readers, a null stream and a stream without mark support.
 * Two tiny hand-built images give known answers: JPEG with orientation 6, and PNG with orientation
 * -1 because it carries no EXIF.
 */
package com.bumptech.glide.load;

import static org.junit.Assert.assertEquals;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageHeaderTest {
    /** SOI, then an APP1 EXIF segment (big-endian TIFF) with one entry: orientation 6. */
    private static final byte[] JPEG = bytes(0xFF, 0xD8, 0xFF, 0xE1, 0x00, 0x22, 'E', 'x', 'i', 'f', 0, 0,
            'M', 'M', 0x00, 0x2A, 0, 0, 0, 8, 0, 1, 0x01, 0x12, 0, 3, 0, 0, 0, 1, 0, 6, 0, 0, 0, 0, 0, 0, 0xFF, 0xD9);
    /** The PNG signature and an IHDR of a 1x1 RGB image. */
    private static final byte[] PNG = bytes(0x89, 'P', 'N', 'G', 0x0D, 0x0A, 0x1A, 0x0A, 0, 0, 0, 0x0D, 'I', 'H', 'D', 'R',
            0, 0, 0, 1, 0, 0, 0, 1, 8, 2, 0, 0, 0, 0x90, 0x77, 0x53, 0xDE);

    private final List<ImageHeaderParser> parsers = Arrays.asList(new DefaultImageHeaderParser());
    /**
     * Supplies the byteArrayPool argument that orientation parsing takes.
     */
    private final ArrayPool pool = new LruArrayPool();

    private static byte[] bytes(int... values) {
        byte[] result = new byte[values.length];
        for (int index = 0; index < values.length; index++) {
            // The cast keeps the low eight bits, so 0xFF becomes byte -1; taking ints lets values
            // above 127 be written without casts.
            result[index] = (byte) values[index];
        }
        return result;
    }

    private static ParcelFileDescriptorRewinder descriptor(byte[] image) throws IOException {
        File file = File.createTempFile("image", ".bin");
        Files.write(file.toPath(), image);
        // The rewinder lets a reader seek the descriptor back to its start; the file is opened
        // read-only.
        return new ParcelFileDescriptorRewinder(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
    }

    @Test
    public void typeAndOrientationFromStreamsAndDescriptors() throws IOException {
        assertEquals(ImageHeaderParser.ImageType.JPEG, ImageHeaders.getType(parsers, new ByteArrayInputStream(JPEG), pool));
        assertEquals(6, ImageHeaders.getOrientation(parsers, new ByteArrayInputStream(JPEG), pool));
        assertEquals(ImageHeaderParser.ImageType.PNG, ImageHeaders.getType(parsers, new ByteArrayInputStream(PNG), pool));
        assertEquals(-1, ImageHeaders.getOrientation(parsers, new ByteArrayInputStream(PNG), pool));

        assertEquals(ImageHeaderParser.ImageType.JPEG, ImageHeaders.getType(parsers, new FileDescriptorTypeReader(descriptor(JPEG), pool)));
        assertEquals(6, ImageHeaders.getOrientation(parsers, new FileDescriptorOrientationReader(descriptor(JPEG), pool)));
        assertEquals(ImageHeaderParser.ImageType.PNG, ImageHeaders.getType(parsers, new FileDescriptorTypeReader(descriptor(PNG), pool)));
        assertEquals(-1, ImageHeaders.getOrientation(parsers, new FileDescriptorOrientationReader(descriptor(PNG), pool)));
    }

    @Test
    public void nullStreamIsUnknown() throws IOException {
        // A null stream gives -1 and UNKNOWN rather than throwing.
        assertEquals(-1, ImageHeaders.getOrientation(parsers, null, pool));
        assertEquals(ImageHeaderParser.ImageType.UNKNOWN, ImageHeaders.getType(parsers, null, pool));
    }

    @Test
    public void unmarkableStreamIsWrappedAndEachParserReadsFromStart() throws IOException {
        // greedy consumes eight bytes and returns no answer, so the second parser finds the JPEG
        // only if ImageHeaders restarts it at byte 0; from byte 8 it would start inside the Exif
        // identifier.
        ImageHeaderParser greedy = new ImageHeaderParser() {
            @Override
            public ImageType getType(InputStream is) throws IOException {
                is.read(new byte[8]);
                return ImageType.UNKNOWN;
            }

            @Override
            public ImageType getType(ByteBuffer byteBuffer) {
                return ImageType.UNKNOWN;
            }

            @Override
            public int getOrientation(InputStream is, ArrayPool byteArrayPool) throws IOException {
                is.read(new byte[8]);
                return -1;
            }

            @Override
            public int getOrientation(ByteBuffer byteBuffer, ArrayPool byteArrayPool) {
                return -1;
            }
        };
        List<ImageHeaderParser> both = Arrays.asList(greedy, new DefaultImageHeaderParser());
        assertEquals(ImageHeaderParser.ImageType.JPEG, ImageHeaders.getType(both, unmarkable(JPEG), pool));
        assertEquals(6, ImageHeaders.getOrientation(both, unmarkable(JPEG), pool));
    }

    private static InputStream unmarkable(byte[] image) {
        return new FilterInputStream(new ByteArrayInputStream(image)) {
            @Override
            public boolean markSupported() {
                // Reporting no mark support means ImageHeaders cannot reset the stream as it was
                // given.
                return false;
            }
        };
    }
}
