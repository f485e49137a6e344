/* Stand-in for Google Mobile Ads, which can't be had here. */
package app.settings;

import java.util.HashSet;

/** Ad request builder: d holds the test device ids. */
public final class vr {
    public final HashSet<String> d = new HashSet<>();
}
