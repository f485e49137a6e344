/* Stand-in for Google Mobile Ads, which can't be had here. */
package a0;

import android.util.Log;

public final class b_2 {
    public static void B(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
