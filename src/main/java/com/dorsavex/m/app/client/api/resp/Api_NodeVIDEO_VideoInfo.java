/*
 * Holds one video entry (an id, a cover image object, a list of video data renditions and a list
 * of tags) and converts it to and from Gson trees. The string deserialize parses text into the
 * tree deserialize. That method hands the cover object and each list element to that type's own
 * deserialize, and serialize likewise delegates each nested object to its serialize. Both lists
 * follow the same rules: the key is absent when the list is null, JSON nulls are skipped on read,
 * and null entries are dropped on write.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeVIDEO_VideoInfo  implements JsonSerializable {

    public String videoId;

    public Api_NodeCOVERIMAGE_CoverImageInfo coverImageInfo;

    public List<Api_NodeVIDEODATA_VideoData> videoDataList;

    public List<Api_NodeTAG_TagInfo> tagInfoList;



    public static Api_NodeVIDEO_VideoInfo deserialize(String json) {
        // Null or zero-length text returns null; blank or non-object text throws in the parser or
        // getAsJsonObject.
        if (((json == null) || (json.length() == 0))) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());

    }

    @Override
    public JsonObject serialize() {
        JsonObject output = new JsonObject();
        if (videoId != null) {
            output.addProperty("videoId", videoId);
        }

        // The cover key is omitted when null rather than written as a JSON null.
        if(coverImageInfo != null) {
            output.add("coverImageInfo", coverImageInfo.serialize());
        }

        // An empty list is written as [] while a null list drops the key, so the receiver can tell
        // the two apart.
        if (videoDataList != null) {
            JsonArray jsonElements = new JsonArray();
            for (Api_NodeVIDEODATA_VideoData json : videoDataList) {
                if (json != null) {
                    jsonElements.add(json.serialize());
                }
            }
            output.add("videoDataList", jsonElements);
        }

        if (tagInfoList != null) {
            JsonArray jsonElements = new JsonArray();
            for (Api_NodeTAG_TagInfo json : tagInfoList) {
                if (json != null) {
                    jsonElements.add(json.serialize());
                }
            }
            output.add("tagInfoList", jsonElements);
        }

        return output;
    }

    public static Api_NodeVIDEO_VideoInfo deserialize(JsonObject element) {
        // An empty object {} yields null, not a blank video.
        if (element == null || element.isJsonNull() || element.size() == 0) {
            return null;
        }
        Api_NodeVIDEO_VideoInfo object = new Api_NodeVIDEO_VideoInfo();
        
        JsonElement memberVideoId = element.get("videoId");
        if (memberVideoId != null && !memberVideoId.isJsonNull()) {
            object.videoId = (memberVideoId.getAsString());
        }
        
        JsonElement memberCoverImageInfo = element.get("coverImageInfo");
        if (memberCoverImageInfo != null && !memberCoverImageInfo.isJsonNull()) {
            // A cover value that is not a JSON object makes getAsJsonObject throw, which aborts
            // the whole read.
            object.coverImageInfo = Api_NodeCOVERIMAGE_CoverImageInfo.deserialize(memberCoverImageInfo.getAsJsonObject());        }
        
        JsonElement memberVideoDataList = element.get("videoDataList");
        if (memberVideoDataList != null && !memberVideoDataList.isJsonNull()) {
            JsonArray arrayElement = memberVideoDataList.getAsJsonArray();
            int size = arrayElement.size();
            // Capacity is the raw array size, including any null entries that are skipped below.
            object.videoDataList = new ArrayList<>(size);
            for (int position = 0; position < size; position++) {
                JsonObject subElement = null;
                // Null entries are skipped, so [null, {...}, {...}] gives a two-element list whose
                // indices no longer match the array.
                if (arrayElement.get(position).isJsonNull()) {
                    subElement = null;
                } else {
                    subElement = arrayElement.get(position).getAsJsonObject();
                }
                if (subElement == null || subElement.isJsonNull()) {
                    continue;
                }
                Api_NodeVIDEODATA_VideoData entity = Api_NodeVIDEODATA_VideoData.deserialize(subElement);
                // Whatever the nested deserialize returns, null included, is appended.
                object.videoDataList.add(entity);
            }
        }
        
        JsonElement memberTagInfoList = element.get("tagInfoList");
        if (memberTagInfoList != null && !memberTagInfoList.isJsonNull()) {
            // getAsJsonArray throws if tagInfoList holds a non-array value; the loop below then
            // applies the same null-skipping as videoDataList.
            JsonArray arrayElement = memberTagInfoList.getAsJsonArray();
            int size = arrayElement.size();
            object.tagInfoList = new ArrayList<>(size);
            for (int position = 0; position < size; position++) {
                JsonObject subElement = null;
                if (arrayElement.get(position).isJsonNull()) {
                    subElement = null;
                } else {
                    subElement = arrayElement.get(position).getAsJsonObject();
                }
                if (subElement == null || subElement.isJsonNull()) {
                    continue;
                }
                // The tag result is appended without a null check, as with the video data entries.
                Api_NodeTAG_TagInfo entity = Api_NodeTAG_TagInfo.deserialize(subElement);
                object.tagInfoList.add(entity);
            }
        }
        
        return object;
    }

}
