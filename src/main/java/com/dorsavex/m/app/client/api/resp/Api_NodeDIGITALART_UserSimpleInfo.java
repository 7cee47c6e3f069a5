/*
 * Maps a user summary (a numeric userId, four optional strings and a list of tag objects) to and
 * from a Gson JsonObject. The String form of deserialize parses the text and passes the result to
 * the JsonObject form. That form reads each key on its own, so a missing or JSON-null key leaves
 * its field at the default. serialize always writes userId but writes each reference field only
 * when it is non-null. Tags are handled by Api_NodeART_UserTagInfoForC's own serialize and
 * deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeDIGITALART_UserSimpleInfo implements JsonSerializable {

    public long userId;

    public String avatar;

    public String nickName;

    public String certificationMark;

    public String pageLink;

    public List<Api_NodeART_UserTagInfoForC> userTagInfoList;

    public Api_NodeDIGITALART_UserSimpleInfo() {
    }

    /**
     * Returns null for null or empty text. Otherwise the Gson parser throws on malformed JSON, and
     * getAsJsonObject throws if the top level is not an object, such as an array.
     */
    public static Api_NodeDIGITALART_UserSimpleInfo deserialize(String json) {
        if (json != null && json.length() != 0) {
            return deserialize(new JsonParser().parse(json).getAsJsonObject());
        } else {
            return null;
        }
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // userId is a primitive, so it is written even when never set; a user read from JSON that
        // has no userId serializes back with "userId": 0.
        jsonObject.addProperty("userId", userId);
        if (avatar != null) {
            jsonObject.addProperty("avatar", avatar);
        }
        if (nickName != null) {
            jsonObject.addProperty("nickName", nickName);
        }
        if (certificationMark != null) {
            jsonObject.addProperty("certificationMark", certificationMark);
        }
        if (pageLink != null) {
            jsonObject.addProperty("pageLink", pageLink);
        }
        if (userTagInfoList != null) {
            JsonArray jsonArray = new JsonArray();
            // Null entries in the list are dropped, so a list of three tags with one null becomes
            // a two-element JSON array.
            for (Api_NodeART_UserTagInfoForC item : userTagInfoList) {
                if (item != null) {
                    jsonArray.add(item.serialize());
                }
            }
            jsonObject.add("userTagInfoList", jsonArray);
        }
        return jsonObject;
    }

    public static Api_NodeDIGITALART_UserSimpleInfo deserialize(JsonObject jsonObject) {
        // An empty object {} is treated like null, so deserialize("{}") returns null rather than a
        // blank instance.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_NodeDIGITALART_UserSimpleInfo retObj = new Api_NodeDIGITALART_UserSimpleInfo();
        {
            JsonElement jsonElement = jsonObject.get("userId");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                // getAsLong throws NumberFormatException when the value is a non-numeric string,
                // and it also fails when the value is an array or object.
                retObj.userId = jsonElement.getAsLong();
            }
        }
        {
            JsonElement jsonElement = jsonObject.get("avatar");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                retObj.avatar = jsonElement.getAsString();
            }
        }
        {
            JsonElement jsonElement = jsonObject.get("nickName");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                retObj.nickName = jsonElement.getAsString();
            }
        }
        {
            JsonElement jsonElement = jsonObject.get("certificationMark");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                retObj.certificationMark = jsonElement.getAsString();
            }
        }
        {
            JsonElement jsonElement = jsonObject.get("pageLink");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                retObj.pageLink = jsonElement.getAsString();
            }
        }
        {
            JsonElement jsonElement = jsonObject.get("userTagInfoList");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                JsonArray jsonArray = jsonElement.getAsJsonArray();
                retObj.userTagInfoList = new ArrayList<>(jsonArray.size());
                for (int i = 0, size = jsonArray.size(); i < size; ++i) {
                    // JSON null entries are skipped, so [null, {...}] yields a one-element list;
                    // any entry that is not an object makes getAsJsonObject throw and aborts the
                    // whole read.
                    JsonObject object = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
                    if (object != null && !object.isJsonNull()) {
                        retObj.userTagInfoList.add(Api_NodeART_UserTagInfoForC.deserialize(object));
                    }
                }
            }
        }
        return retObj;
    }
}
