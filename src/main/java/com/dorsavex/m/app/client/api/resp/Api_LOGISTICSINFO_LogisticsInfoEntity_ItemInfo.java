/*
 * Holds the item name and quantity nested inside a logistics record and converts them to and from
 * Gson JSON. serialize writes the name when set and always writes the quantity, and the JsonObject
 * deserialize reads back each present, non-null key. The string overload parses text and forwards
 * to the object overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 商品信息
 */
public class Api_LOGISTICSINFO_LogisticsInfoEntity_ItemInfo implements JsonSerializable {
    /**
     * 商品名称
     */
    public String itemName;
    /**
     * 商品数量
     */
    public int itemQty;

    /**
     * Creates an instance from a JSON string.
     */
    public static Api_LOGISTICSINFO_LogisticsInfoEntity_ItemInfo deserialize(String source) {
        if (source == null || source.length() == 0) return null;
        return deserialize(new JsonParser().parse(source).getAsJsonObject());
    }

    /**
     * Serializes to JSON object.
     */
    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        if (itemName != null) { object.addProperty("itemName", itemName); }
        // itemQty is always written, as 0 when unset.
        object.addProperty("itemQty", itemQty);
        return object;
    }

    /**
     * Creates an instance from JSON object.
     */
    public static Api_LOGISTICSINFO_LogisticsInfoEntity_ItemInfo deserialize(JsonObject source) {
        // {} yields an instance rather than null, so a present itemInfo object always produces a
        // non-null item in the parent record.
        if (source == null || source.isJsonNull()) return null;
        Api_LOGISTICSINFO_LogisticsInfoEntity_ItemInfo object = new Api_LOGISTICSINFO_LogisticsInfoEntity_ItemInfo();
        {
            JsonElement field = source.get("itemName");
            if (field != null && !field.isJsonNull()) {
                object.itemName = field.getAsString();
            }
        }
        {
            JsonElement field = source.get("itemQty");
            if (field != null && !field.isJsonNull()) {
                // A missing or null quantity stays 0; a quoted "3" is still read as 3.
                object.itemQty = field.getAsInt();
            }
        }
        return object;
    }
}
