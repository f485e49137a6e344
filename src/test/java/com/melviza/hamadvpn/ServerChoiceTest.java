/*
 * Robolectric tests of server choice: HomeActivity's change_server opens Servers for a result,
 * tapping a row on the Free or Premium tab returns RESULT_OK, and the chosen country is shown and
 * survives a new HomeActivity. The file also covers the premium tab's lock, the toolbar back arrow
 * and the data-binding mapper's tag checks; openTab, pick and choose build on one another, each
 * asserting its own step.
 */
package com.melviza.hamadvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.settings.PremiumFlags;

import com.google.android.material.tabs.TabLayout;
import com.melviza.hamadvpn.speed_meter.activities.HomeActivity;
import com.melviza.hamadvpn.view.PurchaseActivity;
import com.melviza.hamadvpn.view.Servers;
import com.melviza.hamadvpn.view.VipServersFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The VPN page's server, chosen on the Servers screen and kept across starts. */
@RunWith(RobolectricTestRunner.class)
public class ServerChoiceTest {
    private static Servers openTab(Intent intent, int tab) {
        Servers servers = Robolectric.buildActivity(Servers.class, intent).setup().get();
        TabLayout tabs = servers.findViewById(R.id.tabLayout);
        assertEquals("Free Servers", tabs.getTabAt(0).getText().toString());
        assertEquals("Premium Servers", tabs.getTabAt(1).getText().toString());
        // Selecting a tab must move the pager to the same index and copy the tab's label into the
        // toolbar title.
        tabs.getTabAt(tab).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(tab, ((ViewPager) servers.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(tabs.getTabAt(tab).getText(), ((Toolbar) servers.findViewById(R.id.toolbarold)).getTitle());
        return servers;
    }

    private static Intent pick(Intent intent, int tab, String country) {
        Servers servers = openTab(intent, tab);
        // Assumes the fragment list holds the tab pages in tab order.
        View page = servers.getSupportFragmentManager().getFragments().get(tab).getView();
        // A page is either the RecyclerView itself or a layout that holds rcv_servers.
        RecyclerView list = page instanceof RecyclerView ? (RecyclerView) page : page.findViewById(R.id.rcv_servers);
        // Robolectric does not lay views out by itself; measuring and laying out at 800x800
        // creates the visible rows so they can be clicked, and a country below that height would
        // not be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 800);
        for (int index = 0; index < list.getChildCount(); index++) {
            // Each row must be a TextView whose text is the country name; clicking the match sets
            // the result and finishes Servers.
            if (((TextView) list.getChildAt(index)).getText().toString().equals(country)) {
                list.getChildAt(index).performClick();
            }
        }
        assertEquals(Activity.RESULT_OK, shadowOf(servers).getResultCode());
        assertTrue(servers.isFinishing());
        return shadowOf(servers).getResultIntent();
    }

    private static void choose(HomeActivity home, int tab, String country) {
        home.findViewById(R.id.change_server).performClick();
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        // The home screen must request the server choice with code 101.
        assertEquals(101, request.requestCode);
        // The result intent from the separately built Servers is delivered by hand, as the
        // platform would deliver it on return.
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, pick(request.intent, tab, country));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(country, ((TextView) home.findViewById(R.id.server_country)).getText().toString());
    }

    @Test
    public void chosenServerIsShownAndKept() {
        // The flag is static and is set here because the premium tab's lock depends on it, as
        // premiumTabIsLockedUntilPremium shows.
        PremiumFlags.premium = true;
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        // Japan is shown before any choice is made.
        assertEquals("Japan", ((TextView) home.findViewById(R.id.server_country)).getText().toString());
        choose(home, 0, "Germany");
        choose(home, 1, "United States");
        // Destroying the first activity before building another shows that the choice is kept
        // outside the activity instance.
        controller.pause().stop().destroy();

        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals("United States", ((TextView) again.findViewById(R.id.server_country)).getText().toString());
    }

    private static VipServersFragment premiumTab(boolean premium) {
        PremiumFlags.premium = premium;
        Servers servers = openTab(new Intent(), 1);
        return (VipServersFragment) servers.getSupportFragmentManager().getFragments().get(1);
    }

    @Test
    public void premiumTabIsLockedUntilPremium() {
        VipServersFragment locked = premiumTab(false);
        // Without premium, the purchase overlay is visible and its unblock button opens
        // PurchaseActivity.
        assertEquals(View.VISIBLE, locked.mPurchaseLayout.getVisibility());
        locked.mUnblockButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PurchaseActivity.class.getName(),
                shadowOf(locked.requireActivity()).getNextStartedActivity().getComponent().getClassName());

        assertEquals(View.GONE, premiumTab(true).mPurchaseLayout.getVisibility());
    }

    @Test
    public void toolbarBackArrowLeavesServers() {
        Servers servers = openTab(new Intent(), 0);
        Toolbar toolbar = servers.findViewById(R.id.toolbarold);
        for (int index = 0; index < toolbar.getChildCount(); index++) {
            // The toolbar's navigation icon is its ImageButton child, and clicking it must finish
            // Servers.
            if (toolbar.getChildAt(index) instanceof android.widget.ImageButton) {
                toolbar.getChildAt(index).performClick();
            }
        }
        assertTrue(servers.isFinishing());
    }

    @Test
    public void mapperRejectsViewsWithoutTheLayoutTag() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = new View(RuntimeEnvironment.getApplication());
        // A view without a tag fails with exactly this message; a tag naming a layout other than
        // fragment_main fails with IllegalArgumentException.
        RuntimeException noTag = assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.fragment_main));
        assertEquals("view must have a tag", noTag.getMessage());
        view.setTag("layout/activity_main_0");
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.fragment_main));
    }
}
