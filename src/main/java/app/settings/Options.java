package app.settings;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** The settings' options: a message with no fields yet. */
public final class Options extends GeneratedMessageLite<Options, Options.Builder> implements MessageLiteOrBuilder {
    private static final Options DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Options();
        GeneratedMessageLite.registerDefaultInstance(Options.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Options();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                return null;
        }
    }

    public static Options getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Options, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
