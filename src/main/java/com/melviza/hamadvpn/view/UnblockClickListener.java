/*
 * Forwards clicks on the bound view to the fragment's openPurchase, through butterknife's
 * debouncing base so that rapid repeat taps are dropped.
 */
package com.melviza.hamadvpn.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class UnblockClickListener extends DebouncingOnClickListener {
  public final VipServersFragment fragment;
  
  public UnblockClickListener(VipServersFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public final void doClick(View v) {
    this.fragment.openPurchase();
  }
}
