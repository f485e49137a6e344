/*
 * Asks a list of header parsers, in order, for an image's orientation or type, and returns the
 * first answer that isn't unknown. The stream versions share one stream among the parsers by
 * marking it and resetting it after each parser. The reader versions leave rewinding to an
 * OrientationReader or TypeReader, such as the file-descriptor readers, which start every parser
 * at the beginning. An empty list, or no parser that knows the answer, gives the unknown value.
 */
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public final class ImageHeaders {
    public static int getOrientation(List<ImageHeaderParser> parsers, InputStream stream, ArrayPool arrayPool)
            throws IOException {
        // A null stream gives unknown without asking any parser.
        if (stream == null) {
            return ImageHeaderParser.UNKNOWN_ORIENTATION;
        }

        if (!stream.markSupported()) {
            // mark and reset are needed below, so a stream without them is wrapped in a pooled
            // buffered stream that has them.
            stream = new RecyclableBufferedInputStream(stream, arrayPool);
        }

        // Each parser reads from the mark and the stream is reset afterwards
        stream.mark(5242880);
        int size = parsers.size();
        int orientation = ImageHeaderParser.UNKNOWN_ORIENTATION;

        for (int index = 0; index < size; index++) {
            ImageHeaderParser parser = parsers.get(index);

            int result;
            try {
                result = parser.getOrientation(stream, arrayPool);
            } finally {
                // The reset sits in finally, so the next parser, or the caller after an exception,
                // finds the stream back at the mark.
                stream.reset();
            }

            // For example, if the first parser answers unknown and the second answers 6, the
            // result is 6 and later parsers are not asked.
            if (result != ImageHeaderParser.UNKNOWN_ORIENTATION) {
                orientation = result;
                break;
            }
        }

        return orientation;
    }

    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, InputStream stream,
                                                      ArrayPool arrayPool) throws IOException {
        if (stream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        if (!stream.markSupported()) {
            stream = new RecyclableBufferedInputStream(stream, arrayPool);
        }

        // Each parser reads from the mark and the stream is reset afterwards
        stream.mark(5242880);
        int size = parsers.size();

        for (int index = 0; index < size; index++) {
            ImageHeaderParser parser = parsers.get(index);

            ImageHeaderParser.ImageType type;
            try {
                type = parser.getType(stream);
            } finally {
                stream.reset();
            }

            // Same rule as for orientation: the first answer that isn't UNKNOWN wins and ends the
            // loop.
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Each reader call does its own rewinding, so no mark is needed here.
     */
    public static int getOrientation(List<ImageHeaderParser> parsers, OrientationReader reader) throws IOException {
        int size = parsers.size();

        for (int index = 0; index < size; index++) {
            ImageHeaderParser parser = parsers.get(index);

            int orientation = reader.getOrientation(parser);
            if (orientation != ImageHeaderParser.UNKNOWN_ORIENTATION) {
                return orientation;
            }
        }

        return ImageHeaderParser.UNKNOWN_ORIENTATION;
    }

    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, TypeReader reader)
            throws IOException {
        int size = parsers.size();

        for (int index = 0; index < size; index++) {
            ImageHeaderParser parser = parsers.get(index);
            ImageHeaderParser.ImageType type = reader.getType(parser);
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    // Reads the orientation from a rewindable source
    public interface OrientationReader {
        int getOrientation(ImageHeaderParser parser) throws IOException;
    }

    // Reads the image type from a rewindable source
    public interface TypeReader {
        ImageHeaderParser.ImageType getType(ImageHeaderParser parser) throws IOException;
    }
}
