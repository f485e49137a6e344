/* Stand-in for Google Mobile Ads, which can't be had here. */
package i4;

import z3.k_2;

/** Hears an interstitial load: a() failed, b() loaded. */
public abstract class b_2 {
    public abstract void a(k_2 loadAdError);

    public abstract void b(Object interstitialAd);
}
