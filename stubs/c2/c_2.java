/* Stand-in for Google Play Billing, which can't be had here: the store answers unpaid. */
package c2;

/** A billing result: its response code. */
public class c_2 {
    public int a;
}
