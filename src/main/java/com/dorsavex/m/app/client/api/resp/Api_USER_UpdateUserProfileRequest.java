/*
 * Holds profile fields for an update, namely gender, nick, head image URL, signature and a tagList
 * of int ids, and converts them to and from a Gson JsonObject. Each field is written only when
 * non-null, with tagList written as a JSON array of numbers. deserialize(String) parses text and
 * delegates to deserialize(JsonObject), which returns null for a null or empty object and copies
 * only the keys present.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_USER_UpdateUserProfileRequest implements JsonSerializable {
    /**
     * 性别
     */
    public String gender;
    /**
     * 昵称
     */
    public String nick;
    /**
     * 用户头像
     */
    public String headImgUrl;
    /**
     * 兴趣标签id列表
     */
    public int[] tagList;
    /**
     * 个性签名
     */
    public String signature;

    public static Api_USER_UpdateUserProfileRequest deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jo = new JsonObject();
        if (gender != null) {
            jo.addProperty("gender", gender);
        }
        if (nick != null) {
            jo.addProperty("nick", nick);
        }
        if (headImgUrl != null) {
            jo.addProperty("headImgUrl", headImgUrl);
        }
        // A null tagList is left out, while an empty array is written as [], so the two cases stay
        // apart on the wire; for example {3, 7} becomes "tagList":[3,7].
        if (tagList != null) {
            JsonArray ja = new JsonArray();
            for (int u : tagList) {
                ja.add(new JsonPrimitive(u));
            }
            jo.add("tagList", ja);
        }
        if (signature != null) {
            jo.addProperty("signature", signature);
        }
        return jo;
    }

    public static Api_USER_UpdateUserProfileRequest deserialize(JsonObject jo) {
        if (jo == null || jo.isJsonNull() || jo.size() == 0) return null;
        Api_USER_UpdateUserProfileRequest inst = new Api_USER_UpdateUserProfileRequest();
        JsonElement je;
        je = jo.get("gender");
        if (je != null && !je.isJsonNull()) {
            inst.gender = je.getAsString();
        }
        je = jo.get("nick");
        if (je != null && !je.isJsonNull()) {
            inst.nick = je.getAsString();
        }
        je = jo.get("headImgUrl");
        if (je != null && !je.isJsonNull()) {
            inst.headImgUrl = je.getAsString();
        }
        je = jo.get("tagList");
        if (je != null && !je.isJsonNull()) {
            // getAsJsonArray throws if the value is not an array, so a single number instead of a
            // list aborts the read.
            JsonArray ja = je.getAsJsonArray();
            int tagList_size = ja.size();
            // The array is sized exactly from the JSON array, so [] gives a zero-length array
            // rather than null, which keeps the empty case across a round trip.
            inst.tagList = new int[tagList_size];
            for (int i = 0; i < tagList_size; i++) {
                // Each element goes through getAsInt, so a JSON null or non-numeric text inside
                // the array throws and no instance is returned.
                inst.tagList[i] = ja.get(i).getAsInt();
            }
        }
        je = jo.get("signature");
        if (je != null && !je.isJsonNull()) {
            inst.signature = je.getAsString();
        }
        return inst;
    }

}
