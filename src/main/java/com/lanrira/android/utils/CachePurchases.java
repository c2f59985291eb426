/*
 * Keeps one shared ExpiringLruCache mapping String keys to billing-library Purchase objects,
 * created on the first getInstance call and handed out through getLru.
 */
package com.lanrira.android.utils;

import com.android.billingclient.api.Purchase;

public class CachePurchases {
    private ExpiringLruCache<String, Purchase> lru;

    private static CachePurchases instance;

    public static CachePurchases getInstance() {
        if (instance==null) {
            instance = new CachePurchases();
        }
        return instance;
    }
    private CachePurchases() {
        lru = new ExpiringLruCache<>(10, 3000);
    }

    public ExpiringLruCache<String, Purchase> getLru() {
        return lru;
    }
}
