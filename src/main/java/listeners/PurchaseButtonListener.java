/*
 * Opens the plan screen on top of the offer screen, which is not finished and stays behind it.
 */
package listeners;

import android.view.View;
import android.content.Intent;

import com.melviza.hamadvpn.view.PurchaseActivity;
import com.melviza.hamadvpn.view.PurchaseActivityOne;

/** Opens the subscription plans. */
public final class PurchaseButtonListener implements View.OnClickListener {
    private final PurchaseActivityOne activity;

    public PurchaseButtonListener(PurchaseActivityOne activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, PurchaseActivity.class));
    }
}
