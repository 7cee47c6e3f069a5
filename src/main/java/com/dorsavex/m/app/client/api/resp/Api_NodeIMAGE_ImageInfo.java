/*
 * Holds one image record (id, URL, height, width, tag list, mini-program app id and link URL) and
 * maps it to and from JSON. serialize always writes the three ints, writes the strings and tag
 * list only when non-null, and calls each tag's own serialize. The JsonObject deserialize reads
 * the keys one by one and builds tags by index, and the String deserialize only parses text and
 * forwards to it.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * Every key is optional on input: an absent or JSON-null key leaves the field at null, or at 0 for
 * id, height and width.
 */
public class Api_NodeIMAGE_ImageInfo implements JsonSerializable {
    
    /**
     * 图ID
     */
    public int id;
    
    /**
     * 图链接
     */
    public String url;
    
    /**
     * 图高度
     */
    public int height;
    
    /**
     * 图宽度
     */
    public int width;
    
    /**
     * 标签列表
     */
    public List<Api_NodeTAG_TagInfo> tagInfoList;
    
    /**
     * 小程序appid
     */
    public String miniprogramAppId;
    
    /**
     * 落地页链接
     */
    public String linkUrl;
    
    
    public static Api_NodeIMAGE_ImageInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        if (url != null) {
            out.addProperty("url", url);
        }
        out.addProperty("height", height);
        out.addProperty("width", width);
        // Null tags are skipped on output, but an empty or null-only list still writes an empty
        // array.
        if (tagInfoList != null) {
            JsonArray arr = new JsonArray();
            for (Api_NodeTAG_TagInfo item : tagInfoList) {
                if (item != null) {
                    arr.add(item.serialize());
                }
            }
            out.add("tagInfoList", arr);
        }
        if (miniprogramAppId != null) {
            out.addProperty("miniprogramAppId", miniprogramAppId);
        }
        if (linkUrl != null) {
            out.addProperty("linkUrl", linkUrl);
        }
        return out;
    }

    public static Api_NodeIMAGE_ImageInfo deserialize(JsonObject jObj) {
        if (jObj == null || jObj.isJsonNull() || jObj.size() == 0) {
            return null;
        }
        Api_NodeIMAGE_ImageInfo ret = new Api_NodeIMAGE_ImageInfo();
        JsonElement jEle;
        jEle = jObj.get("id");
        if (jEle != null && !jEle.isJsonNull()) {
            ret.id = jEle.getAsInt();
        }
        jEle = jObj.get("url");
        if (jEle != null && !jEle.isJsonNull()) {
            ret.url = jEle.getAsString();
        }
        jEle = jObj.get("height");
        if (jEle != null && !jEle.isJsonNull()) {
            ret.height = jEle.getAsInt();
        }
        jEle = jObj.get("width");
        if (jEle != null && !jEle.isJsonNull()) {
            ret.width = jEle.getAsInt();
        }
        jEle = jObj.get("tagInfoList");
        if (jEle != null && !jEle.isJsonNull()) {
            JsonArray arr = jEle.getAsJsonArray();
            // The list is assigned to the field before it is filled, so even an empty JSON array
            // yields an empty list rather than null.
            List<Api_NodeTAG_TagInfo> list = ret.tagInfoList = new ArrayList<Api_NodeTAG_TagInfo>(arr.size());
            for (int i = 0, im = arr.size(); i < im; i++) {
                JsonObject jo = null;
                // A JSON null element is skipped. A non-object element such as a string makes
                // getAsJsonObject throw and aborts the whole parse.
                if (!arr.get(i).isJsonNull()) {
                    jo = arr.get(i).getAsJsonObject();
                }
                if (jo != null && !jo.isJsonNull()) {
                    list.add(Api_NodeTAG_TagInfo.deserialize(jo));
                }
            }
        }
        jEle = jObj.get("miniprogramAppId");
        if (jEle != null && !jEle.isJsonNull()) {
            // Read with getAsString, so a numeric value such as 123 becomes the string "123".
            ret.miniprogramAppId = jEle.getAsString();
        }
        jEle = jObj.get("linkUrl");
        if (jEle != null && !jEle.isJsonNull()) {
            ret.linkUrl = jEle.getAsString();
        }
        return ret;
    }

}
