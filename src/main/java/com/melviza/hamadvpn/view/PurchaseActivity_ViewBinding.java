/*
 * ButterKnife.bind in PurchaseActivity.onCreate creates this binder with the activity and its
 * decor view; the constructor fills the four radio button fields and attaches the two click
 * forwarders, and unbind detaches them. findRequiredView throws when an ID is absent from the
 * layout and castView throws when the view is not a RadioButton, so the layout must hold all six
 * IDs.
 */
package com.melviza.hamadvpn.view;

import android.view.View;
import android.widget.RadioButton;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.melviza.hamadvpn.R;

public class PurchaseActivity_ViewBinding implements Unbinder {

    public PurchaseActivity_ViewBinding(final PurchaseActivity activity, View view) {
        activity.oneMonth = Utils.castView(Utils.findRequiredView(view, R.id.one_month, "field 'oneMonth'"),
                R.id.one_month, "field 'oneMonth'", RadioButton.class);
        activity.threeMonth = Utils.castView(Utils.findRequiredView(view, R.id.three_month, "field 'threeMonth'"),
                R.id.three_month, "field 'threeMonth'", RadioButton.class);
        activity.sixMonth = Utils.castView(Utils.findRequiredView(view, R.id.six_month, "field 'sixMonth'"),
                R.id.six_month, "field 'sixMonth'", RadioButton.class);
        activity.oneYear = Utils.castView(Utils.findRequiredView(view, R.id.one_year, "field 'oneYear'"),
                R.id.one_year, "field 'oneYear'", RadioButton.class);
        // The button views are kept in fields so that unbind can clear their listeners later.
        unlockAllButton = Utils.findRequiredView(view, R.id.all_pur,
                "method 'unlockAll'");
        unlockAllButton.setOnClickListener(new PurchaseActivityUnlockAllListener(activity));
        backButton = Utils.findRequiredView(view, R.id.btnBack,
                "method 'back'");
        backButton.setOnClickListener(new PurchaseActivityBackListener(activity));
    }

    public View backButton;

    public View unlockAllButton;

    @Override
    public void unbind() {
        // Only the two click listeners and their fields are cleared; the radio button fields in
        // the activity stay assigned.
        unlockAllButton.setOnClickListener(null);
        unlockAllButton = null;
        backButton.setOnClickListener(null);
        backButton = null;
    }
}
