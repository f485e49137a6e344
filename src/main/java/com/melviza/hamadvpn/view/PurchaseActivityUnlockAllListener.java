/*
 * Forwards clicks on the unlock-all view to PurchaseActivity.unlockAll() through ButterKnife's
 * debouncing base, which ignores a quick second tap.
 */
package com.melviza.hamadvpn.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PurchaseActivityUnlockAllListener extends DebouncingOnClickListener {

    private final PurchaseActivity activity;

    public PurchaseActivityUnlockAllListener(PurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.unlockAll();
    }
}
