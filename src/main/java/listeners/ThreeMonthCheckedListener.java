/*
 * Writes into the activity's selectedPlan, whose observer PurchaseListener then re-checks all four
 * radio buttons to match.
 */
package listeners;

import android.widget.CompoundButton;

import com.melviza.hamadvpn.view.PurchaseActivity;

/** Checking the three-month plan chooses plan 1. */
public final class ThreeMonthCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private final PurchaseActivity activity;

    public ThreeMonthCheckedListener(PurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Unchecking is ignored, so the plan stays 1 until another button writes its own value.
        if (isChecked) {
            activity.selectedPlan.setValue(1);
        }
    }
}
