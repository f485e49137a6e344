package app.settings;

import app.settings.ba2;
import app.settings.c92;
import app.settings.gb2;
import app.settings.o92;
import app.settings.qb2;

public final class Settings extends ba2<Settings, SettingsBuilder> implements gb2 {
    private static final Settings DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Settings();
        ba2.s(Settings.class, DEFAULT_INSTANCE);
    }

    private Options options;
    private int revision;

    // Dispatches the message runtime's per-type operations by their ordinal.
    @Override
    public final Object t(final int method, final Object arg0) {
        switch (method - 1) {
            case 3: {
                return new Settings();
            }

            case 4: {
                return new SettingsBuilder(null);
            }

            case 2: {
                final Object[] objects = new Object[2];
                objects[0] = "";
                objects[1] = "";
                final String s = "";
                final Settings defaultInstance = Settings.DEFAULT_INSTANCE;
                return new qb2(defaultInstance, s, objects);

            }

            case 5: {
                return Settings.DEFAULT_INSTANCE;
            }

            case 0: {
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

    public static Settings parseFrom(final c92 input, final o92 registry) {
        return ba2.m(Settings.DEFAULT_INSTANCE, input, registry);
    }

    public static SettingsBuilder newBuilder() {
        return (SettingsBuilder) Settings.DEFAULT_INSTANCE.n();
    }

    public static Settings instance() {
        return Settings.DEFAULT_INSTANCE;
    }
}
