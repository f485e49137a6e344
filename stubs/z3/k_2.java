/* Stand-in for Google Mobile Ads, which can't be had here. */
package z3;

/** A load error: its code and message. */
public class k_2 {
    public final int a;
    public final String b;

    public k_2(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
