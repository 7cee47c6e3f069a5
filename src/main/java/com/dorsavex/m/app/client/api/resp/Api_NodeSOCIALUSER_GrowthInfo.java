/*
 * Holds a single int that is read from and written to the "contributionValue" key of a Gson
 * JsonObject, serving as the growthInfo block of Api_NodeSOCIALUSER_UserDetailCell.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIALUSER_GrowthInfo implements JsonSerializable {
    /**
     * 内容供给值
     */
    public int contributionValue;

    /**
     * Always writes the key, so a fresh instance serializes as {"contributionValue":0} and reads
     * back as a non-null instance.
     */
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("contributionValue", contributionValue);
        return jsonObject;
    }

    /**
     * An empty object gives null, not an instance holding 0; a missing or JSON-null key leaves 0.
     */
    public static Api_NodeSOCIALUSER_GrowthInfo deserialize(JsonObject jsonObject) {
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_NodeSOCIALUSER_GrowthInfo object = new Api_NodeSOCIALUSER_GrowthInfo();
        JsonElement jsonElement;
        jsonElement = jsonObject.get("contributionValue");
        if(jsonElement != null && ! jsonElement.isJsonNull()) {
            object.contributionValue = jsonElement.getAsInt();
        }

        return object;
    }
/**
 * Null or "" gives null without parsing.
 */
public static Api_NodeSOCIALUSER_GrowthInfo deserialize(String source) {
        if(source == null || source.length() == 0) {
            return null;
        }
        JsonElement jsonElement = new JsonParser().parse(source);
        return deserialize(jsonElement.getAsJsonObject());
    }
}
