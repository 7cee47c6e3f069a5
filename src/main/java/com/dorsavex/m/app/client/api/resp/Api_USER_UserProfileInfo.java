/*
 * Holds a gender string and a list of profile tags and maps them to and from Gson JSON; each tag
 * goes to JSON and back through Api_USER_ProfileTag's own serialize and deserialize, and the
 * string overload only parses text before delegating to the object overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_USER_UserProfileInfo implements JsonSerializable {
    /**
     * 性别
     */
    public String gender;
    /**
     * 用户资料标签
     */
    public List<Api_USER_ProfileTag> userProfileTags;


    /**
     * Null or empty text gives null; otherwise the top-level value must be a JSON object or
     * getAsJsonObject throws.
     */
    public static Api_USER_UserProfileInfo deserialize(String json) {
        if(json == null || json.length() == 0) {
            return null;
        }

        JsonParser parser = new JsonParser();
        JsonObject jo = parser.parse(json).getAsJsonObject();
        return deserialize(jo);
    }

    /**
     * Null fields leave their keys out, so a null list and an empty list differ: the first writes
     * no key, the second writes [].
     */
    @Override
    public JsonObject serialize() {
        JsonObject jo = new JsonObject();
        if(this.gender != null) {
            jo.addProperty("gender", gender);
        }
        if(this.userProfileTags != null) {
            JsonArray jarr_userProfileTags = new JsonArray();
            // Null tags are skipped, so a list of [tag, null, tag] serializes to a two-element
            // array.
            for(Api_USER_ProfileTag child_userProfileTags : userProfileTags) {
                if(child_userProfileTags != null) {
                    jarr_userProfileTags.add(child_userProfileTags.serialize());
                }
            }
            jo.add("userProfileTags", jarr_userProfileTags);
        }
        return jo;
    }

    public static Api_USER_UserProfileInfo deserialize(JsonObject jo) {
        if(jo == null || jo.isJsonNull()) {
            return null;
        }

        Api_USER_UserProfileInfo instance = new Api_USER_UserProfileInfo();

        JsonElement gender_el = jo.get("gender");
        if(gender_el != null && !gender_el.isJsonNull()) {
            instance.gender = gender_el.getAsString();
        }
        JsonElement userProfileTags_el = jo.get("userProfileTags");
        if(userProfileTags_el != null && !userProfileTags_el.isJsonNull()) {
            JsonArray jarr_userProfileTags = userProfileTags_el.getAsJsonArray();
            int size_userProfileTags = jarr_userProfileTags.size();
            // The list is presized to the array length, and every element must be a JSON object,
            // since getAsJsonObject throws on anything else.
            instance.userProfileTags = new ArrayList<Api_USER_ProfileTag>(size_userProfileTags);
            for(int i=0; i<size_userProfileTags; i++) {
                JsonObject jo_userProfileTags = jarr_userProfileTags.get(i).getAsJsonObject();
                if (jo_userProfileTags != null && !jo_userProfileTags.isJsonNull()) {
                    instance.userProfileTags.add(Api_USER_ProfileTag.deserialize(jo_userProfileTags));
                }
            }
        }

        return instance;
    }
}
