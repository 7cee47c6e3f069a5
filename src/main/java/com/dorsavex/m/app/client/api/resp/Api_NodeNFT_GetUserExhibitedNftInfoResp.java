/*
 * Converts a user's exhibited items for one series between a Gson JSON tree and public fields:
 * series id and name, a long total, two lists and a more-pages flag. deserialize(String) parses
 * the text and delegates to deserialize(JsonObject), which reads each key separately. serialize()
 * writes them back in the same order, always writing the three primitives and writing a String or
 * list only when it is not null. Each list element goes through its own type's serialize and
 * deserialize, with null elements dropped in both directions.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class Api_NodeNFT_GetUserExhibitedNftInfoResp implements JsonSerializable {
    public int seriesId;

    public String seriesName;

    public long total;

    public List<Api_NodeNFTEXHIBITIONACTIVITY_NftExhibitionSingleItem> itemList;

    public List<Api_NodeNFTEXHIBITIONACTIVITY_SeriesNftExhibitionEnergyPercents> seriesNftExhibitionEnergyPercentsList;

    /**
     * 是否还有更多
     */
    public boolean hasMore;

    /**
     * Null or empty text returns null; other text must be a JSON object, or parse or
     * getAsJsonObject throws.
     */
    public static Api_NodeNFT_GetUserExhibitedNftInfoResp deserialize(String data) {
        if (data == null || data.length() == 0) return null;
        Api_NodeNFT_GetUserExhibitedNftInfoResp __result;
        JsonParser __parser = new JsonParser();

        JsonObject __object = __parser.parse(data).getAsJsonObject();
        __result = Api_NodeNFT_GetUserExhibitedNftInfoResp.deserialize(__object);

        return __result;
    }

    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        // seriesId is always written, so an unset id appears as 0 rather than being left out.
        if (true) {
            object.addProperty("seriesId", seriesId);
        }

        if (seriesName != null) {
            object.addProperty("seriesName", seriesName);
        }

        if (true) {
            // total is a long and is always written; values above the int range are written
            // unchanged.
            object.addProperty("total", total);
        }

        // A null itemList omits the key, an empty one writes []; null items are not written.
        if (itemList != null) {
            JsonArray __array = new JsonArray();
            for (Api_NodeNFTEXHIBITIONACTIVITY_NftExhibitionSingleItem data : itemList) {
                if (data != null) {
                    __array.add(data.serialize());
                }
            }
            object.add("itemList", __array);
        }

        // Built the same way as itemList, so null energy entries are dropped and the array can be
        // shorter than the list.
        if (seriesNftExhibitionEnergyPercentsList != null) {
            JsonArray __array = new JsonArray();
            for (Api_NodeNFTEXHIBITIONACTIVITY_SeriesNftExhibitionEnergyPercents data : seriesNftExhibitionEnergyPercentsList) {
                if (data != null) {
                    __array.add(data.serialize());
                }
            }
            object.add("seriesNftExhibitionEnergyPercentsList", __array);
        }

        if (true) {
            // Always written, even as false.
            object.addProperty("hasMore", hasMore);
        }
        return object;
    }

    public static Api_NodeNFT_GetUserExhibitedNftInfoResp deserialize(JsonObject object) {
        if (object == null || object.isJsonNull()) return null;
        // An empty object gives null; serialize output always holds the primitive keys, so it
        // never lands here.
        if (object.size() == 0) return null;
        Api_NodeNFT_GetUserExhibitedNftInfoResp o = new Api_NodeNFT_GetUserExhibitedNftInfoResp();

        {
            JsonElement e = object.get("seriesId");
            if (e != null && !e.isJsonNull()) {
                // seriesId is read as an int: a missing or null key leaves 0, and a non-numeric
                // string makes getAsInt throw.
                o.seriesId = e.getAsInt();
            }
        }

        {
            JsonElement e = object.get("seriesName");
            if (e != null && !e.isJsonNull()) {
                o.seriesName = e.getAsString();
            }
        }

        {
            JsonElement e = object.get("total");
            if (e != null && !e.isJsonNull()) {
                // getAsLong keeps totals beyond the int range; a missing key leaves 0.
                o.total = e.getAsLong();
            }
        }

        {
            JsonElement e = object.get("itemList");
            if (e != null && !e.isJsonNull()) {
                JsonArray array;
                int count;
                array = e.getAsJsonArray();
                count = array.size();
                // An array, even an empty one, creates the list; a missing or null key leaves
                // itemList null.
                o.itemList = new ArrayList<>(count);

                for (int i = 0; i < count; i++) {
                    Api_NodeNFTEXHIBITIONACTIVITY_NftExhibitionSingleItem __item = null;
                    // Null slots are skipped and a non-object slot makes getAsJsonObject throw;
                    // each parsed item is added with no null check.
                    JsonObject jsonObject = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                    if (jsonObject == null || jsonObject.isJsonNull()) continue;

                    __item = Api_NodeNFTEXHIBITIONACTIVITY_NftExhibitionSingleItem.deserialize(jsonObject);
                    o.itemList.add(__item);
                }
            }
        }

        {
            JsonElement e = object.get("seriesNftExhibitionEnergyPercentsList");
            if (e != null && !e.isJsonNull()) {
                JsonArray array;
                int count;
                array = e.getAsJsonArray();
                count = array.size();
                // Read the same way as itemList, so a null slot shortens the list: an array of
                // three with one null gives two entries.
                o.seriesNftExhibitionEnergyPercentsList = new ArrayList<>(count);

                for (int i = 0; i < count; i++) {
                    Api_NodeNFTEXHIBITIONACTIVITY_SeriesNftExhibitionEnergyPercents __item = null;
                    JsonObject jsonObject = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                    if (jsonObject == null || jsonObject.isJsonNull()) continue;

                    __item = Api_NodeNFTEXHIBITIONACTIVITY_SeriesNftExhibitionEnergyPercents.deserialize(jsonObject);
                    o.seriesNftExhibitionEnergyPercentsList.add(__item);
                }
            }
        }

        {
            JsonElement e = object.get("hasMore");
            if (e != null && !e.isJsonNull()) {
                // hasMore is read last and stays false when absent or null.
                o.hasMore = e.getAsBoolean();
            }
        }

        return o;

    }
}
