/*
 * Any view given this listener dismisses the ratingDialog of the activity it was built with.
 */
package listeners;

import android.view.View;

import com.melviza.hamadvpn.speed_meter.activities.HomeActivity;

/** Closes the rating dialog. */
public final class LaterClickListener implements View.OnClickListener {
    private final HomeActivity activity;

    public LaterClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.ratingDialog.dismiss();
    }
}
