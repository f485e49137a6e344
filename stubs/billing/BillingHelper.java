/* Stand-in for Google Play Billing, which can't be had here: the store answers unpaid. */
package billing;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/** Keeps the products that the app registers, by name. */
public class BillingHelper {
    public final Context context;
    public final Map<String, String> products = new LinkedHashMap<>();

    public BillingHelper(Context context) {
        this.context = context;
    }

    public void registerProduct(String name, String productId) {
        products.put(name, productId);
    }
}
