/*
 * Converts the topic section of search results between Gson JSON and fields: a total, two string
 * ids and a list of topic item entities. Parsing goes from text through the String deserialize
 * into the JsonObject deserialize, which fills each field and builds every list item with the item
 * type's deserialize. serialize mirrors this by writing the scalars and asking each item to
 * serialize itself.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeSOCIAL_SocialSearchTopicEntity implements JsonSerializable {

    /**
     * Always written by serialize, so an absent "total" is read as 0 and later sent as 0.
     */
    public int total;

    public String expId;

    public String traceId;

    public List<Api_NodeSOCIAL_SearchTopicInfoEntity> briefTopicItems;



    public static Api_NodeSOCIAL_SocialSearchTopicEntity deserialize(String json) {
        // Empty or null input returns null. Text that is not valid JSON, or whose root is not an
        // object, throws from Gson.
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("total", total);
        if (expId != null) jsonObject.addProperty("expId", expId);
        // A null id is omitted, not written as JSON null. Either way it reads back as null.
        if (traceId != null) jsonObject.addProperty("traceId", traceId);
        if (briefTopicItems != null) {
            JsonArray array = new JsonArray();
            for (Api_NodeSOCIAL_SearchTopicInfoEntity item : briefTopicItems) {
                // Null topic items do not reach the array, so the serialized length can be shorter
                // than the list.
                if (item != null) array.add(item.serialize());
            }
            jsonObject.add("briefTopicItems", array);
        }
        return jsonObject;
    }

    public static Api_NodeSOCIAL_SocialSearchTopicEntity deserialize(JsonObject jsonObject) {
        // "{}" yields null, not an instance with a zero total.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeSOCIAL_SocialSearchTopicEntity data = new Api_NodeSOCIAL_SocialSearchTopicEntity();
        JsonElement _total = jsonObject.get("total");
        if (_total != null && !_total.isJsonNull()) {
            data.total = _total.getAsInt();
        }
        JsonElement _expId = jsonObject.get("expId");
        if (_expId != null && !_expId.isJsonNull()) {
            data.expId = _expId.getAsString();
        }
        JsonElement _traceId = jsonObject.get("traceId");
        if (_traceId != null && !_traceId.isJsonNull()) {
            data.traceId = _traceId.getAsString();
        }
        JsonElement _briefTopicItems = jsonObject.get("briefTopicItems");
        if (_briefTopicItems != null && !_briefTopicItems.isJsonNull()) {
            JsonArray _briefTopicItems__array = _briefTopicItems.getAsJsonArray();
            final int len_briefTopicItems = _briefTopicItems__array.size();
            data.briefTopicItems = new ArrayList<Api_NodeSOCIAL_SearchTopicInfoEntity>(len_briefTopicItems);
            for (int i_briefTopicItems = 0;i_briefTopicItems < len_briefTopicItems; ++i_briefTopicItems) {
                // An element that is not an object, such as a string, throws here and aborts the
                // whole parse.
                JsonObject _briefTopicItems_e = (_briefTopicItems__array.get(i_briefTopicItems).isJsonNull() ? null : _briefTopicItems__array.get(i_briefTopicItems).getAsJsonObject());
                if (_briefTopicItems_e == null || _briefTopicItems_e.isJsonNull()) {
                    // Null elements are dropped rather than kept as placeholders, so [t1, null,
                    // t2] produces two topics and t2 ends up at index 1.
                    continue;
                }
                data.briefTopicItems.add(Api_NodeSOCIAL_SearchTopicInfoEntity.deserialize(_briefTopicItems_e));
            }
        }
        return data;
    }

}
