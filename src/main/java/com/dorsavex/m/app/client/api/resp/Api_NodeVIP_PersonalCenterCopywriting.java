/*
 * Holds four display strings (an image reference, expiry text, config text and a GIF URL) and
 * converts them to and from Gson trees through serialize and the string-to-tree deserialize path.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeVIP_PersonalCenterCopywriting  implements JsonSerializable {

    public String vipTypeImg;

    public String expireText;

    public String configText;

    public String equityGifUrl;



    public static Api_NodeVIP_PersonalCenterCopywriting deserialize(String json) {
        // Null or zero-length text returns null; other non-object text throws.
        if (((json == null) || (json.length() == 0))) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());

    }

    @Override
    public JsonObject serialize() {
        JsonObject output = new JsonObject();
        // Every field is a String and each is written only when non-null, so an instance with all
        // four null serializes to {}.
        if (vipTypeImg != null) {
            output.addProperty("vipTypeImg", vipTypeImg);
        }

        if (expireText != null) {
            output.addProperty("expireText", expireText);
        }

        if (configText != null) {
            output.addProperty("configText", configText);
        }

        if (equityGifUrl != null) {
            output.addProperty("equityGifUrl", equityGifUrl);
        }

        return output;
    }

    public static Api_NodeVIP_PersonalCenterCopywriting deserialize(JsonObject element) {
        // That {} comes back as null here, so a round trip of an empty instance does not return an
        // instance.
        if (element == null || element.isJsonNull() || element.size() == 0) {
            return null;
        }
        Api_NodeVIP_PersonalCenterCopywriting object = new Api_NodeVIP_PersonalCenterCopywriting();
        
        JsonElement memberVipTypeImg = element.get("vipTypeImg");
        if (memberVipTypeImg != null && !memberVipTypeImg.isJsonNull()) {
            // Numbers and booleans are read back as their text; an object value makes getAsString
            // throw.
            object.vipTypeImg = (memberVipTypeImg.getAsString());
        }
        
        JsonElement memberExpireText = element.get("expireText");
        if (memberExpireText != null && !memberExpireText.isJsonNull()) {
            object.expireText = (memberExpireText.getAsString());
        }
        
        JsonElement memberConfigText = element.get("configText");
        if (memberConfigText != null && !memberConfigText.isJsonNull()) {
            object.configText = (memberConfigText.getAsString());
        }
        
        JsonElement memberEquityGifUrl = element.get("equityGifUrl");
        if (memberEquityGifUrl != null && !memberEquityGifUrl.isJsonNull()) {
            // A missing key leaves the field null, the same result as an explicit JSON null.
            object.equityGifUrl = (memberEquityGifUrl.getAsString());
        }
        
        return object;
    }

}
