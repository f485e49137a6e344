/*
 * Sends the Servers toolbar's navigation click to the static Servers.navigateBack, passing the
 * activity captured at construction; the clicked view is unused.
 */
package listeners;

import android.view.View;

import com.melviza.hamadvpn.view.Servers;

/** The toolbar's back arrow leaves the server choice. */
public final class ToolbarNavigationListener implements View.OnClickListener {
    private final Servers activity;

    public ToolbarNavigationListener(Servers activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Servers.navigateBack(activity);
    }
}
