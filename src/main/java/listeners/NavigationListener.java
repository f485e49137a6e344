/*
 * Finds the tapped item's index in the bottom menu and moves the pager to that page, then copies
 * the item's title into the activity's subtitle view.
 */
package listeners;

import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melviza.hamadvpn.speed_meter.activities.HomeActivity;

/** A bottom item shows its page, the item's index in the menu, and puts its title in the toolbar. */
public final class NavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    private final HomeActivity activity;

    public NavigationListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        Menu menu = activity.bottomNavigation.getMenu();
        for (int index = 0; index < menu.size(); index++) {
            // Matched by identity; an item that isn't found leaves the page unchanged but still
            // sets the title.
            if (menu.getItem(index) == item) {
                activity.viewPager.setCurrentItem(index);
            }
        }
        activity.subtitleView.setText(item.getTitle());
        // Returning true lets the bottom bar show the item as selected.
        return true;
    }
}
