/*
 * Converts a cart gift activity record between Gson JSON trees and public fields. The String
 * overload of deserialize parses text and defers to the JsonObject overload, which copies each
 * present, non-null key into a fresh instance and hands the nested cell data to
 * Api_CART_CellData's deserialize; serialize writes the same keys back, recursing into the cell
 * data's serialize. Since id and buyMore are always written, serialize never yields an empty
 * object, so its output deserializes to an instance rather than null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CART_CartGiftActivityResponse implements JsonSerializable {
    public int id;
    public boolean buyMore;
    public String buyMoreText;
    /**
     * The JSON key is spelled exactly like this field, burMoreLink, in both serialize and
     * deserialize, so renaming one side alone breaks the round trip.
     */
    public String burMoreLink;
    public String giftActivityNameRichText;
    public String buyMoreXCXLink;
    public String giftActivityDescRichText;
    public String giftActivityName;
    public Api_CART_CellData activityNameAndDesc;
    public String spm;
    public String adviseBuyText;

    /**
     * Empty or null text returns null; text that is not a JSON object makes the parser or
     * getAsJsonObject throw.
     */
    public static Api_CART_CartGiftActivityResponse deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // id and buyMore are written even at their defaults, so an unset instance still serializes
        // to {"id":0,"buyMore":false}.
        json.addProperty("id", id);
        json.addProperty("buyMore", buyMore);
        if (buyMoreText != null) {
            json.addProperty("buyMoreText", buyMoreText);
        }
        if (burMoreLink != null) {
            json.addProperty("burMoreLink", burMoreLink);
        }
        if (giftActivityNameRichText != null) {
            json.addProperty("giftActivityNameRichText", giftActivityNameRichText);
        }
        if (buyMoreXCXLink != null) {
            json.addProperty("buyMoreXCXLink", buyMoreXCXLink);
        }
        if (giftActivityDescRichText != null) {
            json.addProperty("giftActivityDescRichText", giftActivityDescRichText);
        }
        if (giftActivityName != null) {
            json.addProperty("giftActivityName", giftActivityName);
        }
        if (activityNameAndDesc != null) {
            // Null cell data leaves the key out; otherwise its own serialize supplies the nested
            // object.
            json.add("activityNameAndDesc", activityNameAndDesc.serialize());
        }
        if (spm != null) {
            json.addProperty("spm", spm);
        }
        if (adviseBuyText != null) {
            json.addProperty("adviseBuyText", adviseBuyText);
        }
        return json;
    }

    public static Api_CART_CartGiftActivityResponse deserialize(JsonObject json) {
        // Null input, JSON null or an empty object all return null instead of a default instance.
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_CART_CartGiftActivityResponse result = new Api_CART_CartGiftActivityResponse();
        JsonElement id = json.get("id");
        if (id != null && !id.isJsonNull()) {
            // A missing or null key leaves the field at its default; a non-numeric string such as
            // "x" makes getAsInt throw NumberFormatException.
            result.id = id.getAsInt();
        }
        JsonElement buyMore = json.get("buyMore");
        if (buyMore != null && !buyMore.isJsonNull()) {
            result.buyMore = buyMore.getAsBoolean();
        }
        JsonElement buyMoreText = json.get("buyMoreText");
        if (buyMoreText != null && !buyMoreText.isJsonNull()) {
            result.buyMoreText = buyMoreText.getAsString();
        }
        JsonElement burMoreLink = json.get("burMoreLink");
        if (burMoreLink != null && !burMoreLink.isJsonNull()) {
            result.burMoreLink = burMoreLink.getAsString();
        }
        JsonElement giftActivityNameRichText = json.get("giftActivityNameRichText");
        if (giftActivityNameRichText != null && !giftActivityNameRichText.isJsonNull()) {
            result.giftActivityNameRichText = giftActivityNameRichText.getAsString();
        }
        JsonElement buyMoreXCXLink = json.get("buyMoreXCXLink");
        if (buyMoreXCXLink != null && !buyMoreXCXLink.isJsonNull()) {
            result.buyMoreXCXLink = buyMoreXCXLink.getAsString();
        }
        JsonElement giftActivityDescRichText = json.get("giftActivityDescRichText");
        if (giftActivityDescRichText != null && !giftActivityDescRichText.isJsonNull()) {
            result.giftActivityDescRichText = giftActivityDescRichText.getAsString();
        }
        JsonElement giftActivityName = json.get("giftActivityName");
        if (giftActivityName != null && !giftActivityName.isJsonNull()) {
            result.giftActivityName = giftActivityName.getAsString();
        }
        JsonElement activityNameAndDesc = json.get("activityNameAndDesc");
        if (activityNameAndDesc != null && !activityNameAndDesc.isJsonNull()) {
            // The value must be a JSON object; anything else throws from getAsJsonObject before
            // the nested parser runs.
            result.activityNameAndDesc = Api_CART_CellData.deserialize(activityNameAndDesc.getAsJsonObject());
        }
        JsonElement spm = json.get("spm");
        if (spm != null && !spm.isJsonNull()) {
            result.spm = spm.getAsString();
        }
        JsonElement adviseBuyText = json.get("adviseBuyText");
        if (adviseBuyText != null && !adviseBuyText.isJsonNull()) {
            result.adviseBuyText = adviseBuyText.getAsString();
        }
        return result;
    }
}
