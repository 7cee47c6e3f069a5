/*
 * Wraps one nested text style under the key moreLinkStyle and maps it to and from Gson JSON,
 * leaving the nested value to that type's serialize and deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_FooterStyleV2 implements JsonSerializable {
    public Api_NodeCMS_TextStyle moreLinkStyle;

    public static Api_NodeCMS_FooterStyleV2 deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        // With moreLinkStyle null the result is {}, and passing that back to deserialize yields
        // null rather than an empty instance.
        JsonObject json = new JsonObject();

        if (moreLinkStyle != null) {
            json.add("moreLinkStyle", moreLinkStyle.serialize());
        }

        return json;
    }

    public static Api_NodeCMS_FooterStyleV2 deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        if (json.size() == 0) {
            return null;
        }

        Api_NodeCMS_FooterStyleV2 o = new Api_NodeCMS_FooterStyleV2();

        JsonElement jsonMoreLinkStyle = json.get("moreLinkStyle");
        if (jsonMoreLinkStyle != null && !jsonMoreLinkStyle.isJsonNull()) {
            // A present value that is not a JSON object, such as a string, makes getAsJsonObject
            // throw.
            o.moreLinkStyle = Api_NodeCMS_TextStyle.deserialize(jsonMoreLinkStyle.getAsJsonObject());
        }

        return o;
    }
}
