/*
 * On cancel, dismisses the activity's ratingDialog field rather than the dialog that is passed in.
 */
package listeners;

import android.content.DialogInterface;

import com.melviza.hamadvpn.speed_meter.activities.HomeActivity;

/** A cancelled rating dialog is closed. */
public final class CancelListener implements DialogInterface.OnCancelListener {
    private final HomeActivity activity;

    public CancelListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.ratingDialog.dismiss();
    }
}
