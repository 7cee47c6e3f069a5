/*
 * Holds three optional text values and maps each to a JSON key of the same name. serialize leaves
 * out null fields, and deserialize skips keys that are absent or JSON null, so those fields stay
 * null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeAMCLIENT_SpuCollectThumbSpecificVO implements JsonSerializable {
    public String playMethodTitle;
    public String url;
    public String banner;

    public static Api_NodeAMCLIENT_SpuCollectThumbSpecificVO deserialize(String json) {
        if(json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        if(playMethodTitle != null)
            jsonObject.addProperty("playMethodTitle", playMethodTitle);

        if(url != null)
            jsonObject.addProperty("url", url);

        if(banner != null)
            jsonObject.addProperty("banner", banner);

        return jsonObject;
    }

    /**
     * Null or empty input returns null. An instance whose three fields are all null therefore
     * serializes to {} and reads back as null rather than as an empty instance.
     */
    public static Api_NodeAMCLIENT_SpuCollectThumbSpecificVO deserialize(JsonObject jsonObject) {
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeAMCLIENT_SpuCollectThumbSpecificVO result = new Api_NodeAMCLIENT_SpuCollectThumbSpecificVO();
        JsonElement tmpJsonElement;
        tmpJsonElement = jsonObject.get("playMethodTitle");
        if(tmpJsonElement != null && !tmpJsonElement.isJsonNull()) {
            // A number or boolean primitive is also accepted and stored as its text; for example 5
            // becomes "5".
            result.playMethodTitle = tmpJsonElement.getAsString();
        }
        tmpJsonElement = jsonObject.get("url");
        if(tmpJsonElement != null && !tmpJsonElement.isJsonNull()) {
            result.url = tmpJsonElement.getAsString();
        }
        tmpJsonElement = jsonObject.get("banner");
        if(tmpJsonElement != null && !tmpJsonElement.isJsonNull()) {
            result.banner = tmpJsonElement.getAsString();
        }
        return result;
    }
}
