/*
 * Represents the order-activity payload, which has no fields, so both conversions only build or
 * accept an object that carries no data.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCT_ActivityNoticeLayerOrderActivity implements JsonSerializable {
    
    public static Api_NodePRODUCT_ActivityNoticeLayerOrderActivity deserialize(String jsonString) {
        if(jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }
    
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // Always returns {}, which deserialize below maps to null.
        return jsonObject;
    }

    public static Api_NodePRODUCT_ActivityNoticeLayerOrderActivity deserialize(JsonObject jsonObject) {
        // No keys are read, so any non-empty object yields a new instance.
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodePRODUCT_ActivityNoticeLayerOrderActivity entity = new Api_NodePRODUCT_ActivityNoticeLayerOrderActivity();
        return entity;
    }
    
}
