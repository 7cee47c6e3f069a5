/*
 * Maps one category entry between a Gson JsonObject and public fields. It carries an order value,
 * a type string, a tracking string, banners and hot search words. Unlike the category node type
 * that carries children, it holds no nested categories. So serialize and deserialize descend only
 * one level, into the serialize and deserialize of its banner and search types. The string
 * deserialize parses text and passes the object to the JsonObject one, which builds a new instance
 * key by key.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_FCATEGORYV3CLIENT_FCategoryClient implements JsonSerializable{

    public int id;

    /**
     * 图片
     */
    public String imageUrl;

    /**
     * 标题
     */
    public String title;

    /**
     * 排序
     */
    public int sort;

    /**
     * 分类类型
     */
    public String type;

    /**
     * banner列表
     */
    public List<Api_FCATEGORYV3CLIENT_FCategoryClient_FCategoryV3ClientBanner> bannerList;

    /**
     * 热搜词列表
     */
    public List<Api_FCATEGORYV3CLIENT_FCategoryClient_FCategoryV3ClientSearch> searchList;

    /**
     * 埋点类型
     */
    public String spm;

    
    /**
     * Returns null for null or empty text. Otherwise the text must parse to a JSON object at the
     * top level, or the call throws.
     */
    public static Api_FCATEGORYV3CLIENT_FCategoryClient deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }

        return Api_FCATEGORYV3CLIENT_FCategoryClient.deserialize(
            new JsonParser().parse(jsonString).getAsJsonObject()
        );
    }

    @Override
    public JsonObject serialize() {
        final JsonObject json = new JsonObject();

        // id and sort are ints written unconditionally, so an unset sort goes out as 0. Strings
        // and lists are written only when non-null.
        json.addProperty("id", this.id);

        if (this.imageUrl != null) {
            json.addProperty("imageUrl", this.imageUrl);
        }

        if (this.title != null) {
            json.addProperty("title", this.title);
        }

        json.addProperty("sort", this.sort);

        if (this.type != null) {
            json.addProperty("type", this.type);
        }

        // Null entries are skipped, so the written array can be shorter than bannerList. A null
        // bannerList leaves the key out.
        if (this.bannerList != null) {
            final JsonArray objs = new JsonArray();

            for (Api_FCATEGORYV3CLIENT_FCategoryClient_FCategoryV3ClientBanner obj : this.bannerList) {
                if (obj == null) {
                    continue;
                }

                objs.add(obj.serialize());
            }

            json.add("bannerList", objs);
        }

        if (this.searchList != null) {
            final JsonArray objs = new JsonArray();

            for (Api_FCATEGORYV3CLIENT_FCategoryClient_FCategoryV3ClientSearch obj : this.searchList) {
                if (obj == null) {
                    continue;
                }

                objs.add(obj.serialize());
            }

            json.add("searchList", objs);
        }

        if (this.spm != null) {
            json.addProperty("spm", this.spm);
        }

        return json;
    }

    /**
     * Returns a new instance, with defaults kept for any missing or JSON null key. For example,
     * {"id":2,"sort":5} gives type, spm, bannerList and searchList null.
     */
    public static Api_FCATEGORYV3CLIENT_FCategoryClient deserialize(JsonObject jsonObj) {
        if (jsonObj == null || jsonObj.isJsonNull()) {
            return null;
        }

        final Api_FCATEGORYV3CLIENT_FCategoryClient resp = new Api_FCATEGORYV3CLIENT_FCategoryClient();
        JsonElement element;

        element = jsonObj.get("id");
        if (element != null && !element.isJsonNull()) {
            resp.id = element.getAsInt();
        }

        element = jsonObj.get("imageUrl");
        if (element != null && !element.isJsonNull()) {
            resp.imageUrl = element.getAsString();
        }

        element = jsonObj.get("title");
        if (element != null && !element.isJsonNull()) {
            resp.title = element.getAsString();
        }

        element = jsonObj.get("sort");
        if (element != null && !element.isJsonNull()) {
            resp.sort = element.getAsInt();
        }

        element = jsonObj.get("type");
        if (element != null && !element.isJsonNull()) {
            resp.type = element.getAsString();
        }

        element = jsonObj.get("bannerList");
        if (element != null && !element.isJsonNull()) {
            final JsonArray array = element.getAsJsonArray();
            final int size = array.size();

            // A missing or JSON null bannerList key leaves the list null, while an empty array
            // yields an empty list.
            resp.bannerList = new ArrayList<Api_FCATEGORYV3CLIENT_FCategoryClient_FCategoryV3ClientBanner>(size);

            JsonObject jsonObject;

            for (int i = 0; i < size; i ++) {
                // Each element must be a JSON object. getAsJsonObject throws on anything else,
                // including a JSON null element, and that fails the whole call.
                jsonObject = array.get(i).getAsJsonObject();
                if (jsonObject == null || jsonObject.isJsonNull()) {
                    continue;
                }

                resp.bannerList.add(
                    Api_FCATEGORYV3CLIENT_FCategoryClient_FCategoryV3ClientBanner.deserialize(jsonObject)
                );
            }
        }

        element = jsonObj.get("searchList");
        if (element != null && !element.isJsonNull()) {
            final JsonArray array = element.getAsJsonArray();
            final int size = array.size();

            resp.searchList = new ArrayList<Api_FCATEGORYV3CLIENT_FCategoryClient_FCategoryV3ClientSearch>(size);

            JsonObject jsonObject;

            for (int i = 0; i < size; i ++) {
                // searchList elements follow the same rule: each must be a JSON object, or the
                // call throws.
                jsonObject = array.get(i).getAsJsonObject();
                if (jsonObject == null || jsonObject.isJsonNull()) {
                    continue;
                }

                resp.searchList.add(
                    Api_FCATEGORYV3CLIENT_FCategoryClient_FCategoryV3ClientSearch.deserialize(jsonObject)
                );
            }
        }

        element = jsonObj.get("spm");
        if (element != null && !element.isJsonNull()) {
            // spm is kept as the raw string and round-trips unchanged, and it is written back only
            // when non-null.
            resp.spm = element.getAsString();
        }

        return resp;
    }

}
