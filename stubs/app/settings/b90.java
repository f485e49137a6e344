/* Stand-in for Google Mobile Ads, which can't be had here. */
package app.settings;

import android.content.Context;

/** Interstitial loader for one ad unit: a non-empty unit loads an ad, an empty one fails. */
public final class b90 {
    public final s80 a;
    public final Context b;

    public b90(Context context, String adUnit) {
        this.b = context;
        // Answers at once; Mobile Ads loads over the network.
        this.a = (request, callback) -> {
            if (adUnit.isEmpty()) {
                callback.a(new z3.k_2(1, "Invalid ad unit id."));
            } else {
                callback.b(new o4.b_2());
            }
        };
    }
}
