/*
 * Groups the three sections of a search result, users, content and topics, each held in its own
 * entity type. serialize adds each section that is set under its key by calling that section's
 * serialize. The JsonObject deserialize reads each key back through the section type's
 * deserialize, and the String overload parses the text and delegates.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIAL_SocialSearchResponse implements JsonSerializable {

    public Api_NodeSOCIAL_SocialSearchUserEntity userEntity;

    public Api_NodeSOCIAL_SocialSearchContentEntity contentEntity;

    public Api_NodeSOCIAL_SocialSearchTopicEntity topicEntity;



    public static Api_NodeSOCIAL_SocialSearchResponse deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (userEntity != null) jsonObject.add("userEntity", userEntity.serialize());
        if (contentEntity != null) jsonObject.add("contentEntity", contentEntity.serialize());
        if (topicEntity != null) jsonObject.add("topicEntity", topicEntity.serialize());
        // When all three sections are null the result is {}, and deserialize turns that back into
        // null rather than an empty response.
        return jsonObject;
    }

    public static Api_NodeSOCIAL_SocialSearchResponse deserialize(JsonObject jsonObject) {
        // Malformed or non-object text fails in the String overload before this point, while null
        // or "{}" returns null here.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeSOCIAL_SocialSearchResponse data = new Api_NodeSOCIAL_SocialSearchResponse();
        JsonElement _userEntity = jsonObject.get("userEntity");
        if (_userEntity != null && !_userEntity.isJsonNull()) {
            // A section sent as {} comes back as null because each section deserializer rejects
            // empty objects. Callers must check every section for null even when its key was
            // present.
            data.userEntity = Api_NodeSOCIAL_SocialSearchUserEntity.deserialize(_userEntity.getAsJsonObject());
        }
        JsonElement _contentEntity = jsonObject.get("contentEntity");
        if (_contentEntity != null && !_contentEntity.isJsonNull()) {
            data.contentEntity = Api_NodeSOCIAL_SocialSearchContentEntity.deserialize(_contentEntity.getAsJsonObject());
        }
        JsonElement _topicEntity = jsonObject.get("topicEntity");
        if (_topicEntity != null && !_topicEntity.isJsonNull()) {
            data.topicEntity = Api_NodeSOCIAL_SocialSearchTopicEntity.deserialize(_topicEntity.getAsJsonObject());
        }
        return data;
    }

}
