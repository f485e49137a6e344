/*
 * Appends both strings to the given builder, which keeps them, and returns its whole text.
 */
package androidx.appcompat.widget;

/** String helper outlined from the app's code. */
public final class d0_2 {
    public static String b(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
