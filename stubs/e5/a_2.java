/* Stand-in for Google Play Billing, which can't be had here: the store answers unpaid. */
package e5;

import android.os.Bundle;
import android.util.Log;

/** The billing log. */
public final class a_2 {
    public static int a(Bundle bundle, String tag) {
        return bundle == null ? 6 : bundle.getInt("RESPONSE_CODE");
    }

    public static String d(Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }

    public static void e(String tag, String message) {
        // Always logs; Play Billing first checks Log.isLoggable.
        Log.v(tag, message);
    }

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }
}
