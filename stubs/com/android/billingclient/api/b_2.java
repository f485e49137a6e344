/* Stand-in for Google Play Billing, which can't be had here: the store answers unpaid. */
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** The billing client: connects, answers SKU detail queries and runs store requests on a worker. */
public class b_2 {
    public final String b = "3.0.3";
    public final Handler c = new Handler(Looper.getMainLooper());
    public final Context e;
    public boolean h;
    public boolean j;
    public boolean k;
    public boolean m;
    public boolean n;
    public boolean o;
    public final boolean p;
    private final c2.d_2 purchasesListener;
    private final ExecutorService worker = Executors.newCachedThreadPool();
    private boolean ready;

    public b_2(boolean enablePendingPurchases, Context context, c2.d_2 purchasesListener) {
        this.p = enablePendingPurchases;
        this.e = context.getApplicationContext();
        this.purchasesListener = purchasesListener;
    }

    public boolean a() {
        return ready;
    }

    /**
     * Answers synchronously, building each SkuDetails from the queried id alone; Play Billing
     * queries the store asynchronously and returns only SKUs it sells.
     */
    public void b(c2.e_2 params, SkuDetailsResponseListener listener) {
        List<SkuDetails> details = new ArrayList<>();
        try {
            for (String sku : params.b) {
                details.add(new SkuDetails(new JSONObject().put("productId", sku).put("type", params.a)
                        .put("packageName", e.getPackageName()).toString()));
            }
        } catch (JSONException ex) {
            throw new IllegalStateException(ex);
        }
        listener.onSkuDetailsResponse(ready ? c2.k_2.i : c2.k_2.j, ready ? details : null);
    }

    /**
     * Ready at once with no store connection; Play Billing binds the Play Store service first.
     */
    public void c(c2.a_2 listener) {
        ready = true;
        h = j = k = m = n = o = true;
        c.post(() -> listener.i(c2.k_2.i));
    }

    public void d(c2.c_2 result) {
        purchasesListener.f();
    }

    public <T> Future<T> e(Callable<T> callable, long timeout, Runnable onTimeout, Handler handler) {
        Future<T> future = worker.submit(callable);
        handler.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                if (onTimeout != null) {
                    onTimeout.run();
                }
            }
        }, timeout);
        return future;
    }
}
