/* Stand-in for Google Play Billing, which can't be had here: the store answers unpaid. */
package c2;

/** The results that the client reports. */
public final class k_2 {
    public static final c_2 e = of(5);
    public static final c_2 f = of(-2);
    public static final c_2 g = of(-2);
    public static final c_2 h = of(6);
    public static final c_2 i = of(0);
    public static final c_2 j = of(-1);
    public static final c_2 k = of(-3);
    public static final c_2 l = of(-2);
    public static final c_2 m = of(-2);

    private static c_2 of(int responseCode) {
        c_2 result = new c_2();
        result.a = responseCode;
        return result;
    }
}
