/*
 * Wraps one boolean flag, showBrand, for conversion to and from a Gson object; text input is
 * parsed and passed to the JsonObject reader.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 *  Container clazz
*/
public class Api_NodeCMS_SingleProductSetting implements JsonSerializable {


    public boolean showBrand;

    public static Api_NodeCMS_SingleProductSetting deserialize(String param) {
        if (param == null || param.length() == 0) return null;
        return deserialize(new JsonParser().parse(param).getAsJsonObject());
    }

    /**
     * The flag is always written, so the result is never {}. A false value and a missing key both
     * read back as false.
     */
    @Override
    public JsonObject serialize() {
            JsonObject result = new JsonObject();
            result.addProperty("showBrand",this.showBrand);
        return result;
    }

    public static Api_NodeCMS_SingleProductSetting deserialize(JsonObject json) {
        if (json == null || json.isJsonNull() || json.size() == 0) {return null;}
        final Api_NodeCMS_SingleProductSetting result = new Api_NodeCMS_SingleProductSetting();

        JsonElement _showBrand = json.get("showBrand");
        // A non-boolean primitive is read through Boolean.parseBoolean on its text, so "true"
        // gives true and 1 gives false.
        if (_showBrand != null && !_showBrand.isJsonNull()) {result.showBrand = _showBrand.getAsBoolean();}
        return result;
    }


}
