/*
 * Decides by the static PurchaseActivityOne.interstitialAd, which every offer screen shares rather
 * than holding its own: when it is non-null, b is called with the captured activity; when it is
 * null, HomeActivity is started from that activity directly.
 */
package listeners;

import android.view.View;
import android.content.Intent;

import com.melviza.hamadvpn.speed_meter.activities.HomeActivity;
import com.melviza.hamadvpn.view.PurchaseActivityOne;

/** Shows the loaded interstitial, whose dismissal opens the home screen, or opens it when none is loaded. */
public final class WatchRewardListener implements View.OnClickListener {
    private final PurchaseActivityOne activity;

    public WatchRewardListener(PurchaseActivityOne activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (PurchaseActivityOne.interstitialAd != null) {
            PurchaseActivityOne.interstitialAd.b(activity);
        } else {
            // PurchaseTest reaches this branch by clearing the static field first.
            activity.startActivity(new Intent(activity, HomeActivity.class));
        }
    }
}
