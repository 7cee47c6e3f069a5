/*
 * Represents one deal post as an int id, several optional strings, a nested thumbnail, a list of
 * tag briefs and a top flag, and converts it to and from a Gson JsonObject whose keys match the
 * field names. deserialize(String) parses text and delegates to deserialize(JsonObject). The
 * nested thumb and each tag brief are handed to their own types' deserialize and serialize.
 * Primitive fields always appear in the output, while null references are left out.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_YITSHOPCONTENTSERVICE_Deals implements JsonSerializable {
    public int postId;
    public String title;
    public String subTitle;
    public String summary;
    public Api_BASEIMAGEINFO_BaseImageInfo thumb;
    public String postTime;
    public String spm;
    public List<Api_TAGBRIEF_TagBrief> tagBriefs;
    public boolean isTop;
    public static Api_YITSHOPCONTENTSERVICE_Deals deserialize(String json) {
		if (json == null || json.length() == 0) return null;
		JsonParser parser = new JsonParser();
		JsonElement el = parser.parse(json);
		return deserialize(el.getAsJsonObject());
	}

    @Override
    public JsonObject serialize() {
        JsonObject jObj = new JsonObject();
        // postId is written even when unset, so a fresh instance serializes with postId 0 and
        // isTop false.
        jObj.addProperty("postId", postId);
        if (title != null) {
            jObj.addProperty("title", title);
        }
        if (subTitle != null) {
            jObj.addProperty("subTitle", subTitle);
        }
        if (summary != null) {
            jObj.addProperty("summary", summary);
        }
        if (thumb != null) {
            // thumb is of type Api_BASEIMAGEINFO_BaseImageInfo, not the
            // Api_YITSHOPCONTENTSERVICE_BaseImageInfo type in this package.
            jObj.add("thumb", thumb.serialize());
        }
        if (postTime != null) {
            jObj.addProperty("postTime", postTime);
        }
        if (spm != null) {
            jObj.addProperty("spm", spm);
        }
        if (tagBriefs != null) {
            JsonArray jArray = new JsonArray();
            for (Api_TAGBRIEF_TagBrief data : tagBriefs) {
                // Null tag briefs are skipped on output, so the array can be shorter than the
                // list.
                if(data != null) {
                    jArray.add(data.serialize());
                }
            }
            jObj.add("tagBriefs", jArray);
        }
        jObj.addProperty("isTop", isTop);
        return jObj;
    }
    public static Api_YITSHOPCONTENTSERVICE_Deals deserialize(JsonObject jObj) {
        // An empty object returns null, and the daily deals list stores that result as a null
        // entry.
        if (jObj == null || jObj.isJsonNull() || jObj.size() == 0) return null;
        Api_YITSHOPCONTENTSERVICE_Deals result = new Api_YITSHOPCONTENTSERVICE_Deals();
        JsonElement jEl;
        jEl = jObj.get("postId");
        if(jEl != null && !jEl.isJsonNull()) {
            // Gson's getAsInt also parses a numeric string, so "postId":"42" yields 42, while a
            // non-numeric value throws NumberFormatException.
            result.postId = jEl.getAsInt();
        }
        jEl = jObj.get("title");
        if(jEl != null && !jEl.isJsonNull()) {
            result.title = jEl.getAsString();
        }
        jEl = jObj.get("subTitle");
        if(jEl != null && !jEl.isJsonNull()) {
            result.subTitle = jEl.getAsString();
        }
        jEl = jObj.get("summary");
        if(jEl != null && !jEl.isJsonNull()) {
            result.summary = jEl.getAsString();
        }
        jEl = jObj.get("thumb");
        if(jEl != null && !jEl.isJsonNull()) {
            result.thumb = Api_BASEIMAGEINFO_BaseImageInfo.deserialize(jEl.getAsJsonObject());
        }
        jEl = jObj.get("postTime");
        if(jEl != null && !jEl.isJsonNull()) {
            result.postTime = jEl.getAsString();
        }
        jEl = jObj.get("spm");
        if(jEl != null && !jEl.isJsonNull()) {
            result.spm = jEl.getAsString();
        }
        jEl = jObj.get("tagBriefs");
        if(jEl != null && !jEl.isJsonNull()) {
            JsonArray jArray = jEl.getAsJsonArray();
            int size = jArray.size();
            result.tagBriefs = new ArrayList<Api_TAGBRIEF_TagBrief>(size);
            for(int i=0; i<size; ++i){
                // JSON null entries in tagBriefs are skipped, so [null, {...}] yields a one-entry
                // list.
                JsonObject element = jArray.get(i).isJsonNull()? null : jArray.get(i).getAsJsonObject();
                if(element != null && !element.isJsonNull()) {
                    result.tagBriefs.add(Api_TAGBRIEF_TagBrief.deserialize(element));
                }
            }
        }
        jEl = jObj.get("isTop");
        if(jEl != null && !jEl.isJsonNull()) {
            // A missing or null isTop leaves the default false.
            result.isTop = jEl.getAsBoolean();
        }
        return result;
    }
}
