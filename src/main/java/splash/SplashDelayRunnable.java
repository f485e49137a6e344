/*
 * Keeps the splash activity given at construction and, when run, works in a fixed order: the
 * static ad load comes first so interstitialAd can be filled before the offer screen reads it, and
 * finish comes last so Back does not return to the splash.
 */
package splash;

import android.content.Intent;

import com.melviza.hamadvpn.view.PurchaseActivityOne;
import com.melviza.hamadvpn.view.SplashActivity;

/** After the splash delay: loads an interstitial, opens the premium offer and closes the splash. */
public final class SplashDelayRunnable implements Runnable {
    private final SplashActivity activity;

    public SplashDelayRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        PurchaseActivityOne.loadInterstitialAd(activity);
        activity.startActivity(new Intent(activity, PurchaseActivityOne.class));
        activity.finish();
    }
}
