package com.melviza.hamadvpn.view;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Moves the pager and retitles the toolbar from the tab passed to onTabSelected(). The methods
 * onTabUnselected() and onTabReselected() do nothing.
 */
public final class ServersTabListener implements TabLayout.OnTabSelectedListener {
    private final ViewPager pager;
    private final Toolbar toolbar;

    public ServersTabListener(ViewPager pager, Toolbar toolbar) {
        this.pager = pager;
        this.toolbar = toolbar;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        pager.setCurrentItem(tab.getPosition());
        toolbar.setTitle(tab.getText());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
