/*
 * Maps an image reference, a url string plus integer width and height, to and from a Gson
 * JsonObject, with the string overload only parsing and forwarding.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_YitVideo_BaseImageInfo implements JsonSerializable {

    public String url;
    public int width;
    public int height;
    
    public static Api_NodeCMS_YitVideo_BaseImageInfo deserialize(String json) {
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

        if(this.url != null) {
            $obj.addProperty("url", this.url);
        }
        // Width and height are always written, so an instance with url unset still serializes as a
        // two-key object.
        $obj.addProperty("width", this.width);
        $obj.addProperty("height", this.height);
        return $obj;
    }

    public static Api_NodeCMS_YitVideo_BaseImageInfo deserialize(JsonObject $obj) {
        // {} gives null, so Api_NodeCMS_YitVideo leaves its thumb null when it receives {}.
        if($obj == null || $obj.isJsonNull() || $obj.size() == 0) {
            return null;
        }
        Api_NodeCMS_YitVideo_BaseImageInfo $instance = new Api_NodeCMS_YitVideo_BaseImageInfo();
        JsonElement $$url = $obj.get("url");
        if($$url != null && !$$url.isJsonNull()) {
            $instance.url = $$url.getAsString();
        }
        JsonElement $$width = $obj.get("width");
        if($$width != null && !$$width.isJsonNull()) {
            // A fractional number is truncated by getAsInt, so 320.5 reads as 320.
            $instance.width = $$width.getAsInt();
        }
        JsonElement $$height = $obj.get("height");
        if($$height != null && !$$height.isJsonNull()) {
            $instance.height = $$height.getAsInt();
        }
        return $instance;
    }
}
