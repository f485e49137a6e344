package app.settings;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Settings extends GeneratedMessageLite<Settings, SettingsBuilder> implements MessageLiteOrBuilder {
    private static final Settings DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Settings();
        GeneratedMessageLite.registerDefaultInstance(Settings.class, DEFAULT_INSTANCE);
    }

    private Options options;
    private int revision;

    // Dispatches the message runtime's per-type operations.
    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Settings();
            }

            case NEW_BUILDER: {
                return new SettingsBuilder(null);
            }

            case BUILD_MESSAGE_INFO: {
                final Object[] objects = new Object[2];
                objects[0] = "options";
                objects[1] = "revision";
                final String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\u0004";
                return newMessageInfo(Settings.DEFAULT_INSTANCE, info, objects);

            }

            case GET_DEFAULT_INSTANCE: {
                return Settings.DEFAULT_INSTANCE;
            }

            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }

            default: {
                return null;
            }
        }
    }

    public final Options getOptions() {
        return (this.options == null) ? Options.getDefaultInstance() : this.options;
    }

    public final int getRevision() {
        return this.revision;
    }

    public static Settings getDefaultInstance() {
        return Settings.DEFAULT_INSTANCE;
    }

    public static void setOptions(final Settings settings, final Options options) {
        settings.options = options;
    }

    public static void setRevision(final Settings settings, final int revision) {
        settings.revision = revision;
    }

    public static Settings parseFrom(final CodedInputStream input, final ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(Settings.DEFAULT_INSTANCE, input, registry);
    }

    public static SettingsBuilder newBuilder() {
        return (SettingsBuilder) Settings.DEFAULT_INSTANCE.createBuilder();
    }

    public static Settings instance() {
        return Settings.DEFAULT_INSTANCE;
    }
}
