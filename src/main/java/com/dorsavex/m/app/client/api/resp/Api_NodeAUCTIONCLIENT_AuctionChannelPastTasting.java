/*
 * Pairs a list of category-info objects with one nested activity result for an auction channel,
 * converting both to and from Gson trees. In each direction, the work on list elements and on the
 * nested object goes to those classes' own serialize and deserialize methods. Keys that are absent
 * or JSON null leave the fields null. serialize leaves out null fields, so those keys stay absent
 * when the object is written back.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeAUCTIONCLIENT_AuctionChannelPastTasting implements JsonSerializable {

    public List<Api_NodeAUCTIONCLIENT_AuctionCategoryInfo> auctionCategory;

    public Api_NodeAUCTIONSPUSEARCH_AuctionActivityResult historyActivities;

    public static Api_NodeAUCTIONCLIENT_AuctionChannelPastTasting deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        // Null categories are skipped rather than written as JSON null, so a serialize then
        // deserialize can shorten the list but never changes its order.
        if (this.auctionCategory != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_NodeAUCTIONCLIENT_AuctionCategoryInfo arrayItem : this.auctionCategory) {
                if (arrayItem == null) continue;
                jsonArray.add(arrayItem.serialize());
            }
            json.add("auctionCategory", jsonArray);
        }

        if (this.historyActivities != null) {
            json.add("historyActivities", this.historyActivities.serialize());
        }

        return json;
    }

    public static Api_NodeAUCTIONCLIENT_AuctionChannelPastTasting deserialize(JsonObject jsonObject) {
        // An empty object {} returns null, not an instance with null fields, so callers reading
        // nested data must check the result for null.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_NodeAUCTIONCLIENT_AuctionChannelPastTasting object = new Api_NodeAUCTIONCLIENT_AuctionChannelPastTasting();

        JsonElement auctionCategory = jsonObject.get("auctionCategory");
        if (auctionCategory != null && !auctionCategory.isJsonNull()) {
            JsonArray auctionCategoryArray = auctionCategory.getAsJsonArray();
            int auctionCategorySize = auctionCategoryArray.size();
            object.auctionCategory = new ArrayList<>(auctionCategorySize);
            for (int i = 0, size = auctionCategorySize; i < size; i++) {
                // JSON null entries are skipped; any entry that is not an object throws
                // IllegalStateException from getAsJsonObject and aborts the whole parse.
                JsonObject auctionCategoryItem = auctionCategoryArray.get(i).isJsonNull() ? null : auctionCategoryArray.get(i).getAsJsonObject();
                if (auctionCategoryItem == null || auctionCategoryItem.isJsonNull()) continue;
                object.auctionCategory.add(Api_NodeAUCTIONCLIENT_AuctionCategoryInfo.deserialize(auctionCategoryItem));
            }

        }

        JsonElement historyActivities = jsonObject.get("historyActivities");
        if (historyActivities != null && !historyActivities.isJsonNull()) {
            // The value here must be an object; a string or array throws IllegalStateException
            // before the nested deserialize runs.
            object.historyActivities = Api_NodeAUCTIONSPUSEARCH_AuctionActivityResult.deserialize(historyActivities.getAsJsonObject());
        }

        return object;
    }
}
