/*
 * Opens the store's details page for the app's own package name, then dismisses the activity's
 * rating dialog.
 */
package listeners;

import android.view.View;
import android.content.Intent;
import android.net.Uri;

import com.melviza.hamadvpn.speed_meter.activities.HomeActivity;

/** Opens the app's store page and closes the rating dialog. */
public final class RateButtonListener implements View.OnClickListener {
    private final HomeActivity activity;

    public RateButtonListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        activity.ratingDialog.dismiss();
    }
}
