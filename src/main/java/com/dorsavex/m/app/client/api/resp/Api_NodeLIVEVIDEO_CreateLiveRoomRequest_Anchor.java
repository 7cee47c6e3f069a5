/*
 * Holds an anchor's user id and three optional text fields, and converts them to and from a Gson
 * JsonObject. deserialize(String) parses the text into a tree and passes the root object to
 * deserialize(JsonObject), which copies each key that is present and not JSON null. serialize
 * works the other way: it always emits userId but writes only the strings that are non-null, so a
 * round trip turns null strings into absent keys and back.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeLIVEVIDEO_CreateLiveRoomRequest_Anchor implements JsonSerializable {
    public long userId;
    public String logo;
    public String name;
    public String note;

    public static Api_NodeLIVEVIDEO_CreateLiveRoomRequest_Anchor deserialize(String data) {
        // Null or empty text returns null without parsing; text whose root is not a JSON object
        // makes getAsJsonObject throw.
        if (data == null || data.length() == 0) {
            return null;
        }
        JsonElement jsonTree = new JsonParser().parse(data);
        JsonObject jsonObject = jsonTree.getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize(){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", Long.valueOf(userId));

        if (logo != null) {
            jsonObject.addProperty("logo", logo);
        }

        if (name != null) {
            jsonObject.addProperty("name", name);
        }

        if (note != null) {
            jsonObject.addProperty("note", note);
        }

        return jsonObject;
    }

    public static Api_NodeLIVEVIDEO_CreateLiveRoomRequest_Anchor deserialize(JsonObject jsonObject) {
        // An empty object such as {} also returns null rather than an instance with default
        // values.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_NodeLIVEVIDEO_CreateLiveRoomRequest_Anchor object = new Api_NodeLIVEVIDEO_CreateLiveRoomRequest_Anchor();

        JsonElement userIdJSON = jsonObject.get("userId");
        if (userIdJSON != null && !userIdJSON.isJsonNull()) {
            object.userId = userIdJSON.getAsLong();
        }

        JsonElement logoJSON = jsonObject.get("logo");
        if (logoJSON != null && !logoJSON.isJsonNull()) {
            object.logo = logoJSON.getAsString();
        }

        JsonElement nameJSON = jsonObject.get("name");
        if (nameJSON != null && !nameJSON.isJsonNull()) {
            object.name = nameJSON.getAsString();
        }

        JsonElement noteJSON = jsonObject.get("note");
        if (noteJSON != null && !noteJSON.isJsonNull()) {
            object.note = noteJSON.getAsString();
        }

        return object;
    }
}
