/*
 * Main speed-meter screen: a three-page pager kept in step with a bottom navigation bar, a side
 * drawer, a rating dialog and the chosen VPN server. The server lives in serverLiveData; it is
 * loaded from ServerPrefs in onCreate, replaced by a result for request 101 and written back in
 * onStop. onCreate also creates the billing client with this activity as its callbacks. When i
 * receives a result whose a field is 0, it queries subscriptions and owned purchases and may set
 * PremiumFlags.premium, which later decides what the drawer's premium item opens.
 */
package com.melviza.hamadvpn.speed_meter.activities;

import app.settings.PremiumFlags;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import c2.k_2;

import com.android.billingclient.api.Purchase;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.melviza.hamadvpn.NowPremiumActivity;
import com.melviza.hamadvpn.R;
import com.melviza.hamadvpn.view.PurchaseActivityOne;

import androidx.appcompat.app.AppCompatActivity;
import appcompat.DrawerToggle;

import toast.ToastMaker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONArray;

import helpers.ServerPrefs;
import model.ServerInfo;
import listeners.AdsInitializer;
import listeners.CancelListener;
import listeners.LaterClickListener;
import listeners.MenuClickListener;
import listeners.NavigationListener;
import listeners.PageChangeListener;
import listeners.PurchaseListener;
import listeners.RateButtonListener;
import listeners.RateClickListener;

import fragments.ClassicFragment;
import fragments.HistoryFragment;
import fragments.SpeedFragment;

import ads.MobileAdsHelper;

public class HomeActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, c2.d_2, c2.a_2 {
    public BottomNavigationView bottomNavigation;
    public static final int defaultPosition = 0;
    public ViewPager viewPager;
    public TextView subtitleView;
    public ImageView menuIcon,rateButton,rateUsIcon;
    public DrawerLayout drawerLayout;
    /**
     * Holds the selected server. onCreate seeds it, onActivityResult replaces it and onStop saves
     * whatever it holds at that moment.
     */
    public final MutableLiveData<ServerInfo> serverLiveData = new MutableLiveData<>();
    /**
     * Set to true once a server comes back from request 101.
     */
    public boolean serverSelected;
    /**
     * Created in onCreate; both i and n call into it.
     */
    public com.android.billingclient.api.b_2 billingClient;
    public final HashMap extraData = new HashMap();
    /**
     * Subscription ids sent in the details query in i. The same four strings are checked again by
     * name when purchases are matched, so adding an id means editing both places.
     */
    public final ArrayList skuList = new ArrayList<>(Arrays.asList("aoll_feature_for_onemonth", "aoll_feature_for_threemonth", "aoll_feature_for_sixmonth", "aoll_feature_for_year"));
    public ServerPrefs serverPrefs;
    /**
     * Built once in onCreate and shown from the drawer's rate item.
     */
    public Dialog ratingDialog;

    public HomeActivity() {
        getSupportFragmentManager().isStateSaved();
    }

    public static void showMessage(Context context, String str) {
        ToastMaker.makeToast(context, str).show();
    }

    /**
     * Fixed three-page adapter. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on
     * screen reaches the resumed state.
     */
    public final class HomePagerAdapter extends FragmentPagerAdapter {
        public HomePagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            getString(R.string.history);
            getString(R.string.vpn);
            getString(R.string.speed);
        }

        @Override
        public final Fragment getItem(int position) {
            // Page order is 0 history, 1 VPN, 2 speed. getCount of 3 keeps the pager's requests
            // inside this range, so the null branch is not reached by it.
            if (position == 0) {
                return new HistoryFragment();
            }
            if (position == 1) {
                return new ClassicFragment();
            }
            if (position != 2) {
                return null;
            }
            return new SpeedFragment();
        }

        @Override
        public final int getCount() {
            return 3;
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            return null;
        }

        @Override
        public final void destroyItem(ViewGroup container, int position, Object object) {
            Log.e("TAG", "destroyItem");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            setContentView(R.layout.activity_main);

            // Set up the toolbar
            Toolbar toolbar = findViewById(R.id.toolbar);
            menuIcon = toolbar.findViewById(R.id.menudr);
            rateButton = toolbar.findViewById(R.id.rateBtn);
            subtitleView = toolbar.findViewById(R.id.toolbar_subtitle);
            viewPager = findViewById(R.id.viewpager);
            bottomNavigation = findViewById(R.id.bottom_navigation);

            menuIcon.setOnClickListener(new MenuClickListener(this));


            // The rate-now button, the later image and cancelling the dialog each get their own
            // listener, and each listener holds this activity.
            ratingDialog = new Dialog(this);
            ratingDialog.setContentView(R.layout.rating_window);
            Button rateNowButton = ratingDialog.findViewById(R.id.btn_rt);
            ImageView cancelImageButton = ratingDialog.findViewById(R.id.laterButton);
            rateUsIcon = ratingDialog.findViewById(R.id.ic_rate_us);
            rateNowButton.setOnClickListener(new RateButtonListener(this));
            cancelImageButton.setOnClickListener(new LaterClickListener(this));
            ratingDialog.setOnCancelListener(new CancelListener(this));
            // A transparent window background lets the rating_window layout show without the
            // default dialog frame behind it.
            ratingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            rateButton.setOnClickListener(new RateClickListener(this));

            // Sends a broadcast with this action on every creation of the screen, for any receiver
            // registered for it.
            Intent intent = new Intent();
            intent.setAction("com.example.toolkit.speed_meter");
            sendBroadcast(intent);

            // Create view pager adapter
            HomePagerAdapter homePagerAdapter = new HomePagerAdapter(getSupportFragmentManager());
            if (viewPager != null){
                viewPager.setAdapter(homePagerAdapter);
            }
            if (viewPager != null) {
                // Opening on page 1, with the vpn subtitle and action_vpn selected, keeps the
                // pager, the toolbar text and the bottom bar in agreement at start. The selection
                // is made before the listener is attached, so NavigationListener is not called for
                // it.
                viewPager.setCurrentItem(1);
            }
            subtitleView.setText(getString(R.string.vpn));
            bottomNavigation.setSelectedItemId(R.id.action_vpn);
            bottomNavigation.setOnNavigationItemSelectedListener(new NavigationListener(this));

            if (viewPager != null) {
                // Swipes are reported to PageChangeListener, which receives this activity.
                PageChangeListener pageChangeListener = new PageChangeListener(this);
                viewPager.addOnPageChangeListener(pageChangeListener);
            }

            // Setup billing client
            billingClient = new com.android.billingclient.api.b_2(true, this, this);
            if (!billingClient.a()) {
                billingClient.c(this);
            }
            // Activate mobile ads
            MobileAdsHelper.initialize(this, AdsInitializer.INSTANCE);

            // Bind views with ButterKnife
            ButterKnife.bind(this, getWindow().getDecorView());

            serverPrefs = new ServerPrefs(this);
            // Each key falls back to its default when missing, so a first launch starts on the
            // Japan entry with japan.ovpn.
            serverLiveData.setValue(new ServerInfo(
                    serverPrefs.preferences.getString("server_country_vip", "Japan"),
                    serverPrefs.preferences.getString("server_flag_vip", Uri.parse("android.resource://com.example.vpnclient/2131230953").toString()),
                    serverPrefs.preferences.getString("server_ovpn_vip", "japan.ovpn"),
                    serverPrefs.preferences.getString("server_ovpn_user_vip", "YOUR_VPN_USERNAME"),
                    serverPrefs.preferences.getString("server_ovpn_password_vip", "YOUR_VPN_PASSWORD")

            ));
            drawerLayout = findViewById(R.id.drawer_layout);

            // Initialize the drawer toggle
            DrawerToggle toggle = new DrawerToggle(this, drawerLayout);

            drawerLayout.addDrawerListener(toggle);

            // Position 1.0 when the start drawer is already open, else 0.0, so the icon matches
            // the drawer's state at creation.
            toggle.setPosition(toggle.drawerLayout.isDrawerOpen(GravityCompat.START) ? 1.0f : 0.0f);

            // Set drawable and description
            DrawerArrowDrawable drawerArrowDrawable = toggle.arrowDrawable;
            // Picks the accessibility text for the next action: the close description while the
            // drawer is open, the open description while it is shut.
            int resId = toggle.drawerLayout.isDrawerOpen(GravityCompat.START) ? toggle.closeDescriptionRes : toggle.openDescriptionRes;
            // The flag makes this warning log at most once per toggle.
            if (!toggle.warnedNavigationIcon && !toggle.delegate.isNavigationVisible()) {
                Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                toggle.warnedNavigationIcon = true;
            }
            toggle.delegate.setActionBarUpIndicator(drawerArrowDrawable, resId);
            NavigationView navigationView = findViewById(R.id.navigation_view);
            // Drawer item taps come back to onNavigationItemSelected below.
            navigationView.setNavigationItemSelectedListener(this);


        } catch (Throwable th) {
            // Any throwable from setup, checked or not, leaves onCreate as itself instead of
            // wrapped.
            throw rethrowUnchecked(th);
        }

    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erasure makes this cast a no-op, so a checked exception passes through without a throws
        // clause. The RuntimeException return type exists only so callers can write throw; the
        // method never returns normally.
        throw (T) thrown;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Example: the picker returning RESULT_OK for request 101 with a "server" extra sets
        // serverSelected and posts that ServerInfo. postValue delivers it to observers on the main
        // thread later, not within this call. Any other code, or a null intent, leaves the server
        // unchanged.
        if (resultCode == RESULT_OK && requestCode == 101 && data != null) {
            serverSelected = true;
            serverLiveData.postValue(data.getParcelableExtra("server"));
        }
    }
    @Override
    public final void onStop() {
        // Saves all five fields in one synchronous commit, before super.onStop, so the next
        // onCreate restores this server. If the value is null, nothing is written and the earlier
        // saved server stays.
        if (this.serverLiveData.getValue() != null) {
            ServerPrefs prefs = this.serverPrefs;
            ServerInfo server = this.serverLiveData.getValue();
            prefs.editor.putString("server_country_vip", server.country);
            prefs.editor.putString("server_flag_vip", server.flag);
            prefs.editor.putString("server_ovpn_vip", server.ovpnFile);
            prefs.editor.putString("server_ovpn_user_vip", server.ovpnUser);
            prefs.editor.putString("server_ovpn_password_vip", server.ovpnPassword);
            prefs.editor.commit();
        }

        super.onStop();
    }

    @Override
    public final void i(c2.c_2 billingResult) {
        // Only when billingResult.a is 0 does the method query anything. Any other value leaves
        // the premium flag as it was.
        if (billingResult.a == 0) {
            c2.e_2 params = new c2.e_2();
            params.a = "subs";
            // The params get their own copy of the id list.
            params.b = new ArrayList(this.skuList);
            billingClient.b(params,
                    new PurchaseListener(this)
            );
            com.android.billingclient.api.b_2 client = this.billingClient;
            Purchase.PurchasesResult purchasesResult;
            if (!client.a()) {
                c2.c_2 notReady = k_2.j;
                purchasesResult = new Purchase.PurchasesResult((List)null);
            } else if (TextUtils.isEmpty("subs")) {
                e5.a_2.f("BillingClient", "Please provide a valid SKU type.");
                c2.c_2 invalidType = k_2.e;
                purchasesResult = new Purchase.PurchasesResult((List)null);
            } else {
                // The work is scheduled with the same 5000 ms figure, and the get below blocks
                // this thread until it finishes or the wait runs out.
                Future future = client.e(new com.android.billingclient.api.c_2(client), 5000L, (Runnable)null, client.c);
                try {
                    purchasesResult = (Purchase.PurchasesResult) future.get(5000L, TimeUnit.MILLISECONDS);
                } catch (TimeoutException | CancellationException timeoutException) {
                    c2.c_2 timedOut = k_2.k;
                    purchasesResult = new Purchase.PurchasesResult((List)null);
                } catch (Exception exception) {
                    c2.c_2 failed = k_2.h;
                    purchasesResult = new Purchase.PurchasesResult((List)null);
                }
            }

            List<Purchase> purchases = purchasesResult.a;
            ArrayList skuListPro = new ArrayList<Object>();

            if (purchases != null) {
                // Gathers every product id of every purchase into skuListPro. A purchase whose
                // JSON has productIds adds each entry, one with only productId adds that single
                // string, and one with neither adds nothing.
                for (Purchase purchase : purchases) {
                    Objects.requireNonNull(purchase);
                    // A local list for one purchase, separate from the skuList field.
                    ArrayList skuList = new ArrayList<>();
                    if (purchase.c.has("productIds")) {
                        JSONArray productIds = purchase.c.optJSONArray("productIds");
                        if (productIds != null) {
                            for (int index = 0; index < productIds.length(); index++) {
                                skuList.add(productIds.optString(index));
                            }
                        }
                    } else if (purchase.c.has("productId")) {
                        skuList.add(purchase.c.optString("productId"));
                    }
                    skuListPro.addAll(skuList);
                }
                // Example: purchases reporting ["other_item"] and ["aoll_feature_for_year"] give a
                // skuListPro holding both, so the year id matches and premium turns on. This
                // method only ever sets the flag to true.
                if (skuListPro.contains("aoll_feature_for_onemonth") || skuListPro.contains("aoll_feature_for_threemonth") || skuListPro.contains("aoll_feature_for_sixmonth") || skuListPro.contains("aoll_feature_for_year"
                )) {
                    PremiumFlags.premium = true;
                }
            }
        }
    }

    @Override
    public final void f() {
    }

    @Override
    public final void n() {
        // Same check as in onCreate: c(this) is called again only while a() returns false.
        if (!this.billingClient.a()) {
            this.billingClient.c(this);
        }
    }
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.nav_premium) {
            // The static flag is read at tap time: premium users get NowPremiumActivity and others
            // get PurchaseActivityOne.
            startActivity(new Intent(this, PremiumFlags.premium ? NowPremiumActivity.class : PurchaseActivityOne.class));
        } else if (item.getItemId() == R.id.nav_rate) {
            ratingDialog.show();
        }
        // The drawer closes for every item, and returning true marks the item as handled whatever
        // it was.
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

    }

    @Override
    public final void onPause() {
        super.onPause();

    }

}
