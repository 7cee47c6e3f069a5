/*
 * Converts one gift-bag record of eight strings and one int between Gson JsonObject form and
 * public fields. deserialize(String) parses the text and delegates to deserialize(JsonObject),
 * which fills a new instance key by key. serialize writes the same keys back. Strings are written
 * only when non-null and read only when present and not JSON null, so a null field survives a
 * round trip as an absent key.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCOUPON_HonourGiftBagResponse implements JsonSerializable {

    public String giftBagCode;

    public String title;

    public String desc;

    public String smallCouponListImgUrl;

    public String couponListImgUrl;

    public String h5ActivityUrl;

    public String xcxActivityUrl;

    /**
     * Stays 0 when the key is missing or JSON null, so after deserializing a real 0 and an absent
     * value look the same.
     */
    public int receiveStatus;

    public String receiveButtonDesc;


    public static Api_NodeCOUPON_HonourGiftBagResponse deserialize(String json) {
    	// Null or empty text returns null. Text that parses to a non-object, for example "[1]",
    	// makes getAsJsonObject throw IllegalStateException.
    	if(json == null || json.length() == 0) { return null; }
    	JsonParser parser = new JsonParser();
    	JsonObject obj = parser.parse(json).getAsJsonObject();
    	return Api_NodeCOUPON_HonourGiftBagResponse.deserialize(obj);
	}

    @Override
    public JsonObject serialize() {
        JsonObject data = new JsonObject();

        if(this.giftBagCode != null) {
            data.addProperty("giftBagCode", this.giftBagCode);
        }

        if(this.title != null) {
            data.addProperty("title", this.title);
        }

        if(this.desc != null) {
            data.addProperty("desc", this.desc);
        }

        if(this.smallCouponListImgUrl != null) {
            data.addProperty("smallCouponListImgUrl", this.smallCouponListImgUrl);
        }

        if(this.couponListImgUrl != null) {
            data.addProperty("couponListImgUrl", this.couponListImgUrl);
        }

        if(this.h5ActivityUrl != null) {
            data.addProperty("h5ActivityUrl", this.h5ActivityUrl);
        }

        if(this.xcxActivityUrl != null) {
            data.addProperty("xcxActivityUrl", this.xcxActivityUrl);
        }

        // Written even when 0, so every serialized object has at least this key, and deserializing
        // that output never hits the empty-object null return.
        data.addProperty("receiveStatus", this.receiveStatus);

        if(this.receiveButtonDesc != null) {
            data.addProperty("receiveButtonDesc", this.receiveButtonDesc);
        }

        return data;
    }

    public static Api_NodeCOUPON_HonourGiftBagResponse deserialize(JsonObject data) {
    	// {} gives null here rather than an instance, so callers must null-check the result.
    	if (data == null || data.isJsonNull() || data.size() == 0) { return null; }
    	Api_NodeCOUPON_HonourGiftBagResponse value = new Api_NodeCOUPON_HonourGiftBagResponse();

        JsonElement giftBagCodeJson = data.get("giftBagCode");
        if (giftBagCodeJson != null && !giftBagCodeJson.isJsonNull()) {
        	// getAsString turns a number or boolean primitive into its text form but throws for a
        	// nested object.
        	value.giftBagCode = giftBagCodeJson.getAsString();
        }

        JsonElement titleJson = data.get("title");
        if (titleJson != null && !titleJson.isJsonNull()) {
        	value.title = titleJson.getAsString();
        }

        JsonElement descJson = data.get("desc");
        if (descJson != null && !descJson.isJsonNull()) {
        	value.desc = descJson.getAsString();
        }

        JsonElement smallCouponListImgUrlJson = data.get("smallCouponListImgUrl");
        if (smallCouponListImgUrlJson != null && !smallCouponListImgUrlJson.isJsonNull()) {
        	value.smallCouponListImgUrl = smallCouponListImgUrlJson.getAsString();
        }

        JsonElement couponListImgUrlJson = data.get("couponListImgUrl");
        if (couponListImgUrlJson != null && !couponListImgUrlJson.isJsonNull()) {
        	value.couponListImgUrl = couponListImgUrlJson.getAsString();
        }

        JsonElement h5ActivityUrlJson = data.get("h5ActivityUrl");
        if (h5ActivityUrlJson != null && !h5ActivityUrlJson.isJsonNull()) {
        	value.h5ActivityUrl = h5ActivityUrlJson.getAsString();
        }

        JsonElement xcxActivityUrlJson = data.get("xcxActivityUrl");
        if (xcxActivityUrlJson != null && !xcxActivityUrlJson.isJsonNull()) {
        	value.xcxActivityUrl = xcxActivityUrlJson.getAsString();
        }

        JsonElement receiveStatusJson = data.get("receiveStatus");
        if (receiveStatusJson != null && !receiveStatusJson.isJsonNull()) {
        	// A non-numeric string value makes getAsInt throw NumberFormatException, aborting the
        	// whole deserialize.
        	value.receiveStatus = receiveStatusJson.getAsInt();
        }

        JsonElement receiveButtonDescJson = data.get("receiveButtonDesc");
        if (receiveButtonDescJson != null && !receiveButtonDescJson.isJsonNull()) {
        	value.receiveButtonDesc = receiveButtonDescJson.getAsString();
        }

        return value;
    }

}
