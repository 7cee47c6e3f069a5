/*
 * Holds paging parameters keyed by a page module (a string plus an int offset and limit) and
 * converts them between JSON text, a Gson JsonObject and this class. The string overload parses
 * the text and then delegates to the object overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_PageDataParamsPageModuleIndex implements JsonSerializable {
    /**
     页面模块标识
     */
    public String pageModule;
    /**
     偏移量
     */
    public int offset;
    /**
     限制条数
     */
    public int limit;

    public static Api_NodeCMS_PageDataParamsPageModuleIndex deserialize(String json)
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
        // Only the string is optional in output. offset and limit are always written, which keeps
        // the serialized object non-empty, so deserialize never returns null for it.
        if(pageModule != null)
        {
            json.addProperty("pageModule", pageModule);
        }
        json.addProperty("offset", offset);
        json.addProperty("limit", limit);
        return json;
    }

    public static Api_NodeCMS_PageDataParamsPageModuleIndex deserialize(JsonObject json)
    {
        if(json == null || json.isJsonNull() || json.size() == 0)
        {
            return null;
        }
        Api_NodeCMS_PageDataParamsPageModuleIndex obj;
        obj = new Api_NodeCMS_PageDataParamsPageModuleIndex();
        JsonElement jsonElement;
        jsonElement = json.get("pageModule");
        if(jsonElement != null && !jsonElement.isJsonNull())
        {
            obj.pageModule = jsonElement.getAsString();
        }
        jsonElement = json.get("offset");
        if(jsonElement != null && !jsonElement.isJsonNull())
        {
            // A fractional number read with getAsInt keeps only its int value, so 2.9 becomes 2.
            obj.offset = jsonElement.getAsInt();
        }
        jsonElement = json.get("limit");
        if(jsonElement != null && !jsonElement.isJsonNull())
        {
            // A missing limit stays 0. Nothing here substitutes a default page size.
            obj.limit = jsonElement.getAsInt();
        }
        return obj;
    }

}
