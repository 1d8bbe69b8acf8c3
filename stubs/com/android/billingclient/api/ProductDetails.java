// Stand-in for the Play billing library, which is not served here; see README. Only what PremiumActivity calls.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

/**
 * A subscription product with one offer.
 */
public class ProductDetails {

    public static class SubscriptionOfferDetails {
        private final String offerToken;

        SubscriptionOfferDetails(String offerToken) {
            this.offerToken = offerToken;
        }

        public String getOfferToken() {
            return offerToken;
        }
    }

    private final List<SubscriptionOfferDetails> offers;

    ProductDetails(String productId) {
        // Every product gets exactly one offer whose token is its id plus ":offer", while the
        // library's offers and tokens come from Play.
        offers = Collections.singletonList(new SubscriptionOfferDetails(productId + ":offer"));
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return offers;
    }
}
