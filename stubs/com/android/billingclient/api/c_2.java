/* Stand-in for Google Play Billing, which can't be had here: the store answers unpaid. */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Asks the store for the purchases it owns: none, unless a test adds one to {@link #owned}. */
public class c_2 implements Callable<Purchase.PurchasesResult> {
    public static final List<Purchase> owned = new ArrayList<>();
    private final b_2 client;

    public c_2(b_2 client) {
        this.client = client;
    }

    @Override
    public Purchase.PurchasesResult call() {
        return new Purchase.PurchasesResult(client.a() ? new ArrayList<>(owned) : null);
    }
}
