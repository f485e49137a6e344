/* Stand-in for Google Mobile Ads, which can't be had here. */
package app.settings;

import java.util.HashSet;
import java.util.Set;

/** An ad request. */
public final class wr {
    public final Set<String> testDevices;

    public wr(vr builder) {
        this.testDevices = new HashSet<>(builder.d);
    }
}
