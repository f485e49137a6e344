package com.melviza.hamadvpn.view;

import b2.b_2;

/**
 * Passes the unlock button's click on to PurchaseActivity.unlockAll().
 */
public final class PurchaseActivityUnlockAllListener extends b_2 {

    private final PurchaseActivity activity;

    public PurchaseActivityUnlockAllListener(PurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.unlockAll();
    }
}
