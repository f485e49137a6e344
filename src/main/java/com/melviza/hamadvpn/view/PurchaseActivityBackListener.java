/*
 * Forwards clicks on the back view to PurchaseActivity.back() through ButterKnife's debouncing
 * base, which ignores a quick second tap.
 */
package com.melviza.hamadvpn.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PurchaseActivityBackListener extends DebouncingOnClickListener {

    private final PurchaseActivity activity;

    public PurchaseActivityBackListener(PurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.back();
    }
}
