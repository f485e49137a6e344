/*
 * Appends four strings to the given builder in order and returns the builder's entire content,
 * including anything it already held.
 */
package r;

/** String helper outlined from the app's code. */
public final class b_2 {
    public static String a(StringBuilder builder, String first, String second, String third, String fourth) {
        return builder.append(first).append(second).append(third).append(fourth).toString();
    }
}
