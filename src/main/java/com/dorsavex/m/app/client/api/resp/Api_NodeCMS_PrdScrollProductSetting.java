/*
 * Carries a single show-brand flag between Gson JSON and a public boolean field, with a String
 * deserialize that parses text and delegates to the JsonObject one.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_PrdScrollProductSetting implements JsonSerializable {

    public boolean showBrand;

    public static Api_NodeCMS_PrdScrollProductSetting deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }

        return Api_NodeCMS_PrdScrollProductSetting.deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // Always written, so the output is never empty even when the flag is false.
        jsonObject.addProperty("showBrand", showBrand);
        return jsonObject;
    }

    public static Api_NodeCMS_PrdScrollProductSetting deserialize(JsonObject jsonObject) {
        // An empty object such as {} returns null rather than an instance with the flag false.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_NodeCMS_PrdScrollProductSetting obj = new Api_NodeCMS_PrdScrollProductSetting();
        JsonElement showBrandElement;
        // A missing or null key keeps false.
        if ((showBrandElement = jsonObject.get("showBrand")) != null && !showBrandElement.isJsonNull()) {
            obj.showBrand = showBrandElement.getAsBoolean();
        }

        return obj;
    }


}
