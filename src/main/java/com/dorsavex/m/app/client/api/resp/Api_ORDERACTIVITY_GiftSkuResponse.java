/*
 * Holds one gift SKU entry from a JSON payload and converts it to and from a Gson JsonObject. The
 * String deserialize parses text into a JsonObject and hands it to the JsonObject overload, which
 * copies each known key into a new instance. serialize builds the reverse mapping under the same
 * key names. Numeric fields are always written, while String fields are written only when
 * non-null. So absent text keys stay absent across a round trip, but absent numbers come back as
 * 0.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERACTIVITY_GiftSkuResponse  implements JsonSerializable {
 
   public int skuId;

   public String spuName;

   public String optionText;

   public double marketPrice;

   public String skuImageUrl;

   public int skuStatus;

   public int selectedNum;

   public int stock;

   public int spuId;

    /**
     * Returns null for a null or empty string; otherwise malformed JSON, or a top-level value that
     * is not an object, makes Gson throw rather than return null.
     */
    public static Api_ORDERACTIVITY_GiftSkuResponse deserialize(String gson) {
        if(gson == null || gson.length() == 0)
            return null;
        JsonParser parser = new JsonParser();
        JsonObject o = parser.parse(gson).getAsJsonObject();
        return Api_ORDERACTIVITY_GiftSkuResponse.deserialize(o);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("skuId", skuId);
        if(spuName!=null){
            jsonObject.addProperty("spuName", spuName);
        }
        if(optionText!=null){
            jsonObject.addProperty("optionText", optionText);
        }
        // marketPrice is a double, so a value such as 12.5 keeps its fraction, unlike the int
        // fields around it.
        jsonObject.addProperty("marketPrice", marketPrice);
        if(skuImageUrl!=null){
            jsonObject.addProperty("skuImageUrl", skuImageUrl);
        }
        jsonObject.addProperty("skuStatus", skuStatus);
        jsonObject.addProperty("selectedNum", selectedNum);
        jsonObject.addProperty("stock", stock);
        jsonObject.addProperty("spuId", spuId);
        return jsonObject;
    }

    /**
     * A key that is missing or JSON null leaves the field at its Java default (0 or null) instead
     * of failing. A key of the wrong kind, such as a non-numeric string for skuId, makes the getAs
     * call throw.
     */
    public static Api_ORDERACTIVITY_GiftSkuResponse deserialize(JsonObject jsonObject) {
        if(jsonObject == null || jsonObject.isJsonNull())
            return null;
        Api_ORDERACTIVITY_GiftSkuResponse obj = new Api_ORDERACTIVITY_GiftSkuResponse();
        JsonElement o;

        o = jsonObject.get("skuId");
        if (o != null && !o.isJsonNull()) {
            obj.skuId = o.getAsInt();
        }
        o = jsonObject.get("spuName");
        if (o != null && !o.isJsonNull()) {
            obj.spuName = o.getAsString();
        }

        o = jsonObject.get("optionText");
        if (o != null && !o.isJsonNull()) {
            obj.optionText = o.getAsString();
        }

        o = jsonObject.get("marketPrice");
        if (o != null && !o.isJsonNull()) {
            obj.marketPrice = o.getAsDouble();
        }

        o = jsonObject.get("skuImageUrl");
        if (o != null && !o.isJsonNull()) {
            obj.skuImageUrl = o.getAsString();
        }

        o = jsonObject.get("skuStatus");
        if (o != null && !o.isJsonNull()) {
            obj.skuStatus = o.getAsInt();
        }

        o = jsonObject.get("selectedNum");
        if (o != null && !o.isJsonNull()) {
            obj.selectedNum = o.getAsInt();
        }

        o = jsonObject.get("stock");
        if (o != null && !o.isJsonNull()) {
            obj.stock = o.getAsInt();
        }

        o = jsonObject.get("spuId");
        if (o != null && !o.isJsonNull()) {
            obj.spuId = o.getAsInt();
        }

        return obj;
    }

}
