/*
 * Reacts only when the button becomes checked; unchecking leaves selectedPlan at its last value,
 * so the plan checked last stays chosen.
 */
package listeners;

import android.widget.CompoundButton;

import com.melviza.hamadvpn.view.PurchaseActivity;

/** Checking the one-month plan chooses plan 0. */
public final class OneMonthCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private final PurchaseActivity activity;

    public OneMonthCheckedListener(PurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            activity.selectedPlan.setValue(0);
        }
    }
}
