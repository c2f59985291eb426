package com.lanrira.android.utils;

import android.os.SystemClock;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds at most maxSize entries, dropping the least recently used first. An entry older than
 * expiry milliseconds is gone when read.
 */
public class ExpiringLruCache<K, V> {
    private final long expiry;
    private final LinkedHashMap<K, Stamped<V>> map;

    public ExpiringLruCache(final int maxSize, long expiry) {
        this.expiry = expiry;
        map = new LinkedHashMap<K, Stamped<V>>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<K, Stamped<V>> eldest) {
                return size() > maxSize;
            }
        };
    }

    public synchronized V get(K key) {
        Stamped<V> stamped = map.get(key);
        if (stamped == null) {
            return null;
        }
        if (SystemClock.elapsedRealtime() - stamped.time > expiry) {
            map.remove(key);
            return null;
        }
        return stamped.value;
    }

    public synchronized void put(K key, V value) {
        map.put(key, new Stamped<>(value, SystemClock.elapsedRealtime()));
    }

    /**
     * Returns the value removed, or null when there was none.
     */
    public synchronized V remove(K key) {
        Stamped<V> stamped = map.remove(key);
        return stamped == null ? null : stamped.value;
    }

    private static final class Stamped<V> {
        final V value;
        final long time;

        Stamped(V value, long time) {
            this.value = value;
            this.time = time;
        }
    }
}
