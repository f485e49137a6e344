/* Stand-in for Google Play Billing, which can't be had here: the store answers unpaid. */
package c2;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

/** Asks the store for the buy intent of one SKU. */
public class p_2 implements Callable<Bundle> {
    private final com.android.billingclient.api.b_2 client;
    private final SkuDetails sku;
    private final String type;

    public p_2(com.android.billingclient.api.b_2 client, SkuDetails sku, String type) {
        this.client = client;
        this.sku = sku;
        this.type = type;
    }

    @Override
    public Bundle call() {
        // Makes the buy intent locally with code 0; Play Billing gets both from the store.
        Intent purchase = new Intent("com.android.vending.billing.PURCHASE")
                .putExtra("sku", sku.a()).putExtra("type", type);
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 0);
        bundle.putParcelable("BUY_INTENT", PendingIntent.getActivity(client.e, 0, purchase, PendingIntent.FLAG_IMMUTABLE));
        return bundle;
    }
}
