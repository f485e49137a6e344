/*
 * Keeps the context it is created with, so subclasses can use it when their callback runs.
 */
package com.melviza.hamadvpn.view;

import android.content.Context;

/** An interstitial load callback that carries the activity the ad was loaded for. */
public abstract class ActivityHolder extends i4.b_2 {
    public final Context activity;

    public ActivityHolder(Context activity) {
        this.activity = activity;
    }
}
