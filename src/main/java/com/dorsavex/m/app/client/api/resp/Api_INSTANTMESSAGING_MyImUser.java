/*
 * Holds a user's numeric id together with the strings imUid and imSig, and converts them to and
 * from a JSON object. userId is always written, so an unset id goes out as 0, while the two
 * strings are written only when non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_INSTANTMESSAGING_MyImUser implements JsonSerializable {
    public static Api_INSTANTMESSAGING_MyImUser deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        JsonElement jsonElement = new JsonParser().parse(jsonString);
        return deserialize(jsonElement.getAsJsonObject());
    }

    /**
     * 用户ID
     */
    public long userId;
    public String imUid;
    public String imSig;

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // userId is a long, so ids beyond the int range survive the round trip.
        jsonObject.addProperty("userId", userId);
        if (imUid != null) {
            jsonObject.addProperty("imUid", imUid);
        }
        if (imSig != null) {
            jsonObject.addProperty("imSig", imSig);
        }
        return jsonObject;
    }

    public static Api_INSTANTMESSAGING_MyImUser deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        // Each call builds a new instance and only reads the input tree.
        Api_INSTANTMESSAGING_MyImUser object = new Api_INSTANTMESSAGING_MyImUser();
        JsonElement jsonElement974 = jsonObject.get("userId");
        if (jsonElement974 != null && !jsonElement974.isJsonNull()) {
            // getAsLong reads a JSON number or a numeric string. For a missing or null key userId
            // stays 0, which the output of serialize cannot tell apart from a real id of 0.
            object.userId = jsonElement974.getAsLong();
        }
        JsonElement jsonElement975 = jsonObject.get("imUid");
        if (jsonElement975 != null && !jsonElement975.isJsonNull()) {
            object.imUid = jsonElement975.getAsString();
        }
        JsonElement jsonElement976 = jsonObject.get("imSig");
        if (jsonElement976 != null && !jsonElement976.isJsonNull()) {
            object.imSig = jsonElement976.getAsString();
        }
        return object;
    }
}
