package com.melviza.hamadvpn.view;

import binding.BaseClickListener;

public final class UnblockClickListener extends BaseClickListener {
  public final VipServersFragment fragment;
  
  public UnblockClickListener(VipServersFragment paramVipServersFragment) {
    this.fragment = paramVipServersFragment;
  }
  
  /**
   * Forwards each click to the fragment bound at construction.
   */
  @Override
  public final void doClick() {
    this.fragment.openPurchase();
  }
}
