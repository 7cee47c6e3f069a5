/*
 * Carries the result of a push-deliver order call as public fields and converts it to and from a
 * Gson JsonObject. serialize always writes isSuccess, supportForDeliveryDelayRefund and delayDay,
 * even when they are false or 0, but omits title, content and shopIMBasicInfo while they are null.
 * The nested shop info is converted by its own class's serialize and deserialize.
 * deserialize(String) parses the text and passes the object to deserialize(JsonObject), which sets
 * only the keys that are present and non-null and leaves the rest at Java defaults.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERS_PushDeliverResponse implements JsonSerializable {

    public boolean isSuccess;
    public String title;
    public boolean supportForDeliveryDelayRefund;
    public String content;
    public Api_ORDERS_ShopIMBasicInfoInOrder shopIMBasicInfo;
    public int delayDay;
    /**
     * Returns null for null or zero-length text; otherwise the parser throws on malformed JSON,
     * and getAsJsonObject throws if the top level is an array or a primitive.
     */
    public static Api_ORDERS_PushDeliverResponse deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }
    @Override
    public JsonObject serialize() {
        JsonObject root = new JsonObject();
        root.addProperty("isSuccess", isSuccess);
        if(title != null) root.addProperty("title", title);
        root.addProperty("supportForDeliveryDelayRefund", supportForDeliveryDelayRefund);
        if(content != null) root.addProperty("content", content);
        if(shopIMBasicInfo != null) root.add("shopIMBasicInfo", shopIMBasicInfo.serialize());
        root.addProperty("delayDay", delayDay);
        return root;
    }
    public static Api_ORDERS_PushDeliverResponse deserialize(JsonObject root) {
        // An empty object also yields null here, so parsing "{}" gives null rather than an
        // instance with false, null and 0 fields; a single present key is enough to get an
        // instance.
        if (root == null || root.isJsonNull() || root.size() == 0) return null;
        Api_ORDERS_PushDeliverResponse value = new Api_ORDERS_PushDeliverResponse();
        JsonElement jsonElement;
        jsonElement = root.get("isSuccess");
        if (jsonElement != null && !jsonElement.isJsonNull()) value.isSuccess = jsonElement.getAsBoolean();
        jsonElement = root.get("title");
        if (jsonElement != null && !jsonElement.isJsonNull()) value.title = jsonElement.getAsString();
        jsonElement = root.get("supportForDeliveryDelayRefund");
        if (jsonElement != null && !jsonElement.isJsonNull()) value.supportForDeliveryDelayRefund = jsonElement.getAsBoolean();
        jsonElement = root.get("content");
        if (jsonElement != null && !jsonElement.isJsonNull()) value.content = jsonElement.getAsString();
        jsonElement = root.get("shopIMBasicInfo");
        if (jsonElement != null && !jsonElement.isJsonNull()) value.shopIMBasicInfo = Api_ORDERS_ShopIMBasicInfoInOrder.deserialize(jsonElement.getAsJsonObject());
        jsonElement = root.get("delayDay");
        if (jsonElement != null && !jsonElement.isJsonNull()) value.delayDay = jsonElement.getAsInt();
        return value;
    }
}
