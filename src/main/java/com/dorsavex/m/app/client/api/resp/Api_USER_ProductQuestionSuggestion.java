/*
 * Converts a product question suggestion of two strings and one int to and from a Gson JsonObject.
 * The string overload parses text and delegates to the object overload, and serialize writes the
 * same keys back.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_USER_ProductQuestionSuggestion implements JsonSerializable {
    public String questionType;
    public String questionText;
    /**
     * isLinkOrder is held as an int, not a boolean, and is exchanged as a JSON number.
     */
    public int isLinkOrder;

    public static Api_USER_ProductQuestionSuggestion deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
        return Api_USER_ProductQuestionSuggestion.deserialize(obj);
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        if(questionType != null) obj.addProperty("questionType", questionType);
        if(questionText != null) obj.addProperty("questionText", questionText);
        // isLinkOrder is always written, as 0 when unset, while the two strings are omitted when
        // null.
        obj.addProperty("isLinkOrder", isLinkOrder);
        return obj;
    }

    public static Api_USER_ProductQuestionSuggestion deserialize(JsonObject obj) {
        if (obj == null || obj.isJsonNull()) {
            // An empty object still yields an instance with null strings and isLinkOrder 0.
            return null;
        }
        Api_USER_ProductQuestionSuggestion model = new Api_USER_ProductQuestionSuggestion();
        {
            JsonElement el = obj.get("questionType");
            if (el != null && !el.isJsonNull()) {
                model.questionType = el.getAsString();
            }
        }
        {
            JsonElement el = obj.get("questionText");
            if (el != null && !el.isJsonNull()) {
                model.questionText = el.getAsString();
            }
        }
        {
            JsonElement el = obj.get("isLinkOrder");
            // A missing or JSON-null isLinkOrder leaves 0, which cannot be told apart from an
            // explicit 0.
            if (el != null && !el.isJsonNull()) {
                model.isLinkOrder = el.getAsInt();
            }
        }
        return model;
    }
}
