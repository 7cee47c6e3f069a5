/*
 * Holds a count and a list of card objects from an auction-channel response, and converts them to
 * and from Gson trees. deserialize(String) parses the text and hands the object to
 * deserialize(JsonObject), which reads "total" and each non-null element of "list". serialize
 * builds the reverse tree and delegates each card to the card's own serialize. Null or empty text,
 * and an empty JSON object, both yield null rather than an instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeAUCTIONCLIENT_AuctionChannelAuctionInformation implements JsonSerializable {

    /**
     * serialize writes this even when it is 0, so a missing or null "total" that was read as 0
     * goes back out as "total":0.
     */
    public int total;

    public List<Api_NodeAUCTIONCLIENT_AuctionChannelAuctionInfoCard> list;

    public static Api_NodeAUCTIONCLIENT_AuctionChannelAuctionInformation deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        json.addProperty("total", this.total);

        // A null list leaves the key out, while an empty list writes [], so the two cases stay
        // distinct on the wire; null cards are dropped.
        if (this.list != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_NodeAUCTIONCLIENT_AuctionChannelAuctionInfoCard arrayItem : this.list) {
                if (arrayItem == null) continue;
                jsonArray.add(arrayItem.serialize());
            }
            json.add("list", jsonArray);
        }

        return json;
    }

    public static Api_NodeAUCTIONCLIENT_AuctionChannelAuctionInformation deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_NodeAUCTIONCLIENT_AuctionChannelAuctionInformation object = new Api_NodeAUCTIONCLIENT_AuctionChannelAuctionInformation();

        JsonElement total = jsonObject.get("total");
        if (total != null && !total.isJsonNull()) {
            object.total = total.getAsInt();
        }

        JsonElement list = jsonObject.get("list");
        if (list != null && !list.isJsonNull()) {
            JsonArray listArray = list.getAsJsonArray();
            int listSize = listArray.size();
            object.list = new ArrayList<>(listSize);
            for (int i = 0, size = listSize; i < size; i++) {
                // JSON null elements are skipped, so the list can be shorter than the array; an
                // element that is not an object makes getAsJsonObject throw IllegalStateException.
                JsonObject listItem = listArray.get(i).isJsonNull() ? null : listArray.get(i).getAsJsonObject();
                if (listItem == null || listItem.isJsonNull()) continue;
                object.list.add(Api_NodeAUCTIONCLIENT_AuctionChannelAuctionInfoCard.deserialize(listItem));
            }

        }

        return object;
    }
}
