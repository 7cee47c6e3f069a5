/*
 * Converts the user section of search results between Gson JSON and fields: a total, two string
 * ids and a list of user item entities. The String deserialize parses the text and delegates to
 * the JsonObject deserialize, which reads each key and builds list items through the user item
 * type's deserialize. serialize goes back the other way, item by item.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeSOCIAL_SocialSearchUserEntity implements JsonSerializable {

    /**
     * As a primitive this always appears in serialized output, and 0 stands for both "zero" and
     * "missing on input".
     */
    public int total;

    public String expId;

    public String traceId;

    public List<Api_NodeSOCIAL_SearchUserInfoEntity> briefUserItems;



    public static Api_NodeSOCIAL_SocialSearchUserEntity deserialize(String json) {
        // Null or "" returns null without calling Gson. Bad JSON or a non-object root throws.
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("total", total);
        if (expId != null) jsonObject.addProperty("expId", expId);
        // Unset ids are left out of the output, and deserialize treats a missing key and a JSON
        // null the same way.
        if (traceId != null) jsonObject.addProperty("traceId", traceId);
        if (briefUserItems != null) {
            JsonArray array = new JsonArray();
            for (Api_NodeSOCIAL_SearchUserInfoEntity item : briefUserItems) {
                // Null users are skipped, so the array holds only the non-null entries.
                if (item != null) array.add(item.serialize());
            }
            jsonObject.add("briefUserItems", array);
        }
        return jsonObject;
    }

    public static Api_NodeSOCIAL_SocialSearchUserEntity deserialize(JsonObject jsonObject) {
        // An empty object is treated like no data and returns null.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeSOCIAL_SocialSearchUserEntity data = new Api_NodeSOCIAL_SocialSearchUserEntity();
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
        JsonElement _briefUserItems = jsonObject.get("briefUserItems");
        if (_briefUserItems != null && !_briefUserItems.isJsonNull()) {
            JsonArray _briefUserItems__array = _briefUserItems.getAsJsonArray();
            final int len_briefUserItems = _briefUserItems__array.size();
            data.briefUserItems = new ArrayList<Api_NodeSOCIAL_SearchUserInfoEntity>(len_briefUserItems);
            for (int i_briefUserItems = 0;i_briefUserItems < len_briefUserItems; ++i_briefUserItems) {
                // Each element must be null or an object. Anything else throws from
                // getAsJsonObject.
                JsonObject _briefUserItems_e = (_briefUserItems__array.get(i_briefUserItems).isJsonNull() ? null : _briefUserItems__array.get(i_briefUserItems).getAsJsonObject());
                if (_briefUserItems_e == null || _briefUserItems_e.isJsonNull()) {
                    // JSON nulls are skipped, so the resulting list can be shorter than the array,
                    // and later users shift to lower indexes.
                    continue;
                }
                data.briefUserItems.add(Api_NodeSOCIAL_SearchUserInfoEntity.deserialize(_briefUserItems_e));
            }
        }
        return data;
    }

}
