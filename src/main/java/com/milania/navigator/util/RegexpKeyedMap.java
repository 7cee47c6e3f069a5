/*
 * Map lookup that falls back to pattern keys: get tries the exact key first, then the key with its
 * query string removed, then each key containing a backslash, compiled as a regular expression.
 */
package com.milania.navigator.util;

import java.util.HashMap;
import java.util.regex.Pattern;

public class RegexpKeyedMap<V> extends HashMap<String, V> {

    public V get(String key) {
        if (key == null) {
            return null;
        }
        V v = super.get(key);
        if (v != null) {
            return v;
        }

        String keyWithoutParams = null;
        int start = key.indexOf('?');
        if (start > 0) {
            keyWithoutParams = key.substring(0, start);

            v = super.get(keyWithoutParams);
            if (v != null) {
                return v;
            }
        }

        // HashMap order is unspecified, so when several patterns match, which value wins is not
        // fixed; find matches anywhere in the full key, query string included.
        for (String regexpKey : keySet()) {
            if (!(regexpKey == null || !regexpKey.contains("\\"))) {
                Pattern pattern = Pattern.compile(regexpKey);
                if (pattern.matcher(key).find()) {
                    v = super.get(regexpKey);
                    break;
                } else if (keyWithoutParams != null && pattern.matcher(key).find()) {
                    v = super.get(regexpKey);
                    break;
                }
            }
        }
        return v;
    }

    @Override
    public V put(String key, V value) {
        return super.put(key, value);
    }
}
