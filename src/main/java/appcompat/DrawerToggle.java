/*
 * Drives a drawer-arrow drawable from drawer events. Slides set its progress between 0 and 1. At
 * the fully open and fully closed ends it also flips the arrow's mirroring and swaps the action
 * bar's spoken description. The description resources are fixed, and the delegate comes from the
 * activity the toggle is built with.
 */
package appcompat;

import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.drawerlayout.widget.DrawerLayout;

import com.melviza.hamadvpn.R;

/** Follows the drawer: its arrow turns as the drawer slides open and back. */
public class DrawerToggle implements DrawerLayout.DrawerListener {
    public final DrawerLayout drawerLayout;
    public final DrawerArrowDrawable arrowDrawable;
    public final ActionBarDrawerToggle.Delegate delegate;
    public final int openDescriptionRes = R.string.drawer_open;
    public final int closeDescriptionRes = R.string.drawer_close;
    public boolean warnedNavigationIcon;

    public DrawerToggle(AppCompatActivity activity, DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
        this.delegate = activity.getDrawerToggleDelegate();
        this.arrowDrawable = new DrawerArrowDrawable(activity);
    }

    public void setPosition(float position) {
        // Mirroring changes only at the ends, so a slide from open back to closed keeps the
        // mirrored arrow until the drawer is fully shut.
        if (position == 1.0f) {
            arrowDrawable.setVerticalMirror(true);
        } else if (position == 0.0f) {
            arrowDrawable.setVerticalMirror(false);
        }
        arrowDrawable.setProgress(position);
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        // Offsets are clamped, so 1.2 becomes 1.0 and -0.1 becomes 0.0.
        setPosition(Math.min(1.0f, Math.max(0.0f, slideOffset)));
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        setPosition(1.0f);
        // Once open, the bar describes the close action; the closed case below switches back to
        // describing open.
        delegate.setActionBarDescription(closeDescriptionRes);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        setPosition(0.0f);
        delegate.setActionBarDescription(openDescriptionRes);
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }
}
