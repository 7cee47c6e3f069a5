/*
 * Carries an int tab id, a session id, a url and a nested extra-parameters object, and converts
 * them between JSON text, a Gson JsonObject and this class. The nested paramsEx is handled by
 * delegating to Api_NodeUSERREC_RecParamsEx's own serialize and deserialize, so its JSON shape is
 * defined there. deserialize(String) parses the text and then delegates to
 * deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_PageDataGuessLikeParams implements JsonSerializable {
    /**
     * Defaults to 0 when its key is missing or null, and is always serialized, so after a round
     * trip a 0 and an absent value cannot be told apart.
     */
    public int tabId;
    /**
     session id
     */
    public String sessionId;
    public String url;
    /**
     额外的参数
     */
    public Api_NodeUSERREC_RecParamsEx paramsEx;

    public static Api_NodeCMS_PageDataGuessLikeParams deserialize(String json)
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
        json.addProperty("tabId", tabId);
        if(sessionId != null)
        {
            json.addProperty("sessionId", sessionId);
        }
        if(url != null)
        {
            json.addProperty("url", url);
        }
        if(paramsEx != null)
        {
            // The nested object is written as a JSON object tree, not as a string.
            json.add("paramsEx", paramsEx.serialize());
        }
        return json;
    }

    public static Api_NodeCMS_PageDataGuessLikeParams deserialize(JsonObject json)
    {
        if(json == null || json.isJsonNull() || json.size() == 0)
        {
            return null;
        }
        Api_NodeCMS_PageDataGuessLikeParams obj;
        obj = new Api_NodeCMS_PageDataGuessLikeParams();
        JsonElement jsonElement;
        jsonElement = json.get("tabId");
        if(jsonElement != null && !jsonElement.isJsonNull())
        {
            obj.tabId = jsonElement.getAsInt();
        }
        jsonElement = json.get("sessionId");
        if(jsonElement != null && !jsonElement.isJsonNull())
        {
            obj.sessionId = jsonElement.getAsString();
        }
        jsonElement = json.get("url");
        if(jsonElement != null && !jsonElement.isJsonNull())
        {
            obj.url = jsonElement.getAsString();
        }
        jsonElement = json.get("paramsEx");
        if(jsonElement != null && !jsonElement.isJsonNull())
        {
            // A paramsEx value that is not a JSON object, such as a string, makes getAsJsonObject
            // throw IllegalStateException and aborts the whole parse.
            obj.paramsEx = Api_NodeUSERREC_RecParamsEx.deserialize(jsonElement.getAsJsonObject());
        }
        return obj;
    }

}
