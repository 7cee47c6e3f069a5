/*
 * Wraps one boolean setting, showBrand, and converts it between JSON text, a Gson JsonObject and
 * this class. deserialize(String) parses the text and delegates to deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_OneRowThreeProductSetting implements JsonSerializable {
    /**
    true:显示品牌 false:不显示品牌
     */
    public boolean showBrand;

    public static Api_NodeCMS_OneRowThreeProductSetting deserialize(String json)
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
        // The boolean is always written, so output is never {} and a round trip through
        // deserialize returns an instance with the same value.
        json.addProperty("showBrand", showBrand);
        return json;
    }

    public static Api_NodeCMS_OneRowThreeProductSetting deserialize(JsonObject json)
    {
        if(json == null || json.isJsonNull() || json.size() == 0)
        {
            return null;
        }
        Api_NodeCMS_OneRowThreeProductSetting obj;
        obj = new Api_NodeCMS_OneRowThreeProductSetting();
        JsonElement jsonElement;
        jsonElement = json.get("showBrand");
        if(jsonElement != null && !jsonElement.isJsonNull())
        {
            // A JSON string is read through Boolean.parseBoolean, so "TRUE" gives true but "yes"
            // or the number 1 give false. A missing key leaves false.
            obj.showBrand = jsonElement.getAsBoolean();
        }
        return obj;
    }

}
