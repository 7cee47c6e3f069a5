/*
 * Carries one value of a product option: four int fields (id, valueId, position, optionImageSkuId)
 * and two strings (label, optionImageUrl). Serialize always writes the ints and writes the strings
 * only when non-null. The JsonObject deserialize sets only fields whose keys are present and not
 * JSON null, and leaves the rest at 0 or null. There are no nested objects, so conversion stops
 * here.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PRODUCTHTTP_Product_Option_Value implements JsonSerializable {
    public int id;
    public int valueId;
    public int position;
    public String label;
    public int optionImageSkuId;
    public String optionImageUrl;
    /**
     * Null or empty text gives null; otherwise Gson parses it and throws if the top-level value is
     * not an object.
     */
    public static Api_PRODUCTHTTP_Product_Option_Value deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(obj);
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        // Ints have no null state, so 0 is written even when the source JSON never held the key; a
        // round trip of {} gives four zero-valued keys.
        obj.addProperty("id", this.id);
        obj.addProperty("valueId", this.valueId);
        obj.addProperty("position", this.position);
        if (label != null) {
            obj.addProperty("label", label);
        }
        obj.addProperty("optionImageSkuId", this.optionImageSkuId);
        if (optionImageUrl != null) {
            obj.addProperty("optionImageUrl", optionImageUrl);
        }
        return obj;
    }

    public static Api_PRODUCTHTTP_Product_Option_Value deserialize(JsonObject sourcesObj) {
        if (sourcesObj == null || sourcesObj.isJsonNull()) {
            return null;
        }

        Api_PRODUCTHTTP_Product_Option_Value model = new Api_PRODUCTHTTP_Product_Option_Value();

        JsonElement id1 = sourcesObj.get("id");
        if (!(id1 == null || id1.isJsonNull())) {
            model.id = id1.getAsInt();
        }
        JsonElement valueId2 = sourcesObj.get("valueId");
        if (!(valueId2 == null || valueId2.isJsonNull())) {
            model.valueId = valueId2.getAsInt();
        }
        JsonElement position3 = sourcesObj.get("position");
        if (!(position3 == null || position3.isJsonNull())) {
            model.position = position3.getAsInt();
        }
        JsonElement label4 = sourcesObj.get("label");
        if (!(label4 == null || label4.isJsonNull())) {
            model.label = label4.getAsString();
        }
        JsonElement optionImageSkuId5 = sourcesObj.get("optionImageSkuId");
        if (!(optionImageSkuId5 == null || optionImageSkuId5.isJsonNull())) {
            // A numeric string such as "42" is also accepted by getAsInt; non-numeric text throws.
            model.optionImageSkuId = optionImageSkuId5.getAsInt();
        }
        JsonElement optionImageUrl6 = sourcesObj.get("optionImageUrl");
        if (!(optionImageUrl6 == null || optionImageUrl6.isJsonNull())) {
            // Left null when the key is missing, so serialize then omits optionImageUrl as well.
            model.optionImageUrl = optionImageUrl6.getAsString();
        }
        return model;
    }


}
