/*
 * Converts one page of a series gallery listing between a Gson JSON tree and public fields: a
 * more-pages flag and a list of entries. Text goes in through deserialize(String), which parses it
 * and passes the object to deserialize(JsonObject). serialize() builds the reverse tree, and each
 * list element is handled by its own type's serialize and deserialize.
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
public class Api_NodeNFT_GetNftProgrammeListResult implements JsonSerializable {
    /**
     * 是否有更多
     */
    public boolean hasMore;

    public List<Api_NodeNFTGALLERYPROGRAMME_NftGalleryProgrammeResp_SeriesNftGallery> seriesNftGalleryList;

    /**
     * Null or zero-length text gives null before any parsing; any other text must parse to a JSON
     * object, or Gson throws from parse or getAsJsonObject.
     */
    public static Api_NodeNFT_GetNftProgrammeListResult deserialize(String data) {
        if (data == null || data.length() == 0) return null;
        Api_NodeNFT_GetNftProgrammeListResult __result;
        JsonParser __parser = new JsonParser();

        JsonObject __object = __parser.parse(data).getAsJsonObject();
        __result = Api_NodeNFT_GetNftProgrammeListResult.deserialize(__object);

        return __result;
    }

    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        // The flag is written even when false, so the output is never the empty object that
        // deserialize turns into null.
        if (true) {
            object.addProperty("hasMore", hasMore);
        }

        // A null list leaves the key out, while an empty list writes []; null entries are skipped,
        // so [a, null, b] is written as a two-element array.
        if (seriesNftGalleryList != null) {
            JsonArray __array = new JsonArray();
            for (Api_NodeNFTGALLERYPROGRAMME_NftGalleryProgrammeResp_SeriesNftGallery data : seriesNftGalleryList) {
                if (data != null) {
                    __array.add(data.serialize());
                }
            }
            object.add("seriesNftGalleryList", __array);
        }
        return object;
    }

    public static Api_NodeNFT_GetNftProgrammeListResult deserialize(JsonObject object) {
        if (object == null || object.isJsonNull()) return null;
        // An empty object {} gives null rather than an instance with default values.
        if (object.size() == 0) return null;
        Api_NodeNFT_GetNftProgrammeListResult o = new Api_NodeNFT_GetNftProgrammeListResult();

        {
            JsonElement e = object.get("hasMore");
            // A missing or JSON-null flag leaves hasMore at its default of false.
            if (e != null && !e.isJsonNull()) {
                o.hasMore = e.getAsBoolean();
            }
        }

        {
            JsonElement e = object.get("seriesNftGalleryList");
            if (e != null && !e.isJsonNull()) {
                JsonArray array;
                int count;
                array = e.getAsJsonArray();
                count = array.size();
                o.seriesNftGalleryList = new ArrayList<>(count);

                for (int i = 0; i < count; i++) {
                    Api_NodeNFTGALLERYPROGRAMME_NftGalleryProgrammeResp_SeriesNftGallery __item = null;
                    // Null entries are dropped, so a three-entry array with one null gives a list
                    // of two; an entry that is not an object makes getAsJsonObject throw.
                    JsonObject jsonObject = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                    if (jsonObject == null || jsonObject.isJsonNull()) continue;

                    __item = Api_NodeNFTGALLERYPROGRAMME_NftGalleryProgrammeResp_SeriesNftGallery.deserialize(jsonObject);
                    // The element's deserialize result is added as it is, with no null check.
                    o.seriesNftGalleryList.add(__item);
                }
            }
        }

        return o;

    }
}
