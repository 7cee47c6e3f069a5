/*
 * Wraps a list of auction card entries and a free-form string, and converts both to and from Gson
 * JSON. serialize writes the string first, then the list built from each card's own serialize.
 * Gson's JsonObject keeps insertion order, so the output text lists extrapayload before spuList.
 * deserialize(String) parses the text and hands the object to deserialize(JsonObject), which reads
 * the two keys independently into a new instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeAUCTIONSPUSEARCH_AuctionSpuResult implements JsonSerializable {
    public List<Api_NodeAUCTIONSPUSEARCH_AuctionSpuCardInfo> spuList;//NULL_ALLOWED
    public String extrapayload;//NULL_ALLOWED

    public Api_NodeAUCTIONSPUSEARCH_AuctionSpuResult() {
    }

    public static Api_NodeAUCTIONSPUSEARCH_AuctionSpuResult deserialize(String data) {
        if (data == null || data.length() == 0) return null;
        // Null or empty text returns null; non-object JSON throws from getAsJsonObject.
        return deserialize(new JsonParser().parse(data).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        if (extrapayload != null) json.addProperty("extrapayload", extrapayload);
        // Null cards are left out, so the array can be shorter than the list. An empty list still
        // writes [], and a null list omits the key.
        if (spuList != null) {
            JsonArray array = new JsonArray();
            for (Api_NodeAUCTIONSPUSEARCH_AuctionSpuCardInfo item : spuList)
                if (item != null) array.add(item.serialize());
            json.add("spuList", array);
        }

        return json;
    }

    public static Api_NodeAUCTIONSPUSEARCH_AuctionSpuResult deserialize(JsonObject data) {
        // Null, JSON null or an empty {} yields null rather than a default instance.
        if (data == null || data.isJsonNull() || data.size() == 0) {
            return null;
        }

        Api_NodeAUCTIONSPUSEARCH_AuctionSpuResult object = new Api_NodeAUCTIONSPUSEARCH_AuctionSpuResult();

        JsonElement extrapayload = data.get("extrapayload");
        if (extrapayload != null && !extrapayload.isJsonNull()) {
            object.extrapayload = extrapayload.getAsString();
        }

        JsonElement spuList = data.get("spuList");
        if (spuList != null && !spuList.isJsonNull()) {
            // A non-array value under spuList makes getAsJsonArray throw and fails the whole call.
            JsonArray array = spuList.getAsJsonArray();
            int size = array.size();
            object.spuList = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                // JSON null entries are skipped. A {} entry becomes a null card, because the
                // card's deserialize returns null for an empty object.
                JsonObject item = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                if (item == null || item.isJsonNull()) continue;
                object.spuList.add(Api_NodeAUCTIONSPUSEARCH_AuctionSpuCardInfo.deserialize(item));
            }
        }

        return object;
    }
}
