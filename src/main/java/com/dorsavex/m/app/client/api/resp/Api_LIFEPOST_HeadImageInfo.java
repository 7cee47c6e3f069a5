/*
 * Maps an image record (id, url, pixel width and height, and a list of tag objects) to and from
 * Gson JSON. The string overload parses text and hands the resulting object to the JsonObject
 * overload, which copies each present, non-null key into a new instance; serialize goes the other
 * way, delegating each tag to its own serialize. Absent keys leave ints at 0 and references at
 * null, and serialize omits only null references, so {"width":640} reads back and writes out as
 * {"id":0,"width":640,"height":0}.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_LIFEPOST_HeadImageInfo implements JsonSerializable {
    public int id;
    public String url;
    public int width;
    public int height;
    public List<Api_TAG_TagInfo> tagInfoList;

    /**
     * Returns null for null or empty text; otherwise malformed JSON, or text that is not an
     * object, makes Gson throw instead of returning null.
     */
    public static Api_LIFEPOST_HeadImageInfo deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jo = new JsonObject();
        jo.addProperty("id", id);
        if (url != null) {
            jo.addProperty("url", url);
        }
        jo.addProperty("width", width);
        jo.addProperty("height", height);
        if (tagInfoList != null) {
            JsonArray arr = new JsonArray();
            // Null entries are dropped, so a list of three with one null serializes as a
            // two-element array, and an empty list still writes "tagInfoList":[].
            for (Api_TAG_TagInfo field : tagInfoList) {
                if (field != null) {
                    arr.add(field.serialize());
                }
            }
            jo.add("tagInfoList", arr);
        }
        return jo;
    }

    public static Api_LIFEPOST_HeadImageInfo deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) {
            return null;
        }
        Api_LIFEPOST_HeadImageInfo data = new Api_LIFEPOST_HeadImageInfo();
        JsonElement idElement = jsonObject.get("id");
        if (idElement != null && !idElement.isJsonNull()) {
            data.id = idElement.getAsInt();
        }
        JsonElement urlElement = jsonObject.get("url");
        if (urlElement != null && !urlElement.isJsonNull()) {
            data.url = urlElement.getAsString();
        }
        JsonElement widthElement = jsonObject.get("width");
        if (widthElement != null && !widthElement.isJsonNull()) {
            data.width = widthElement.getAsInt();
        }
        JsonElement heightElement = jsonObject.get("height");
        if (heightElement != null && !heightElement.isJsonNull()) {
            data.height = heightElement.getAsInt();
        }
        JsonElement tagInfoListElement = jsonObject.get("tagInfoList");
        if (tagInfoListElement != null && !tagInfoListElement.isJsonNull()) {
            // The value must be an array and each element an object; anything else makes Gson
            // throw and aborts the whole read.
            JsonArray jsonArray = tagInfoListElement.getAsJsonArray();
            int jsonArraySize = jsonArray.size();
            data.tagInfoList = new ArrayList<>(jsonArraySize);
            for (int zx = 0; zx < jsonArraySize; zx++) {
                JsonObject el = jsonArray.get(zx).getAsJsonObject();
                if (el == null || el.isJsonNull()) {
                    continue;
                }
                data.tagInfoList.add(Api_TAG_TagInfo.deserialize(el));
            }
        }
        return data;
    }
}
