/*
 * Checks that Settings serializes to exact protobuf wire bytes and parses back equal, and that the
 * default instance is empty.
 */
package app.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import org.junit.Test;

public class SettingsTest {
    @Test
    public void writtenSettingsReadBackAlike() throws Exception {
        Settings settings = Settings.newBuilder().build();
        // setRevision and setOptions are static and change the already built message in place.
        Settings.setRevision(settings, 7);
        Settings.setOptions(settings, Options.getDefaultInstance());
        // Tag 0x0a is field 1 with wire type 2, followed by length 0x00; tag 0x10 is field 2 with
        // varint type, followed by 7.
        byte[] bytes = settings.toByteArray();
        // options: field 1, an empty message; revision: field 2, varint 7
        assertArrayEquals(new byte[] {0x0a, 0x00, 0x10, 0x07}, bytes);

        Settings read = Settings.parseFrom(CodedInputStream.newInstance(bytes), ExtensionRegistryLite.getEmptyRegistry());
        assertEquals(7, read.getRevision());
        assertEquals(Options.getDefaultInstance(), read.getOptions());
        assertEquals(settings, read);
    }

    @Test
    public void defaultInstanceIsEmpty() {
        Settings settings = Settings.getDefaultInstance();
        assertEquals(0, settings.getRevision());
        assertSame(Options.getDefaultInstance(), settings.getOptions());
        // A zero revision and unset options write no bytes at all.
        assertEquals(0, settings.toByteArray().length);
    }
}
