/*
 * Holds the reply to an art fair whitelist check and converts it to and from Gson JSON trees. The
 * string entry point parses the text and hands the resulting JsonObject to the object entry point,
 * which copies each known key into a new instance; serialize builds the reverse tree. The nested
 * popup and consultant values are passed to their own types' deserialize and serialize, so this
 * class only routes them. A key that is absent or JSON null leaves its field at the Java default.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ARTFAIR_VerifyArtFairWhitelistResp implements JsonSerializable {

    public Api_ARTFAIR_GiftVipPopupInfo giftVipPopupInfo;
    public boolean canAccess;
    public String pageLink;
    public Api_ARTFAIR_ArtFairConsultant artFairConsultant;


    /**
     * Returns null for null or empty text. Text that parses to anything other than a JSON object
     * makes getAsJsonObject throw.
     */
    public static Api_ARTFAIR_VerifyArtFairWhitelistResp deserialize(String s) {
        if (s == null || s.length() == 0) return null;
        JsonParser parser = new JsonParser();
        JsonObject jsonObject = parser.parse(s).getAsJsonObject();
        return Api_ARTFAIR_VerifyArtFairWhitelistResp.deserialize(jsonObject);
    }


    @Override
    public JsonObject serialize() {
        JsonObject res = new JsonObject();


        if (giftVipPopupInfo != null) {
            res.add("giftVipPopupInfo", giftVipPopupInfo.serialize());
        }


        // canAccess is always written, so a default false looks the same as an explicit false;
        // reference fields that are null are left out instead.
        res.addProperty("canAccess", canAccess);


        if (pageLink != null) {
            res.addProperty("pageLink", pageLink);
        }


        if (artFairConsultant != null) {
            res.add("artFairConsultant", artFairConsultant.serialize());
        }


        return res;
    }


    public static Api_ARTFAIR_VerifyArtFairWhitelistResp deserialize(JsonObject jsonObject) {
        // An empty object yields null rather than an instance with defaults: {} gives null, while
        // {"canAccess":false} gives an instance.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_ARTFAIR_VerifyArtFairWhitelistResp res = new Api_ARTFAIR_VerifyArtFairWhitelistResp();
        JsonElement element;

        element = jsonObject.get("giftVipPopupInfo");
        if (element != null && !element.isJsonNull()) {
            res.giftVipPopupInfo = Api_ARTFAIR_GiftVipPopupInfo.deserialize(element.getAsJsonObject());
        }


        element = jsonObject.get("canAccess");
        if (element != null && !element.isJsonNull()) {
            res.canAccess = element.getAsBoolean();
        }


        element = jsonObject.get("pageLink");
        if (element != null && !element.isJsonNull()) {
            res.pageLink = element.getAsString();
        }


        element = jsonObject.get("artFairConsultant");
        if (element != null && !element.isJsonNull()) {
            res.artFairConsultant = Api_ARTFAIR_ArtFairConsultant.deserialize(element.getAsJsonObject());
        }


        return res;
    }
}
