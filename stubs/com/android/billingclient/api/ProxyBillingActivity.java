/* Stand-in for Google Play Billing, which can't be had here: the store answers unpaid. */
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

/** Would show the store's purchase screen for the BUY_INTENT it is given; it completes no purchase. */
public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Finishes at once; Play Billing's starts the purchase.
        finish();
    }
}
