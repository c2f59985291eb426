/*
 * Holds one process-wide ExpiringLruCache of DowngradePurchase values keyed by String. getInstance
 * builds it lazily on first use, and every caller shares it through getLru.
 */
package com.lanrira.android.utils;

import com.lanrira.secnum.store.DowngradePurchase;

public class CacheDowngradePurchases {
    private ExpiringLruCache<String, DowngradePurchase> lru;

    private static CacheDowngradePurchases instance;

    public static CacheDowngradePurchases getInstance() {
        if (instance==null) {
            instance = new CacheDowngradePurchases();
        }
        return instance;
    }
    private CacheDowngradePurchases() {
        // 1000*60 is 60000, the second constructor argument.
        lru = new ExpiringLruCache<>(1, 1000*60);
    }

    public ExpiringLruCache<String, DowngradePurchase> getLru() {
        return lru;
    }
}
