/* Stand-in for Google Play Billing, which can't be had here: the store answers unpaid. */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class Purchase {
    public final JSONObject c;

    /**
     * Takes no signature, unlike Play Billing's constructor.
     */
    public Purchase(String json) throws JSONException {
        this.c = new JSONObject(json);
    }

    public static class PurchasesResult {
        public final List<Purchase> a;

        public PurchasesResult(List<Purchase> purchases) {
            this.a = purchases;
        }
    }
}
