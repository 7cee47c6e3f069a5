/*
 * Converts a record with a nested rarityIcon image object, a boolean and two strings to and from a
 * Gson JsonObject. deserialize(String) parses the text and delegates to deserialize(JsonObject),
 * which hands the rarityIcon subtree to Api_NodePRODUCT_Images.deserialize. serialize calls
 * rarityIcon.serialize for the reverse direction.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIAL_ArtProductDigitalInfo implements JsonSerializable {
    public Api_NodePRODUCT_Images rarityIcon;
    public boolean isDigitalUser;
    public String verifyTip;
    public String verifyPageLink;
    /**
     * Null or empty text gives null. Malformed text, or a top level that is not an object, makes
     * Gson throw.
     */
    public static Api_NodeSOCIAL_ArtProductDigitalInfo deserialize(String json) {
        if (json==null||json.length()==0) return null;
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return Api_NodeSOCIAL_ArtProductDigitalInfo.deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (rarityIcon!=null) {
            jsonObject.add("rarityIcon",rarityIcon.serialize());
        }
        // isDigitalUser is always written, false when unset, so serialize never returns {}. Its
        // output always deserializes to an instance.
        jsonObject.addProperty("isDigitalUser",isDigitalUser);
        if (verifyTip!=null) {
            jsonObject.addProperty("verifyTip",verifyTip);
        }
        if (verifyPageLink!=null) {
            jsonObject.addProperty("verifyPageLink",verifyPageLink);
        }
        return jsonObject;
    }

    public static Api_NodeSOCIAL_ArtProductDigitalInfo deserialize(JsonObject jsonObject) {
        // Null or {} gives null. Keys that are missing or JSON null keep their Java defaults.
        if (jsonObject==null||jsonObject.isJsonNull()||jsonObject.size()==0) return null;
        Api_NodeSOCIAL_ArtProductDigitalInfo obj = new Api_NodeSOCIAL_ArtProductDigitalInfo();
        JsonElement rarityIconElement = jsonObject.get("rarityIcon");
        if (rarityIconElement != null && !rarityIconElement.isJsonNull()) {
            // rarityIcon must be a JSON object. Any other non-null value throws
            // IllegalStateException from getAsJsonObject.
            obj.rarityIcon = Api_NodePRODUCT_Images.deserialize(rarityIconElement.getAsJsonObject());
        }
        JsonElement isDigitalUserElement = jsonObject.get("isDigitalUser");
        if (isDigitalUserElement != null && !isDigitalUserElement.isJsonNull()) {
            // A missing isDigitalUser becomes false, the same as an explicit false.
            obj.isDigitalUser = isDigitalUserElement.getAsBoolean();
        }
        JsonElement verifyTipElement = jsonObject.get("verifyTip");
        if (verifyTipElement != null && !verifyTipElement.isJsonNull()) {
            obj.verifyTip = verifyTipElement.getAsString();
        }
        JsonElement verifyPageLinkElement = jsonObject.get("verifyPageLink");
        if (verifyPageLinkElement != null && !verifyPageLinkElement.isJsonNull()) {
            obj.verifyPageLink = verifyPageLinkElement.getAsString();
        }
        return obj;
    }
}
