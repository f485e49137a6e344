/* Stand-in for Google Mobile Ads, which can't be had here. */
package app.settings;

import android.content.Context;

/** Turns an ad request into the form the loader takes. */
public final class oo {
    public static final oo j = new oo();

    public wr f(Context context, wr request) {
        return request;
    }
}
