/*
 * Converts a request with three int identifiers between a Java object and a Gson JsonObject; the
 * string overload parses and delegates to the object overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SOCIALCUSTOMERSHAREMOMENT_ShareMomentReq implements JsonSerializable {

    /**
     * 商品id
     */
    public int spuId;

    /**
     * skuId
     */
    public int skuId;

    /**
     * 活动id
     */
    public int activityId;


    /**
     * Empty or null text returns null.
     */
    public static Api_SOCIALCUSTOMERSHAREMOMENT_ShareMomentReq deserialize(String data) {
        if (data != null && data.length() != 0) {
            JsonObject jsonObject = new JsonParser().parse(data).getAsJsonObject();
            return deserialize(jsonObject);
        }
        return null;
    }

    @Override
    public JsonObject serialize() {
        JsonObject data = new JsonObject();
        // All three ints are always written, 0 included, so serialize never produces {} and its
        // output always deserializes back to an instance.
        data.addProperty("spuId", spuId);
        data.addProperty("skuId", skuId);
        data.addProperty("activityId", activityId);
        return data;
    }

    public static Api_SOCIALCUSTOMERSHAREMOMENT_ShareMomentReq deserialize(
        JsonObject jsonObject) {
        // Only null or {} give null here; an object with unrelated keys still yields an instance
        // with all ids 0.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_SOCIALCUSTOMERSHAREMOMENT_ShareMomentReq instance = new Api_SOCIALCUSTOMERSHAREMOMENT_ShareMomentReq();

        JsonElement _spuId = jsonObject.get("spuId");
        if (_spuId != null && !_spuId.isJsonNull()) {
            // getAsInt also parses a numeric string like "12"; a non-numeric string throws
            // NumberFormatException.
            instance.spuId = _spuId.getAsInt();
        }

        JsonElement _skuId = jsonObject.get("skuId");
        if (_skuId != null && !_skuId.isJsonNull()) {
            instance.skuId = _skuId.getAsInt();
        }

        JsonElement _activityId = jsonObject.get("activityId");
        if (_activityId != null && !_activityId.isJsonNull()) {
            instance.activityId = _activityId.getAsInt();
        }

        return instance;
    }
}
