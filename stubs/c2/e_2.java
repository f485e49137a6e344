/* Stand-in for Google Play Billing, which can't be had here: the store answers unpaid. */
package c2;

import java.util.List;

/** SKU details query: the SKU type and the ids. */
public class e_2 {
    public String a;
    public List<String> b;
}
