package com.milania.utils.storage;

import com.google.gson.Gson;
import com.milania.utils.PrefsUtils;

/**
 * Keeps one object of a class across starts: saved as JSON in the app's preferences under its
 * class name, loaded back (null when none is saved or it can't be read).
 */
public class ObjectStorage {

    private static final Gson GSON = new Gson();

    private static String key(Class<?> type) {
        return "object_storage_" + type.getName();
    }

    public static <T> T load(Class<T> type) {
        String json = PrefsUtils.getString(key(type), "");
        if (json.isEmpty()) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static void save(Object object) {
        if (object != null) {
            PrefsUtils.putString(key(object.getClass()), GSON.toJson(object));
        }
    }
}
