/*
 * Wraps a count, two link strings and a list of prize entries. It converts them to and from Gson
 * trees, delegating each list element to the prize entry type's own serialize and deserialize.
 * total is carried separately and is never compared with the list's length. Null entries are
 * dropped on output, and JSON-null entries are dropped on input.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodePOINTEXCHANGECLIENT_QueryPrizeResponse implements JsonSerializable {

    public static Api_NodePOINTEXCHANGECLIENT_QueryPrizeResponse deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        // Null or zero-length text returns null. Other text must parse to a JSON object, or the
        // Gson parser or getAsJsonObject() throws.
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    public int total;
    public String pointPageLink;
    public String prizesPageLink;
    public List<Api_NodePOINTEXCHANGECLIENT_PrizeInfo> prizeInfos;

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        json.addProperty("total", this.total);
        if (this.pointPageLink != null) {
            json.addProperty("pointPageLink", this.pointPageLink);
        }
        if (this.prizesPageLink != null) {
            json.addProperty("prizesPageLink", this.prizesPageLink);
        }
        if (this.prizeInfos != null) {
            JsonArray array_prizeInfos = new JsonArray();
            for (Api_NodePOINTEXCHANGECLIENT_PrizeInfo base : this.prizeInfos) {
                // Null entries are skipped instead of being written as JSON null, so the array can
                // be shorter than the list.
                if (base != null) {
                    array_prizeInfos.add(base.serialize());
                }
            }
            json.add("prizeInfos", array_prizeInfos);
        }
        return json;
    }

    /**
     * An empty object returns null, while a missing key leaves its field at 0 or null. A
     * prizeInfos value that is not an array throws from getAsJsonArray().
     */
    public static Api_NodePOINTEXCHANGECLIENT_QueryPrizeResponse deserialize(JsonObject json) {
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_NodePOINTEXCHANGECLIENT_QueryPrizeResponse base = new Api_NodePOINTEXCHANGECLIENT_QueryPrizeResponse();
        JsonElement json_total = json.get("total");
        if (json_total != null && !json_total.isJsonNull()) {
            base.total = json_total.getAsInt();
        }
        JsonElement json_pointPageLink = json.get("pointPageLink");
        if (json_pointPageLink != null && !json_pointPageLink.isJsonNull()) {
            base.pointPageLink = json_pointPageLink.getAsString();
        }
        JsonElement json_prizesPageLink = json.get("prizesPageLink");
        if (json_prizesPageLink != null && !json_prizesPageLink.isJsonNull()) {
            base.prizesPageLink = json_prizesPageLink.getAsString();
        }
        JsonElement json_prizeInfos = json.get("prizeInfos");
        if (json_prizeInfos != null && !json_prizeInfos.isJsonNull()) {
            JsonArray array_prizeInfos = json_prizeInfos.getAsJsonArray();
            int length_prizeInfos = array_prizeInfos.size();
            // The array size is only the starting capacity; the list can end up shorter because
            // JSON-null elements are skipped.
            base.prizeInfos = new ArrayList<Api_NodePOINTEXCHANGECLIENT_PrizeInfo>(length_prizeInfos);
            for (int i_prizeInfos = 0; i_prizeInfos < length_prizeInfos; i_prizeInfos ++) {
                JsonObject jsonObject;
                if (array_prizeInfos.get(i_prizeInfos).isJsonNull()) {
                    jsonObject = null;
                } else {
                    // An element that is neither null nor an object makes getAsJsonObject() throw
                    // IllegalStateException.
                    jsonObject = array_prizeInfos.get(i_prizeInfos).getAsJsonObject();
                }
                if (jsonObject != null && !jsonObject.isJsonNull()) {
                    // An empty element object makes the entry deserializer return null, and that
                    // null is still added. For example, an array of an empty object, a null and a
                    // full object gives a list of a null and one entry, with size 2.
                    base.prizeInfos.add(Api_NodePOINTEXCHANGECLIENT_PrizeInfo.deserialize(jsonObject));
                }
            }
        }
        return base;
    }
}
