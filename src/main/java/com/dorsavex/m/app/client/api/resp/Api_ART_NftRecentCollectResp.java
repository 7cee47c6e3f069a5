/*
 * Holds a page of recent collection records with a hasMore flag and an isExposureHall flag, and
 * converts it to and from Gson JSON trees. Api_ART_NftCollectInfo decodes and encodes the records
 * one by one. Both flags are plain booleans that default to false when absent.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_ART_NftRecentCollectResp implements JsonSerializable {

    public boolean hasMore;
    public List<Api_ART_NftCollectInfo> collectInfoList;
    public boolean isExposureHall;


    public static Api_ART_NftRecentCollectResp deserialize(String s) {
        if (s == null || s.length() == 0) return null;
        JsonParser parser = new JsonParser();
        JsonObject jsonObject = parser.parse(s).getAsJsonObject();
        return Api_ART_NftRecentCollectResp.deserialize(jsonObject);
    }


    @Override
    public JsonObject serialize() {
        JsonObject res = new JsonObject();


        // Both booleans are always written, so a hasMore that was missing and read as false goes
        // back out as an explicit false.
        res.addProperty("hasMore", hasMore);


        // A null list omits the key. Null entries in a non-null list are skipped, so [r1, null,
        // r2] writes a two-element array.
        if (collectInfoList != null) {
            JsonArray array = new JsonArray();
            for (Api_ART_NftCollectInfo serializableObject : collectInfoList ) {
                if (serializableObject != null) {
                    array.add(serializableObject.serialize());
                }
            }
            res.add("collectInfoList", array);
        }


        res.addProperty("isExposureHall", isExposureHall);


        return res;
    }


    public static Api_ART_NftRecentCollectResp deserialize(JsonObject jsonObject) {
        // An empty object returns null rather than an instance with hasMore false and no records.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_ART_NftRecentCollectResp res = new Api_ART_NftRecentCollectResp();
        JsonElement element;

        element = jsonObject.get("hasMore");
        if (element != null && !element.isJsonNull()) {
            res.hasMore = element.getAsBoolean();
        }


        element = jsonObject.get("collectInfoList");
        if (element != null && !element.isJsonNull()) {
            JsonArray array =  element.getAsJsonArray();
            int arraySize = array.size();
            JsonObject jsonObject2;
            res.collectInfoList = new ArrayList<>(arraySize);
            for (int index = 0; index < arraySize; index++) {
                // JSON null elements become null and are skipped before getAsJsonObject runs. An
                // element {} still passes this check, and Api_ART_NftCollectInfo.deserialize
                // returns null for it, so [{}] produces a list holding one null.
                jsonObject2 = array.get(index).isJsonNull() ? null : array.get(index).getAsJsonObject();
                if (jsonObject2 != null && !jsonObject2.isJsonNull()) {
                    res.collectInfoList.add(Api_ART_NftCollectInfo.deserialize(jsonObject2));
                }
            }
        }


        element = jsonObject.get("isExposureHall");
        if (element != null && !element.isJsonNull()) {
            res.isExposureHall = element.getAsBoolean();
        }


        return res;
    }
}
