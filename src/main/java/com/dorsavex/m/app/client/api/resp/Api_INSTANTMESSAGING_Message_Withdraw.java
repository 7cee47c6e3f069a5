/*
 * Carries one text string to and from JSON in the same shape as the text element type: the key is
 * written only when text is non-null, and it is read back only when present and not JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_INSTANTMESSAGING_Message_Withdraw implements JsonSerializable {
    public static Api_INSTANTMESSAGING_Message_Withdraw deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        JsonElement jsonElement = new JsonParser().parse(jsonString);
        return deserialize(jsonElement.getAsJsonObject());
    }

    public String text;

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (text != null) {
            jsonObject.addProperty("text", text);
        }
        return jsonObject;
    }

    public static Api_INSTANTMESSAGING_Message_Withdraw deserialize(JsonObject jsonObject) {
        // An instance whose text is null serializes to {}, which this check turns back into null
        // rather than an empty instance.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_INSTANTMESSAGING_Message_Withdraw object = new Api_INSTANTMESSAGING_Message_Withdraw();
        JsonElement jsonElement980 = jsonObject.get("text");
        if (jsonElement980 != null && !jsonElement980.isJsonNull()) {
            object.text = jsonElement980.getAsString();
        }
        return object;
    }
}
