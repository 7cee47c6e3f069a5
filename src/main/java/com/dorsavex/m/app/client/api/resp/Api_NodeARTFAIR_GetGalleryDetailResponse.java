/*
 * Maps a gallery detail reply between JSON and one gallery entry, a list of artist entries and a
 * banner image. The gallery entry and each artist item go through the same deserialize and
 * serialize as the artist type, so both share one JSON shape. The banner is handed to its own
 * type.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeARTFAIR_GetGalleryDetailResponse implements JsonSerializable {
    /**
     * Read with the artist entry type, so an empty gallery object {} leaves this field null.
     */
    public Api_NodeARTFAIR_GetGalleryDetailArtistInfo galleryInfo;
    public List<Api_NodeARTFAIR_GetGalleryDetailArtistInfo> artistList;
    public Api_NodeDIGITALART_ImageInfo banner;

    public static Api_NodeARTFAIR_GetGalleryDetailResponse deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        // With all three fields null, serialize returns {}, which deserialize turns back into null
        // rather than an empty response.
        if (this.galleryInfo != null) {
            jsonObject.add("galleryInfo", this.galleryInfo.serialize());
        }
        if (this.artistList != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_NodeARTFAIR_GetGalleryDetailArtistInfo jsonSerializable : this.artistList) {
                // Null entries are skipped, so a list holding an artist and a null serializes to a
                // one-element array.
                if (jsonSerializable != null) {
                    jsonArray.add(jsonSerializable.serialize());
                }
            }
            jsonObject.add("artistList", jsonArray);
        }
        if (this.banner != null) {
            jsonObject.add("banner", this.banner.serialize());
        }
        return jsonObject;
    }

    public static Api_NodeARTFAIR_GetGalleryDetailResponse deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_NodeARTFAIR_GetGalleryDetailResponse object = new Api_NodeARTFAIR_GetGalleryDetailResponse();

        JsonElement je_galleryInfo = jsonObject.get("galleryInfo");
        if (je_galleryInfo != null && !je_galleryInfo.isJsonNull()) {
            object.galleryInfo = Api_NodeARTFAIR_GetGalleryDetailArtistInfo.deserialize(je_galleryInfo.getAsJsonObject());
        }
        JsonElement je_artistList = jsonObject.get("artistList");
        if (je_artistList != null && !je_artistList.isJsonNull()) {
            JsonArray jsonArray = je_artistList.getAsJsonArray();
            final int size = jsonArray.size();
            // Capacity equals the array length, an upper bound since JSON null items are skipped.
            object.artistList = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                JsonObject jsonObj = null;
                if (!jsonArray.get(i).isJsonNull()) {
                    jsonObj = jsonArray.get(i).getAsJsonObject();
                }
                if (jsonObj != null && !jsonObj.isJsonNull()) {
                    // The artist deserialize returns null for an empty object, and that null is
                    // still added, so the array [{}] gives a one-element list holding null.
                    object.artistList.add(Api_NodeARTFAIR_GetGalleryDetailArtistInfo.deserialize(jsonObj));
                }
            }
        }
        JsonElement je_banner = jsonObject.get("banner");
        if (je_banner != null && !je_banner.isJsonNull()) {
            // The value must be a JSON object; a string or array here makes getAsJsonObject throw.
            object.banner = Api_NodeDIGITALART_ImageInfo.deserialize(je_banner.getAsJsonObject());
        }
        return object;
    }

}
