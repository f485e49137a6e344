/*
 * Robolectric tests of the offer screen's two buttons and of PurchaseActivity: the radio buttons
 * drive selectedPlan, the purchase button hands the year plan's id to the billing proxy activity,
 * unlockAll starts nothing when no plan is chosen, and the client's failures reach its d method in
 * order.
 */
package com.melviza.hamadvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.b_2;
import com.melviza.hamadvpn.speed_meter.activities.HomeActivity;
import com.melviza.hamadvpn.view.PurchaseActivity;
import com.melviza.hamadvpn.view.PurchaseActivityOne;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The premium offer's buttons, the plans and the purchase flow. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    private static void click(android.view.View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String started(android.app.Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Null when the activity has started nothing since the last read.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void offerButtons() {
        // Clearing the static ad sends watch_reward to its direct HomeActivity branch.
        PurchaseActivityOne.interstitialAd = null;
        PurchaseActivityOne offer = Robolectric.buildActivity(PurchaseActivityOne.class).setup().get();
        click(offer.findViewById(R.id.watch_reward));
        assertEquals(HomeActivity.class.getName(), started(offer));
        click(offer.findViewById(R.id.purchase_btn));
        assertEquals(PurchaseActivity.class.getName(), started(offer));
        // Opening the plans leaves the offer screen running.
        assertFalse(offer.isFinishing());
    }

    private static PurchaseActivity openPlans() {
        PurchaseActivity plans = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        // Idling runs the callbacks posted while the activity was set up.
        shadowOf(Looper.getMainLooper()).idle();
        return plans;
    }

    @Test
    public void chosenPlanOpensStorePurchaseForItsSku() {
        PurchaseActivity plans = openPlans();
        click(plans.threeMonth);
        assertEquals(1, (int) plans.selectedPlan.getValue());
        // Plan 3 checks oneYear and, through the selectedPlan observer, unchecks threeMonth.
        click(plans.oneYear);
        assertEquals(3, (int) plans.selectedPlan.getValue());
        assertTrue(plans.oneYear.isChecked());
        assertFalse(plans.threeMonth.isChecked());

        click(plans.findViewById(R.id.all_pur));
        Intent proxy = shadowOf(plans).getNextStartedActivity();
        assertEquals(ProxyBillingActivity.class.getName(), proxy.getComponent().getClassName());
        PendingIntent buyIntent = proxy.getParcelableExtra("BUY_INTENT");
        // The store request travels as a PendingIntent extra, and its saved intent's sku extra
        // must be the year plan's id.
        assertEquals("aoll_feature_for_year", shadowOf(buyIntent).getSavedIntent().getStringExtra("sku"));

        click(plans.findViewById(R.id.btnBack));
        assertTrue(plans.isFinishing());
    }

    @Test
    public void unlockWithoutPlanOpensNothing() {
        PurchaseActivity plans = openPlans();
        plans.unlockAll();
        // No plan has been clicked, so nothing starts.
        assertNull(started(plans));
    }

    @Test
    public void unlockErrorsAreReportedToPurchasesListener() {
        PurchaseActivity plans = openPlans();
        click(plans.oneMonth);
        List<c2.c_2> reported = new ArrayList<>();
        // The subclass records each result passed to d before the base class handles it.
        plans.billingClient = new b_2(true, plans, plans) {
            @Override
            public void d(c2.c_2 result) {
                reported.add(result);
                super.d(result);
            }
        };
        plans.unlockAll();
        // Between the two unlock attempts, c(plans) and h = false change the client, and each
        // attempt reports exactly one result.
        plans.billingClient.c(plans);
        plans.billingClient.h = false;
        plans.unlockAll();
        assertEquals(List.of(c2.k_2.j, c2.k_2.l), reported);
        assertNull(started(plans));
    }
}
