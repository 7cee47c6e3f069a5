/*
 * Carries an avatar image plus four text fields and maps them to and from Gson trees. The avatar
 * is a nested object whose conversion is handed to Api_NodeSOCIAL_ImageInfo in both directions,
 * while the strings are copied directly. Parsing goes from the string overload through the
 * JsonObject overload, and serialize writes only fields that are not null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
* 顾问提示语
*/
public class Api_NodeSOCIAL_ProductConsultantTips implements JsonSerializable {
    public Api_NodeSOCIAL_ImageInfo avatar;
    public String title;
    public String guideText;
    public String consultPageLink;
    public String certificationMark;

    /**
     * Deserialize JSON into Api_NodeSOCIAL_ProductConsultantTips
     */
    public static Api_NodeSOCIAL_ProductConsultantTips deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    /**
     * Serializes a Api_NodeSOCIAL_ProductConsultantTips into a JsonObject
     */
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        // The avatar is written as a nested object built by its own serialize call, not as a
        // string.
        if(this.avatar != null) {
            jsonObject.add("avatar", this.avatar.serialize());
        }
        if(this.title != null) {
            jsonObject.addProperty("title", this.title);
        }
        if(this.guideText != null) {
            jsonObject.addProperty("guideText", this.guideText);
        }
        if(this.consultPageLink != null) {
            jsonObject.addProperty("consultPageLink", this.consultPageLink);
        }
        if(this.certificationMark != null) {
            jsonObject.addProperty("certificationMark", this.certificationMark);
        }

        return jsonObject;
    }

    /**
     * Deserialize a JsonObject into Api_NodeSOCIAL_ProductConsultantTips
     */
    public static Api_NodeSOCIAL_ProductConsultantTips deserialize(JsonObject jsonObject) {
        // Null, JSON null and an object with no keys all give null, so a tips object with every
        // field null round-trips to null.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_NodeSOCIAL_ProductConsultantTips value = new Api_NodeSOCIAL_ProductConsultantTips();

        JsonElement jsonAvatar = jsonObject.get("avatar");
        // A present avatar must be a JSON object; a string or array there makes getAsJsonObject
        // throw instead of being skipped.
        if(jsonAvatar != null && !jsonAvatar.isJsonNull()) {
            value.avatar = Api_NodeSOCIAL_ImageInfo.deserialize(jsonAvatar.getAsJsonObject());
        }
        JsonElement jsonTitle = jsonObject.get("title");
        // Keys that are absent or JSON null leave the field null, and an object value makes
        // getAsString throw.
        if(jsonTitle != null && !jsonTitle.isJsonNull()) {
            value.title = jsonTitle.getAsString();
        }
        JsonElement jsonGuideText = jsonObject.get("guideText");
        if(jsonGuideText != null && !jsonGuideText.isJsonNull()) {
            value.guideText = jsonGuideText.getAsString();
        }
        JsonElement jsonConsultPageLink = jsonObject.get("consultPageLink");
        if(jsonConsultPageLink != null && !jsonConsultPageLink.isJsonNull()) {
            value.consultPageLink = jsonConsultPageLink.getAsString();
        }
        JsonElement jsonCertificationMark = jsonObject.get("certificationMark");
        if(jsonCertificationMark != null && !jsonCertificationMark.isJsonNull()) {
            value.certificationMark = jsonCertificationMark.getAsString();
        }

        return value;
    }
}
