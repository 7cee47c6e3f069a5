/*
 * Maps a launch record of four optional strings to and from Gson trees. serialize writes each
 * non-null field under its own key. The String form of deserialize parses the text and hands the
 * resulting object to the JsonObject form. Absent and JSON-null fields stay null in both
 * directions, so an instance with all four fields null serializes to {}, which deserializes back
 * to null rather than to an empty instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

@SuppressWarnings("all")
public class Api_NodeCMS_AppLaunchInfo implements JsonSerializable {

    public String imgUrl;

    public String appLaunchType;

    public String h5link;

    public String _vid;

    /**
     * Null or empty text returns null before any parsing; text whose top level is not a JSON
     * object, such as an array, makes getAsJsonObject throw.
     */
    public static Api_NodeCMS_AppLaunchInfo deserialize(String s) {
		if (s == null || s.length() == 0) return null;
        return deserialize(new JsonParser().parse(s).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        if (imgUrl != null) {
            jsonObject.addProperty("imgUrl", imgUrl);
        }

        if (appLaunchType != null) {
            jsonObject.addProperty("appLaunchType", appLaunchType);
        }

        if (h5link != null) {
            jsonObject.addProperty("h5link", h5link);
        }

        if (_vid != null) {
            jsonObject.addProperty("_vid", _vid);
        }

        return jsonObject;
    }

    public static Api_NodeCMS_AppLaunchInfo deserialize(JsonObject jsonObject) {
        // An empty object also returns null, so callers must handle null even for well-formed
        // input.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;

        Api_NodeCMS_AppLaunchInfo appLaunchInfo = new Api_NodeCMS_AppLaunchInfo();

        JsonElement jsonElemImgUrl = jsonObject.get("imgUrl");
        if (jsonElemImgUrl != null && !jsonElemImgUrl.isJsonNull()) {
            // getAsString accepts any primitive, so a number 12 is stored as "12"; a nested object
            // under this key makes it throw.
            appLaunchInfo.imgUrl = jsonElemImgUrl.getAsString();
        }

        JsonElement jsonElemAppLaunchType = jsonObject.get("appLaunchType");
        if (jsonElemAppLaunchType != null && !jsonElemAppLaunchType.isJsonNull()) {
            appLaunchInfo.appLaunchType = jsonElemAppLaunchType.getAsString();
        }

        JsonElement jsonElemH5link = jsonObject.get("h5link");
        if (jsonElemH5link != null && !jsonElemH5link.isJsonNull()) {
            appLaunchInfo.h5link = jsonElemH5link.getAsString();
        }

        JsonElement jsonElem_vid = jsonObject.get("_vid");
        if (jsonElem_vid != null && !jsonElem_vid.isJsonNull()) {
            appLaunchInfo._vid = jsonElem_vid.getAsString();
        }

        return appLaunchInfo;
    }
}
