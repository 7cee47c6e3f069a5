/*
 * Holds one tab's name, sort type and ranking flag, and converts it to and from Gson JSON.
 * deserialize(String) parses text and passes it to deserialize(JsonObject), which fills a new
 * instance from the keys present, while serialize writes the same three keys back.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIALTOPIC_TabTypeConfig implements JsonSerializable
{
    public String name; //类型名称
    public String sortType; //排序类型
    /**
     * Defaults to false when the key is absent or JSON null.
     */
    public boolean isRanking; //是否显示榜单

    /**
     * Deserialize from string.
     * \param value string value.
     * \return new object.
     */
    public static Api_NodeSOCIALTOPIC_TabTypeConfig deserialize( String value)
    {
        if (value == null || value.length() == 0) {
            return null;
        }
        return Api_NodeSOCIALTOPIC_TabTypeConfig.deserialize(new JsonParser().parse(value).getAsJsonObject());
    }

    /**
     * Serialize to json.
     * \return new object.
     */
    @Override
    public JsonObject serialize()
    {
        JsonObject json = new JsonObject();
        // The two strings are written only when non-null, so they produce no key rather than a
        // JSON null.
        if(this.name != null)
        {
            json.addProperty("name", this.name);
        }
        if(this.sortType != null)
        {
            json.addProperty("sortType", this.sortType);
        }
        // Always written, so a tab read without the key serializes as false.
        json.addProperty("isRanking", this.isRanking);
        return json;
    }

    /**
     * Deserialize from json value.
     * \param json json value.
     * \return new object.
     */
    public static Api_NodeSOCIALTOPIC_TabTypeConfig deserialize(JsonObject json)
    {
        // Null input or {} yields null, so callers must check the result.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        final Api_NodeSOCIALTOPIC_TabTypeConfig obj = new Api_NodeSOCIALTOPIC_TabTypeConfig();
        if((json.get("name") != null) && !json.get("name").isJsonNull())
        {
            obj.name = json.get("name").getAsString();
        }
        if((json.get("sortType") != null) && !json.get("sortType").isJsonNull())
        {
            obj.sortType = json.get("sortType").getAsString();
        }
        // A value that cannot be read as a boolean throws from the Gson getter and aborts the
        // call.
        if((json.get("isRanking") != null) && !json.get("isRanking").isJsonNull())
        {
            obj.isRanking = json.get("isRanking").getAsBoolean();
        }
        return obj;
    }
}
