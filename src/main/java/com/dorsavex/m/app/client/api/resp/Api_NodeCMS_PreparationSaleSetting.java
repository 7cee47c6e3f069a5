/*
 * Carries one show-type string between Gson JSON and a public field, with a String deserialize
 * that parses text and delegates to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_PreparationSaleSetting implements JsonSerializable {

    public String showType;

    public static Api_NodeCMS_PreparationSaleSetting deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }

        return Api_NodeCMS_PreparationSaleSetting.deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // With showType null the result is {}, and passing that back to deserialize returns null
        // rather than an instance.
        if (showType != null) {
            jsonObject.addProperty("showType", showType);
        }
        return jsonObject;
    }

    public static Api_NodeCMS_PreparationSaleSetting deserialize(JsonObject jsonObject) {
        // Null, JSON null or an empty object all return null; a missing showType key otherwise
        // leaves the field null.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_NodeCMS_PreparationSaleSetting obj = new Api_NodeCMS_PreparationSaleSetting();
        JsonElement showTypeElement;
        if ((showTypeElement = jsonObject.get("showType")) != null && !showTypeElement.isJsonNull()) {
            obj.showType = showTypeElement.getAsString();
        }

        return obj;
    }


}
