/*
 * Reads and writes a two-field record, a string label and an int labelId, as a Gson JsonObject;
 * deserialize(String) parses text and passes the object on to deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeAUCTIONCLIENT_LotAuctionInfo_LotLabel implements JsonSerializable {

    public String label;

    public int labelId;

    public static Api_NodeAUCTIONCLIENT_LotAuctionInfo_LotLabel deserialize(String jsonText) {
        if (jsonText == null) return null;
        if (jsonText.length() == 0) return null;
        JsonElement element = new JsonParser().parse(jsonText);
        JsonObject object = element.getAsJsonObject();
        return deserialize(object);
    }

    @Override public JsonObject serialize() {
        JsonObject object = new JsonObject();
        if (this.label != null) object.addProperty("label", this.label);
        // labelId is always written, so an unset instance produces {"labelId":0} and never an
        // empty object.
        object.addProperty("labelId", this.labelId);
        return object;
    }

    public static Api_NodeAUCTIONCLIENT_LotAuctionInfo_LotLabel deserialize(JsonObject object) {
        if (object == null) return null;
        if (object.isJsonNull()) return null;
        // An empty object returns null instead of an instance with default values.
        if (object.size() == 0) return null;
        Api_NodeAUCTIONCLIENT_LotAuctionInfo_LotLabel instance = new Api_NodeAUCTIONCLIENT_LotAuctionInfo_LotLabel();
        {
            JsonElement element = object.get("label");
            if (element != null && !element.isJsonNull()) {
                instance.label = element.getAsString();
            }
        }
        {
            JsonElement element = object.get("labelId");
            if (element != null && !element.isJsonNull()) {
                // A missing key keeps 0; a decimal such as 7.9 truncates to 7, and a non-numeric
                // string throws NumberFormatException.
                instance.labelId = element.getAsInt();
            }
        }
        return instance;
    }
}
