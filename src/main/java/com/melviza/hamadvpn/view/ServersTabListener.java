package com.melviza.hamadvpn.view;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Moves the pager and retitles the toolbar from the tab passed to c(). The methods a() and b() do
 * nothing.
 */
public final class ServersTabListener implements TabLayout.d_2 {
    private final ViewPager pager;
    private final Toolbar toolbar;

    public ServersTabListener(ViewPager pager, Toolbar toolbar) {
        this.pager = pager;
        this.toolbar = toolbar;
    }

    @Override
    public void c(TabLayout.g_2 tab) {
        pager.setCurrentItem(tab.d);
        toolbar.setTitle(tab.b);
    }

    @Override
    public void a() {

    }

    @Override
    public void b() {

    }
}
