/*
 * Callback for a SKU details query that stores the reply in the activity's map.
 */
package listeners;

import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.melviza.hamadvpn.speed_meter.activities.HomeActivity;

import java.util.List;

/** Keeps each returned SkuDetails in HomeActivity.extraData under its SKU id. */
public final class PurchaseListener implements SkuDetailsResponseListener {
    private final HomeActivity activity;

    public PurchaseListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSkuDetailsResponse(c2.c_2 result, List<SkuDetails> details) {
        // A null list adds nothing. The result object isn't read, so any returned list is stored,
        // and a repeated id replaces the earlier entry.
        if (details != null) {
            for (SkuDetails sku : details) {
                activity.extraData.put(sku.a(), sku);
            }
        }
    }
}
