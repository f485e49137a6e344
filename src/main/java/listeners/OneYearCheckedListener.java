/*
 * Only a check sets selectedPlan; unchecking changes nothing, so the plan checked last stays
 * chosen.
 */
package listeners;

import android.widget.CompoundButton;

import com.melviza.hamadvpn.view.PurchaseActivity;

/** Checking the one-year plan chooses plan 3. */
public final class OneYearCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private final PurchaseActivity activity;

    public OneYearCheckedListener(PurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            activity.selectedPlan.setValue(3);
        }
    }
}
