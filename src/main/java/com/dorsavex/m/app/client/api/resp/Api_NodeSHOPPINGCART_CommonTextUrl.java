/*
 * Carries a url, its display text and an spm string both ways through Gson. The string overload of
 * deserialize parses the text and hands the tree to the JsonObject overload. Serialize writes each
 * field only when it is non-null, so any instance with at least one field set round-trips
 * unchanged.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSHOPPINGCART_CommonTextUrl implements JsonSerializable {
    public static Api_NodeSHOPPINGCART_CommonTextUrl deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonElement json_root = new JsonParser().parse(json);
        return deserialize(json_root.getAsJsonObject());
    }
    
    public String url;
    public String text;
    public String spm;

    @Override
    public JsonObject serialize() {
        JsonObject json_object_obj = new JsonObject();
        if (url != null) {
            json_object_obj.addProperty("url", url);
        }
        if (text != null) {
            json_object_obj.addProperty("text", text);
        }
        if (spm != null) {
            json_object_obj.addProperty("spm", spm);
        }
        return json_object_obj;
    }

    public static Api_NodeSHOPPINGCART_CommonTextUrl deserialize(JsonObject json_object) {
        // Because an empty object returns null, callers must null-check even when the key existed;
        // for example "{}" read through the string overload gives null.
        if (json_object == null || json_object.isJsonNull() || json_object.size() == 0) {
            return null;
        }
        Api_NodeSHOPPINGCART_CommonTextUrl obj = new Api_NodeSHOPPINGCART_CommonTextUrl();
        JsonElement json_object_url = json_object.get("url");
        // A number such as 5 comes back from getAsString as "5", while an object value here throws
        // instead of being converted.
        if (json_object_url != null && !json_object_url.isJsonNull()) {
            obj.url = json_object_url.getAsString();
        }
        JsonElement json_object_text = json_object.get("text");
        if (json_object_text != null && !json_object_text.isJsonNull()) {
            obj.text = json_object_text.getAsString();
        }
        JsonElement json_object_spm = json_object.get("spm");
        if (json_object_spm != null && !json_object_spm.isJsonNull()) {
            obj.spm = json_object_spm.getAsString();
        }
        return obj;
    }
}
