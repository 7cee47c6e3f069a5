/*
 * Carries the same fields and JSON keys as Api_LIFEPOST_HeadImageInfo and converts them the same
 * way: text is parsed into a JsonObject, each present non-null key is copied into a new instance,
 * and serialize writes the ints unconditionally while skipping a null url and a null tag list. The
 * two classes are separate types, so one cannot be passed where the other is expected even though
 * their JSON matches.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_LIFEPOST_HeadImageInfo_Node implements JsonSerializable {
    public int id;
    public String url;
    public int width;
    public int height;
    public List<Api_TAG_TagInfo> tagInfoList;

    /**
     * Null or empty text yields null; non-object JSON such as an array or a bare number throws
     * from getAsJsonObject.
     */
    public static Api_LIFEPOST_HeadImageInfo_Node deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jo = new JsonObject();
        // id, width and height are primitives, so they are always written, with 0 for values never
        // set or absent from the source JSON.
        jo.addProperty("id", id);
        if (url != null) {
            jo.addProperty("url", url);
        }
        jo.addProperty("width", width);
        jo.addProperty("height", height);
        if (tagInfoList != null) {
            JsonArray arr = new JsonArray();
            for (Api_TAG_TagInfo field : tagInfoList) {
                if (field != null) {
                    arr.add(field.serialize());
                }
            }
            jo.add("tagInfoList", arr);
        }
        return jo;
    }

    public static Api_LIFEPOST_HeadImageInfo_Node deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) {
            return null;
        }
        Api_LIFEPOST_HeadImageInfo_Node data = new Api_LIFEPOST_HeadImageInfo_Node();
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
            JsonArray jsonArray = tagInfoListElement.getAsJsonArray();
            int jsonArraySize = jsonArray.size();
            // A JSON null for the whole key leaves tagInfoList null, while an empty array gives an
            // empty list, so callers must handle both cases.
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
