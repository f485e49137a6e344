/*
 * Shows two server lists in swipeable tabs under a toolbar whose title follows the selected tab.
 * The adapter's fragments and titles lists are filled in step, so index 0 pairs the free-servers
 * fragment with its title and index 1 pairs the premium one. The tab layout is then bound to the
 * pager, ServersTabListener moves the pager and retitles the toolbar on each selection, and the
 * toolbar's navigation button goes back through navigateBack.
 */
package com.melviza.hamadvpn.view;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import adapters.ViewPagerAdapter;

import listeners.ToolbarNavigationListener;

import com.google.android.material.tabs.TabLayout;
import com.melviza.hamadvpn.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

public class Servers extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_servers);
        final Toolbar toolbar = findViewById(R.id.toolbarold);
        toolbar.setTitle("Free Servers");
        setSupportActionBar(toolbar);
        // requireNonNull throws if setting the toolbar yielded no action bar; the next line calls
        // getSupportActionBar again without its own check.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        final ViewPager viewPager=findViewById(R.id.viewPager);
        final TabLayout tabLayout=findViewById(R.id.tabLayout);

        final ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.fragments.add(new FreeServersFragmentAdMob());
        adapter.titles.add("Free Servers");

        adapter.fragments.add(new VipServersFragment());
        adapter.titles.add("Premium Servers");

        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new ServersTabListener(viewPager, toolbar));
        toolbar.setNavigationOnClickListener(new ToolbarNavigationListener(this));

    }

    // Lets the toolbar navigation listener run the default back behaviour
    public static void navigateBack(Servers servers) {
        // super.onBackPressed can only be called from inside this class, so this static method
        // gives the toolbar navigation listener a way to reach it through the private wrapper
        // below.
        servers.defaultOnBackPressed();
    }

    private void defaultOnBackPressed() {
        super.onBackPressed();
    }
}
