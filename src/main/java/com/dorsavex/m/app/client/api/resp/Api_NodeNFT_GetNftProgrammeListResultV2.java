/*
 * Converts one page of a programme listing between a Gson JSON tree and public fields: a
 * more-pages flag and a list of programmes. deserialize(String) parses the text and hands the
 * resulting object to deserialize(JsonObject). serialize() walks the same fields in reverse, and
 * each programme uses its own serialize and deserialize. The class keeps no other state.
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
public class Api_NodeNFT_GetNftProgrammeListResultV2 implements JsonSerializable {
    /**
     * 是否有更多
     */
    public boolean hasMore;

    /**
     * 节目列表
     */
    public List<Api_NodeNFTGALLERYPROGRAMME_NftGalleryProgramme> nftGalleryProgrammeList;

    /**
     * Returns null for null or empty text; text that is not a JSON object makes Gson throw instead
     * of returning null.
     */
    public static Api_NodeNFT_GetNftProgrammeListResultV2 deserialize(String data) {
        if (data == null || data.length() == 0) return null;
        Api_NodeNFT_GetNftProgrammeListResultV2 __result;
        JsonParser __parser = new JsonParser();

        JsonObject __object = __parser.parse(data).getAsJsonObject();
        __result = Api_NodeNFT_GetNftProgrammeListResultV2.deserialize(__object);

        return __result;
    }

    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        // Always written, so serialize then deserialize never hits the empty-object case and gives
        // back an instance.
        if (true) {
            object.addProperty("hasMore", hasMore);
        }

        // Only a non-null list is written; null programmes are left out, which can make the array
        // shorter than the list.
        if (nftGalleryProgrammeList != null) {
            JsonArray __array = new JsonArray();
            for (Api_NodeNFTGALLERYPROGRAMME_NftGalleryProgramme data : nftGalleryProgrammeList) {
                if (data != null) {
                    __array.add(data.serialize());
                }
            }
            object.add("nftGalleryProgrammeList", __array);
        }
        return object;
    }

    public static Api_NodeNFT_GetNftProgrammeListResultV2 deserialize(JsonObject object) {
        if (object == null || object.isJsonNull()) return null;
        // {} counts as no result, and null is returned.
        if (object.size() == 0) return null;
        Api_NodeNFT_GetNftProgrammeListResultV2 o = new Api_NodeNFT_GetNftProgrammeListResultV2();

        {
            JsonElement e = object.get("hasMore");
            // hasMore stays false when the key is absent or JSON null.
            if (e != null && !e.isJsonNull()) {
                o.hasMore = e.getAsBoolean();
            }
        }

        {
            JsonElement e = object.get("nftGalleryProgrammeList");
            if (e != null && !e.isJsonNull()) {
                JsonArray array;
                int count;
                array = e.getAsJsonArray();
                count = array.size();
                // The list is created whenever the key holds an array, so [] gives an empty list,
                // while an absent key leaves the field null.
                o.nftGalleryProgrammeList = new ArrayList<>(count);

                for (int i = 0; i < count; i++) {
                    Api_NodeNFTGALLERYPROGRAMME_NftGalleryProgramme __item = null;
                    // JSON null slots are skipped, and a non-object slot makes getAsJsonObject
                    // throw.
                    JsonObject jsonObject = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                    if (jsonObject == null || jsonObject.isJsonNull()) continue;

                    __item = Api_NodeNFTGALLERYPROGRAMME_NftGalleryProgramme.deserialize(jsonObject);
                    o.nftGalleryProgrammeList.add(__item);
                }
            }
        }

        return o;

    }
}
