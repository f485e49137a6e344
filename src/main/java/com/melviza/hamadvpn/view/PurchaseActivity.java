/*
 * Lets the user pick one of four subscription plans with radio buttons and starts a purchase for
 * that plan through a billing client. onCreate builds the client and calls its c method with this
 * activity when a() returns false; the i callback then queries details for all IDs in skuIds, and
 * n repeats the c call. selectedPlan holds the chosen index, which unlockAll maps to an entry of
 * skuDetailsById before building launch parameters and an extras Bundle. It waits up to 5000 ms
 * for a buy Bundle and opens ProxyBillingActivity with its BUY_INTENT, while the failure cases it
 * checks end in a client.d call.
 */
package com.melviza.hamadvpn.view;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RadioButton;

import androidx.appcompat.widget.d0_2;
import androidx.lifecycle.MutableLiveData;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import c2.d_2;
import c2.k_2;
import c2.u_2;

import listeners.OneMonthCheckedListener;
import listeners.OneYearCheckedListener;
import listeners.SixMonthCheckedListener;
import listeners.SkuDetailsLoadedListener;
import listeners.ThreeMonthCheckedListener;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.melviza.hamadvpn.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

import observers.PurchaseListener;

public class PurchaseActivity extends AppCompatActivity implements d_2, c2.a_2 {

    /**
     * Assigned in onCreate; unlockAll, i and n all call into it, so none of them may run before
     * onCreate has set it.
     */
    public com.android.billingclient.api.b_2 billingClient;
    /**
     * Read by unlockAll under the four literal IDs that also fill skuIds, so a plan whose entry is
     * absent makes the unlock-all button do nothing.
     */
    public final HashMap<String, SkuDetails> skuDetailsById = new HashMap<>();

    /**
     * The order of these IDs matches plan indexes 0 to 3 in the switch in unlockAll; i sends the
     * whole list in one query, so a new ID here also needs a new case there before it can be
     * bought.
     */
    public final ArrayList<String> skuIds = new ArrayList<>(Arrays.asList(
            "aoll_feature_for_onemonth",
            "aoll_feature_for_threemonth",
            "aoll_feature_for_sixmonth",
            "aoll_feature_for_year"
    ));

    public static final int DEFAULT_PLAN_INDEX = 0;

    /**
     * Holds the chosen plan index; onCreate sets it to -1, which matches no case in unlockAll, so
     * a tap before a plan is chosen leaves skuDetails null and does nothing.
     */
    public final MutableLiveData<Integer> selectedPlan = new MutableLiveData<>();

    @BindView(R.id.one_month)
    @SuppressLint("NonConstantResourceId")
    public RadioButton oneMonth;

    @BindView(R.id.three_month)
    @SuppressLint("NonConstantResourceId")
    public RadioButton threeMonth;

    @BindView(R.id.six_month)
    @SuppressLint("NonConstantResourceId")
    public RadioButton sixMonth;

    @BindView(R.id.one_year)
    @SuppressLint("NonConstantResourceId")
    public RadioButton oneYear;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_unlock_all);
            // Binding must come before the four setOnCheckedChangeListener calls below, because it
            // is what fills oneMonth, threeMonth, sixMonth and oneYear; without it those fields
            // are still null.
            ButterKnife.bind(this, getWindow().getDecorView());
            // This activity is passed in both object arguments; i, n and f below are the overrides
            // it supplies for the two implemented interfaces.
            billingClient = new com.android.billingclient.api.b_2(true, this, this);
            // c(this) is called only when a() returns false.
            if (!billingClient.a()) {
                billingClient.c(this);
            }
            selectedPlan.setValue(-1);
            // The observer is tied to this activity's lifecycle, so it receives values only while
            // the activity is active and is removed when it is destroyed.
            selectedPlan.observe(this, new PurchaseListener(this));
            oneMonth.setOnCheckedChangeListener(new OneMonthCheckedListener(this));
            threeMonth.setOnCheckedChangeListener(new ThreeMonthCheckedListener(this));
            sixMonth.setOnCheckedChangeListener(new SixMonthCheckedListener(this));
            oneYear.setOnCheckedChangeListener(new OneYearCheckedListener(this));
    }

    // Handler for the "all unlock" button
    @SuppressLint("NonConstantResourceId")
    @OnClick
    public void unlockAll() {
                // Guards the switch below, which unboxes the Integer and would throw
                // NullPointerException on a null value.
                if(selectedPlan.getValue() != null) {
                    SkuDetails skuDetails = null;
                    // Maps 0 to 3 onto the four IDs in skuIds order; any other value, such as the
                    // initial -1, leaves skuDetails null.
                    switch (selectedPlan.getValue()) {
                        case 0:
                            skuDetails = skuDetailsById.get("aoll_feature_for_onemonth");
                            break;
                        case 1:
                            skuDetails = skuDetailsById.get("aoll_feature_for_threemonth");
                            break;
                        case 2:
                            skuDetails = skuDetailsById.get("aoll_feature_for_sixmonth");
                            break;
                        case 3:
                            skuDetails = skuDetailsById.get("aoll_feature_for_year");
                            break;
                    }
                    // A null here means no plan is chosen or its details are not yet in
                    // skuDetailsById, and the method ends without touching the billing client.
                    if(skuDetails != null) {
                        ArrayList<SkuDetails> skuList = new ArrayList<>();
                        skuList.add(skuDetails);
                        if (skuList.isEmpty()) {
                            throw new IllegalArgumentException("SkuDetails must be provided.");
                        }
                        int skuCount = skuList.size();
                        for (int index = 0; index < skuCount; index++) {
                            if (skuList.get(index) == null) {
                                throw new IllegalArgumentException("SKU cannot be null.");
                            }
                        }
                        // Only lists of more than one SKU are checked: every SKU must share the
                        // first one's type and package name, except where the first SKU or that
                        // SKU has type play_pass_subs.
                        if (skuList.size() > 1) {
                            SkuDetails first = skuList.get(0);
                            String firstType = first.b();
                            int typeCount = skuList.size();
                            for (int index = 0; index < typeCount; index++) {
                                SkuDetails other = skuList.get(index);
                                if (!firstType.equals("play_pass_subs") && !other.b().equals("play_pass_subs")
                                        && !firstType.equals(other.b())) {
                                    throw new IllegalArgumentException("SKUs should have the same type.");
                                }
                            }
                            String firstPackage = first.c();
                            int packageCount = skuList.size();
                            for (int index = 0; index < packageCount; index++) {
                                SkuDetails other = skuList.get(index);
                                if (!firstType.equals("play_pass_subs") && !other.b().equals("play_pass_subs")
                                        && !firstPackage.equals(other.c())) {
                                    throw new IllegalArgumentException("All SKUs must have the same package name.");
                                }
                            }
                        }
                        // Only a and f take values from the SKU; a is true when the SKU's c()
                        // string is non-empty, and that later requires client.j at the
                        // extra-params check.
                        c2.b_2 flowParams = new c2.b_2();
                        flowParams.a = !skuList.get(0).c().isEmpty();
                        flowParams.b = null;
                        flowParams.d = null;
                        flowParams.c = null;
                        flowParams.e = 0;
                        flowParams.f = skuList;
                        flowParams.g = false;
                        com.android.billingclient.api.b_2 client = this.billingClient;
                        c2.c_2 failure;
                        // Two labelled blocks route failures: break failed goes straight to
                        // client.d(failure) with the failure already chosen, while break
                        // unavailable, or a() returning false, first sets failure to k_2.j; the
                        // success and error-code paths return before either.
                        failed: {
                            unavailable: {
                                if (client.a()) {
                                    ArrayList<SkuDetails> skus = new ArrayList<>();
                                    skus.addAll(flowParams.f);
                                    SkuDetails firstSku = skus.get(0);
                                    String skuType = firstSku.b();
                                    // This check comes before the extra-params and multi-item
                                    // checks, so a subs SKU with client.h false ends with k_2.l
                                    // even if those checks would also fail.
                                    if (skuType.equals("subs") && !client.h) {
                                        e5.a_2.f("BillingClient", "Current client doesn't support subscriptions.");
                                        failure = k_2.l;
                                        break failed;
                                    }
                                    // Example: with flowParams.a true because the SKU's c() string
                                    // is non-empty, and client.j false, the flow stops here with
                                    // k_2.f.
                                    if ((flowParams.g || flowParams.b != null || flowParams.d != null
                                            || flowParams.e != 0 || flowParams.a) && !client.j) {
                                        e5.a_2.f("BillingClient", "Current client doesn't support extra params for buy intent.");
                                        failure = k_2.f;
                                        break failed;
                                    }
                                    if (skus.size() > 1 && !client.o) {
                                        e5.a_2.f("BillingClient", "Current client doesn't support multi-item purchases.");
                                        failure = k_2.m;
                                        break failed;
                                    }
                                    // Joins the SKUs' String.valueOf forms for the log lines; no
                                    // separator follows the last item, so two SKUs give "x, y".
                                    String skuNames = "";
                                    for (int index = 0; index < skus.size(); index++) {
                                        String prefix = String.valueOf(skuNames);
                                        String item = String.valueOf(skus.get(index));
                                        int prefixLength = prefix.length();
                                        int itemLength = item.length();
                                        skuNames = d0_2.b(new StringBuilder(prefixLength + itemLength), prefix, item);
                                        if (index < skus.size() - 1) {
                                            skuNames = String.valueOf(skuNames).concat(", ");
                                        }
                                    }
                                    int namesLength = String.valueOf(skuNames).length();
                                    int typeLength = skuType.length();
                                    // 41 is the length of the two fixed pieces, 28 and 13
                                    // characters, so the capacity hint fits the whole message.
                                    e5.a_2.e("BillingClient",
                                            r.b_2.a(new StringBuilder(namesLength + 41 + typeLength), "Constructing buy intent for ",
                                            skuNames, ", item type: ", skuType));
                                    Callable buyCallable;
                                    // With client.j true a u_2 callable gets the full extras
                                    // Bundle and an API level; otherwise a c2.p_2 callable gets
                                    // only the first SKU and its type.
                                    if (client.j) {
                                        boolean pendingSupported = client.k;
                                        boolean pendingEnabled = client.p;
                                        String libraryVersion = client.b;
                                        // The library version is always added; every other key
                                        // goes in only when its source value is set, so unset
                                        // options never appear in the Bundle.
                                        Bundle extraParams = new Bundle();
                                        extraParams.putString("playBillingLibraryVersion", libraryVersion);
                                        // Zero means no proration mode, so the prorationMode key
                                        // is left out.
                                        int prorationMode = flowParams.e;
                                        if (prorationMode != 0) {
                                            extraParams.putInt("prorationMode", prorationMode);
                                        }
                                        if (!TextUtils.isEmpty(flowParams.b)) {
                                            extraParams.putString("accountId", flowParams.b);
                                        }
                                        if (!TextUtils.isEmpty(flowParams.d)) {
                                            extraParams.putString("obfuscatedProfileId", flowParams.d);
                                        }
                                        if (flowParams.g) {
                                            extraParams.putBoolean("vr", true);
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            extraParams.putStringArrayList("skusToReplace",
                                                    new ArrayList<>(Arrays.asList(new String[]{null})));
                                        }
                                        if (!TextUtils.isEmpty(flowParams.c)) {
                                            extraParams.putString("oldSkuPurchaseToken", flowParams.c);
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            extraParams.putString("oldSkuPurchaseId", null);
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            extraParams.putString("paymentsPurchaseParams", null);
                                        }
                                        // Pending purchases are enabled only when both client.k
                                        // and client.p are true.
                                        if (pendingSupported && pendingEnabled) {
                                            extraParams.putBoolean("enablePendingPurchases", true);
                                        }
                                        ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                        ArrayList<String> offerIdTokens = new ArrayList<>();
                                        ArrayList<String> offerIds = new ArrayList<>();
                                        ArrayList<Integer> offerTypes = new ArrayList<>();
                                        ArrayList<String> serializedDocIds = new ArrayList<>();
                                        int detailsCount = skus.size();
                                        boolean hasOfferIdToken = false;
                                        boolean hasOfferId = false;
                                        boolean hasOfferType = false;
                                        boolean hasSerializedDocId = false;
                                        // Each per-SKU list gets one entry for every SKU, empty
                                        // strings and zeros included, so positions stay aligned
                                        // with skus; the has flags record whether any entry is
                                        // set.
                                        for (int index = 0; index < detailsCount; index++) {
                                            SkuDetails details = skus.get(index);
                                            if (!details.b.optString("skuDetailsToken").isEmpty()) {
                                                skuDetailsTokens.add(details.b.optString("skuDetailsToken"));
                                            }
                                            String originalJson = details.a;
                                            String offerIdToken = "";
                                            try {
                                                offerIdToken = new JSONObject(originalJson).optString("offer_id_token");
                                            } catch (JSONException ignored) {
                                                // the token stays empty
                                            }
                                            String offerId = details.b.optString("offer_id");
                                            int offerType = details.b.optInt("offer_type");
                                            String serializedDocId = details.b.optString("serializedDocid");
                                            offerIdTokens.add(offerIdToken);
                                            hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                                            offerIds.add(offerId);
                                            hasOfferId |= !TextUtils.isEmpty(offerId);
                                            offerTypes.add(Integer.valueOf(offerType));
                                            hasOfferType |= offerType != 0;
                                            hasSerializedDocId |= !TextUtils.isEmpty(serializedDocId);
                                            serializedDocIds.add(serializedDocId);
                                        }
                                        if (!skuDetailsTokens.isEmpty()) {
                                            extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                        }
                                        // A set offer ID token with client.m false stops the flow
                                        // with k_2.g rather than sending the request without the
                                        // token.
                                        if (hasOfferIdToken) {
                                            if (!client.m) {
                                                failure = k_2.g;
                                                break failed;
                                            }
                                            extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                        }
                                        // Each list is sent only when at least one entry is
                                        // non-empty or non-zero; for example, a single SKU with an
                                        // empty offer_id leaves SKU_OFFER_ID_LIST out.
                                        if (hasOfferId) {
                                            extraParams.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                                        }
                                        if (hasOfferType) {
                                            extraParams.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                                        }
                                        if (hasSerializedDocId) {
                                            extraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                        }
                                        // hasSkuPackage is true when the first SKU's c() string is
                                        // non-empty, one of the two conditions for API level 15
                                        // below.
                                        boolean hasSkuPackage;
                                        if (!TextUtils.isEmpty(firstSku.c())) {
                                            extraParams.putString("skuPackageName", firstSku.c());
                                            hasSkuPackage = true;
                                        } else {
                                            hasSkuPackage = false;
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            extraParams.putString("accountName", null);
                                        }
                                        // The first SKU goes to the callable as its own argument,
                                        // so only SKUs from index 1 on go into additionalSkus,
                                        // each with its type at the same position in
                                        // additionalSkuTypes.
                                        if (skus.size() > 1) {
                                            ArrayList<String> additionalSkus = new ArrayList<>(skus.size() - 1);
                                            ArrayList<String> additionalSkuTypes = new ArrayList<>(skus.size() - 1);
                                            for (int index = 1; index < skus.size(); index++) {
                                                additionalSkus.add(skus.get(index).a());
                                                additionalSkuTypes.add(skus.get(index).b());
                                            }
                                            extraParams.putStringArrayList("additionalSkus", additionalSkus);
                                            extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                        }
                                        // The proxy package comes from the Intent that launched
                                        // this activity; when its version cannot be looked up, a
                                        // fixed text is stored, so proxyPackageVersion is always
                                        // present alongside proxyPackage.
                                        if (!TextUtils.isEmpty(getIntent().getStringExtra("PROXY_PACKAGE"))) {
                                            String proxyPackage = getIntent().getStringExtra("PROXY_PACKAGE");
                                            extraParams.putString("proxyPackage", proxyPackage);
                                            try {
                                                extraParams.putString("proxyPackageVersion",
                                                        client.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                            } catch (PackageManager.NameNotFoundException e) {
                                                extraParams.putString("proxyPackageVersion", "package not found");
                                            }
                                        }
                                        int apiVersion;
                                        // Example: client.n true and a non-empty first-SKU package
                                        // give 15; otherwise client.k true gives 9; otherwise g
                                        // picks 7 or 6, and with g set to false above the result
                                        // is 6.
                                        if (client.n && hasSkuPackage) {
                                            apiVersion = 15;
                                        } else if (client.k) {
                                            apiVersion = 9;
                                        } else {
                                            apiVersion = flowParams.g ? 7 : 6;
                                        }
                                        buyCallable = new u_2(client, apiVersion, firstSku, skuType, flowParams, extraParams);
                                    } else {
                                        buyCallable = new c2.p_2(client, firstSku, skuType);
                                    }
                                    // The same 5000 ms limit goes to client.e and to future.get
                                    // below, which blocks the thread that handled the click for at
                                    // most that long.
                                    Future future = client.e(buyCallable, 5000L, null, client.c);
                                    try {
                                        Bundle buyIntentBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                        // A non-zero code goes to client.d in a new result
                                        // carrying that code, and the method returns without
                                        // starting any activity.
                                        int responseCode = e5.a_2.a(buyIntentBundle, "BillingClient");
                                        e5.a_2.d(buyIntentBundle, "BillingClient");
                                        if (responseCode != 0) {
                                            e5.a_2.f("BillingClient",
                                                    new StringBuilder(52).append("Unable to buy item, Error response code: ")
                                                    .append(responseCode).toString());
                                            c2.c_2 errorResult = new c2.c_2();
                                            errorResult.a = responseCode;
                                            client.d(errorResult);
                                            return;
                                        }
                                        // On code 0 the PendingIntent stored under BUY_INTENT is
                                        // handed to ProxyBillingActivity, which this activity
                                        // starts; client.d is not called on this path.
                                        Intent intent = new Intent(this, ProxyBillingActivity.class);
                                        intent.putExtra("BUY_INTENT", (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
                                        startActivity(intent);
                                    } catch (TimeoutException | CancellationException e) {
                                        int skuNamesLength = String.valueOf(skuNames).length();
                                        e5.a_2.f("BillingClient",
                                                new StringBuilder(skuNamesLength + 68)
                                                .append("Time out while launching billing flow: ; for sku: ").append(skuNames)
                                                .append("; try to reconnect").toString());
                                        failure = k_2.k;
                                        break failed;
                                    } catch (Exception e) {
                                        int skuNamesLength = String.valueOf(skuNames).length();
                                        e5.a_2.f("BillingClient",
                                                new StringBuilder(skuNamesLength + 69)
                                                .append("Exception while launching billing flow: ; for sku: ").append(skuNames)
                                                .append("; try to reconnect").toString());
                                        break unavailable;
                                    }
                                    c2.c_2 okResult = k_2.i;
                                    return;
                                }
                            }
                            failure = k_2.j;
                        }
                        client.d(failure);
                    }
                }

    }

    // Handler for the "back" button
    @SuppressLint("NonConstantResourceId")
    @OnClick
    public void back() {
        onBackPressed();
    }

    // Once connected, query the subscription SKU details
    @Override
    public final void i(c2.c_2 billingResult) {
        // The query starts only when the result's a field is 0; any other value leaves
        // skuDetailsById as it is, so unlockAll keeps doing nothing for unloaded plans.
        if (billingResult.a == 0) {

            // The query is given copies of skuIds, not skuIds itself.
            final ArrayList<String> inAppSkus = new ArrayList<>(skuIds);

            final ArrayList<String> skusToQuery = new ArrayList<>(inAppSkus);
            final c2.e_2 queryParams = new c2.e_2();
            // All four IDs are queried with the type string subs in one call, and
            // SkuDetailsLoadedListener receives this activity along with the results.
            queryParams.a = "subs";
            queryParams.b = skusToQuery;
            billingClient.b(queryParams, new SkuDetailsLoadedListener(this));
        }
    }

    @Override
    public final void n() {

        // The same check and call as in onCreate, made each time n is invoked.
        if (!billingClient.a()) {
            billingClient.c(this);
        }
    }

    @Override
    public final void f() {

    }

}
