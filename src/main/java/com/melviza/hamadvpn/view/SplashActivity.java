/*
 * At launch, onCreate shows the splash layout, writes a unit into the "setting" preferences and
 * registers four product pairs with a BillingHelper. It then posts a SplashDelayRunnable to run
 * one second later.
 */
package com.melviza.hamadvpn.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import splash.SplashDelayRunnable;

import com.melviza.hamadvpn.R;

import androidx.appcompat.app.AppCompatActivity;

import billing.BillingHelper;

/**
 * Splash screen: stores the default speed unit, sets up billing and moves on after a short delay.
 */
public class SplashActivity extends AppCompatActivity {

    public static final int DEFAULT_FLAG = 0;

    public BillingHelper iapHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        //setup app
        SharedPreferences preferences = getSharedPreferences("setting", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        // This runs on every launch, so any unit saved earlier is reset to Mbps.
        editor.putString("UNIT", "Mbps");
        // apply writes in the background, so onCreate does not wait on disk.
        editor.apply();

        iapHelper = new BillingHelper(this);
        // billing public key, then the subscription products
        iapHelper.registerProduct("YOUR_PLAY_LICENSE_KEY", "YOUR_PLAY_LICENSE_KEY");
        iapHelper.registerProduct("oll_feature_for_onemonth", "aoll_feature_for_onemonth");
        iapHelper.registerProduct("oll_feature_for_sixmonth", "aoll_feature_for_sixmonth");
        iapHelper.registerProduct("oll_feature_for_year", "aoll_feature_for_year");

        // A Handler built without a looper uses the current thread's looper, here the main thread.
        // The 1000 ms is the splash delay.
        new Handler().postDelayed(
                new SplashDelayRunnable(this), 1000);
    }
}
