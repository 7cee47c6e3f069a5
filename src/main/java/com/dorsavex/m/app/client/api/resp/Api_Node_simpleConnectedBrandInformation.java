/*
 * Maps a JSON object with an int slotId and three optional strings to public fields and back with
 * Gson. deserialize(String) parses the text and delegates to deserialize(JsonObject), which copies
 * each key present with a non-null value. serialize() writes the strings only when they are
 * non-null and always writes slotId.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_Node_simpleConnectedBrandInformation implements JsonSerializable {
    public int slotId;
    public String slotName;
    public String imageUrl;
    public String linkUrl;
    public static Api_Node_simpleConnectedBrandInformation deserialize(String json) {
        if (json == null) return null;
        if (json.length() == 0) return null;
       return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }
    
        @Override
    public JsonObject serialize() {
        JsonObject out = new JsonObject();
        // Because slotId is always written, the output is never empty. An absent slotId reads as 0
        // and comes back as an explicit 0.
        out.addProperty("slotId", slotId);
        if (slotName != null) out.addProperty("slotName", slotName);
        if (imageUrl != null) out.addProperty("imageUrl", imageUrl);
        if (linkUrl != null) out.addProperty("linkUrl", linkUrl);  
        return out;
    }
    
            public static Api_Node_simpleConnectedBrandInformation deserialize(JsonObject json) {
        if (json == null) return null;
        if (json.isJsonNull()) return null;
        if (json.size() == 0) return null;
               
        Api_Node_simpleConnectedBrandInformation model = new Api_Node_simpleConnectedBrandInformation();
        JsonElement jsonSlotId = json.get("slotId");
        // getAsInt throws for a value that is neither a number nor a numeric string. Malformed
        // input therefore fails the whole call rather than leaving the field at 0.
        if (jsonSlotId != null && !jsonSlotId.isJsonNull())  model.slotId = jsonSlotId.getAsInt();
        JsonElement jsonSlotName = json.get("slotName");
        if (jsonSlotName != null && !jsonSlotName.isJsonNull())  model.slotName = jsonSlotName.getAsString();
        JsonElement jsonImageUrl = json.get("imageUrl");
        if (jsonImageUrl != null && !jsonImageUrl.isJsonNull())  model.imageUrl = jsonImageUrl.getAsString();
        JsonElement jsonLinkUrl = json.get("linkUrl");
        if (jsonLinkUrl != null && !jsonLinkUrl.isJsonNull())  model.linkUrl = jsonLinkUrl.getAsString();       
        return model;
        }
    
}
