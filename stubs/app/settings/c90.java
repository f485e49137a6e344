/* Stand-in for Google Mobile Ads, which can't be had here. */
package app.settings;

/** Hands a load's outcome on to the app's load callback. */
public final class c90 {
    private final i4.b_2 callback;
    public final b90 loader;

    public c90(i4.b_2 callback, b90 loader) {
        this.callback = callback;
        this.loader = loader;
    }

    public void a(z3.k_2 error) {
        callback.a(error);
    }

    public void b(o4.b_2 ad) {
        callback.b(ad);
    }
}
