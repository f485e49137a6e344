/*
 * Opens the activity's drawer from its start edge, which is left or right depending on layout
 * direction.
 */
package listeners;

import android.view.View;
import androidx.core.view.GravityCompat;

import com.melviza.hamadvpn.speed_meter.activities.HomeActivity;

/** Opens the drawer. */
public final class MenuClickListener implements View.OnClickListener {
    private final HomeActivity activity;

    public MenuClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.drawerLayout.openDrawer(GravityCompat.START);
    }
}
