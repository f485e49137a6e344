/*
 * Tests that opening HomeActivity sets the static PremiumFlags.premium from the purchases held in
 * c_2.owned: with none, or with an unmatched id, it stays false; with a matching subscription id,
 * it becomes true. Both are static and outlive each test, so they are reset before each one.
 */
package com.melviza.hamadvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.settings.PremiumFlags;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.c_2;
import com.melviza.hamadvpn.speed_meter.activities.HomeActivity;

import java.util.HashSet;

import org.json.JSONException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** HomeActivity's premium check against the store stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    @Before
    public void storeAsItComes() {
        PremiumFlags.premium = false;
        c_2.owned.clear();
    }

    private static HomeActivity openHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Idling lets callbacks posted during setup finish before the flag is read.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    @Test
    public void storeAsItComesLeavesUserFree() {
        HomeActivity home = openHome();
        // Every id in skuList gets an extraData key, and no other keys appear.
        assertEquals(new HashSet<>(home.skuList), home.extraData.keySet());
        assertFalse(PremiumFlags.premium);
    }

    @Test
    public void ownedSubscriptionMakesUserPremium() throws JSONException {
        // The purchase JSON names one id under productId, and this id is one that makes the user
        // premium.
        c_2.owned.add(new Purchase("{\"productId\":\"aoll_feature_for_sixmonth\"}"));
        openHome();
        assertTrue(PremiumFlags.premium);
    }

    @Test
    public void ownedPurchaseOfAnotherIdDoesNot() throws JSONException {
        // Here the only id sits in a productIds array and names a different product, so premium
        // stays false.
        c_2.owned.add(new Purchase("{\"productIds\":[\"remove_ads\"]}"));
        openHome();
        assertFalse(PremiumFlags.premium);
    }
}
