/*
 * Carries four price values, all kept as strings, and converts them to and from a Gson JsonObject
 * under the keys price, vipPrice, daiyPrice and tagPrice. Raw text goes through the String
 * overload of deserialize into the JsonObject overload, which sets only the keys that are present
 * and not JSON null; serialize writes the same keys back.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 价格集合
 */
public class Api_NodeNode_PriceObj implements JsonSerializable {
    /**
     * 售价
     */
    public String price;
    /**
     * vip价格
     */
    public String vipPrice;
    /**
     * 待遇价格
     */
    public String daiyPrice;
    /**
     * 吊牌价格
     */
    public String tagPrice;

    /**
     * Null or zero-length input returns null without parsing; malformed JSON fails inside
     * JsonParser, and non-object JSON fails in getAsJsonObject.
     */
    public static Api_NodeNode_PriceObj deserialize(String value) {
        if (value == null || value.length() == 0) return null;
        return deserialize(new JsonParser().parse(value).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        // Null fields are omitted rather than written as JSON null, so unset prices vanish from
        // the output.
        JsonObject jsonObject = new JsonObject();
        if (this.price != null) {
            jsonObject.addProperty("price", this.price);
        }
        if (this.vipPrice != null) {
            jsonObject.addProperty("vipPrice", this.vipPrice);
        }
        if (this.daiyPrice != null) {
            jsonObject.addProperty("daiyPrice", this.daiyPrice);
        }
        if (this.tagPrice != null) {
            jsonObject.addProperty("tagPrice", this.tagPrice);
        }
        return jsonObject;
    }

    public static Api_NodeNode_PriceObj deserialize(JsonObject jsonObject) {
        // Returns null for {}, so callers must null-check the result even after a successful
        // parse.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeNode_PriceObj bean = new Api_NodeNode_PriceObj();
        JsonElement jsonElement;
        jsonElement = jsonObject.get("price");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            // getAsString also accepts a JSON number and keeps its text, so a price sent as 19.9
            // is stored as "19.9"; an object or array value throws.
            bean.price = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("vipPrice");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            bean.vipPrice = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("daiyPrice");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            bean.daiyPrice = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("tagPrice");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            bean.tagPrice = jsonElement.getAsString();
        }
        return bean;
    }
}
