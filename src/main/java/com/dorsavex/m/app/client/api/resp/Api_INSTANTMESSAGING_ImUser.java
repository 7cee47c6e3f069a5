/*
 * Pairs an account user id with an IM user id and converts the pair to and from a Gson JsonObject.
 * deserialize(String) parses the text and then delegates to deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_INSTANTMESSAGING_ImUser implements JsonSerializable {


    /**
     * 用户id
     */
    public long userId;

    /**
     * IM用户id
     */
    public String imUid;


    /**
     * Returns null for null or empty text; anything that is not a JSON object throws in
     * getAsJsonObject.
     */
    public static Api_INSTANTMESSAGING_ImUser deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        } else {
            return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
        }
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        // userId is written even when 0, so an instance never serializes to an empty object; imUid
        // is left out when null.
        obj.addProperty("userId", userId);
        if (null != imUid) {
            obj.addProperty("imUid", imUid);
        }
        return obj;
    }

    /**
     * An empty object returns null. A missing imUid stays null and a missing userId stays 0.
     */
    public static Api_INSTANTMESSAGING_ImUser deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        } else {
            Api_INSTANTMESSAGING_ImUser obj = new Api_INSTANTMESSAGING_ImUser();

            JsonElement element = jsonObject.get("userId");
            if (element != null && !element.isJsonNull()) {
                obj.userId = element.getAsLong();
            }

            element = jsonObject.get("imUid");
            if (element != null && !element.isJsonNull()) {
                obj.imUid = element.getAsString();
            }

            return obj;
        }

    }
}
