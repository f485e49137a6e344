/* Stand-in for Google Play Billing, which can't be had here: the store answers unpaid. */
package c2;

/** Hears the state of the connection to the store. */
public interface a_2 {
    void i(c_2 billingResult);

    void n();
}
