/*
 * Holds one image entry from a JSON object as five string fields and converts it both ways with
 * Gson. Text goes through the string overload of deserialize into the JsonObject overload, which
 * fills a new instance key by key. serialize rebuilds an object from the non-null fields only, so
 * missing keys and JSON nulls both come back out as absent keys.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_ImageComposeInfo implements JsonSerializable {
    /**
     * h5地址
     */
    public String h5link;
    /**
     * 图片地址
     */
    public String imgUrl;
    /**
     * vip类型
     */
    public String vipType;
    /**
     * 用户类型
     */
    public String userType;
    public String _vid;

    public Api_CMS_ImageComposeInfo() {
    }

    public static Api_CMS_ImageComposeInfo deserialize(String json) {
        if (json == null || json.length() == 0) return null;

        // Null or empty text returns null before parsing. Text whose top level is not an object
        // makes getAsJsonObject throw instead of returning null.
        JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(obj);
    }

    public static Api_CMS_ImageComposeInfo deserialize(JsonObject obj) {
        // Both null and {} give null, so a caller cannot tell an empty object from no object; a
        // non-empty object always gives an instance, even if none of its keys match.
        if (obj == null || obj.isJsonNull() || obj.size() == 0) return null;

        // Every field starts as null and stays null for any key that is missing or holds JSON
        // null, so callers must null-check each one, vipType and userType included.
        Api_CMS_ImageComposeInfo instance = new Api_CMS_ImageComposeInfo();
        {
            JsonElement value = obj.get("h5link");
            if (value != null && !value.isJsonNull()) {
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
            JsonElement value = obj.get("vipType");
            if (value != null && !value.isJsonNull()) {
                instance.vipType = value.getAsString();
            }
        }

        {
            JsonElement value = obj.get("userType");
            if (value != null && !value.isJsonNull()) {
                instance.userType = value.getAsString();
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
            String property = this.vipType;
            if (property != null) {
                ret.addProperty("vipType", property);
            }
        }

        {
            String property = this.userType;
            if (property != null) {
                ret.addProperty("userType", property);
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
