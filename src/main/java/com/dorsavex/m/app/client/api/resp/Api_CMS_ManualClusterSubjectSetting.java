/*
 * Holds three string settings and one boolean flag, read from a JSON object and written back. It
 * follows the same two-step path as the other response classes: the String overload parses the
 * text, and the JsonObject overload copies each field only when its key is present and not null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_ManualClusterSubjectSetting implements JsonSerializable {
    public String showType;
    public String productTxtColor;
    public String priceColor;
    public boolean hideTag;

    public static Api_CMS_ManualClusterSubjectSetting deserialize(String jsonStr) {
        if(jsonStr == null || jsonStr.length() == 0) {
            return null;
        }
        JsonParser parser = new JsonParser();
        JsonObject object = parser.parse(jsonStr).getAsJsonObject();
        return deserialize(object);
    }

    public static Api_CMS_ManualClusterSubjectSetting deserialize(JsonObject object){
        // Only a null or key-less object returns null. An object that has only unrelated keys
        // still yields an instance with every field at its default.
        if(object == null || object.isJsonNull() || object.size() == 0) {
            return null;
        }

        Api_CMS_ManualClusterSubjectSetting obj = new Api_CMS_ManualClusterSubjectSetting();
        JsonElement showTypeE = object.get("showType");
        if(null != showTypeE && !showTypeE.isJsonNull()) {
            obj.showType = showTypeE.getAsString();
        }

        JsonElement productTxtColorE = object.get("productTxtColor");
        if(null != productTxtColorE && !productTxtColorE.isJsonNull()) {
            obj.productTxtColor = productTxtColorE.getAsString();
        }

        JsonElement priceColorE = object.get("priceColor");
        if(null != priceColorE && !priceColorE.isJsonNull()) {
            obj.priceColor = priceColorE.getAsString();
        }

        JsonElement hideTagE = object.get("hideTag");
        if(null != hideTagE && !hideTagE.isJsonNull()) {
            // getAsBoolean accepts a real boolean or a string. A string counts as true only if it
            // equals "true" ignoring case, so "yes" or the number 1 gives false.
            obj.hideTag = hideTagE.getAsBoolean();
        }

        return obj;
    }

    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();

        if(null != this.showType) {
            object.addProperty("showType", this.showType);
        }

        if(null != this.productTxtColor) {
            object.addProperty("productTxtColor", this.productTxtColor);
        }

        if(null != this.priceColor) {
            object.addProperty("priceColor", this.priceColor);
        }

        // hideTag is written every time, false included, so the output always has at least this
        // key, while null strings are left out.
        object.addProperty("hideTag", this.hideTag);

        return object;
    }

}
