/*
 * Holds one boolean display flag and converts it to and from a Gson JsonObject; serialize always
 * writes the flag, so even a false value round-trips through deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_FlashSaleInfoOfPTSetting implements JsonSerializable {
    public boolean showGradient = false;

    public Api_NodeCMS_FlashSaleInfoOfPTSetting() {

    }

    public static Api_NodeCMS_FlashSaleInfoOfPTSetting deserialize(String s) {
        // Null or empty text returns null without parsing; text that parses to anything but a JSON
        // object makes getAsJsonObject throw.
        if (s == null || s.length() == 0) return null;
        return deserialize(new JsonParser().parse(s).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        result.addProperty("showGradient", this.showGradient);
        return result;
    }

    public static Api_NodeCMS_FlashSaleInfoOfPTSetting deserialize(JsonObject json) {
        // Null or member-less input yields null rather than a default instance; an absent or
        // JSON-null showGradient leaves the flag false.
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_NodeCMS_FlashSaleInfoOfPTSetting element = new Api_NodeCMS_FlashSaleInfoOfPTSetting();
        JsonElement member_showGradient = json.get("showGradient");
        if (member_showGradient != null && !member_showGradient.isJsonNull()) element.showGradient = member_showGradient.getAsBoolean();
        return element;
    }
}
