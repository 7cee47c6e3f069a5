/*
 * Holds a url and a text string and converts them to and from a Gson JsonObject. The String
 * overload parses the text and delegates to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSHOPPINGCART_BuyMoreInfo implements JsonSerializable {

    public String url;
    public String text;


    public static Api_NodeSHOPPINGCART_BuyMoreInfo deserialize(String jsonString) {
        if (null == jsonString || jsonString.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        // Both fields are optional. With neither set the output is "{}", which deserialize turns
        // back into null, so an empty instance does not survive a round trip.
        JsonObject ret = new JsonObject();
        if (null != url) {
            ret.addProperty("url", url);
        }
        if (null != text) {
            ret.addProperty("text", text);
        }
        return ret;
    }

    public static Api_NodeSHOPPINGCART_BuyMoreInfo deserialize(JsonObject json) {
        // A null, JSON-null or empty object returns null. Each key that is absent or JSON null
        // leaves its field null.
        if (null == json || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_NodeSHOPPINGCART_BuyMoreInfo ret = new Api_NodeSHOPPINGCART_BuyMoreInfo();
        JsonElement url = json.get("url");
        if (null != url && !url.isJsonNull()) {
            ret.url = url.getAsString();
        }
        JsonElement text = json.get("text");
        if (null != text && !text.isJsonNull()) {
            // A key holding a JSON object makes getAsString throw instead of leaving the field
            // null.
            ret.text = text.getAsString();
        }
        return ret;
    }

}
