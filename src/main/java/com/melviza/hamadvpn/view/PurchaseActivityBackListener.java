package com.melviza.hamadvpn.view;

import b2.b_2;

/**
 * Passes the back button's click on to PurchaseActivity.back().
 */
public final class PurchaseActivityBackListener extends b_2 {

    private final PurchaseActivity activity;

    public PurchaseActivityBackListener(PurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.back();
    }
}
