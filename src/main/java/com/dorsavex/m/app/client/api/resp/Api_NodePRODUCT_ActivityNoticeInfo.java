/*
 * Combines a bar and a layer into one notice payload and writes only the parts that are non-null;
 * both directions of conversion are handed to Api_NodePRODUCT_ActivityNoticeBar and
 * Api_NodePRODUCT_ActivityNoticeLayer.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCT_ActivityNoticeInfo implements JsonSerializable {
    public Api_NodePRODUCT_ActivityNoticeBar bar;
    public Api_NodePRODUCT_ActivityNoticeLayer layer;
    
    public static Api_NodePRODUCT_ActivityNoticeInfo deserialize(String jsonString) {
        if(jsonString == null || jsonString.length() == 0) return null;
        // Text that parses to anything other than a JSON object makes getAsJsonObject throw.
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }
    
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if(bar != null) jsonObject.add("bar", bar.serialize());
        if(layer != null) jsonObject.add("layer", layer.serialize());
        // With both parts null the result is {}, which deserialize below turns back into null.
        return jsonObject;
    }

    public static Api_NodePRODUCT_ActivityNoticeInfo deserialize(JsonObject jsonObject) {
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodePRODUCT_ActivityNoticeInfo entity = new Api_NodePRODUCT_ActivityNoticeInfo();
        JsonElement jsonElement = jsonObject.get("bar");
        if(jsonElement != null && !jsonElement.isJsonNull()) {
            // Each part is read only when its key holds a non-null value; otherwise the field
            // stays null.
            entity.bar = Api_NodePRODUCT_ActivityNoticeBar.deserialize(jsonElement.getAsJsonObject());
        }
        jsonElement = jsonObject.get("layer");
        if(jsonElement != null && !jsonElement.isJsonNull()) {
            entity.layer = Api_NodePRODUCT_ActivityNoticeLayer.deserialize(jsonElement.getAsJsonObject());
        }
        return entity;
    }

}
