/*
 * Walks the app's first launch under Robolectric as a chain of screens: each step takes the intent
 * the previous screen started, checks that it names the expected activity and brings that activity
 * up. Delayed main-looper work runs only when the test advances the clock, so the splash's handoff
 * is checked after one idled second.
 */
package com.melviza.hamadvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.melviza.hamadvpn.speed_meter.activities.HomeActivity;
import com.melviza.hamadvpn.view.PurchaseActivityOne;
import com.melviza.hamadvpn.view.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app as a user starts it: launcher, splash, premium offer, back to home. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Fails the test if the intent targets another class, so each hop proves where the previous
     * screen went; setup() then takes the activity through create, start and resume.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        System.out.println("screen: " + type.getSimpleName());
        return activity;
    }

    @Test
    public void launcherOpensSplashThenOfferThenHome() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        SplashActivity splash = open(SplashActivity.class, launch);
        assertEquals("Mbps", splash.getSharedPreferences("setting", Context.MODE_PRIVATE).getString("UNIT", null));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(splash.isFinishing());
        // The offer's static interstitial must already be loaded when the splash hands over.
        assertNotNull(PurchaseActivityOne.interstitialAd);
        PurchaseActivityOne offer = open(PurchaseActivityOne.class, shadowOf(splash).getNextStartedActivity());

        offer.findViewById(R.id.back).performClick();
        assertTrue(offer.isFinishing());
        open(HomeActivity.class, shadowOf(offer).getNextStartedActivity());
    }
}
