/*
 * Holds one image of a social post (id, URL, size, tags, link URL) and converts it to and from a
 * Gson JsonObject. The String overload of deserialize parses the text and passes the object to the
 * JsonObject overload, which copies each key that is present and not JSON null into a new
 * instance. serialize does the reverse, and each tag entry is handed to
 * Api_NodeSOCIALPOST_TagInfo's own serialize or deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeSOCIALPOST_ImageInfo implements JsonSerializable   {

    public int id;

    public String url;

    public int width;

    public int height;

    public List<Api_NodeSOCIALPOST_TagInfo> tagInfoList;

    public String linkUrl;

    public Api_NodeSOCIALPOST_ImageInfo(){
    }
    /**
     * Returns null for a null or empty string. Any other text must parse to a JSON object: Gson
     * throws on malformed text, and getAsJsonObject throws when the top level is an array or a
     * primitive.
     */
    public static Api_NodeSOCIALPOST_ImageInfo deserialize(String jsonString)  {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        JsonObject json = new JsonParser().parse(jsonString).getAsJsonObject();
        return deserialize(json);
    }

    @Override
    public JsonObject serialize()  {
        // The int fields are written every time, even when they are 0, while url, linkUrl and
        // tagInfoList are left out when null. A new instance therefore serializes to
        // {"id":0,"width":0,"height":0}.
        JsonObject object = new JsonObject();
        object.addProperty("id", id);
        if(url != null) {
            object.addProperty("url",url);
        }

        object.addProperty("width", width);

        object.addProperty("height", height);

        if(tagInfoList != null) {
            JsonArray array = new JsonArray();
            for(Api_NodeSOCIALPOST_TagInfo val : tagInfoList) {
                // Null list entries are dropped instead of being written as JSON null, so a
                // three-entry list holding one null becomes a two-element array.
                if(val != null) {
                    array.add(val.serialize());
                }
            }
            object.add("tagInfoList", array);

        }

        if(linkUrl != null) {
            object.addProperty("linkUrl",linkUrl);
        }

        return object;
    }

    public static Api_NodeSOCIALPOST_ImageInfo deserialize(JsonObject json)  {
        // An empty object {} gives null, not an instance, while {"id":0} gives an instance with id
        // 0, so callers must handle a null result.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }

        Api_NodeSOCIALPOST_ImageInfo model = new Api_NodeSOCIALPOST_ImageInfo();

        JsonElement id = json.get("id");
        if(id != null && !id.isJsonNull()) {
            model.id = id.getAsInt();
        }

        JsonElement url = json.get("url");
        if(url != null && !url.isJsonNull()) {
            model.url = url.getAsString();
        }

        JsonElement width = json.get("width");
        if(width != null && !width.isJsonNull()) {
            model.width = width.getAsInt();
        }

        JsonElement height = json.get("height");
        if(height != null && !height.isJsonNull()) {
            model.height = height.getAsInt();
        }

        JsonElement tagInfoList = json.get("tagInfoList");
        if(tagInfoList != null && !tagInfoList.isJsonNull()) {
            JsonArray array = tagInfoList.getAsJsonArray();
            int len = array.size();
            model.tagInfoList = new ArrayList<>(len);
            for(int i = 0; i < len; i++) {
                // JSON null entries are skipped, so [{…}, null, {…}] yields a two-element list and
                // later indexes shift. A non-object entry makes getAsJsonObject throw.
                JsonObject val = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                if(val == null || val.isJsonNull()) {
                    continue;
                }
                model.tagInfoList.add(Api_NodeSOCIALPOST_TagInfo.deserialize(val));
            }
        }

        JsonElement linkUrl = json.get("linkUrl");
        if(linkUrl != null && !linkUrl.isJsonNull()) {
            model.linkUrl = linkUrl.getAsString();
        }

        return model;
    }

}
