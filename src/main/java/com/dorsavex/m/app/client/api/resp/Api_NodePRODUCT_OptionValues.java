/*
 * Carries one option value, with its name, image address and stock count, and converts it to and
 * from a Gson JsonObject. The String deserializer parses text and delegates to the JsonObject one,
 * which Api_NodePRODUCT_Options calls for each value.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 属性值信息
 */
public class Api_NodePRODUCT_OptionValues implements JsonSerializable {
    /**
     * 属性名称
     */
    public String name;
    /**
     * 属性图片地址
     */
    public String imageUrl;
    /**
     * 库存
     */
    public int storeStock;

    public Api_NodePRODUCT_OptionValues() {
    }

    public static Api_NodePRODUCT_OptionValues deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (this.name != null) {
            jsonObject.addProperty("name", this.name);
        }

        if (this.imageUrl != null) {
            jsonObject.addProperty("imageUrl", this.imageUrl);
        }

        // storeStock is a primitive and is always written, 0 included. The serialized output is
        // therefore never {} and always reads back as an instance.
        jsonObject.addProperty("storeStock", this.storeStock);
        return jsonObject;
    }

    public static Api_NodePRODUCT_OptionValues deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodePRODUCT_OptionValues ret = new Api_NodePRODUCT_OptionValues();
        {
            JsonElement p = jsonObject.get("name");
            if (p != null && !p.isJsonNull()) {
                ret.name = p.getAsString();
            }
        }
        {
            JsonElement p = jsonObject.get("imageUrl");
            if (p != null && !p.isJsonNull()) {
                ret.imageUrl = p.getAsString();
            }
        }
        {
            JsonElement p = jsonObject.get("storeStock");
            if (p != null && !p.isJsonNull()) {
                // An absent or JSON-null stock leaves the default 0, which looks the same as a
                // stock of zero sent explicitly.
                ret.storeStock = p.getAsInt();
            }
        }
        return ret;
    }
}
