/*
 * Converts a recommendation record to and from a Gson JsonObject: two int ids, a title, a list of
 * channel type strings, page link, extrapayload and trackingEventMore strings, and a nested
 * spuInfo object. The object lists in the other classes drop JSON null entries, but channelTypes
 * keeps them as null elements, so list positions match the JSON array. spuInfo goes through
 * Api_NodeProduct_ArtisanSpuInfo's own serialize and deserialize.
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

/** V4品类下推荐  *  */
public class Api_NodeFCATEV4CLIENTREC_SimpleFCategoryV4Rec implements JsonSerializable {

    /** 本轮唯一ID
     *  */
    public int id;

    /** Feed流标题
     *  */
    public String title;

    /** 商品ID
     *  */
    public int topSpuId;

    /** 频道
     *  */
    public List<String> channelTypes;

    /** 跳转链接
     *  */
    public String pageLink;

    public String extrapayload;

    /** 更多的追加埋点
     *  */
    public String trackingEventMore;

    /** 商品信息
     *  */
    public Api_NodeProduct_ArtisanSpuInfo spuInfo;

    public Api_NodeFCATEV4CLIENTREC_SimpleFCategoryV4Rec() {
    }

    public static Api_NodeFCATEV4CLIENTREC_SimpleFCategoryV4Rec deserialize(String json) {
        if (json != null && json.length() != 0) {
            return deserialize(new JsonParser().parse(json).getAsJsonObject());
        } else {
            return null;
        }
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // id and topSpuId are ints written every time, so unset values appear as 0 in the output.
        jsonObject.addProperty("id", id);
        if (title != null) {
            jsonObject.addProperty("title", title);
        }
        jsonObject.addProperty("topSpuId", topSpuId);
        if (channelTypes != null) {
            JsonArray jsonArrayForChannelTypes = new JsonArray();
            // Each entry is written in order as a JSON string, or as JSON null when null.
            for (String item : channelTypes) {
                jsonArrayForChannelTypes.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
            }
            // An empty list still writes "channelTypes": [], while a null list writes no key at
            // all.
            jsonObject.add("channelTypes", jsonArrayForChannelTypes);
        }
        if (pageLink != null) {
            jsonObject.addProperty("pageLink", pageLink);
        }
        if (extrapayload != null) {
            jsonObject.addProperty("extrapayload", extrapayload);
        }
        if (trackingEventMore != null) {
            jsonObject.addProperty("trackingEventMore", trackingEventMore);
        }
        if (spuInfo != null) {
            jsonObject.add("spuInfo", spuInfo.serialize());
        }
        return jsonObject;
    }

    public static Api_NodeFCATEV4CLIENTREC_SimpleFCategoryV4Rec deserialize(JsonObject jsonObject) {
        // An object with no keys gives null, but an object whose only key holds JSON null still
        // gives an instance.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_NodeFCATEV4CLIENTREC_SimpleFCategoryV4Rec retObj = new Api_NodeFCATEV4CLIENTREC_SimpleFCategoryV4Rec();
        {
            JsonElement jsonElement = jsonObject.get("id");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                retObj.id = jsonElement.getAsInt();
            }
        }
        {
            JsonElement jsonElement = jsonObject.get("title");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                retObj.title = jsonElement.getAsString();
            }
        }
        {
            JsonElement jsonElement = jsonObject.get("topSpuId");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                retObj.topSpuId = jsonElement.getAsInt();
            }
        }
        {
            JsonElement jsonElement = jsonObject.get("channelTypes");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                JsonArray jsonArray = jsonElement.getAsJsonArray();
                retObj.channelTypes = new ArrayList<>(jsonArray.size());
                for (int i = 0, size = jsonArray.size(); i < size; ++i) {
                    // Each pass adds exactly one element, so before step i the list holds i
                    // elements and add(i, null) appends; ["a", null, "b"] therefore becomes a list
                    // with the null at index 1.
                    if (!jsonArray.get(i).isJsonNull()) {
                        // getAsString turns a number into its text, so [7] yields "7", and it
                        // throws on an object or array entry.
                        retObj.channelTypes.add(jsonArray.get(i).getAsString());
                    } else {
                        retObj.channelTypes.add(i, null);
                    }
                }
            }
        }
        {
            JsonElement jsonElement = jsonObject.get("pageLink");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                retObj.pageLink = jsonElement.getAsString();
            }
        }
        {
            JsonElement jsonElement = jsonObject.get("extrapayload");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                retObj.extrapayload = jsonElement.getAsString();
            }
        }
        {
            JsonElement jsonElement = jsonObject.get("trackingEventMore");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                retObj.trackingEventMore = jsonElement.getAsString();
            }
        }
        {
            JsonElement jsonElement = jsonObject.get("spuInfo");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                // getAsJsonObject throws when spuInfo holds a primitive or an array, so only an
                // object value reaches the nested deserialize.
                retObj.spuInfo = Api_NodeProduct_ArtisanSpuInfo.deserialize(jsonElement.getAsJsonObject());
            }
        }
        return retObj;
    }
}
