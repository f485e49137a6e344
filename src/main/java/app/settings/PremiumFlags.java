package app.settings;

/** Whether the user owns one of the premium subscriptions. */
public final class PremiumFlags {
    /**
     * Static and false until set; VipServersFragment reads it on each resume.
     */
    public static boolean premium;
}
