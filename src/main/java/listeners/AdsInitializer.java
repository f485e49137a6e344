/*
 * One shared instance that only writes a debug log line when initialization completes.
 */
package listeners;

import android.util.Log;

import ads.OnInitializationCompleteListener;

/** Hears that the ads SDK is ready. */
public final class AdsInitializer implements OnInitializationCompleteListener {
    public static final AdsInitializer INSTANCE = new AdsInitializer();

    @Override
    public void onInitializationComplete() {
        Log.d("Ads", "initialized");
    }
}
