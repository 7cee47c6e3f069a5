/*
 * Holds delivery delay details, four optional strings and one boolean flag, and converts them to
 * and from a Gson JsonObject. deserialize(String) parses the text and delegates to
 * deserialize(JsonObject), which copies each present, non-null key into a new instance. serialize
 * writes the same keys back.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCT_DeliveryDelayInfo implements JsonSerializable {
    /**
     * 延迟类型
     */
    public String type;
    /**
     * 延迟原因
     */
    public String reason;
    /**
     * 地址文案
     */
    public String areaDetail;
    /**
     * Serialized under the key reasonDetail and skipped when null, the same as the other strings.
     */
    public String reasonDetail;
    /**
     * 是否需要选择地址
     */
    public boolean chooseAddress;

    public static Api_NodePRODUCT_DeliveryDelayInfo deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (type != null)
            jsonObject.addProperty("type", type);
        if (reason != null)
            jsonObject.addProperty("reason", reason);
        if (areaDetail != null)
            jsonObject.addProperty("areaDetail", areaDetail);
        if (reasonDetail != null)
            jsonObject.addProperty("reasonDetail", reasonDetail);
        // chooseAddress is a primitive, so it is always written, and because of it serialize never
        // returns an empty object even when all strings are null.
        jsonObject.addProperty("chooseAddress", chooseAddress);
        return jsonObject;
    }

    public static Api_NodePRODUCT_DeliveryDelayInfo deserialize(JsonObject json) {
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_NodePRODUCT_DeliveryDelayInfo result = new Api_NodePRODUCT_DeliveryDelayInfo();
        JsonElement jsonElement = json.get("type");
        if (jsonElement != null && !jsonElement.isJsonNull())
            result.type = jsonElement.getAsString();
        jsonElement = json.get("reason");
        if (jsonElement != null && !jsonElement.isJsonNull())
            result.reason = jsonElement.getAsString();
        jsonElement = json.get("areaDetail");
        if (jsonElement != null && !jsonElement.isJsonNull())
            result.areaDetail = jsonElement.getAsString();
        jsonElement = json.get("reasonDetail");
        if (jsonElement != null && !jsonElement.isJsonNull())
            result.reasonDetail = jsonElement.getAsString();
        jsonElement = json.get("chooseAddress");
        // When the key is absent or null the flag keeps its default of false, so a missing value
        // and an explicit false read the same.
        if (jsonElement != null && !jsonElement.isJsonNull())
            result.chooseAddress = jsonElement.getAsBoolean();
        return result;
    }


}
