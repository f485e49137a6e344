/* Stand-in for Google Mobile Ads, which can't be had here. */
package ads;

import android.content.Context;

public final class MobileAdsHelper {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls back at once; Mobile Ads waits for initialization.
        listener.onInitializationComplete();
    }
}
