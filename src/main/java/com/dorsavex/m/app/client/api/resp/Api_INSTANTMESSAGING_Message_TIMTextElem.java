/*
 * Wraps a single text string for JSON: serialize writes the key only when text is non-null, and
 * deserialize copies it back.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_INSTANTMESSAGING_Message_TIMTextElem implements JsonSerializable {
    public static Api_INSTANTMESSAGING_Message_TIMTextElem deserialize(String jsonString) {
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

    public static Api_INSTANTMESSAGING_Message_TIMTextElem deserialize(JsonObject jsonObject) {
        // An empty object returns null, so an instance whose text is null serializes to {} and
        // comes back from deserialize as null, not as an instance.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_INSTANTMESSAGING_Message_TIMTextElem object = new Api_INSTANTMESSAGING_Message_TIMTextElem();
        JsonElement jsonElement977 = jsonObject.get("text");
        if (jsonElement977 != null && !jsonElement977.isJsonNull()) {
            // A numeric or boolean value is accepted and stored as its text form, so 5 becomes
            // "5".
            object.text = jsonElement977.getAsString();
        }
        return object;
    }
}
