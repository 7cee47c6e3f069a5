/*
 * Maps an attachment, with an integer id and optional title and url strings, to and from a flat
 * Gson JSON object; the string overload parses text and passes it to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_VENDOR_VendorAttachment implements JsonSerializable {

    public int id;
    
    public String title;
    
    public String url;
    
    public static Api_VENDOR_VendorAttachment deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // id is always written, so an attachment whose source JSON had no id goes back out as
        // "id": 0.
        jsonObject.addProperty("id", this.id);
        if (this.title != null) {
            jsonObject.addProperty("title", this.title);
        }
        if (this.url != null) {
            jsonObject.addProperty("url", this.url);
        }
        return jsonObject;
    }
    
    public static Api_VENDOR_VendorAttachment deserialize(JsonObject jsonObject) {
        // Null or JSON-null input returns null rather than an attachment with default fields.
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        Api_VENDOR_VendorAttachment ret = new Api_VENDOR_VendorAttachment();
        JsonElement element;
        
        element = jsonObject.get("id");
        if (element != null && !element.isJsonNull()) {
            ret.id = element.getAsInt();
        }
        
        element = jsonObject.get("title");
        if (element != null && !element.isJsonNull()) {
            // getAsString also accepts a JSON number or boolean and returns its text form, so a
            // title of 42 becomes the string "42"; an object or array here throws.
            ret.title = element.getAsString();
        }
        
        element = jsonObject.get("url");
        if (element != null && !element.isJsonNull()) {
            ret.url = element.getAsString();
        }
        
        return ret;
    }
}
