/* Stand-in for Google Mobile Ads, which can't be had here. */
package t4;

public final class j_2 {
    public static void e(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
