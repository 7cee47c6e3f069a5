/*
 * Converts a page of series gallery entries between a Gson JSON tree and public fields: a
 * more-pages flag plus the entry list. deserialize(String) parses the text and delegates to
 * deserialize(JsonObject), and serialize() builds the matching tree. Each entry is converted by
 * its own type, and only the two instance fields hold state.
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
public class Api_NodeNFT_GetSeriesNftGalleryListResp implements JsonSerializable {
    /**
     * 是否有更多
     */
    public boolean hasMore;

    public List<Api_NodeNFTGALLERYPROGRAMME_SeriesNftGallery> seriesNftGalleryList;

    /**
     * Null or zero-length text returns null at once; non-object JSON makes Gson throw.
     */
    public static Api_NodeNFT_GetSeriesNftGalleryListResp deserialize(String data) {
        if (data == null || data.length() == 0) return null;
        Api_NodeNFT_GetSeriesNftGalleryListResp __result;
        JsonParser __parser = new JsonParser();

        JsonObject __object = __parser.parse(data).getAsJsonObject();
        __result = Api_NodeNFT_GetSeriesNftGalleryListResp.deserialize(__object);

        return __result;
    }

    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        // Always present in the output, which keeps serialized objects from being read back as
        // null.
        if (true) {
            object.addProperty("hasMore", hasMore);
        }

        // A null list is omitted entirely; null entries inside a list are skipped, so [x, null]
        // becomes a one-element array.
        if (seriesNftGalleryList != null) {
            JsonArray __array = new JsonArray();
            for (Api_NodeNFTGALLERYPROGRAMME_SeriesNftGallery data : seriesNftGalleryList) {
                if (data != null) {
                    __array.add(data.serialize());
                }
            }
            object.add("seriesNftGalleryList", __array);
        }
        return object;
    }

    public static Api_NodeNFT_GetSeriesNftGalleryListResp deserialize(JsonObject object) {
        if (object == null || object.isJsonNull()) return null;
        // {} maps to null, not to an object with hasMore false and no list.
        if (object.size() == 0) return null;
        Api_NodeNFT_GetSeriesNftGalleryListResp o = new Api_NodeNFT_GetSeriesNftGalleryListResp();

        {
            JsonElement e = object.get("hasMore");
            // Absent or null hasMore stays false.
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
                // The initial capacity equals the array size, though null slots make the final
                // list smaller: a four-slot array with two nulls yields two entries.
                o.seriesNftGalleryList = new ArrayList<>(count);

                for (int i = 0; i < count; i++) {
                    Api_NodeNFTGALLERYPROGRAMME_SeriesNftGallery __item = null;
                    // A non-null slot must be a JSON object, or getAsJsonObject throws.
                    JsonObject jsonObject = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                    if (jsonObject == null || jsonObject.isJsonNull()) continue;

                    __item = Api_NodeNFTGALLERYPROGRAMME_SeriesNftGallery.deserialize(jsonObject);
                    o.seriesNftGalleryList.add(__item);
                }
            }
        }

        return o;

    }
}
