/*
 * Holds whether to pop up the user profile window, an optional pop_pic_url string and a timeSecs
 * count, and converts them to and from Gson JSON through a string overload that parses text and
 * delegates to the object overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_USER_UserProfileStatus implements JsonSerializable {
    /**
     * 是否弹出用户资料窗口
     */
    public boolean popUserProfileWindow;
    public String pop_pic_url;
    public int timeSecs;


    /**
     * Null or empty text gives null; non-object JSON makes getAsJsonObject throw.
     */
    public static Api_USER_UserProfileStatus deserialize(String json) {
        if(json == null || json.length() == 0) {
            return null;
        }

        JsonParser parser = new JsonParser();
        JsonObject jo = parser.parse(json).getAsJsonObject();
        return deserialize(jo);
    }

    @Override
    public JsonObject serialize() {
        // The boolean and timeSecs are always written, so an unset instance sends false and 0;
        // pop_pic_url is left out when null.
        JsonObject jo = new JsonObject();
        jo.addProperty("popUserProfileWindow", popUserProfileWindow);
        if(this.pop_pic_url != null) {
            jo.addProperty("pop_pic_url", pop_pic_url);
        }
        jo.addProperty("timeSecs", timeSecs);
        return jo;
    }

    /**
     * Missing or JSON-null keys leave false, null and 0, so an empty object returns an instance
     * with popUserProfileWindow false.
     */
    public static Api_USER_UserProfileStatus deserialize(JsonObject jo) {
        if(jo == null || jo.isJsonNull()) {
            return null;
        }

        Api_USER_UserProfileStatus instance = new Api_USER_UserProfileStatus();

        JsonElement popUserProfileWindow_el = jo.get("popUserProfileWindow");
        if(popUserProfileWindow_el != null && !popUserProfileWindow_el.isJsonNull()) {
            instance.popUserProfileWindow = popUserProfileWindow_el.getAsBoolean();
        }
        JsonElement pop_pic_url_el = jo.get("pop_pic_url");
        if(pop_pic_url_el != null && !pop_pic_url_el.isJsonNull()) {
            instance.pop_pic_url = pop_pic_url_el.getAsString();
        }
        JsonElement timeSecs_el = jo.get("timeSecs");
        if(timeSecs_el != null && !timeSecs_el.isJsonNull()) {
            instance.timeSecs = timeSecs_el.getAsInt();
        }

        return instance;
    }
}
