/*
 * Maps one SKU stock record (stock area id and name, record id, quantity, notify threshold,
 * priority and three state flags) between Gson JSON and an object. The string overload parses text
 * and delegates to the JsonObject overload, which reads each key independently. serialize writes
 * every key back, except stockName when it is null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_FULLSPU_SkuStock implements JsonSerializable {
    public int stockId;//所属库区id
    public String stockName;//库区名
    public int id;
    public int stock;//库存
    public int notifyStock;
    public int priority;
    public boolean isReplenishing;
    public boolean isActive;
    public boolean isDeleted;

    /**
     * 把 Json 字符串解析为 {@link Api_FULLSPU_SkuStock}
     *
     * @param jsonData Json 字符串
     * @return {@link Api_FULLSPU_SkuStock}
     */
    public static Api_FULLSPU_SkuStock deserialize(String jsonData) {
        // Only null or empty text returns null; other text must parse to a JSON object.
        if (jsonData != null && jsonData.length() != 0) {
            return deserialize(new JsonParser().parse(jsonData).getAsJsonObject());
        }
        return null;
    }

    public static Api_FULLSPU_SkuStock deserialize(JsonObject jsonData) {
        if (jsonData != null && !jsonData.isJsonNull()) {
            Api_FULLSPU_SkuStock object = new Api_FULLSPU_SkuStock();
            JsonElement member = null;

            // Each integer key is optional and falls back to 0, so a record missing stock reads as
            // quantity 0.
            member = jsonData.get("stockId");
            if (member != null && !member.isJsonNull()) {
                object.stockId = member.getAsInt();
            }

            // getAsString accepts numbers too, so a numeric stockName becomes its text; a nested
            // object or array throws.
            member = jsonData.get("stockName");
            if (member != null && !member.isJsonNull()) {
                object.stockName = member.getAsString();
            }

            member = jsonData.get("id");
            if (member != null && !member.isJsonNull()) {
                object.id = member.getAsInt();
            }

            member = jsonData.get("stock");
            if (member != null && !member.isJsonNull()) {
                object.stock = member.getAsInt();
            }

            member = jsonData.get("notifyStock");
            if (member != null && !member.isJsonNull()) {
                object.notifyStock = member.getAsInt();
            }

            member = jsonData.get("priority");
            if (member != null && !member.isJsonNull()) {
                object.priority = member.getAsInt();
            }

            // A flag given as a string is read with Boolean.parseBoolean, so "yes" reads as false;
            // missing flags default to false.
            member = jsonData.get("isReplenishing");
            if (member != null && !member.isJsonNull()) {
                object.isReplenishing = member.getAsBoolean();
            }

            member = jsonData.get("isActive");
            if (member != null && !member.isJsonNull()) {
                object.isActive = member.getAsBoolean();
            }

            member = jsonData.get("isDeleted");
            if (member != null && !member.isJsonNull()) {
                object.isDeleted = member.getAsBoolean();
            }

            return object;
        }
        return null;
    }

    /**
     * 把 {@link Api_FULLSPU_SkuStock} 序列化为 {@link JsonObject}
     *
     * @return {@link JsonObject}
     */
    @Override
    public JsonObject serialize() {
        // stockName is the only key that can be omitted; all other fields are primitives and are
        // written even at 0 or false.
        JsonObject object = new JsonObject();
        object.addProperty("stockId", stockId);
        if (stockName != null) {
            object.addProperty("stockName", stockName);
        }
        object.addProperty("id", id);
        object.addProperty("stock", stock);
        object.addProperty("notifyStock", notifyStock);
        object.addProperty("priority", priority);
        object.addProperty("isReplenishing", isReplenishing);
        object.addProperty("isActive", isActive);
        object.addProperty("isDeleted", isDeleted);
        return object;
    }
}
