/*
 * Maps one category node, with its banners, hot search words and nested child categories, between
 * a Gson JsonObject and public fields through JsonSerializable. The string deserialize parses text
 * and hands the resulting object to the JsonObject deserialize. That method fills a new instance
 * key by key and calls itself for each child, so one call reads a whole tree. serialize walks the
 * same tree the other way, calling serialize on each banner, search entry and child. Each call
 * builds new objects, and no state is shared between calls.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_FCATEGORYNEWCLIENT_FCategoryNewClient implements JsonSerializable{

    public int id;

    /**
     * 父ID
     */
    public int parentId;

    /**
     * 图片
     */
    public String imageUrl;

    /**
     * 标题
     */
    public String title;

    /**
     * banner列表
     */
    public List<Api_FCATEGORYNEWCLIENT_FCategoryNewClient_FCategoryNewClientBanner> bannerList;

    /**
     * 热搜词列表
     */
    public List<Api_FCATEGORYNEWCLIENT_FCategoryNewClient_FCategoryNewClientSearch> searchList;

    /**
     * 是否叶子节点
     */
    public boolean isLeaf;

    /**
     * 子集
     */
    public List<Api_FCATEGORYNEWCLIENT_FCategoryNewClient> children;

    
    /**
     * Returns null for a null or empty string. Otherwise the text must parse as JSON whose top
     * level is an object, or the parser or getAsJsonObject throws.
     */
    public static Api_FCATEGORYNEWCLIENT_FCategoryNewClient deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }

        return Api_FCATEGORYNEWCLIENT_FCategoryNewClient.deserialize(
            new JsonParser().parse(jsonString).getAsJsonObject()
        );
    }

    @Override
    public JsonObject serialize() {
        final JsonObject json = new JsonObject();

        // Numeric and boolean fields are always written, so an unset id or parentId appears as 0
        // rather than being left out. Only the reference fields are skipped when null.
        json.addProperty("id", this.id);
        json.addProperty("parentId", this.parentId);

        if (this.imageUrl != null) {
            json.addProperty("imageUrl", this.imageUrl);
        }

        if (this.title != null) {
            json.addProperty("title", this.title);
        }

        // A null list leaves the key out entirely, while an empty list writes an empty array. This
        // lets deserialize tell the two apart again.
        if (this.bannerList != null) {
            final JsonArray objs = new JsonArray();

            for (Api_FCATEGORYNEWCLIENT_FCategoryNewClient_FCategoryNewClientBanner obj : this.bannerList) {
                // Null entries are dropped rather than written as JSON null. So [a, null, b]
                // serializes to two elements and reads back as a two-item list.
                if (obj == null) {
                    continue;
                }

                objs.add(obj.serialize());
            }

            json.add("bannerList", objs);
        }

        if (this.searchList != null) {
            final JsonArray objs = new JsonArray();

            for (Api_FCATEGORYNEWCLIENT_FCategoryNewClient_FCategoryNewClientSearch obj : this.searchList) {
                if (obj == null) {
                    continue;
                }

                objs.add(obj.serialize());
            }

            json.add("searchList", objs);
        }

        json.addProperty("isLeaf", this.isLeaf);

        if (this.children != null) {
            final JsonArray objs = new JsonArray();

            // Each child serializes its own children in turn, so the whole subtree is written and
            // the recursion goes as deep as the tree.
            for (Api_FCATEGORYNEWCLIENT_FCategoryNewClient obj : this.children) {
                if (obj == null) {
                    continue;
                }

                objs.add(obj.serialize());
            }

            json.add("children", objs);
        }

        return json;
    }

    /**
     * Builds a fresh instance. Any key that is missing or JSON null leaves its field at the Java
     * default: 0 for id and parentId, false for isLeaf, null for strings and lists.
     */
    public static Api_FCATEGORYNEWCLIENT_FCategoryNewClient deserialize(JsonObject jsonObj) {
        if (jsonObj == null || jsonObj.isJsonNull()) {
            return null;
        }

        final Api_FCATEGORYNEWCLIENT_FCategoryNewClient resp = new Api_FCATEGORYNEWCLIENT_FCategoryNewClient();
        JsonElement element;

        element = jsonObj.get("id");
        if (element != null && !element.isJsonNull()) {
            resp.id = element.getAsInt();
        }

        element = jsonObj.get("parentId");
        if (element != null && !element.isJsonNull()) {
            resp.parentId = element.getAsInt();
        }

        element = jsonObj.get("imageUrl");
        if (element != null && !element.isJsonNull()) {
            resp.imageUrl = element.getAsString();
        }

        element = jsonObj.get("title");
        if (element != null && !element.isJsonNull()) {
            resp.title = element.getAsString();
        }

        element = jsonObj.get("bannerList");
        if (element != null && !element.isJsonNull()) {
            final JsonArray array = element.getAsJsonArray();
            final int size = array.size();

            // Presized to the array length. Skipped null entries only leave the list shorter than
            // that size.
            resp.bannerList = new ArrayList<Api_FCATEGORYNEWCLIENT_FCategoryNewClient_FCategoryNewClientBanner>(size);

            JsonObject jsonObject;

            for (int i = 0; i < size; i ++) {
                // Each array element must be a JSON object or JSON null (skipped), or getAsJsonObject
                // throws. The list keeps the array's order.
                jsonObject = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                if (jsonObject == null || jsonObject.isJsonNull()) {
                    continue;
                }

                resp.bannerList.add(
                    Api_FCATEGORYNEWCLIENT_FCategoryNewClient_FCategoryNewClientBanner.deserialize(jsonObject)
                );
            }
        }

        element = jsonObj.get("searchList");
        if (element != null && !element.isJsonNull()) {
            final JsonArray array = element.getAsJsonArray();
            final int size = array.size();

            resp.searchList = new ArrayList<Api_FCATEGORYNEWCLIENT_FCategoryNewClient_FCategoryNewClientSearch>(size);

            JsonObject jsonObject;

            for (int i = 0; i < size; i ++) {
                jsonObject = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                if (jsonObject == null || jsonObject.isJsonNull()) {
                    continue;
                }

                resp.searchList.add(
                    Api_FCATEGORYNEWCLIENT_FCategoryNewClient_FCategoryNewClientSearch.deserialize(jsonObject)
                );
            }
        }

        element = jsonObj.get("isLeaf");
        if (element != null && !element.isJsonNull()) {
            resp.isLeaf = element.getAsBoolean();
        }

        element = jsonObj.get("children");
        if (element != null && !element.isJsonNull()) {
            final JsonArray array = element.getAsJsonArray();
            final int size = array.size();

            // An empty children array gives an empty list, while a missing or null key leaves
            // children null, so callers must check for both.
            resp.children = new ArrayList<Api_FCATEGORYNEWCLIENT_FCategoryNewClient>(size);

            JsonObject jsonObject;

            for (int i = 0; i < size; i ++) {
                jsonObject = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                if (jsonObject == null || jsonObject.isJsonNull()) {
                    continue;
                }

                // Each child is built by this same method, so nested children arrays are read to
                // any depth. For example, {"id":5,"children":[null,{"id":6}]} yields one child
                // with id 6, parentId 0 and isLeaf false.
                resp.children.add(
                    Api_FCATEGORYNEWCLIENT_FCategoryNewClient.deserialize(jsonObject)
                );
            }
        }

        return resp;
    }

}
