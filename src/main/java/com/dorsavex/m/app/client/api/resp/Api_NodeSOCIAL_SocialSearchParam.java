/*
 * Models a search request: a keyword, paging values, a list of entity type strings and three
 * optional nested parameter objects for users, topics and content. serialize writes the scalars,
 * turns the string list into a JSON array and adds each nested object that is set through that
 * object's own serialize. The JsonObject deserialize mirrors this and passes each nested object to
 * its type's deserialize. The String deserialize parses the text and then delegates.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeSOCIAL_SocialSearchParam implements JsonSerializable {

    public String keyword;

    /**
     * Like lastIndex, this is always written, so an unset value goes out as 0.
     */
    public int limit;

    public String domainId;

    public int lastIndex;

    /**
     * Unlike the object lists elsewhere in this package, deserialize keeps JSON null entries here
     * as null elements in their original positions.
     */
    public List<String> entityType;

    public Api_NodeSOCIAL_SocialSearchUserParam userParam;

    public Api_NodeSOCIAL_SocialSearchTopicParam topicParam;

    public Api_NodeSOCIAL_SocialSearchContentParam contentParam;



    public static Api_NodeSOCIAL_SocialSearchParam deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (keyword != null) jsonObject.addProperty("keyword", keyword);
        jsonObject.addProperty("limit", limit);
        if (domainId != null) jsonObject.addProperty("domainId", domainId);
        jsonObject.addProperty("lastIndex", lastIndex);
        if (entityType != null) {
            JsonArray array = new JsonArray();
            for (String item : entityType) {
                // Each string becomes a JSON string primitive, and list order is kept in the
                // array.
                array.add(new JsonPrimitive(item));
            }
            jsonObject.add("entityType", array);
        }
        // A nested parameter is emitted only when set, and its serialize result becomes the value
        // under its key.
        if (userParam != null) jsonObject.add("userParam", userParam.serialize());
        if (topicParam != null) jsonObject.add("topicParam", topicParam.serialize());
        if (contentParam != null) jsonObject.add("contentParam", contentParam.serialize());
        return jsonObject;
    }

    public static Api_NodeSOCIAL_SocialSearchParam deserialize(JsonObject jsonObject) {
        // An empty object returns null, so a request parsed from "{}" is null rather than a
        // default instance.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeSOCIAL_SocialSearchParam data = new Api_NodeSOCIAL_SocialSearchParam();
        JsonElement _keyword = jsonObject.get("keyword");
        if (_keyword != null && !_keyword.isJsonNull()) {
            data.keyword = _keyword.getAsString();
        }
        JsonElement _limit = jsonObject.get("limit");
        if (_limit != null && !_limit.isJsonNull()) {
            data.limit = _limit.getAsInt();
        }
        JsonElement _domainId = jsonObject.get("domainId");
        if (_domainId != null && !_domainId.isJsonNull()) {
            data.domainId = _domainId.getAsString();
        }
        JsonElement _lastIndex = jsonObject.get("lastIndex");
        if (_lastIndex != null && !_lastIndex.isJsonNull()) {
            data.lastIndex = _lastIndex.getAsInt();
        }
        JsonElement _entityType = jsonObject.get("entityType");
        if (_entityType != null && !_entityType.isJsonNull()) {
            JsonArray _entityType__array = _entityType.getAsJsonArray();
            final int len_entityType = _entityType__array.size();
            data.entityType = new ArrayList<String>(len_entityType);
            for (int i_entityType = 0;i_entityType < len_entityType; ++i_entityType) {
                if (_entityType__array.get(i_entityType).isJsonNull()) {
                    // Every earlier pass appended exactly one element, so the index here equals
                    // the current size and the insert lands at the end. ["a", null, "b"] therefore
                    // stays three elements long, with null in the middle.
                    data.entityType.add(i_entityType, null);
                    continue;
                }
                // getAsString turns a numeric element such as 3 into "3". An object element throws
                // instead.
                String _entityType_e = _entityType__array.get(i_entityType).getAsString();
                data.entityType.add(_entityType_e);
            }
        }
        JsonElement _userParam = jsonObject.get("userParam");
        if (_userParam != null && !_userParam.isJsonNull()) {
            // A nested "{}" comes back as null from the nested deserialize, so the field stays
            // null instead of holding default values.
            data.userParam = Api_NodeSOCIAL_SocialSearchUserParam.deserialize(_userParam.getAsJsonObject());
        }
        JsonElement _topicParam = jsonObject.get("topicParam");
        if (_topicParam != null && !_topicParam.isJsonNull()) {
            data.topicParam = Api_NodeSOCIAL_SocialSearchTopicParam.deserialize(_topicParam.getAsJsonObject());
        }
        JsonElement _contentParam = jsonObject.get("contentParam");
        if (_contentParam != null && !_contentParam.isJsonNull()) {
            data.contentParam = Api_NodeSOCIAL_SocialSearchContentParam.deserialize(_contentParam.getAsJsonObject());
        }
        return data;
    }

}
