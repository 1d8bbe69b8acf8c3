// Stand-in for the Play billing library, which is not served here; see README. Only what PremiumActivity calls.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
