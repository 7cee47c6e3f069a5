/*
 * Converts one section of search results between Gson JSON trees and public fields: a count, two
 * string ids and a list of content item entities. The String deserialize parses the text and
 * passes the root object to the JsonObject deserialize, which fills the fields one key at a time
 * and hands each list element to the item type's own deserialize. serialize walks the same fields
 * the other way and calls serialize on each item.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeSOCIAL_SocialSearchContentEntity implements JsonSerializable {

    /**
     * Because this is a primitive, serialize writes it even when it was never set, so a response
     * without "total" reads back as 0 and is sent on as 0.
     */
    public int total;

    public String expId;

    public String traceId;

    public List<Api_NodeSOCIAL_SearchContentInfoEntity> briefContentItems;



    public static Api_NodeSOCIAL_SocialSearchContentEntity deserialize(String json) {
        // Null or empty text returns null without parsing. Malformed text makes Gson throw, and so
        // does a root that is not an object, such as "[]".
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("total", total);
        if (expId != null) jsonObject.addProperty("expId", expId);
        if (traceId != null) jsonObject.addProperty("traceId", traceId);
        if (briefContentItems != null) {
            JsonArray array = new JsonArray();
            for (Api_NodeSOCIAL_SearchContentInfoEntity item : briefContentItems) {
                // Null items are left out, so a three-item list holding one null serializes as a
                // two-element array.
                if (item != null) array.add(item.serialize());
            }
            jsonObject.add("briefContentItems", array);
        }
        return jsonObject;
    }

    public static Api_NodeSOCIAL_SocialSearchContentEntity deserialize(JsonObject jsonObject) {
        // An empty object gives null rather than a blank instance, so "{}" reads the same as a
        // missing section.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeSOCIAL_SocialSearchContentEntity data = new Api_NodeSOCIAL_SocialSearchContentEntity();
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
        JsonElement _briefContentItems = jsonObject.get("briefContentItems");
        if (_briefContentItems != null && !_briefContentItems.isJsonNull()) {
            JsonArray _briefContentItems__array = _briefContentItems.getAsJsonArray();
            final int len_briefContentItems = _briefContentItems__array.size();
            data.briefContentItems = new ArrayList<Api_NodeSOCIAL_SearchContentInfoEntity>(len_briefContentItems);
            for (int i_briefContentItems = 0;i_briefContentItems < len_briefContentItems; ++i_briefContentItems) {
                // Any element that is neither null nor an object, such as a bare number, makes
                // getAsJsonObject throw and fails the whole parse.
                JsonObject _briefContentItems_e = (_briefContentItems__array.get(i_briefContentItems).isJsonNull() ? null : _briefContentItems__array.get(i_briefContentItems).getAsJsonObject());
                if (_briefContentItems_e == null || _briefContentItems_e.isJsonNull()) {
                    // JSON null entries are skipped, so [a, null, b] becomes a list of two, and
                    // every item after the gap moves down one position.
                    continue;
                }
                data.briefContentItems.add(Api_NodeSOCIAL_SearchContentInfoEntity.deserialize(_briefContentItems_e));
            }
        }
        return data;
    }

}
