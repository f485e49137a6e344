/*
 * Under Robolectric, checks that clicking the offer screen's watch_reward while an interstitial is
 * loaded leaves a different non-null interstitialAd and starts HomeActivity.
 */
package com.melviza.hamadvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.melviza.hamadvpn.speed_meter.activities.HomeActivity;
import com.melviza.hamadvpn.view.PurchaseActivityOne;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The interstitial's round trip: loaded, shown from the offer, dismissed, reloaded. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Test
    public void shownInterstitialIsReplacedAndOpensHome() {
        PurchaseActivityOne offer = Robolectric.buildActivity(PurchaseActivityOne.class).setup().get();
        PurchaseActivityOne.loadInterstitialAd(offer);
        // Kept to prove that the static field is replaced rather than reused.
        o4.b_2 first = PurchaseActivityOne.interstitialAd;
        assertNotNull(first);

        offer.findViewById(R.id.watch_reward).performClick();
        // Idling runs the callbacks posted by the click before anything is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(PurchaseActivityOne.interstitialAd);
        assertNotSame(first, PurchaseActivityOne.interstitialAd);
        // The field was non-null at the click, so this start follows the b call rather than the
        // listener's null branch.
        assertEquals(HomeActivity.class.getName(), shadowOf(offer).getNextStartedActivity().getComponent().getClassName());
    }
}
