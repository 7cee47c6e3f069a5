/*
 * Converts a JSON object with three string keys to and from Api_CMS_Link through Gson's tree
 * model. The String overload parses text and defers to the JsonObject overload, and serialize
 * builds a new object from the fields.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_Link implements JsonSerializable {
    public String linkUrl;
    public String text;
    public String vid;

    public static Api_CMS_Link deserialize(String jsonStr) {
        if(jsonStr == null || jsonStr.length() == 0) {
            return null;
        }
        JsonParser parser = new JsonParser();
        JsonObject object = parser.parse(jsonStr).getAsJsonObject();
        return deserialize(object);
    }

    public static Api_CMS_Link deserialize(JsonObject object){
        // A null reference, JSON null or an empty object all give null, so callers must null-check
        // the result.
        if(object == null || object.isJsonNull() || object.size() == 0) {
            return null;
        }

        Api_CMS_Link obj = new Api_CMS_Link();
        JsonElement linkUrlE = object.get("linkUrl");
        if(null != linkUrlE && !linkUrlE.isJsonNull()) {
            // getAsString also accepts a number or a boolean, turning 42 into "42".
            obj.linkUrl = linkUrlE.getAsString();
        }

        JsonElement textE = object.get("text");
        if(null != textE && !textE.isJsonNull()) {
            obj.text = textE.getAsString();
        }

        JsonElement vidE = object.get("vid");
        if(null != vidE && !vidE.isJsonNull()) {
            obj.vid = vidE.getAsString();
        }

        return obj;
    }

    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();

        // Null fields are left out rather than written as JSON null. With all three fields null
        // the result is "{}", which deserialize turns back into null.
        if(null != this.linkUrl) {
            object.addProperty("linkUrl", this.linkUrl);
        }

        if(null != this.text) {
            object.addProperty("text", this.text);
        }

        if(null != this.vid) {
            object.addProperty("vid", this.vid);
        }

        return object;
    }

}
