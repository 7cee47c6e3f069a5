/*
 * Represents one text segment with an optional link and link type, converted to and from a Gson
 * JsonObject with each string key written only when its field is set.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIALCOMMENT_TextInfo implements JsonSerializable {
    public String text;
    public String link;
    public String linkType;

    public static Api_NodeSOCIALCOMMENT_TextInfo deserialize(String value) {
        if (value == null || value.length() == 0) return null;
        return deserialize(new JsonParser().parse(value).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();

        // With all three fields null the result is {}, and deserialize maps an empty object back
        // to null, so such an instance does not survive a round trip.
        if (text != null) object.addProperty("text", text);
        if (link != null) object.addProperty("link", link);
        if (linkType != null) object.addProperty("linkType", linkType);

        return object;
    }

    public static Api_NodeSOCIALCOMMENT_TextInfo deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;

        Api_NodeSOCIALCOMMENT_TextInfo object = new Api_NodeSOCIALCOMMENT_TextInfo();
        JsonElement element;


        element = jsonObject.get("text");
        // getAsString also accepts JSON numbers and booleans and returns their text form.
        if (element != null && !element.isJsonNull())
            object.text = element.getAsString();

        element = jsonObject.get("link");
        if (element != null && !element.isJsonNull())
            object.link = element.getAsString();

        element = jsonObject.get("linkType");
        if (element != null && !element.isJsonNull())
            object.linkType = element.getAsString();

        return object;
    }
}
