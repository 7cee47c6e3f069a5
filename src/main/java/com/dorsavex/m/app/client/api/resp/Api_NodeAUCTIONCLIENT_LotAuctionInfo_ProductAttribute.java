/*
 * Maps a pair of strings, name and value, to and from a Gson JsonObject. deserialize(String)
 * parses text and defers to deserialize(JsonObject), and serialize writes only the fields that are
 * non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeAUCTIONCLIENT_LotAuctionInfo_ProductAttribute implements JsonSerializable {

    /**
     * 名称
     */
    public String name;

    /**
     * 商品属性值
     */
    public String value;

    public static Api_NodeAUCTIONCLIENT_LotAuctionInfo_ProductAttribute deserialize(String jsonText) {
        if (jsonText == null) return null;
        if (jsonText.length() == 0) return null;
        JsonElement element = new JsonParser().parse(jsonText);
        JsonObject object = element.getAsJsonObject();
        return deserialize(object);
    }

    @Override public JsonObject serialize() {
        JsonObject object = new JsonObject();
        if (this.name != null) object.addProperty("name", this.name);
        if (this.value != null) object.addProperty("value", this.value);
        // With both fields null the result is {}, which deserialize(JsonObject) turns back into
        // null.
        return object;
    }

    public static Api_NodeAUCTIONCLIENT_LotAuctionInfo_ProductAttribute deserialize(JsonObject object) {
        if (object == null) return null;
        if (object.isJsonNull()) return null;
        // Null and empty objects both return null, so callers get null rather than an instance
        // whose fields are both null.
        if (object.size() == 0) return null;
        Api_NodeAUCTIONCLIENT_LotAuctionInfo_ProductAttribute instance = new Api_NodeAUCTIONCLIENT_LotAuctionInfo_ProductAttribute();
        {
            JsonElement element = object.get("name");
            if (element != null && !element.isJsonNull()) {
                instance.name = element.getAsString();
            }
        }
        {
            JsonElement element = object.get("value");
            if (element != null && !element.isJsonNull()) {
                // getAsString also accepts JSON numbers and booleans, so a value of 12 is read as
                // the text "12"; a nested object here throws.
                instance.value = element.getAsString();
            }
        }
        return instance;
    }
}
