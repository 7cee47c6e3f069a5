/*
 * Converts a recommended post to and from Gson JSON: an int id, an optional image thumbnail and
 * video header, title and subtitle strings, a list of tag briefs and an spm string. Nested values
 * are handed to their own types, with thumb read by Api_LIFEPOST_HeadImageInfo and headVideoInfo
 * by Api_LIFEPOST_HeadVideoInfo, so a change to their JSON shape shows up here too. Only postId is
 * always written; every other field is omitted when null, and a missing or JSON null key leaves it
 * null, or 0 for postId.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_LIFEPOST_RecommendPost implements JsonSerializable {
    public int postId;
    public Api_LIFEPOST_HeadImageInfo thumb;
    public Api_LIFEPOST_HeadVideoInfo headVideoInfo;
    public String title;
    public String subTitle;
    public List<Api_LIFEPOST_TagBrief> tagBriefs;
    public String spm;

    /**
     * Null or empty text yields null; other input must parse to a JSON object or Gson throws.
     */
    public static Api_LIFEPOST_RecommendPost deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jo = new JsonObject();
        // A post with no postId in its source JSON is written back with "postId":0 rather than
        // without the key.
        jo.addProperty("postId", postId);
        if (thumb != null) {
            jo.add("thumb", thumb.serialize());
        }
        if (headVideoInfo != null) {
            jo.add("headVideoInfo", headVideoInfo.serialize());
        }
        if (title != null) {
            jo.addProperty("title", title);
        }
        if (subTitle != null) {
            jo.addProperty("subTitle", subTitle);
        }
        if (tagBriefs != null) {
            JsonArray arr = new JsonArray();
            // Null tag briefs are skipped, so two briefs and one null write a two-element array.
            for (Api_LIFEPOST_TagBrief field : tagBriefs) {
                if (field != null) {
                    arr.add(field.serialize());
                }
            }
            jo.add("tagBriefs", arr);
        }
        if (spm != null) {
            jo.addProperty("spm", spm);
        }
        return jo;
    }

    public static Api_LIFEPOST_RecommendPost deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) {
            return null;
        }
        Api_LIFEPOST_RecommendPost data = new Api_LIFEPOST_RecommendPost();
        JsonElement postIdElement = jsonObject.get("postId");
        if (postIdElement != null && !postIdElement.isJsonNull()) {
            data.postId = postIdElement.getAsInt();
        }
        JsonElement thumbElement = jsonObject.get("thumb");
        if (thumbElement != null && !thumbElement.isJsonNull()) {
            // thumb and headVideoInfo must each be a JSON object when present; a string or array
            // there makes Gson throw and aborts the read.
            data.thumb = Api_LIFEPOST_HeadImageInfo.deserialize(thumbElement.getAsJsonObject());
        }
        JsonElement headVideoInfoElement = jsonObject.get("headVideoInfo");
        if (headVideoInfoElement != null && !headVideoInfoElement.isJsonNull()) {
            data.headVideoInfo = Api_LIFEPOST_HeadVideoInfo.deserialize(headVideoInfoElement.getAsJsonObject());
        }
        JsonElement titleElement = jsonObject.get("title");
        if (titleElement != null && !titleElement.isJsonNull()) {
            data.title = titleElement.getAsString();
        }
        JsonElement subTitleElement = jsonObject.get("subTitle");
        if (subTitleElement != null && !subTitleElement.isJsonNull()) {
            data.subTitle = subTitleElement.getAsString();
        }
        JsonElement tagBriefsElement = jsonObject.get("tagBriefs");
        if (tagBriefsElement != null && !tagBriefsElement.isJsonNull()) {
            // Each element must be an object; an empty array gives an empty, non-null list,
            // distinct from the null left by a missing key.
            JsonArray jsonArray = tagBriefsElement.getAsJsonArray();
            int jsonArraySize = jsonArray.size();
            data.tagBriefs = new ArrayList<>(jsonArraySize);
            for (int zx = 0; zx < jsonArraySize; zx++) {
                JsonObject el = jsonArray.get(zx).getAsJsonObject();
                if (el == null || el.isJsonNull()) {
                    continue;
                }
                data.tagBriefs.add(Api_LIFEPOST_TagBrief.deserialize(el));
            }
        }
        JsonElement spmElement = jsonObject.get("spm");
        if (spmElement != null && !spmElement.isJsonNull()) {
            data.spm = spmElement.getAsString();
        }
        return data;
    }
}
