/*
 * Any view given this listener shows the ratingDialog of the activity it was built with.
 */
package listeners;

import android.view.View;

import com.melviza.hamadvpn.speed_meter.activities.HomeActivity;

/** Shows the rating dialog. */
public final class RateClickListener implements View.OnClickListener {
    private final HomeActivity activity;

    public RateClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.ratingDialog.show();
    }
}
