/*
 * Starts the home screen, then finishes the offer screen so that back from home does not return to
 * it.
 */
package listeners;

import android.view.View;
import android.content.Intent;

import com.melviza.hamadvpn.speed_meter.activities.HomeActivity;
import com.melviza.hamadvpn.view.PurchaseActivityOne;

/** Leaves the offer for the home screen. */
public final class BackButtonListener implements View.OnClickListener {
    private final PurchaseActivityOne activity;

    public BackButtonListener(PurchaseActivityOne activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, HomeActivity.class));
        activity.finish();
    }
}
