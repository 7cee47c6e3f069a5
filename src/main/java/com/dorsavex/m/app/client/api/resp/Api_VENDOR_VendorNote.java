/*
 * Maps a vendor note, an integer type plus optional label and content strings, to and from a flat
 * Gson JSON object; the string overload parses text and defers to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_VENDOR_VendorNote implements JsonSerializable {

    public int type;
    
    public String label;
    
    public String content;
    
    public static Api_VENDOR_VendorNote deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // type is always written, so a note read with no type key goes back out as "type": 0.
        jsonObject.addProperty("type", this.type);
        if (this.label != null) {
            jsonObject.addProperty("label", this.label);
        }
        if (this.content != null) {
            jsonObject.addProperty("content", this.content);
        }
        return jsonObject;
    }
    
    public static Api_VENDOR_VendorNote deserialize(JsonObject jsonObject) {
        // Returns null only for null or JSON-null input; an empty object {} yields a note with
        // type 0 and both strings null.
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        Api_VENDOR_VendorNote ret = new Api_VENDOR_VendorNote();
        JsonElement element;
        
        element = jsonObject.get("type");
        if (element != null && !element.isJsonNull()) {
            ret.type = element.getAsInt();
        }
        
        element = jsonObject.get("label");
        if (element != null && !element.isJsonNull()) {
            // A numeric or boolean label is stored as its text; an object or array here makes
            // getAsString throw.
            ret.label = element.getAsString();
        }
        
        element = jsonObject.get("content");
        if (element != null && !element.isJsonNull()) {
            ret.content = element.getAsString();
        }
        
        return ret;
    }
}
