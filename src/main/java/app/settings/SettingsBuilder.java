package app.settings;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of {@link Settings}. */
public final class SettingsBuilder extends GeneratedMessageLite.Builder<Settings, SettingsBuilder> implements MessageLiteOrBuilder {
    SettingsBuilder(Object unused) {
        super(Settings.getDefaultInstance());
    }
}
