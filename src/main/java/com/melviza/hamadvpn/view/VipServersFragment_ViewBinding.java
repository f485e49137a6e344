/*
 * Binds the VIP servers fragment's views from a root view and removes the click wiring again in
 * unbind. The constructor finds and casts the server list, the purchase layout and the unblock
 * button, then hooks the button to an UnblockClickListener. The button view is kept so that unbind
 * can detach that listener.
 */
package com.melviza.hamadvpn.view;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.melviza.hamadvpn.R;

public class VipServersFragment_ViewBinding implements Unbinder {
  public View unblockView;
  
  /**
   * Copies three views from source into the fragment's fields; each string names the field an
   * id fills.
   */
  public VipServersFragment_ViewBinding(VipServersFragment fragment, View source) {
    fragment.rcvServers = Utils.castView(Utils.findRequiredView(source, R.id.rcv_servers, "field 'rcvServers'"), R.id.rcv_servers, "field 'rcvServers'", RecyclerView.class);
    fragment.mPurchaseLayout = Utils.castView(Utils.findRequiredView(source, R.id.purchase_layout, "field 'mPurchaseLayout'"), R.id.purchase_layout, "field 'mPurchaseLayout'", RelativeLayout.class);
    // findRequiredView throws when the id is missing. Its message names both the field and the
    // click method that depend on this view.
    View view = Utils.findRequiredView(source, R.id.vip_unblock, "field 'mUnblockButton' and method 'openPurchase'");
    fragment.mUnblockButton = Utils.castView(view, R.id.vip_unblock, "field 'mUnblockButton'", ImageButton.class);
    this.unblockView = view;
    view.setOnClickListener(new UnblockClickListener(fragment));
  }

  @Override
  public void unbind() {
    // The listener is cleared while the view is still held, and only then is the reference
    // dropped.
    this.unblockView.setOnClickListener(null);
    this.unblockView = null;
  }
  
}
