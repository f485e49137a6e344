/*
 * Observes selectedPlan and rewrites all four buttons on every change, so whichever listener
 * changed the value, the buttons end up agreeing with it.
 */
package observers;

import androidx.lifecycle.Observer;

import com.melviza.hamadvpn.view.PurchaseActivity;

/** Keeps exactly the chosen plan's radio button checked. */
public final class PurchaseListener implements Observer<Integer> {
    private final PurchaseActivity activity;

    public PurchaseListener(PurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Integer plan) {
        // Plans 0 to 3 map to oneMonth, threeMonth, sixMonth and oneYear; 4 would uncheck all
        // four, and plan must be non-null because each comparison unboxes it.
        activity.oneMonth.setChecked(plan == 0);
        activity.threeMonth.setChecked(plan == 1);
        activity.sixMonth.setChecked(plan == 2);
        activity.oneYear.setChecked(plan == 3);
    }
}
