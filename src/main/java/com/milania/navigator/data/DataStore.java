package com.milania.navigator.data;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Hands objects that do not fit in an intent (lists, models) from the screen that opens a route to
 * the screen it opens: {@code RouteRequest.putObject(key, obj)} stores here and the target reads
 * {@code get(key)}.
 */
public class DataStore {
    private static final DataStore INSTANCE = new DataStore();
    private final Map<String, Object> values = new ConcurrentHashMap<>();

    public static DataStore getInstance() {
        return INSTANCE;
    }

    public void put(String key, Object value) {
        if (key == null) return;
        if (value == null) values.remove(key); else values.put(key, value);
    }

    public Object get(String key) {
        return key == null ? null : values.get(key);
    }

    /** The value under key when it is of the given type, else null. */
    public <T> T get(String key, Class<T> type) {
        Object value = get(key);
        return type.isInstance(value) ? type.cast(value) : null;
    }

    public Object remove(String key) {
        return key == null ? null : values.remove(key);
    }
}
