/*
 * Holds the details of a subscription change: the current and requested sku, a product id and the
 * current purchase token. Each value is written and read through a plain setter and getter with no
 * checks.
 */
package com.lanrira.secnum.store;

public class DowngradePurchase {

    private String skuCurrent;
    private String skuRequested;
    private String productId;
    /**
     * Every field stays null until its setter is called.
     */
    private String purchaseTokenCurrent;

    public String getSkuCurrent() {
        return skuCurrent;
    }

    public void setSkuCurrent(String skuCurrent){
        this.skuCurrent = skuCurrent;
    }

    public String getSkuRequested() {
        return skuRequested;
    }

    public void setSkuRequested(String skuRequested){
        this.skuRequested = skuRequested;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId){
        this.productId = productId;
    }

    public String getPurchaseTokenCurrent() {
        return purchaseTokenCurrent;
    }

    public void setPurchaseTokenCurrent(String purchaseTokenCurrent){
        this.purchaseTokenCurrent = purchaseTokenCurrent;
    }
}
