/*
 * Converts a response made of a list of activity prediction groups and one auction feed result to
 * and from a JSON object. Each list element and the feed are converted by their own classes'
 * serialize and deserialize, so this class only walks the array, skips null entries in both
 * directions and passes nested objects along.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeAUCTIONCLIENT_GetActivityPredictionResponse implements JsonSerializable{
    /**
     * Order follows the JSON array, but null elements are dropped, so indices need not match the
     * source array.
     */
    public List<Api_NodeAUCTIONCLIENT_ActivityPredictionResp_ActivityPrediction> activityPredictionGroups;
    /**
     * Null when the key is absent or JSON null.
     */
    public Api_NodeAUCTIONPRODUCTSEARCH_AuctionFeedResult auctionProductFeedV2;

    public static Api_NodeAUCTIONCLIENT_GetActivityPredictionResponse deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonObject jobj = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(jobj);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jobj = new JsonObject();
        // A null list omits the key; null items are skipped, so a list [a, null, b] writes a
        // two-element array.
        if (activityPredictionGroups != null) {
            JsonArray jarray = new JsonArray();
            for (Api_NodeAUCTIONCLIENT_ActivityPredictionResp_ActivityPrediction item : activityPredictionGroups) {
                if (item != null)
                    jarray.add(item.serialize());
            }
            jobj.add("activityPredictionGroups", jarray);
        }
        if (auctionProductFeedV2 != null)
            jobj.add("auctionProductFeedV2", auctionProductFeedV2.serialize());
        // When both fields are null this returns {}, and deserialize of {} returns null, so such a
        // response comes back as null rather than an empty instance.
        return jobj;
    }

    public static Api_NodeAUCTIONCLIENT_GetActivityPredictionResponse deserialize(JsonObject jobj) {
        if (jobj == null || jobj.isJsonNull() || jobj.size() == 0) {
            return null;
        }
        Api_NodeAUCTIONCLIENT_GetActivityPredictionResponse dobj = new Api_NodeAUCTIONCLIENT_GetActivityPredictionResponse();
        JsonElement je = null;
        je = jobj.get("activityPredictionGroups");
        if (je != null && !je.isJsonNull()) {
            // getAsJsonArray throws if the key holds anything but an array, and a non-object
            // element throws in getAsJsonObject.
            JsonArray jarray = je.getAsJsonArray();
            dobj.activityPredictionGroups = new ArrayList<Api_NodeAUCTIONCLIENT_ActivityPredictionResp_ActivityPrediction>(jarray.size());
            for (int i = 0, c = jarray.size(); i < c; i++) {
                JsonObject item = null;
                if (jarray.get(i).isJsonNull()) {
                    item = null;
                } else {
                    item = jarray.get(i).getAsJsonObject();
                }
                // A JSON null element is skipped; any other element goes to the element class's
                // deserialize, and its return value is added without a null check.
                if (item != null && !item.isJsonNull()) {
                    dobj.activityPredictionGroups.add(Api_NodeAUCTIONCLIENT_ActivityPredictionResp_ActivityPrediction.deserialize(item));
                }
            }
        }
        je = jobj.get("auctionProductFeedV2");
        if (je != null && !je.isJsonNull()) {
            dobj.auctionProductFeedV2 = Api_NodeAUCTIONPRODUCTSEARCH_AuctionFeedResult.deserialize(je.getAsJsonObject());
        }
        return dobj;
    }
}
