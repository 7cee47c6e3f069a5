/*
 * Holds one per-product display switch, showBrand, and converts it to and from a Gson JsonObject;
 * the String deserialize parses text and delegates to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 模板商品单独设置
 */
public class Api_NodeCMS_ContentProductSetting implements JsonSerializable {

    // 显示品牌
    public boolean showBrand;

    public static Api_NodeCMS_ContentProductSetting deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        JsonElement jsonElement = new JsonParser().parse(json);
        return deserialize(jsonElement == null ? null : jsonElement.getAsJsonObject());
    }

    @Override
    public com.google.gson.JsonObject serialize() {
        JsonObject obj1 = new JsonObject();

        // Always written, so the output is never empty and a serialized instance always
        // deserializes back to an instance rather than null.
        obj1.addProperty("showBrand", showBrand);
        return obj1;
    }

    public static Api_NodeCMS_ContentProductSetting deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;
        Api_NodeCMS_ContentProductSetting ret = new Api_NodeCMS_ContentProductSetting();

        JsonElement elem1 = jsonObject.get("showBrand");
        if (elem1 != null && !elem1.isJsonNull()) {
            // A string such as "true" is parsed as well; any other text gives false.
            ret.showBrand = elem1.getAsBoolean();
        }

        return ret;
    }

}
