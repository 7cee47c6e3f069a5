/*
 * Describes a head image by id, url, width, height and a list of tag infos, and maps it to and
 * from a Gson JsonObject. deserialize(String) parses text and calls deserialize(JsonObject), which
 * reads each key that is present and non-null. Tag entries go through Api_TAG_TagInfo's own
 * deserialize and serialize. The int fields are always written, while a null url or list is left
 * out.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_YITSHOPCONTENTSERVICE_HeadImageInfo implements JsonSerializable {
    public int id;
    public String url;
    public int width;
    public int height;
    public List<Api_TAG_TagInfo> tagInfoList;
    public static Api_YITSHOPCONTENTSERVICE_HeadImageInfo deserialize(String json) {
		if (json == null || json.length() == 0) return null;
		JsonParser parser = new JsonParser();
		JsonElement el = parser.parse(json);
		return deserialize(el.getAsJsonObject());
	}

    @Override
    public JsonObject serialize() {
        JsonObject jObj = new JsonObject();
        // id, width and height appear even when unset, with the value 0.
        jObj.addProperty("id", id);
        if (url != null) {
            jObj.addProperty("url", url);
        }
        jObj.addProperty("width", width);
        jObj.addProperty("height", height);
        if (tagInfoList != null) {
            JsonArray jArray = new JsonArray();
            for (Api_TAG_TagInfo data : tagInfoList) {
                // Null tag entries are dropped from the output array.
                if(data != null) {
                    jArray.add(data.serialize());
                }
            }
            jObj.add("tagInfoList", jArray);
        }
        return jObj;
    }
    public static Api_YITSHOPCONTENTSERVICE_HeadImageInfo deserialize(JsonObject jObj) {
        // An empty object still returns an instance, with all ints 0 and url and tagInfoList null.
        if (jObj == null || jObj.isJsonNull()) return null;
        Api_YITSHOPCONTENTSERVICE_HeadImageInfo result = new Api_YITSHOPCONTENTSERVICE_HeadImageInfo();
        JsonElement jEl;
        jEl = jObj.get("id");
        if(jEl != null && !jEl.isJsonNull()) {
            result.id = jEl.getAsInt();
        }
        jEl = jObj.get("url");
        if(jEl != null && !jEl.isJsonNull()) {
            result.url = jEl.getAsString();
        }
        jEl = jObj.get("width");
        if(jEl != null && !jEl.isJsonNull()) {
            result.width = jEl.getAsInt();
        }
        jEl = jObj.get("height");
        if(jEl != null && !jEl.isJsonNull()) {
            result.height = jEl.getAsInt();
        }
        jEl = jObj.get("tagInfoList");
        if(jEl != null && !jEl.isJsonNull()) {
            JsonArray jArray = jEl.getAsJsonArray();
            int size = jArray.size();
            // The list is created whenever the key holds an array, so [] gives an empty list
            // rather than null, and serialize writes it back as [].
            result.tagInfoList = new ArrayList<Api_TAG_TagInfo>(size);
            for(int i=0; i<size; ++i){
                // JSON null entries are skipped here before getAsJsonObject is called.
                JsonObject element = jArray.get(i).isJsonNull() ? null : jArray.get(i).getAsJsonObject();
                if(element != null && !element.isJsonNull()) {
                    result.tagInfoList.add(Api_TAG_TagInfo.deserialize(element));
                }
            }
        }
        return result;
    }
}
