/*
 * Holds a search keyword and a flag kept as a string, and converts them to and from a Gson
 * JsonObject. Null fields are left out on write, and absent or null keys leave fields null on
 * read.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeURDM_SearchMaterial implements JsonSerializable {
    public String keyWord;
    /**
     * This flag is a String, not a boolean, so a JSON true is read as "true" and written back as
     * the string "true".
     */
    public String isSignRed;

    @Override
    public JsonObject serialize() {
        JsonObject _value = new JsonObject();
        if (keyWord != null) {
            _value.addProperty("keyWord", keyWord);
        }
        if (isSignRed != null) {
            _value.addProperty("isSignRed", isSignRed);
        }
        return _value;
    }

    public static Api_NodeURDM_SearchMaterial deserialize(String _value) {
        // Null or empty text returns null; other text must parse to a JSON object or it throws.
        return _value == null || _value.length() == 0 ? null : deserialize(new JsonParser().parse(_value).getAsJsonObject());
    }

    public static Api_NodeURDM_SearchMaterial deserialize(JsonObject _value) {
        // {} returns null even though both fields are optional.
        if (_value == null || _value.isJsonNull() || _value.size() == 0) {
            return null;
        }


        Api_NodeURDM_SearchMaterial _instance = new Api_NodeURDM_SearchMaterial();

        JsonElement keyWord = _value.get("keyWord");
        if (keyWord != null && !keyWord.isJsonNull()) {
            _instance.keyWord = keyWord.getAsString();
        }
        JsonElement isSignRed = _value.get("isSignRed");
        if (isSignRed != null && !isSignRed.isJsonNull()) {
            _instance.isSignRed = isSignRed.getAsString();
        }
        return _instance;
    }
}
