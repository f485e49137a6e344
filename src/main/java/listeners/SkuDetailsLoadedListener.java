/*
 * Serves as the callback for a details query and writes into the activity's public map, so entries
 * from several calls accumulate there.
 */
package listeners;

import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.melviza.hamadvpn.view.PurchaseActivity;

import java.util.List;

/** Keeps each returned SkuDetails in PurchaseActivity.skuDetailsById under its SKU id. */
public final class SkuDetailsLoadedListener implements SkuDetailsResponseListener {
    private final PurchaseActivity activity;

    public SkuDetailsLoadedListener(PurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSkuDetailsResponse(c2.c_2 result, List<SkuDetails> details) {
        // A null list adds nothing, and the result argument is never read.
        if (details != null) {
            for (SkuDetails sku : details) {
                // An entry whose sku.a() key is already present replaces the earlier one.
                activity.skuDetailsById.put(sku.a(), sku);
            }
        }
    }
}
