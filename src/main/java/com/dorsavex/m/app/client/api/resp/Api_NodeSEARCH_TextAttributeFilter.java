/*
 * Carries a name/value pair of strings and maps it to and from a Gson JsonObject. The String
 * overload parses the text first and delegates to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSEARCH_TextAttributeFilter implements JsonSerializable {

    public String name;
    public String value;


    /**
     * Text that parses to something other than a JSON object makes getAsJsonObject throw instead
     * of returning null.
     */
    public static Api_NodeSEARCH_TextAttributeFilter deserialize(String jsonString) {
        if (null == jsonString || jsonString.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        // Both fields are optional. A filter with neither set serializes to "{}", which
        // deserialize(JsonObject) then turns back into null rather than an empty instance.
        JsonObject ret = new JsonObject();
        if (null != name) {
            ret.addProperty("name", name);
        }
        if (null != value) {
            ret.addProperty("value", value);
        }
        return ret;
    }

    public static Api_NodeSEARCH_TextAttributeFilter deserialize(JsonObject json) {
        if (null == json || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_NodeSEARCH_TextAttributeFilter ret = new Api_NodeSEARCH_TextAttributeFilter();
        JsonElement name = json.get("name");
        if (null != name && !name.isJsonNull()) {
            ret.name = name.getAsString();
        }
        JsonElement value = json.get("value");
        if (null != value && !value.isJsonNull()) {
            ret.value = value.getAsString();
        }
        return ret;
    }

}
