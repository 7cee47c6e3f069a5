/*
 * Converts a url string plus integer width and height between Gson JSON and public fields.
 * deserialize(String) parses the text and delegates to deserialize(JsonObject), which copies each
 * present non-null key. serialize always writes width and height, so its output is never empty and
 * always reads back as an instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeAUCTIONCLIENT_LotAuctionInfo_Image implements JsonSerializable {

    public String url;

    public int width;

    public int height;

    public static Api_NodeAUCTIONCLIENT_LotAuctionInfo_Image deserialize(String json) {
    	if (json == null || json.length() == 0) {
    		return null;
    	}
    	return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        if (url != null) {
            json.addProperty("url", url);
        }
        json.addProperty("width", width);
        json.addProperty("height", height);
        return json;
    }

    public static Api_NodeAUCTIONCLIENT_LotAuctionInfo_Image deserialize(JsonObject __jsonObject) {
        // Null, JSON null or {} returns null. A missing width or height leaves 0, which serialize
        // later writes out as 0.
        if (__jsonObject == null || __jsonObject.isJsonNull() || __jsonObject.size() == 0) {
            return null;
        }
        Api_NodeAUCTIONCLIENT_LotAuctionInfo_Image __vo = new Api_NodeAUCTIONCLIENT_LotAuctionInfo_Image();

        com.google.gson.JsonElement __urlJsonElement = __jsonObject.get("url");
        if(__urlJsonElement != null && !__urlJsonElement.isJsonNull()) {
            __vo.url = __urlJsonElement.getAsString();
        }

        com.google.gson.JsonElement __widthJsonElement = __jsonObject.get("width");
        if(__widthJsonElement != null && !__widthJsonElement.isJsonNull()) {
            // getAsInt narrows a fractional value, so 640.5 becomes 640.
            __vo.width = __widthJsonElement.getAsInt();
        }

        com.google.gson.JsonElement __heightJsonElement = __jsonObject.get("height");
        if(__heightJsonElement != null && !__heightJsonElement.isJsonNull()) {
            __vo.height = __heightJsonElement.getAsInt();
        }

        return __vo;
    }
}
