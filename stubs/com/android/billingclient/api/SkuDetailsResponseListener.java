/* Stand-in for Google Play Billing, which can't be had here: the store answers unpaid. */
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(c2.c_2 result, List<SkuDetails> details);
}
