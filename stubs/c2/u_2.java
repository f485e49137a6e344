/* Stand-in for Google Play Billing, which can't be had here: the store answers unpaid. */
package c2;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

/** Asks the store for the buy intent of a SKU, with extra parameters. */
public class u_2 extends p_2 {
    public u_2(com.android.billingclient.api.b_2 client, int apiVersion, SkuDetails sku, String type, b_2 params, Bundle extras) {
        // Drops apiVersion, params and extras, unlike the library.
        super(client, sku, type);
    }
}
