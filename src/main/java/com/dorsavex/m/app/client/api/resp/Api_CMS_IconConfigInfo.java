/*
 * Holds one icon entry from a JSON object as four plain string fields plus _vid, and converts it
 * both ways with Gson. The text overload of deserialize parses a string into a JsonObject and
 * passes it to the object overload. That overload copies each key that is present and not JSON
 * null into a new instance. serialize writes back only the fields that are not null, so a key
 * absent on input stays absent on output.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_IconConfigInfo implements JsonSerializable {
    /**
     * H5入口
     */
    public String h5link;
    /**
     * 图标地址
     */
    public String imgUrl;
    /**
     * 标签图片地址
     */
    public String labelImgUrl;
    /**
     * 名称
     */
    public String name;
    public String _vid;

    public Api_CMS_IconConfigInfo() {
    }

    /**
     * Returns null for null or zero-length text. Any other text must parse to a JSON object, since
     * getAsJsonObject throws IllegalStateException for a top-level array or primitive.
     */
    public static Api_CMS_IconConfigInfo deserialize(String json) {
        if (json == null || json.length() == 0) return null;

        JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(obj);
    }

    public static Api_CMS_IconConfigInfo deserialize(JsonObject obj) {
        // An empty object yields null rather than a blank instance. So serializing a fresh
        // instance gives {}, and feeding that back returns null.
        if (obj == null || obj.isJsonNull() || obj.size() == 0) return null;

        Api_CMS_IconConfigInfo instance = new Api_CMS_IconConfigInfo();
        {
            JsonElement value = obj.get("h5link");
            if (value != null && !value.isJsonNull()) {
                // getAsString also accepts a JSON number or boolean and stores its text, so 12
                // arrives as "12".
                instance.h5link = value.getAsString();
            }
        }

        {
            JsonElement value = obj.get("imgUrl");
            if (value != null && !value.isJsonNull()) {
                instance.imgUrl = value.getAsString();
            }
        }

        {
            JsonElement value = obj.get("labelImgUrl");
            if (value != null && !value.isJsonNull()) {
                instance.labelImgUrl = value.getAsString();
            }
        }

        {
            JsonElement value = obj.get("name");
            if (value != null && !value.isJsonNull()) {
                instance.name = value.getAsString();
            }
        }

        {
            JsonElement value = obj.get("_vid");
            if (value != null && !value.isJsonNull()) {
                instance._vid = value.getAsString();
            }
        }

        return instance;
    }

    @Override
    public JsonObject serialize() {
        JsonObject ret = new JsonObject();

        {
            String property = this.h5link;
            if (property != null) {
                ret.addProperty("h5link", property);
            }
        }

        {
            String property = this.imgUrl;
            if (property != null) {
                ret.addProperty("imgUrl", property);
            }
        }

        {
            String property = this.labelImgUrl;
            if (property != null) {
                ret.addProperty("labelImgUrl", property);
            }
        }

        {
            String property = this.name;
            if (property != null) {
                ret.addProperty("name", property);
            }
        }

        {
            String property = this._vid;
            if (property != null) {
                ret.addProperty("_vid", property);
            }
        }

        return ret;
    }

}
