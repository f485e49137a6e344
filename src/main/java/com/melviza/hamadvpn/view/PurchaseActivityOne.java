/*
 * Shows a premium screen whose back, watch-reward and purchase views each get a listener that
 * receives this activity, and offers a static loader for an interstitial ad. loadInterstitialAd
 * builds a request and a callback, then hands both to the service held by a b90 loader. The
 * callback stores a loaded ad in the static interstitialAd field or sets it to null on failure, so
 * all callers share one ad slot.
 */
package com.melviza.hamadvpn.view;

import app.settings.b90;
import app.settings.c90;
import app.settings.oo;
import app.settings.s80;
import app.settings.vr;
import app.settings.wr;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import listeners.BackButtonListener;
import listeners.PurchaseButtonListener;
import listeners.WatchRewardListener;

import com.melviza.hamadvpn.R;

import androidx.appcompat.app.AppCompatActivity;

import t4.j_2;

import z3.k_2;

public class PurchaseActivityOne extends AppCompatActivity {

    /**
     * Shared across all instances and callers of loadInterstitialAd; it is null before any load
     * succeeds and after a failed one.
     */
    public static o4.b_2 interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium);
        ((RelativeLayout)findViewById(R.id.back)).setOnClickListener(new BackButtonListener(this));
        ((LinearLayout)findViewById(R.id.watch_reward)).setOnClickListener(new WatchRewardListener(this));
        ((LinearLayout)findViewById(R.id.purchase_btn)).setOnClickListener(new PurchaseButtonListener(this));
    }

    public static void loadInterstitialAd(Context ctx) {
        final vr adBuilder = new vr();
        adBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        final wr adRequest = new wr(adBuilder);
        // The ad unit ID is read from a string resource through the given Context, which is also
        // passed to the callback and to the loader.
        final String adUnit = ctx.getString(R.string.reworded);
        i4.b_2 loadCallback = new ActivityHolder(ctx) {
            @Override
            public void a(k_2 loadAdError) {
                interstitialAd = null;
            }

            @Override
            public void b(Object interstitialAd) {
                // The class name is needed because the parameter shadows the static field; the
                // dismiss callback is built with this callback object, not with an activity.
                PurchaseActivityOne.interstitialAd =  (o4.b_2)interstitialAd;
                PurchaseActivityOne.interstitialAd.a(new AdDismissCallback(this));
            }
        };
        j_2.e(adUnit, "AdUnitId cannot be null.");
        b90 loader = new b90(ctx, adUnit);
        try {
            // Load the ad with the request and the callback
            s80 service = loader.a;
            // When loader.a is null, the load is skipped and neither callback runs, so interstitialAd
            // keeps its previous value.
            if (service != null) {
                service.L2(oo.j.f(loader.b,adRequest), new c90(loadCallback,loader));
            }
        } catch (RemoteException e) {
            // A RemoteException from the call goes to a0.b_2.B with a message instead of
            // propagating to the caller.
            a0.b_2.B("#007 Could not call remote method.", e);
        }
    }

}
