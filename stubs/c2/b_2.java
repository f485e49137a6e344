/* Stand-in for Google Play Billing, which can't be had here: the store answers unpaid. */
package c2;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

/** Parameters of a purchase flow. */
public class b_2 {
    public boolean a;
    public String b;
    public String c;
    public String d;
    public int e;
    public ArrayList<SkuDetails> f;
    public boolean g;
}
