/*
 * Describes a purchase restriction for one SPU/SKU, with type and description text, four boolean
 * flags and a limit count, and converts it to and from Gson JSON. deserialize(String) parses text
 * and hands the object to deserialize(JsonObject), which copies each present key into a new
 * instance. serialize writes the two strings only when non-null and every int and boolean always,
 * so an absent flag reads as false and is written back as false.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CART_RestrictionResponse implements JsonSerializable {

    public int spuId;
    public int skuId;
    //限购类型
    public String restrictionType;
    //限购描述
    public String restrictionDes;
    //是否plus限购
    public boolean plusRestriction;
    //是否限购
    public boolean buyRestriction;
    // 是否已收藏了
    public boolean collection;
    //是否超出限购
    public boolean overRestriction;
    //限购数量
    public int restrictionNumber;

    /**
     * Null or empty text returns null; text that does not parse to a JSON object throws rather
     * than returning null.
     */
    public static Api_CART_RestrictionResponse deserialize(String json) {

        if (json != null && json.length() != 0) {
            JsonObject jsonObj = new JsonParser().parse(json).getAsJsonObject();
            return deserialize(jsonObj);
        } else {
            return null;
        }
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("spuId", this.spuId);
        jsonObject.addProperty("skuId", this.skuId);
        if (this.restrictionType != null) {
            jsonObject.addProperty("restrictionType", this.restrictionType);
        }
        if (this.restrictionDes != null) {
            jsonObject.addProperty("restrictionDes", this.restrictionDes);
        }
        // Booleans carry no unset state, so a flag missing from the input cannot be told apart
        // from an explicit false once it has passed through this class.
        jsonObject.addProperty("plusRestriction", this.plusRestriction);
        jsonObject.addProperty("buyRestriction", this.buyRestriction);
        jsonObject.addProperty("collection", this.collection);
        jsonObject.addProperty("overRestriction", this.overRestriction);
        jsonObject.addProperty("restrictionNumber", this.restrictionNumber);
        return jsonObject;
    }

    public static Api_CART_RestrictionResponse deserialize(JsonObject jsonObj) {
        // Null, JSON-null or empty input returns null; any other object yields an instance even if
        // none of the known keys are present.
        if (jsonObj != null && !jsonObj.isJsonNull() && jsonObj.size() != 0) {
            Api_CART_RestrictionResponse object = new Api_CART_RestrictionResponse();
            JsonElement jsonEle;
            jsonEle = jsonObj.get("spuId");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                object.spuId = jsonEle.getAsInt();
            }
            jsonEle = jsonObj.get("skuId");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                object.skuId = jsonEle.getAsInt();
            }
            jsonEle = jsonObj.get("restrictionType");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                object.restrictionType = jsonEle.getAsString();
            }
            jsonEle = jsonObj.get("restrictionDes");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                object.restrictionDes = jsonEle.getAsString();
            }
            jsonEle = jsonObj.get("plusRestriction");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                // A string value is parsed by getAsBoolean, so "true" in any case gives true,
                // while any other text or a number such as 1 gives false.
                object.plusRestriction = jsonEle.getAsBoolean();
            }
            jsonEle = jsonObj.get("buyRestriction");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                object.buyRestriction = jsonEle.getAsBoolean();
            }
            jsonEle = jsonObj.get("collection");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                object.collection = jsonEle.getAsBoolean();
            }
            jsonEle = jsonObj.get("overRestriction");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                object.overRestriction = jsonEle.getAsBoolean();
            }
            jsonEle = jsonObj.get("restrictionNumber");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                // restrictionNumber stays 0 when absent, which the output cannot tell apart from
                // an explicit limit of 0.
                object.restrictionNumber = jsonEle.getAsInt();
            }
            return object;
        }

        return null;
    }
}
