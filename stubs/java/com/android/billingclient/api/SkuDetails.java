// Stand-in for Play Billing: no store here; a product of StandInStore's catalogue.
package com.android.billingclient.api;

public final class SkuDetails {

    private final String sku;
    private final String price;
    private final String type;

    public SkuDetails(String sku, String price, String type) {
        this.sku = sku;
        this.price = price;
        this.type = type;
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }

    public String getType() {
        return type;
    }
}
