package com.milania.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/** JSON with one shared Gson: unreadable text gives null (objects) or an empty list. */
public class JsonUtils {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public static Gson getGsonClient() { return GSON; }

    /**
     * Null becomes "" rather than "null", and fromJson reads "" back as null, so a null survives
     * the round trip.
     */
    public static String toJson(Object o) { return o == null ? "" : GSON.toJson(o); }
    public static String objectToString(Object o) { return toJson(o); }

    /** Tag briefs of any gateway's class, as the tags view's TAGBRIEF class (same fields); never null. */
    public static List<com.dorsavex.m.app.client.api.resp.Api_TAGBRIEF_TagBrief> toTags(List<?> tags) {
        // The conversion goes through JSON text, so fields are matched by their serialized names
        // and a field the target class lacks is dropped.
        List<com.dorsavex.m.app.client.api.resp.Api_TAGBRIEF_TagBrief> list = tags == null ? null
                : fromJson(toJson(tags), new TypeToken<List<com.dorsavex.m.app.client.api.resp.Api_TAGBRIEF_TagBrief>>() {}.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        try {
            return json == null || json.isEmpty() ? null : GSON.fromJson(json, cls);
        } catch (Exception e) {
            Logger.error("JsonUtils.fromJson", e);
            return null;
        }
    }
    public static <T> T fromJson(String json, Type type) {
        try {
            return json == null || json.isEmpty() ? null : GSON.fromJson(json, type);
        } catch (Exception e) {
            Logger.error("JsonUtils.fromJson", e);
            return null;
        }
    }
    public static <T> T parseObject(String json, Class<T> cls) { return fromJson(json, cls); }

    public static <T> List<T> parseList(String json, Class<T> cls) {
        // Building the List<cls> type at runtime makes Gson create cls elements rather than
        // generic maps.
        List<T> list = fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
        return list == null ? new ArrayList<>() : list;
    }
    public static <T> List<T> parseArray(String json, Class<T> cls) { return parseList(json, cls); }
}
