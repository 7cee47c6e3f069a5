/*
 * Maps a search scene to its tracking source name and keeps search history as JSON string lists in
 * the search_history shared preferences; it also holds the first hot word in memory. Reads go
 * through read, which returns a fresh empty list when nothing is stored, and writes go through
 * write, which stores null as an empty list. Several public methods are aliases returning the same
 * as getSource or getHistoryWords.
 */
package com.dorsavex.modules.search.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorsavex.m.app.client.api.resp.Api_SEARCH_DefaultSearchWord;
import com.milania.common.base.app.AppContext;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索来源（埋点用的场景名）和本地保存的搜索历史、首个热词。
 */
public class SearchSourceUtil {
    private static final String PREFS = "search_history";
    private static final Gson GSON = new Gson();
    /**
     * Kept only in memory, so it is null after each process start until setFirstHotWords runs.
     */
    private static Api_SEARCH_DefaultSearchWord firstHotWords;

    /** 场景对应的来源名：SOCIAL 社区，AUCTION 拍卖，其余电商。 */
    public static String getSource(String scene) {
        if ("SOCIAL".equals(scene)) {
            return "社区";
        }
        if ("AUCTION".equals(scene)) {
            return "拍卖";
        }
        // Any scene other than SOCIAL or AUCTION, null included, maps to the e-commerce name.
        return "电商";
    }

    public static String toSource(String scene) {
        return getSource(scene);
    }

    public static String getSourceByScene(String scene) {
        return getSource(scene);
    }

    public static String getSceneForBuryPoint(String scene) {
        return getSource(scene);
    }

    private static SharedPreferences prefs(Context context) {
        // A null context falls back to the application context from AppContext; the history
        // getters always pass null.
        Context c = context != null ? context : AppContext.getInstance();
        return c.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static ArrayList<String> read(Context context, String key) {
        String json = prefs(context).getString(key, null);
        if (json == null) {
            return new ArrayList<>();
        }
        ArrayList<String> list = GSON.fromJson(json, new TypeToken<ArrayList<String>>() {
        }.getType());
        // Gson returns null for the JSON literal null, so that case also yields an empty list.
        return list == null ? new ArrayList<>() : list;
    }

    private static void write(Context context, String key, List<String> words) {
        // apply writes in the background, so the save call returns before the data reaches disk.
        prefs(context).edit().putString(key, GSON.toJson(words == null ? new ArrayList<String>() : words)).apply();
    }

    public static ArrayList<String> getHistoryWords(String scene) {
        // History keys are history_ plus the scene, e.g. scene SOCIAL reads history_SOCIAL; order
        // history uses the separate history_order key.
        return read(null, "history_" + scene);
    }

    public static ArrayList<String> getSearchHistory(String scene) {
        return getHistoryWords(scene);
    }

    public static void saveHistoryWords(String scene, List<String> words) {
        write(null, "history_" + scene, words);
    }

    public static ArrayList<String> getOrderHistoryWords() {
        return read(null, "history_order");
    }

    public static void saveOrderHistoryWords(Context context, List<String> words) {
        write(context, "history_order", words);
    }

    public static Api_SEARCH_DefaultSearchWord getFirstHotWords() {
        return firstHotWords;
    }

    public static void setFirstHotWords(Api_SEARCH_DefaultSearchWord words) {
        firstHotWords = words;
    }
}
