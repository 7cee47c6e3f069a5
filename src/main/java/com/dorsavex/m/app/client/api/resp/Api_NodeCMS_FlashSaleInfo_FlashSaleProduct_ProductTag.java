/*
 * Maps one product tag, made of two strings and a flag, to and from a Gson JsonObject. The product
 * class calls deserialize for each element of its tags array and serialize for each non-null list
 * item. Missing or JSON-null keys leave the defaults: null strings and a false flag.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_FlashSaleInfo_FlashSaleProduct_ProductTag implements JsonSerializable {
    //<editor-fold desc="Fields">
    public String tag;
    public String color;
    public boolean isEffective;
    //</editor-fold>

    //<editor-fold desc="Deserialization">
    public static Api_NodeCMS_FlashSaleInfo_FlashSaleProduct_ProductTag deserialize(String jsonStr) {
        if (jsonStr == null || jsonStr.length() == 0) return null;
        JsonParser parser = new JsonParser();
        JsonObject jsonObj = parser.parse(jsonStr).getAsJsonObject();
        return deserialize(jsonObj);
    }

    public static Api_NodeCMS_FlashSaleInfo_FlashSaleProduct_ProductTag deserialize(JsonObject jsonObject) {
        // {} returns null here, and the product class still adds that null to its tags list.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeCMS_FlashSaleInfo_FlashSaleProduct_ProductTag ret = new Api_NodeCMS_FlashSaleInfo_FlashSaleProduct_ProductTag();
        JsonElement jsonObj1;

        jsonObj1 = jsonObject.get("tag");
        if (jsonObj1 != null && !jsonObj1.isJsonNull()) ret.tag = jsonObj1.getAsString();

        jsonObj1 = jsonObject.get("color");
        if (jsonObj1 != null && !jsonObj1.isJsonNull()) ret.color = jsonObj1.getAsString();

        jsonObj1 = jsonObject.get("isEffective");
        // A JSON string reads as true only for "true" in any letter case; a number such as 1 reads
        // as false.
        if (jsonObj1 != null && !jsonObj1.isJsonNull()) ret.isEffective = jsonObj1.getAsBoolean();
        return ret;
    }
    //</editor-fold>

    //<editor-fold desc="Serialization">
    @Override
    public JsonObject serialize() {
        JsonObject ret = new JsonObject();
        // Null strings are omitted, but isEffective is always written, so serialize never returns
        // an empty object.
        if (tag != null) ret.addProperty("tag", tag);
        if (color != null) ret.addProperty("color", color);
        ret.addProperty("isEffective", isEffective);
        return ret;
    }
    //</editor-fold>
}
