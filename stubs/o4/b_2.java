/* Stand-in for Google Mobile Ads, which can't be had here. */
package o4;

import android.app.Activity;

import androidx.fragment.app.r_2;

/** An interstitial ad. */
public class b_2 {
    private r_2 callback;

    public void a(r_2 callback) {
        this.callback = callback;
    }

    /** Shows the ad over the activity; it reports shown, then dismissed. */
    public void b(Activity activity) {
        // Dismisses at once; real ads await the user.
        if (callback != null) {
            callback.h();
            callback.f();
        }
    }
}
