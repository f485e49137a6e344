/* Stand-in for Google Play Billing, which can't be had here: the store answers unpaid. */
package c2;

/** Hears that the purchases changed. */
public interface d_2 {
    void f();
}
