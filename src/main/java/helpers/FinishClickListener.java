/*
 * Finishes the activity it was created with on any click, whatever view was clicked.
 */
package helpers;

import android.app.Activity;
import android.view.View;

/** Closes the activity. */
public final class FinishClickListener implements View.OnClickListener {
    private final Activity activity;

    public FinishClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
