/*
 * Pairs a video id with a list of video variants and maps both to and from a Gson JsonObject. Each
 * variant goes through Api_SECONDFLOOR_BaseVideoData's serialize and deserialize, so the list
 * follows that class's rules for missing keys. A null list is left out of the output, while an
 * empty list is written as [].
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SECONDFLOOR_BaseVideoInfo implements JsonSerializable {

    public String videoId;

    public List<Api_SECONDFLOOR_BaseVideoData> baseVideoDataList;

    public static Api_SECONDFLOOR_BaseVideoInfo deserialize(String s) {
        if (s == null || s.length() == 0) return null;

        return deserialize(new JsonParser().parse(s).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();

        if (this.videoId != null) obj.addProperty("videoId", this.videoId);
        if (this.baseVideoDataList != null) {
            JsonArray _array = new JsonArray();
            for (Api_SECONDFLOOR_BaseVideoData item : this.baseVideoDataList) {
                // Null entries are dropped, so a list of three with one null serializes to a
                // two-element array.
                if (item == null) continue;
                _array.add(item.serialize());
            }
            obj.add("baseVideoDataList", _array);
        }


        return obj;
    }

    public static Api_SECONDFLOOR_BaseVideoInfo deserialize(JsonObject o) {
        if (o == null || o.isJsonNull()) return null;

        Api_SECONDFLOOR_BaseVideoInfo obj = new Api_SECONDFLOOR_BaseVideoInfo();

        JsonElement videoId = o.get("videoId");
        if (videoId != null && !videoId.isJsonNull()) obj.videoId = videoId.getAsString();
        JsonElement baseVideoDataList = o.get("baseVideoDataList");
        if (baseVideoDataList != null && !baseVideoDataList.isJsonNull()) {
            // The value must be a JSON array and each element a JSON object; otherwise Gson throws
            // and no partial result is returned.
            JsonArray _array = baseVideoDataList.getAsJsonArray();
            int _nCount = _array.size();
            obj.baseVideoDataList = new ArrayList<>(_nCount);
            for (int i = 0; i < _nCount; i++) {
                JsonObject innerJSONObject = _array.get(i).getAsJsonObject();
                if(innerJSONObject == null || innerJSONObject.isJsonNull()) continue;
                obj.baseVideoDataList.add(Api_SECONDFLOOR_BaseVideoData.deserialize(innerJSONObject));
            }
        }

        return obj;
    }

}
