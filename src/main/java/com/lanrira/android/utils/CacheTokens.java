/*
 * Stores a single String token in a lazily created, shared ExpiringLruCache. get, set and remove
 * all use the fixed TOKEN_KEY, so only one token is held at a time. getLru exposes the same cache
 * for other keys.
 */
package com.lanrira.android.utils;

public class CacheTokens {
    /**
     * Package-private so other classes in this package can address the same entry.
     */
    static final String TOKEN_KEY = "token";

    private ExpiringLruCache<String, String> lru;

    private static CacheTokens instance;

    public static CacheTokens getInstance() {
        if (instance==null) {
            instance = new CacheTokens();
        }
        return instance;
    }
    private CacheTokens() {
        lru = new ExpiringLruCache<>(1, 1000*30);
    }

    public ExpiringLruCache<String, String> getLru() {
        return lru;
    }

    public String get() {
        return getLru().get(TOKEN_KEY);
    }

    public void set(final String s) {
        getLru().put(TOKEN_KEY, s);
    }

    public String remove() {
        return getLru().remove(TOKEN_KEY);
    }
}
