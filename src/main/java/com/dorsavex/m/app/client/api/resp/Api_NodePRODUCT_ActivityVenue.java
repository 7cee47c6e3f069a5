/*
 * Holds one venue entry and converts it to and from a Gson JsonObject; the entry has banner and
 * link strings, an int activity id and a _vid string. The string entry point parses text and
 * delegates to the JsonObject overload, which builds a fresh instance field by field, and
 * serialize writes the same four keys back.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCT_ActivityVenue implements JsonSerializable { 
    /**
     * 活动场专区Banner图
     */
    public String activityVenueBannerUrl;

    /**
     * 活动场专区跳转链接
     */
    public String activityVenueLinkUrl;

    /**
     * 活动ID
     */
    public int activityId;

    /**
     * Written and read under the literal key _vid, with its leading underscore.
     */
    public String _vid;

    public static Api_NodePRODUCT_ActivityVenue deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        if (activityVenueBannerUrl != null) {
            jsonObject.addProperty("activityVenueBannerUrl", activityVenueBannerUrl);
        }

        if (activityVenueLinkUrl != null) {
            jsonObject.addProperty("activityVenueLinkUrl", activityVenueLinkUrl);
        }

        // activityId is written even when 0, while each of the three strings is written only when
        // non-null.
        jsonObject.addProperty("activityId", activityId);

        if (_vid != null) {
            jsonObject.addProperty("_vid", _vid);
        }

        return jsonObject;
    }

    public static Api_NodePRODUCT_ActivityVenue deserialize(JsonObject jsonObject) {
        // Null, JSON null or an empty object all give null; keys that are missing or JSON null
        // keep their defaults, 0 or null.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;

        Api_NodePRODUCT_ActivityVenue object = new Api_NodePRODUCT_ActivityVenue();

        JsonElement _activityVenueBannerUrl = jsonObject.get("activityVenueBannerUrl");
        if (_activityVenueBannerUrl != null && !_activityVenueBannerUrl.isJsonNull()) object.activityVenueBannerUrl = _activityVenueBannerUrl.getAsString();

        JsonElement _activityVenueLinkUrl = jsonObject.get("activityVenueLinkUrl");
        if (_activityVenueLinkUrl != null && !_activityVenueLinkUrl.isJsonNull()) object.activityVenueLinkUrl = _activityVenueLinkUrl.getAsString();

        JsonElement _activityId = jsonObject.get("activityId");
        // getAsInt also accepts a numeric string such as "42"; a non-numeric value throws
        // NumberFormatException.
        if (_activityId != null && !_activityId.isJsonNull()) object.activityId = _activityId.getAsInt();

        JsonElement __vid = jsonObject.get("_vid");
        if (__vid != null && !__vid.isJsonNull()) object._vid = __vid.getAsString();

        return object;
    }

}
