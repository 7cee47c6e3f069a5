/*
 * Carries two URL strings and converts them to and from Gson JSON. deserialize(String) parses text
 * and passes the object to deserialize(JsonObject), and serialize() writes back only the fields
 * that are non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCT_CollectThumbInformation implements JsonSerializable {
    public String h5ActivityUrl;

    public String xcxActivityUrl;

    public static Api_NodePRODUCT_CollectThumbInformation deserialize(String data) {
        if (data == null || data.length() == 0){
            return null;
        }
        return deserialize(new JsonParser().parse(data).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        if (h5ActivityUrl != null) {
            object.addProperty("h5ActivityUrl", h5ActivityUrl);
        }
        if (xcxActivityUrl != null) {
            object.addProperty("xcxActivityUrl", xcxActivityUrl);
        }
        // If both fields are null the result is {}, and deserializing that yields null rather than
        // an empty instance.
        return object;
    }

    public static Api_NodePRODUCT_CollectThumbInformation deserialize(JsonObject object) {
        if (object == null || object.isJsonNull() || object.size() == 0){
            return null;
        }
        Api_NodePRODUCT_CollectThumbInformation result = new Api_NodePRODUCT_CollectThumbInformation();
        // A missing key or a JSON null leaves the field null, and getAsString reads a JSON number
        // as its text.
        JsonElement h5ActivityUrl = object.get("h5ActivityUrl");
        if (h5ActivityUrl != null && !h5ActivityUrl.isJsonNull()){
            result.h5ActivityUrl = h5ActivityUrl.getAsString();
        }
        JsonElement xcxActivityUrl = object.get("xcxActivityUrl");
        if (xcxActivityUrl != null && !xcxActivityUrl.isJsonNull()){
            result.xcxActivityUrl = xcxActivityUrl.getAsString();
        }
        return result;
    }
}
