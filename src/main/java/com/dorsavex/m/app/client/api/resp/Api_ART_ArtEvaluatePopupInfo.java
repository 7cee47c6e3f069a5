/*
 * Holds the data for an evaluation popup, namely a participant count, a background image and a
 * link, and converts it to and from Gson JSON trees. The image is delegated to Api_ART_ImageInfo.
 * Api_ART_ArtBasePopupInfo picks this type for entries whose typeName is ArtEvaluatePopupInfo.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ART_ArtEvaluatePopupInfo implements JsonSerializable {

    public int participantNum;
    public Api_ART_ImageInfo backgroundImage;
    public String linkUrl;


    /**
     * Null or empty text gives null. Text that is not a JSON object throws from getAsJsonObject.
     */
    public static Api_ART_ArtEvaluatePopupInfo deserialize(String s) {
        if (s == null || s.length() == 0) return null;
        JsonParser parser = new JsonParser();
        JsonObject jsonObject = parser.parse(s).getAsJsonObject();
        return Api_ART_ArtEvaluatePopupInfo.deserialize(jsonObject);
    }


    @Override
    public JsonObject serialize() {
        JsonObject res = new JsonObject();


        // participantNum is always written, so a count that was absent and read as 0 comes back
        // out as an explicit 0.
        res.addProperty("participantNum", participantNum);


        if (backgroundImage != null) {
            res.add("backgroundImage", backgroundImage.serialize());
        }


        if (linkUrl != null) {
            res.addProperty("linkUrl", linkUrl);
        }


        return res;
    }


    public static Api_ART_ArtEvaluatePopupInfo deserialize(JsonObject jsonObject) {
        // An empty object returns null, so {} never yields an instance with a zero count.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_ART_ArtEvaluatePopupInfo res = new Api_ART_ArtEvaluatePopupInfo();
        JsonElement element;

        element = jsonObject.get("participantNum");
        if (element != null && !element.isJsonNull()) {
            res.participantNum = element.getAsInt();
        }


        element = jsonObject.get("backgroundImage");
        if (element != null && !element.isJsonNull()) {
            res.backgroundImage = Api_ART_ImageInfo.deserialize(element.getAsJsonObject());
        }


        element = jsonObject.get("linkUrl");
        if (element != null && !element.isJsonNull()) {
            res.linkUrl = element.getAsString();
        }


        return res;
    }
}
