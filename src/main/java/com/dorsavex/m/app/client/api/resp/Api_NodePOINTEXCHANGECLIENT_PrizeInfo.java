/*
 * Carries an integer activity id, stock, exchange count and point cost, together with an image, a
 * name, a type string and a link, and converts them to and from Gson trees. deserialize(String)
 * parses the text, and deserialize(JsonObject) copies each key that is present and non-null into a
 * new instance. serialize() writes the four integers every time and each string only when it is
 * set. No field is checked against any other, so stock and count values pass through exactly as
 * received.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePOINTEXCHANGECLIENT_PrizeInfo implements JsonSerializable {

    /**
     * Returns null for null or zero-length text. Otherwise the text must parse to a JSON object,
     * or the Gson parser or getAsJsonObject() throws.
     */
    public static Api_NodePOINTEXCHANGECLIENT_PrizeInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    public int exchangeActivityId;
    public String prizeImgUrl;
    public String prizeName;
    public int remainStock;
    public int exchangedCount;
    public int consumingPoint;
    public String prizeSpecialType;
    public String prizeDetailPageLink;

    /**
     * Omits null strings but always writes the four integers. A default instance therefore
     * serializes to an object with four zero-valued keys.
     */
    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        json.addProperty("exchangeActivityId", this.exchangeActivityId);
        if (this.prizeImgUrl != null) {
            json.addProperty("prizeImgUrl", this.prizeImgUrl);
        }
        if (this.prizeName != null) {
            json.addProperty("prizeName", this.prizeName);
        }
        // No range check is applied, so zero or negative values are written as they stand.
        json.addProperty("remainStock", this.remainStock);
        json.addProperty("exchangedCount", this.exchangedCount);
        json.addProperty("consumingPoint", this.consumingPoint);
        if (this.prizeSpecialType != null) {
            json.addProperty("prizeSpecialType", this.prizeSpecialType);
        }
        if (this.prizeDetailPageLink != null) {
            json.addProperty("prizeDetailPageLink", this.prizeDetailPageLink);
        }
        return json;
    }

    /**
     * An empty object returns null instead of an instance. An absent key or a JSON null leaves the
     * field at 0 or null, and a value of the wrong kind throws from its getAs call.
     */
    public static Api_NodePOINTEXCHANGECLIENT_PrizeInfo deserialize(JsonObject json) {
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_NodePOINTEXCHANGECLIENT_PrizeInfo base = new Api_NodePOINTEXCHANGECLIENT_PrizeInfo();
        JsonElement json_exchangeActivityId = json.get("exchangeActivityId");
        if (json_exchangeActivityId != null && !json_exchangeActivityId.isJsonNull()) {
            base.exchangeActivityId = json_exchangeActivityId.getAsInt();
        }
        JsonElement json_prizeImgUrl = json.get("prizeImgUrl");
        if (json_prizeImgUrl != null && !json_prizeImgUrl.isJsonNull()) {
            base.prizeImgUrl = json_prizeImgUrl.getAsString();
        }
        JsonElement json_prizeName = json.get("prizeName");
        if (json_prizeName != null && !json_prizeName.isJsonNull()) {
            base.prizeName = json_prizeName.getAsString();
        }
        JsonElement json_remainStock = json.get("remainStock");
        if (json_remainStock != null && !json_remainStock.isJsonNull()) {
            base.remainStock = json_remainStock.getAsInt();
        }
        JsonElement json_exchangedCount = json.get("exchangedCount");
        if (json_exchangedCount != null && !json_exchangedCount.isJsonNull()) {
            base.exchangedCount = json_exchangedCount.getAsInt();
        }
        JsonElement json_consumingPoint = json.get("consumingPoint");
        if (json_consumingPoint != null && !json_consumingPoint.isJsonNull()) {
            base.consumingPoint = json_consumingPoint.getAsInt();
        }
        JsonElement json_prizeSpecialType = json.get("prizeSpecialType");
        if (json_prizeSpecialType != null && !json_prizeSpecialType.isJsonNull()) {
            base.prizeSpecialType = json_prizeSpecialType.getAsString();
        }
        JsonElement json_prizeDetailPageLink = json.get("prizeDetailPageLink");
        if (json_prizeDetailPageLink != null && !json_prizeDetailPageLink.isJsonNull()) {
            base.prizeDetailPageLink = json_prizeDetailPageLink.getAsString();
        }
        return base;
    }
}
