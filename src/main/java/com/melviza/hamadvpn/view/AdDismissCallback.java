/*
 * Callback bound to an activity holder. In f it loads a fresh interstitial ad and opens the home
 * screen, in h it clears the shared interstitial ad reference, and g does nothing.
 */
package com.melviza.hamadvpn.view;

import android.content.Intent;

import androidx.fragment.app.r_2;

import com.melviza.hamadvpn.speed_meter.activities.HomeActivity;

public final class AdDismissCallback extends r_2 {
  public final ActivityHolder holder;
  
  public AdDismissCallback(ActivityHolder holder) {
    this.holder = holder;
  }
  
  @Override
  public final void f() {
    PurchaseActivityOne.loadInterstitialAd(this.holder.activity);
    this.holder.activity.startActivity(new Intent(this.holder.activity, HomeActivity.class));
  }
  
  @Override
  public final void g() {}
  
  @Override
  public final void h() {
    PurchaseActivityOne.interstitialAd = null;
  }
}
