/*
 * On each page selected, checks the bottom menu item at the same index and shows its title in the
 * subtitle; every page index must also be a menu index, or getItem fails.
 */
package listeners;

import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import com.melviza.hamadvpn.speed_meter.activities.HomeActivity;

/** A page swiped to checks its bottom item and puts its title in the toolbar. */
public final class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    private final HomeActivity activity;

    public PageChangeListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        MenuItem item = activity.bottomNavigation.getMenu().getItem(position);
        item.setChecked(true);
        activity.subtitleView.setText(item.getTitle());
    }
}
