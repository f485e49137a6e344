/*
 * Robolectric tests of HomeActivity: its three-page pager kept in step with the bottom navigation
 * and subtitle, the side drawer whose premium item routes by PremiumFlags.premium, and the rating
 * dialog's two buttons. Drawer slides need a computeScroll call between looper idles, which click
 * and the menu-action steps perform.
 */
package com.melviza.hamadvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import app.settings.PremiumFlags;

import com.google.android.material.navigation.NavigationView;
import com.melviza.hamadvpn.speed_meter.activities.HomeActivity;
import com.melviza.hamadvpn.view.PurchaseActivityOne;

import fragments.SpeedFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Home: its pages and bottom navigation, the drawer and the rating dialog. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private static void settle() {
        // One second of main-looper time lets delayed posts run as well as immediate ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Clicks, then lets the drawer's slide run to its end, as drawing frames would. */
    private static void click(HomeActivity home, View view) {
        view.performClick();
        settle();
        // No frames are drawn under Robolectric, so computeScroll advances the drawer's slide by
        // hand, and the second idle runs whatever the finished slide posts.
        home.drawerLayout.computeScroll();
        settle();
    }

    @Test
    public void pagesFollowBottomNavigationAndSwipes() {
        // The unit is saved before the activity exists so that the speed page reads Kbps when it
        // is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("setting", Context.MODE_PRIVATE)
                .edit().putString("UNIT", "Kbps").commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The pages are 0 History, 1 VPN and 2 Speed, and the pager opens on 1.
        assertEquals(1, home.viewPager.getCurrentItem());
        assertEquals("VPN", home.subtitleView.getText().toString());

        home.bottomNavigation.setSelectedItemId(R.id.action_history);
        assertEquals(0, home.viewPager.getCurrentItem());
        assertEquals("History", home.subtitleView.getText().toString());

        // Paging from code must still move the bottom selection and the subtitle.
        home.viewPager.setCurrentItem(2);
        settle();
        assertEquals(R.id.action_speed, home.bottomNavigation.getSelectedItemId());
        assertEquals("Speed", home.subtitleView.getText().toString());
        String speedPage = null;
        for (Fragment page : home.getSupportFragmentManager().getFragments()) {
            if (page instanceof SpeedFragment) {
                speedPage = ((TextView) page.getView()).getText().toString();
            }
        }
        assertEquals("Speed in Kbps", speedPage);
    }

    @Test
    public void drawerAndRatingDialog() {
        // The flag is static, so it is reset here in case another test left it true.
        PremiumFlags.premium = false;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        NavigationView drawer = home.findViewById(R.id.navigation_view);

        click(home, home.menuIcon);
        assertTrue(home.drawerLayout.isDrawerOpen(GravityCompat.START));
        // This is a menu action rather than a view click, so the slide is advanced by the same
        // idle, computeScroll, idle steps that click uses.
        drawer.getMenu().performIdentifierAction(R.id.nav_premium, 0);
        settle();
        home.drawerLayout.computeScroll();
        settle();
        assertFalse(home.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertEquals(PurchaseActivityOne.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        PremiumFlags.premium = true;
        drawer.getMenu().performIdentifierAction(R.id.nav_premium, 0);
        // getNextStartedActivity removes what it returns, so this sees only the start caused by
        // the second premium action.
        Intent nowPremium = shadowOf(home).getNextStartedActivity();
        assertEquals(NowPremiumActivity.class.getName(), nowPremium.getComponent().getClassName());
        NowPremiumActivity premium = Robolectric.buildActivity(NowPremiumActivity.class, nowPremium).setup().get();
        premium.findViewById(R.id.finish_activity).performClick();
        assertTrue(premium.isFinishing());

        drawer.getMenu().performIdentifierAction(R.id.nav_rate, 0);
        assertTrue(home.ratingDialog.isShowing());
        click(home, home.ratingDialog.findViewById(R.id.btn_rt));
        assertFalse(home.ratingDialog.isShowing());
        // The dialog's rate button closes the dialog and starts a view intent for the store page.
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.melviza.hamadvpn", store.getDataString());

        // rateButton reopens the same dialog; laterButton only dismisses it.
        click(home, home.rateButton);
        assertTrue(home.ratingDialog.isShowing());
        click(home, home.ratingDialog.findViewById(R.id.laterButton));
        assertFalse(home.ratingDialog.isShowing());
    }
}
