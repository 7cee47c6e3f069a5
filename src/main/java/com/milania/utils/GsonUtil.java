package com.milania.utils;

import java.util.List;

/**
 * JSON lists and objects as strings, over the app's one Gson client ({@link JsonUtils}).
 */
public class GsonUtil {

    /** A Kotlin Int::class.java is the primitive int: the list holds its boxed type. */
    @SuppressWarnings("unchecked")
    public static <T> List<T> stringToList(String json, Class<T> cls) {
        Class<?> type = cls == int.class ? Integer.class : cls == long.class ? Long.class : cls;
        return (List<T>) JsonUtils.parseList(json, type);
    }

    public static String listToString(List<?> list) {
        return JsonUtils.toJson(list);
    }

    public static String objectToString(Object o) {
        return JsonUtils.toJson(o);
    }
}
