/*
 * Tests the token cache's set, read, remove and 30-second lifetime, and the purchase cache's
 * least-recently-used limit, moving time with Robolectric's ShadowSystemClock.
 */
package com.lanrira.android.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;


import com.android.billingclient.api.Purchase;
import com.lanrira.secnum.AppRunner;

import java.time.Duration;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(AppRunner.class)
public class CachesTest {

    @Test
    public void tokenIsSetReadAndRemoved() {
        CacheTokens tokens = CacheTokens.getInstance();
        tokens.set("first");
        // A second set replaces the first; remove returns the held token once and null after that.
        tokens.set("second");

        assertEquals("second", tokens.get());
        assertEquals("second", tokens.remove());
        assertNull(tokens.get());
        assertNull(tokens.remove());
    }

    @Test
    public void tokenIsGoneAfterItsThirtySeconds() {
        CacheTokens tokens = CacheTokens.getInstance();
        tokens.set("token");

        // The lifetime boundary is inclusive: at exactly 30 000 ms the token is still read, and
        // one millisecond later it is gone.
        ShadowSystemClock.advanceBy(Duration.ofMillis(30_000));
        assertEquals("token", tokens.get());
        ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        assertNull(tokens.get());
    }

    @Test
    public void leastRecentlyUsedPurchaseIsDroppedPastTenEntries() throws JSONException {
        ExpiringLruCache<String, Purchase> lru = CachePurchases.getInstance().getLru();
        for (int i = 0; i < 10; i++) {
            lru.put("p" + i, purchase(i));
        }
        // Reading p0 makes it the most recently used entry, so adding the eleventh entry drops p1,
        // now the eldest, instead.
        assertNotNull(lru.get("p0"));

        lru.put("p10", purchase(10));

        assertNotNull(lru.get("p0"));
        assertNull(lru.get("p1"));
        assertEquals("token10", lru.get("p10").getPurchaseToken());
    }

    private static Purchase purchase(int i) throws JSONException {
        // Purchase parses this JSON, so getPurchaseToken returns "token" followed by the index.
        return new Purchase("{\"orderId\":\"order" + i + "\",\"purchaseToken\":\"token" + i + "\"}", "signature");
    }
}
