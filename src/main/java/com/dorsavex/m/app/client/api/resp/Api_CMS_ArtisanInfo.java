/*
 * Holds an artisan's profile: user id, head image, name, tag names, verified title, product list,
 * link and _vid. It converts to and from a Gson JsonObject. Product entries go through
 * Api_CMS_SimpleProduct.serialize and Api_CMS_SimpleProduct.deserialize. The two lists treat nulls
 * differently: tag names keep null entries in their positions, while product entries drop JSON
 * nulls. The String deserialize overload parses text and forwards to the JsonObject overload.
 * Absent keys leave defaults, so a missing userId reads as 0.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * 匠人信息
 */
public class Api_CMS_ArtisanInfo implements JsonSerializable {
    /**
     * 匠人的user id
     */
    public long userId;

    /**
     * 匠人头图
     */
    public String headImgUrl;

    /**
     * 用户名
     */
    public String name;

    /**
     * 用户标签名的名字
     */
    public List<String> userTagNames;

    /**
     * 认证信息
     */
    public String verifiedTitle;

    /**
     * 商品列表
     */
    public List<Api_CMS_SimpleProduct> productList;

    /**
     * 跳转地址
     */
    public String h5link;

    /**
     * 版本号
     */
    public String _vid;

    @Override
    public JsonObject serialize() {
        JsonObject o = new JsonObject();
        // userId is written even when it is 0, so the output is never {}, and deserializing it
        // always returns an instance.
        o.addProperty("userId", userId);
        if (headImgUrl != null) {
            o.addProperty("headImgUrl", headImgUrl);
        }
        if (name != null) {
            o.addProperty("name", name);
        }
        if (userTagNames != null) {
            JsonArray a = new JsonArray();
            // Each tag becomes a JSON string primitive, or JSON null for a null tag, in list order.
            for (String item : userTagNames) {
                a.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
            }
            o.add("userTagNames", a);
        }
        if (verifiedTitle != null) {
            o.addProperty("verifiedTitle", verifiedTitle);
        }
        // A null product is skipped, as is any product whose serialize returns null, so the
        // written array can be shorter than the list.
        if (productList != null) {
            JsonArray a = new JsonArray();
            for (Api_CMS_SimpleProduct item : productList) {
                JsonObject item_o = null;
                if (item != null) {
                    item_o = item.serialize();
                }
                if (item_o != null) {
                    a.add(item_o);
                }
            }
            o.add("productList", a);
        }
        if (h5link != null) {
            o.addProperty("h5link", h5link);
        }
        if (_vid != null) {
            o.addProperty("_vid", _vid);
        }

        return o;
    }

    /**
     * Null or empty text gives null. Malformed text throws from the parser, and non-object JSON
     * throws from getAsJsonObject.
     */
    public static Api_CMS_ArtisanInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonElement element = new JsonParser().parse(json);
        JsonObject o = element.getAsJsonObject();
        return Api_CMS_ArtisanInfo.deserialize(o);
    }

    public static Api_CMS_ArtisanInfo deserialize(JsonObject o) {
        if (o == null || o.isJsonNull() || o.size() == 0) {
            return null;
        }
        Api_CMS_ArtisanInfo obj = new Api_CMS_ArtisanInfo();
        JsonElement element;
        element = o.get("userId");
        if (element != null && !element.isJsonNull()) {
            obj.userId = element.getAsLong();
        }
        element = o.get("headImgUrl");
        if (element != null && !element.isJsonNull()) {
            obj.headImgUrl = element.getAsString();
        }
        element = o.get("name");
        if (element != null && !element.isJsonNull()) {
            obj.name = element.getAsString();
        }
        // add(i, null) inserts at index i. Every earlier index has already added exactly one
        // entry, so i equals the current size and this acts as an append, which keeps each null in
        // its position. For example, ["a", null, "b"] reads back as ["a", null, "b"]. A numeric
        // tag such as 7 reads back as the string "7".
        element = o.get("userTagNames");
        if (element != null && !element.isJsonNull()) {
            JsonArray a = element.getAsJsonArray();
            int len = a.size();
            obj.userTagNames = new ArrayList<String>(len);
            for (int i = 0; i < len; i++) {
                String item;
                if (!a.get(i).isJsonNull()) {
                    item = a.get(i).getAsString();
                    obj.userTagNames.add(item);
                } else {
                    obj.userTagNames.add(i, null);
                }
            }
        }
        element = o.get("verifiedTitle");
        if (element != null && !element.isJsonNull()) {
            obj.verifiedTitle = element.getAsString();
        }
        // Unlike the tags, JSON null entries are dropped here. Each object's result from
        // Api_CMS_SimpleProduct.deserialize is added without a null check, and a non-object entry
        // makes getAsJsonObject throw.
        element = o.get("productList");
        if (element != null && !element.isJsonNull()) {
            JsonArray a = element.getAsJsonArray();
            int len = a.size();
            obj.productList = new ArrayList<Api_CMS_SimpleProduct>(len);
            for (int i = 0; i < len; i++) {
                JsonObject item_o = null;
                if (!a.get(i).isJsonNull()) {
                    item_o = a.get(i).getAsJsonObject();
                }
                if (item_o != null && !item_o.isJsonNull()) {
                    Api_CMS_SimpleProduct item = Api_CMS_SimpleProduct.deserialize(item_o);
                    obj.productList.add(item);
                }
            }
        }
        element = o.get("h5link");
        if (element != null && !element.isJsonNull()) {
            obj.h5link = element.getAsString();
        }
        element = o.get("_vid");
        if (element != null && !element.isJsonNull()) {
            obj._vid = element.getAsString();
        }
        return obj;
    }
}
