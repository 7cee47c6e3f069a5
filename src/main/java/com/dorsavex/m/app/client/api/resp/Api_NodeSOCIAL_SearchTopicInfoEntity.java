/*
 * Wraps one topic search hit, which carries an int id, the expId and traceId strings and a nested
 * topic detail, and converts it to and from Gson JSON. The String deserialize parses text and
 * forwards it to the JsonObject overload, which fills only the keys that are present and non-null.
 * topicInfo is handed to Api_NodeSOCIALTOPIC_TopicDetail.deserialize, and serialize calls that
 * type's serialize to nest it back.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIAL_SearchTopicInfoEntity implements JsonSerializable {
    public String expId;
    public int id;
    public Api_NodeSOCIALTOPIC_TopicDetail topicInfo;
    public String traceId;

    public static Api_NodeSOCIAL_SearchTopicInfoEntity deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    public static Api_NodeSOCIAL_SearchTopicInfoEntity deserialize(JsonObject obj) {
        // Returns null for a null or empty object, so {} does not become a model with id 0.
        if (obj == null || obj.isJsonNull() || obj.size() == 0) {
            return null;
        }
        Api_NodeSOCIAL_SearchTopicInfoEntity model = new Api_NodeSOCIAL_SearchTopicInfoEntity();
        // Missing keys leave the defaults: id stays 0, and the strings and topicInfo stay null.
        JsonElement jsonElement = obj.get("id");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            model.id = jsonElement.getAsInt();
        }
        JsonElement jsonElement2 = obj.get("expId");
        if (jsonElement2 != null && !jsonElement2.isJsonNull()) {
            model.expId = jsonElement2.getAsString();
        }
        JsonElement jsonElement3 = obj.get("traceId");
        if (jsonElement3 != null && !jsonElement3.isJsonNull()) {
            model.traceId = jsonElement3.getAsString();
        }
        JsonElement jsonElement4 = obj.get("topicInfo");
        if (jsonElement4 != null && !jsonElement4.isJsonNull()) {
            model.topicInfo = Api_NodeSOCIALTOPIC_TopicDetail.deserialize(jsonElement4.getAsJsonObject());
        }
        return model;
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // id is always written, so a hit read without an id serializes with id 0; the reference
        // fields are written only when they are not null.
        json.addProperty("id", Integer.valueOf(this.id));
        String str = this.expId;
        if (str != null) {
            json.addProperty("expId", str);
        }
        String str2 = this.traceId;
        if (str2 != null) {
            json.addProperty("traceId", str2);
        }
        Api_NodeSOCIALTOPIC_TopicDetail api_NodeSOCIALTOPIC_TopicDetail = this.topicInfo;
        if (api_NodeSOCIALTOPIC_TopicDetail != null) {
            json.add("topicInfo", api_NodeSOCIALTOPIC_TopicDetail.serialize());
        }
        return json;
    }
}
