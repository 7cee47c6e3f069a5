/*
 * Wraps a default Gson, which escapes HTML characters; unlike JsonUtils, parse errors here reach
 * the caller as exceptions.
 */
package com.milania.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/** JSON text to and from objects, with Gson. */
public class ResourceJsonUtils {

    private static final Gson GSON = new Gson();

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    public static <T> List<T> parseList(String json, Class<T> type) {
        // Null or empty text gives null rather than a list.
        return GSON.fromJson(json, TypeToken.getParameterized(List.class, type).getType());
    }
}
