package com.adobe.idp.um.server.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The user-management caches, one map a namespace (see UMCacheConstants).
 */
public class UMCacheManager {
    private static final Map<String, Map<Object, Object>> caches = new ConcurrentHashMap<>();

    private static Map<Object, Object> cache(String namespace) {
        return caches.computeIfAbsent(namespace, n -> new ConcurrentHashMap<>());
    }

    public static Object get(String namespace, Object key) {
        return cache(namespace).get(key);
    }

    public static void put(String namespace, Object key, Object value) {
        if (value == null) {
            invalidate(namespace, key);
        } else {
            cache(namespace).put(key, value);
        }
    }

    public static void invalidate(String namespace, Object key) {
        cache(namespace).remove(key);
    }
}
