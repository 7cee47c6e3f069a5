/*
 * Carries a head video's id, a list of video data entries, a cover image and a list of tag infos,
 * and converts them to and from a Gson JsonObject. deserialize(String) parses text and delegates
 * to deserialize(JsonObject). Each nested object and list entry is handed to its own type's
 * deserialize, and serialize calls the matching serialize on each. Every field is a reference, so
 * an instance with nothing set serializes to {}.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_YITSHOPCONTENTSERVICE_HeadVideoInfo implements JsonSerializable {
    public String videoId;
    public List<Api_VIDEODATA_VideoData> videoDataList;
    public Api_COVERIMAGE_CoverImageInfo coverImageInfo;
    public List<Api_TAG_TagInfo> tagInfoList;
    public static Api_YITSHOPCONTENTSERVICE_HeadVideoInfo deserialize(String json) {
		if (json == null || json.length() == 0) return null;
		JsonParser parser = new JsonParser();
		JsonElement el = parser.parse(json);
		return deserialize(el.getAsJsonObject());
	}

    @Override
    public JsonObject serialize() {
        JsonObject jObj = new JsonObject();
        if (videoId != null) {
            jObj.addProperty("videoId", videoId);
        }
        if (videoDataList != null) {
            JsonArray jArray = new JsonArray();
            for (Api_VIDEODATA_VideoData data : videoDataList) {
                // Null list entries are skipped, so the written array holds only the non-null
                // video data entries, in list order.
                if(data != null) {
                    jArray.add(data.serialize());
                }
            }
            jObj.add("videoDataList", jArray);
        }
        if (coverImageInfo != null) {
            jObj.add("coverImageInfo", coverImageInfo.serialize());
        }
        if (tagInfoList != null) {
            JsonArray jArray = new JsonArray();
            for (Api_TAG_TagInfo data : tagInfoList) {
                if(data != null) {
                    jArray.add(data.serialize());
                }
            }
            jObj.add("tagInfoList", jArray);
        }
        return jObj;
    }
    public static Api_YITSHOPCONTENTSERVICE_HeadVideoInfo deserialize(JsonObject jObj) {
        // An empty object returns an instance with all four fields null.
        if (jObj == null || jObj.isJsonNull()) return null;
        Api_YITSHOPCONTENTSERVICE_HeadVideoInfo result = new Api_YITSHOPCONTENTSERVICE_HeadVideoInfo();
        JsonElement jEl;
        jEl = jObj.get("videoId");
        if(jEl != null && !jEl.isJsonNull()) {
            result.videoId = jEl.getAsString();
        }
        jEl = jObj.get("videoDataList");
        if(jEl != null && !jEl.isJsonNull()) {
            JsonArray jArray = jEl.getAsJsonArray();
            int size = jArray.size();
            // Capacity is set from the JSON array's size, and an empty array yields an empty,
            // non-null list.
            result.videoDataList = new ArrayList<Api_VIDEODATA_VideoData>(size);
            for(int i=0; i<size; ++i){
                // Each entry is read with getAsJsonObject directly, so every element of
                // videoDataList must be a JSON object or the call throws.
                JsonObject element = jArray.get(i).getAsJsonObject();
                if(element != null && !element.isJsonNull()) {
                    result.videoDataList.add(Api_VIDEODATA_VideoData.deserialize(element));
                }
            }
        }
        jEl = jObj.get("coverImageInfo");
        if(jEl != null && !jEl.isJsonNull()) {
            // The cover image is passed whole to Api_COVERIMAGE_CoverImageInfo.deserialize, and
            // its result is stored as returned.
            result.coverImageInfo = Api_COVERIMAGE_CoverImageInfo.deserialize(jEl.getAsJsonObject());
        }
        jEl = jObj.get("tagInfoList");
        if(jEl != null && !jEl.isJsonNull()) {
            JsonArray jArray = jEl.getAsJsonArray();
            int size = jArray.size();
            result.tagInfoList = new ArrayList<Api_TAG_TagInfo>(size);
            for(int i=0; i<size; ++i){
                // As with videoDataList, each tagInfoList element must be a JSON object for
                // getAsJsonObject to succeed.
                JsonObject element = jArray.get(i).getAsJsonObject();
                if(element != null && !element.isJsonNull()) {
                    result.tagInfoList.add(Api_TAG_TagInfo.deserialize(element));
                }
            }
        }
        return result;
    }
}
