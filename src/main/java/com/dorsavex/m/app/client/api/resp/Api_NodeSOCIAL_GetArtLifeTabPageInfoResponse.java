/*
 * Maps the art-life tab page response between Gson JSON and public fields: a list of tab entries,
 * a nested search-result response under "result", and a list of banner resources. The string
 * overload of deserialize parses the text and passes the resulting object to the JsonObject
 * overload. That overload sets each field only when its key is present and not JSON null.
 * serialize writes the same three fields back under their field names and leaves out any that are
 * null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeSOCIAL_GetArtLifeTabPageInfoResponse implements JsonSerializable {
    /**
     * Null or zero-length text returns null without parsing; otherwise the top level must be a
     * JSON object, since getAsJsonObject throws for an array or primitive.
     */
    public static Api_NodeSOCIAL_GetArtLifeTabPageInfoResponse deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) return null;
        JsonElement json = new JsonParser().parse(jsonString);
        return deserialize(json.getAsJsonObject());
    }

    /**
     * tab列表
     */
    public List<Api_NodeARTLIFE_ArtLifeTabInfo> artLifeTabInfoList;

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // A null list leaves the key out, but a non-null list is always written, even when empty;
        // null items are skipped, so [a, null, b] becomes a two-element array.
        if (artLifeTabInfoList != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_NodeARTLIFE_ArtLifeTabInfo item : artLifeTabInfoList) {
                if (item != null)
                    jsonArray.add(item.serialize());
            }
            jsonObject.add("artLifeTabInfoList", jsonArray);
        }
        if (result != null)
            jsonObject.add("result", result.serialize());
        if (bannerList != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_NodeART_ResourceContentEntity item : bannerList) {
                if (item != null)
                    jsonArray.add(item.serialize());
            }
            jsonObject.add("bannerList", jsonArray);
        }
        return jsonObject;
    }


    public static Api_NodeSOCIAL_GetArtLifeTabPageInfoResponse deserialize(JsonObject json) {
        // An empty object such as {} yields null rather than an empty response, so callers need a
        // null check even after a successful parse.
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_NodeSOCIAL_GetArtLifeTabPageInfoResponse responseObject = new Api_NodeSOCIAL_GetArtLifeTabPageInfoResponse();
        JsonElement artLifeTabInfoList = json.get("artLifeTabInfoList");
        if (artLifeTabInfoList != null && !artLifeTabInfoList.isJsonNull()) {
            JsonArray arr = artLifeTabInfoList.getAsJsonArray();
            int length = arr.size();
            // Capacity is the raw array size, but the list can end up shorter because JSON null
            // slots are skipped: [null, {...}] gives one entry. A non-object element makes
            // getAsJsonObject throw.
            responseObject.artLifeTabInfoList = new ArrayList<>(length);
            for (int i = 0; i < length; i++) {
                JsonObject child = arr.get(i).isJsonNull() ? null : arr.get(i).getAsJsonObject();
                if (child != null && !child.isJsonNull()) {
                    responseObject.artLifeTabInfoList.add(Api_NodeARTLIFE_ArtLifeTabInfo.deserialize(child));
                }
            }
        }

        JsonElement result = json.get("result");
        if (result != null && !result.isJsonNull()) {
            responseObject.result = Api_NodeSOCIAL_GetArtLifeSearchResultResponse.deserialize(result.getAsJsonObject());
        }

        JsonElement bannerList = json.get("bannerList");
        if (bannerList != null && !bannerList.isJsonNull()) {
            JsonArray arr = bannerList.getAsJsonArray();
            int length = arr.size();
            responseObject.bannerList = new ArrayList<>(length);
            for (int i = 0; i < length; i++) {
                JsonObject child = arr.get(i).isJsonNull() ? null : arr.get(i).getAsJsonObject();
                if (child != null && !child.isJsonNull()) {
                    responseObject.bannerList.add(Api_NodeART_ResourceContentEntity.deserialize(child));
                }
            }
        }
        return responseObject;
    }

    /**
     * Filled from the "result" key by the nested response's own deserialize; stays null when that
     * key is absent or JSON null.
     */
    public Api_NodeSOCIAL_GetArtLifeSearchResultResponse result;

    public List<Api_NodeART_ResourceContentEntity> bannerList;
}
