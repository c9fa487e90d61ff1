// Stand-in for the Play store behind Play Billing: sells only what a caller adds; only a test's completePurchase buys.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class StandInStore {

    private static final Map<String, String> catalogue = new LinkedHashMap<>();
    private static final Map<String, String> purchasedTokens = new HashMap<>();
    private static final Set<String> consumedTokens = new HashSet<>();
    private static BillingClient lastLauncher;

    private StandInStore() {
    }

    public static synchronized void addProduct(String sku, String price) {
        catalogue.put(sku, price);
    }

    /** The price text of sku, or null when the catalogue does not have it. */
    public static synchronized String priceOf(String sku) {
        return catalogue.get(sku);
    }

    /**
     * For a test's own call: hands a purchase of sku, with a fresh token, to the listener of the
     * client that last launched a billing flow, and returns the token.
     */
    public static String completePurchase(String sku) {
        BillingClient client;
        String token;
        synchronized (StandInStore.class) {
            if (!catalogue.containsKey(sku)) {
                throw new IllegalArgumentException("not in the catalogue: " + sku);
            }
            if (lastLauncher == null) {
                throw new IllegalStateException("no billing flow was launched");
            }
            client = lastLauncher;
            token = UUID.randomUUID().toString();
            purchasedTokens.put(token, sku);
        }
        client.getListener().onPurchasesUpdated(BillingClient.result(BillingClient.BillingResponseCode.OK),
                Collections.singletonList(new Purchase(sku, token)));
        return token;
    }

    public static synchronized boolean isConsumed(String token) {
        return consumedTokens.contains(token);
    }

    public static synchronized void reset() {
        catalogue.clear();
        purchasedTokens.clear();
        consumedTokens.clear();
        lastLauncher = null;
    }

    static synchronized void flowLaunched(BillingClient client) {
        lastLauncher = client;
    }

    /** Consumes a bought, not yet consumed token; false when there is none. */
    static synchronized boolean consume(String token) {
        if (!purchasedTokens.containsKey(token) || consumedTokens.contains(token)) {
            return false;
        }
        consumedTokens.add(token);
        return true;
    }
}
