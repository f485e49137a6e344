/* Stand-in for Google Mobile Ads, which can't be had here. */
package ads;

public interface OnInitializationCompleteListener {
    void onInitializationComplete();
}
