/*
 * Holds a feature entry of two strings, text and type, and converts it to and from a Gson
 * JsonObject. deserialize(String) parses and delegates; absent keys leave a field null, and null
 * fields are omitted from the output.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeNFT_NftSpuFeatureInfo implements JsonSerializable {
    public String text;
    public String type;

    public static Api_NodeNFT_NftSpuFeatureInfo deserialize(String str) {
        if (str == null || str.length() == 0) {
            return null;
        }
        return deserialize((new JsonParser().parse(str)).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        String text = this.text;
        if (text != null) {
            jsonObject.addProperty("text", text);
        }
        String type = this.type;
        if (type != null) {
            jsonObject.addProperty("type", type);
        }
        // With both fields null this returns {}, and deserialize turns {} into null, so such an
        // instance reads back as null.
        return jsonObject;
    }

    public static Api_NodeNFT_NftSpuFeatureInfo deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            // Empty input gives null; a non-string value such as an object makes getAsString
            // throw.
            return null;
        }
        Api_NodeNFT_NftSpuFeatureInfo info = new Api_NodeNFT_NftSpuFeatureInfo();
        JsonElement textElement = jsonObject.get("text");
        if (textElement != null && !textElement.isJsonNull()) {
            info.text = textElement.getAsString();
        }
        JsonElement typeElement = jsonObject.get("type");
        if (typeElement != null && !typeElement.isJsonNull()) {
            info.type = typeElement.getAsString();
        }
        return info;
    }
}
