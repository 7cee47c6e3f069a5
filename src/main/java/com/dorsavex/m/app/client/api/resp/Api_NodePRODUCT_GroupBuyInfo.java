/*
 * Converts a record of a string, an int and a nested price object between Gson JSON and public
 * fields; serialize and the two static deserialize overloads mirror each other key by key.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCT_GroupBuyInfo implements JsonSerializable {

    public String purchaseLimitsText;

    /**
     * Written even when 0. A missing or null key also reads back as 0, so the two cases cannot be
     * told apart.
     */
    public int purchaseLimits;

    public Api_NodePRODUCT_PriceInfoGroup priceInformation;


    public Api_NodePRODUCT_GroupBuyInfo() {
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (purchaseLimitsText != null) {
            jsonObject.addProperty("purchaseLimitsText", purchaseLimitsText);
        }
        jsonObject.addProperty("purchaseLimits", purchaseLimits);
        if (priceInformation != null) {
            jsonObject.add("priceInformation", priceInformation.serialize());
        }
        return jsonObject;
    }

    /**
     * Null or empty text gives null; any other text is parsed and must be a JSON object, or Gson
     * throws.
     */
    public static Api_NodePRODUCT_GroupBuyInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    public static Api_NodePRODUCT_GroupBuyInfo deserialize(JsonObject jsonObject) {
        // {} yields null, though serialize never produces {} because purchaseLimits is always
        // written.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_NodePRODUCT_GroupBuyInfo modelObject = new Api_NodePRODUCT_GroupBuyInfo();
        JsonElement purchaseLimitsTextJsonElement = jsonObject.get("purchaseLimitsText");
        if (purchaseLimitsTextJsonElement != null && !purchaseLimitsTextJsonElement.isJsonNull()) {
            modelObject.purchaseLimitsText = purchaseLimitsTextJsonElement.getAsString();
        }
        JsonElement purchaseLimitsJsonElement = jsonObject.get("purchaseLimits");
        if (purchaseLimitsJsonElement != null && !purchaseLimitsJsonElement.isJsonNull()) {
            modelObject.purchaseLimits = purchaseLimitsJsonElement.getAsInt();
        }
        JsonElement priceInformationJsonElement = jsonObject.get("priceInformation");
        if (priceInformationJsonElement != null && !priceInformationJsonElement.isJsonNull()) {
            // The nested value goes to Api_NodePRODUCT_PriceInfoGroup.deserialize; a non-object
            // value throws at getAsJsonObject first.
            modelObject.priceInformation = Api_NodePRODUCT_PriceInfoGroup.deserialize(priceInformationJsonElement.getAsJsonObject());
        }
        return modelObject;
    }
}
