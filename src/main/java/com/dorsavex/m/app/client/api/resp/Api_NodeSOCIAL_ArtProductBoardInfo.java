/*
 * Converts a pair of text fields, introduction and link, to and from a Gson JsonObject.
 * deserialize(String) parses the text and delegates to deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIAL_ArtProductBoardInfo implements JsonSerializable {
    public String introduction;
    public String link;
    public static Api_NodeSOCIAL_ArtProductBoardInfo deserialize(String json) {
        if (json==null||json.length()==0) return null;
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return Api_NodeSOCIAL_ArtProductBoardInfo.deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        // Each field is written only when it is non-null. With both null this returns {}, which
        // deserialize below turns into null rather than an empty instance, so such a board does
        // not survive a round trip.
        JsonObject jsonObject = new JsonObject();
        if (introduction!=null) {
            jsonObject.addProperty("introduction",introduction);
        }
        if (link!=null) {
            jsonObject.addProperty("link",link);
        }
        return jsonObject;
    }

    public static Api_NodeSOCIAL_ArtProductBoardInfo deserialize(JsonObject jsonObject) {
        // Null or {} gives null. A key that is missing or JSON null leaves its field null.
        if (jsonObject==null||jsonObject.isJsonNull()||jsonObject.size()==0) return null;
        Api_NodeSOCIAL_ArtProductBoardInfo obj = new Api_NodeSOCIAL_ArtProductBoardInfo();
        JsonElement introductionElement = jsonObject.get("introduction");
        if (introductionElement != null && !introductionElement.isJsonNull()) {
            obj.introduction = introductionElement.getAsString();
        }
        JsonElement linkElement = jsonObject.get("link");
        if (linkElement != null && !linkElement.isJsonNull()) {
            obj.link = linkElement.getAsString();
        }
        return obj;
    }
}
