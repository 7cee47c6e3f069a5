/*
 * Converts a JSON object with a single optional showType string to and from an object.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_YitTopicSetting implements JsonSerializable {

    /**
     * 展示模式
     */
    public String showType;
    
    public static Api_NodeCMS_YitTopicSetting deserialize(String json) {
        if(json == null || json.length() == 0) {
            return null;
        }
        JsonParser parser = new JsonParser();
        JsonObject jsonObject = parser.parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject $obj = new JsonObject();

        // With showType null the output is {}, which deserialize turns back into null rather than
        // an instance, so such a setting does not survive a round trip.
        if(this.showType != null) {
            $obj.addProperty("showType", this.showType);
        }
        return $obj;
    }

    public static Api_NodeCMS_YitTopicSetting deserialize(JsonObject $obj) {
        if($obj == null || $obj.isJsonNull() || $obj.size() == 0) {
            return null;
        }
        Api_NodeCMS_YitTopicSetting $instance = new Api_NodeCMS_YitTopicSetting();
        JsonElement $$showType = $obj.get("showType");
        // A present non-null value is read with getAsString, so a number 2 becomes "2".
        if($$showType != null && !$$showType.isJsonNull()) {
            $instance.showType = $$showType.getAsString();
        }
        return $instance;
    }
}
