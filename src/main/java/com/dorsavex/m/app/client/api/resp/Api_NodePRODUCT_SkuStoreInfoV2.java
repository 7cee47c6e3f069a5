/*
 * Holds a stock count and an on-sale flag and converts them to and from a Gson JsonObject under
 * the same two key names. The String deserialize parses the text and passes the object to the
 * JsonObject deserialize, which builds the instance field by field; serialize always writes both
 * values.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCT_SkuStoreInfoV2 implements JsonSerializable {
    /**
     * 库存
     */
    public int storeStock;
    /**
     * 是否在售中
     */
    public boolean storeOnSale;

    /**
     * 将json串反序列化为本类对像
     */
    public static Api_NodePRODUCT_SkuStoreInfoV2 deserialize(String json) {
        // Null or empty text gives null; malformed text, or text that is not a JSON object, makes
        // the parser or getAsJsonObject throw.
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        json.addProperty("storeStock", storeStock);
        json.addProperty("storeOnSale", storeOnSale);
        return json;
    }

    public static Api_NodePRODUCT_SkuStoreInfoV2 deserialize(JsonObject json) {
        // An empty object gives null, while a missing or JSON-null key leaves 0 or false, so
        // {"storeStock":5} gives stock 5 and not on sale.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_NodePRODUCT_SkuStoreInfoV2 with = new Api_NodePRODUCT_SkuStoreInfoV2();
        JsonElement e;
        e = json.get("storeStock");
        if (e != null && !e.isJsonNull()) {
            with.storeStock = e.getAsInt();
        }
        e = json.get("storeOnSale");
        if (e != null && !e.isJsonNull()) {
            with.storeOnSale = e.getAsBoolean();
        }
        return with;
    }
}
