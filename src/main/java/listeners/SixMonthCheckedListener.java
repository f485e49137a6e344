/*
 * Reacts only when the button becomes checked; unchecking leaves selectedPlan at the last plan
 * chosen.
 */
package listeners;

import android.widget.CompoundButton;

import com.melviza.hamadvpn.view.PurchaseActivity;

/** Checking the six-month plan chooses plan 2. */
public final class SixMonthCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private final PurchaseActivity activity;

    public SixMonthCheckedListener(PurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            activity.selectedPlan.setValue(2);
        }
    }
}
