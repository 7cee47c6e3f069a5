/*
 * Converts one product tag between its fields and a Gson JsonObject. deserialize(String) parses
 * text and hands the object to deserialize(JsonObject). serialize writes tag and color only when
 * non-null but always writes isEffective.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_FlashSaleInfo_FlashSaleProduct_ProductTag implements JsonSerializable {
    public String tag;//标签名称
    public String color;//标签背景颜色
    public boolean isEffective;

    public static Api_CMS_FlashSaleInfo_FlashSaleProduct_ProductTag deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    /**
     * isEffective is always written, so even a tag with null text and color serializes to a
     * non-empty object that reads back as an instance.
     */
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (this.tag != null) {
            jsonObject.addProperty("tag", this.tag);
        }
        if (this.color != null) {
            jsonObject.addProperty("color", this.color);
        }
        jsonObject.addProperty("isEffective", this.isEffective);
        return jsonObject;
    }

    public static Api_CMS_FlashSaleInfo_FlashSaleProduct_ProductTag deserialize(JsonObject json) {
        // Null or {} returns null rather than an instance with defaults.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_CMS_FlashSaleInfo_FlashSaleProduct_ProductTag instance = new Api_CMS_FlashSaleInfo_FlashSaleProduct_ProductTag();
        JsonElement tag = json.get("tag");
        if (tag != null && !tag.isJsonNull()) {
            instance.tag = tag.getAsString();
        }

        JsonElement color = json.get("color");
        if (color != null && !color.isJsonNull()) {
            instance.color = color.getAsString();
        }

        JsonElement isEffective = json.get("isEffective");
        // A missing key leaves false. A string value goes through Boolean.parseBoolean, so "TRUE"
        // gives true and "yes" gives false.
        if (isEffective != null && !isEffective.isJsonNull()) {
            instance.isEffective = isEffective.getAsBoolean();
        }

        return instance;
    }
}
