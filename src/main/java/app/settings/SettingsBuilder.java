package app.settings;

import com.google.protobuf.GeneratedMessageLite;

/** Builder of {@link Settings}. */
public final class SettingsBuilder extends GeneratedMessageLite.Builder<Settings, SettingsBuilder> {
    /**
     * The argument is ignored; building always starts from the default Settings message.
     */
    SettingsBuilder(Object unused) {
        super(Settings.getDefaultInstance());
    }
}
