/*
 * Holds paging parameters (a page key plus an int offset and limit) and converts them between JSON
 * text, a Gson JsonObject and this class. deserialize(String) parses the text and delegates to
 * deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_PageDataParamsPageIndex implements JsonSerializable {
    /**
    页面标识
     */
    public String page;
    /**
    偏移量
     */
    public int offset;
    /**
    限制条数
     */
    public int limit;

    public static Api_NodeCMS_PageDataParamsPageIndex deserialize(String json)
    {
        if(json == null || json.length() == 0)
        {
            return null;
        }
        JsonParser parser = new JsonParser();
        return deserialize(parser.parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize()
    {
        JsonObject json = new JsonObject();
        if(page != null)
        {
            json.addProperty("page", page);
        }
        // offset and limit are always written, so an instance with only defaults serializes to
        // {"offset":0,"limit":0}.
        json.addProperty("offset", offset);
        json.addProperty("limit", limit);
        return json;
    }

    public static Api_NodeCMS_PageDataParamsPageIndex deserialize(JsonObject json)
    {
        if(json == null || json.isJsonNull() || json.size() == 0)
        {
            // Reached for null or {}, so callers must handle a null result.
            return null;
        }
        Api_NodeCMS_PageDataParamsPageIndex obj;
        obj = new Api_NodeCMS_PageDataParamsPageIndex();
        JsonElement jsonElement;
        jsonElement = json.get("page");
        if(jsonElement != null && !jsonElement.isJsonNull())
        {
            obj.page = jsonElement.getAsString();
        }
        jsonElement = json.get("offset");
        if(jsonElement != null && !jsonElement.isJsonNull())
        {
            // getAsInt parses numeric strings too, so "20" reads as 20, while a non-numeric string
            // such as "abc" throws NumberFormatException. No range check is made, so negative
            // values pass through.
            obj.offset = jsonElement.getAsInt();
        }
        jsonElement = json.get("limit");
        if(jsonElement != null && !jsonElement.isJsonNull())
        {
            obj.limit = jsonElement.getAsInt();
        }
        return obj;
    }

}
