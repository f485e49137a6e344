/* Stand-in for Google Mobile Ads, which can't be had here. */
package androidx.fragment.app;

/** Hears a full-screen ad: f() dismissed, g() failed to show, h() shown. */
public abstract class r_2 {
    public void f() {
    }

    public void g() {
    }

    public void h() {
    }
}
