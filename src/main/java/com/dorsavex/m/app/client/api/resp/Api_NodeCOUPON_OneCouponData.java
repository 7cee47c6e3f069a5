/*
 * Maps one coupon display entry, eight strings plus a nested Api_NodeCOUPON_UserCouponResponse,
 * between Gson JsonObject form and public fields. deserialize(String) parses the text and
 * delegates to deserialize(JsonObject), which fills a new instance key by key and passes
 * "couponItem" to the nested type's deserialize. serialize emits only non-null fields and calls
 * the nested object's serialize. Every field is a reference, so an absent key and a null field are
 * interchangeable on a round trip.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCOUPON_OneCouponData implements JsonSerializable {

    public String imgUrl;

    public String extImgUrl;

    public String exhaustImgUrl;

    public String code;

    public String subscriptText;

    public String styleType;

    public String h5link;

    /**
     * Read and written under the literal key "_vid", leading underscore included.
     */
    public String _vid;

    /**
     * Carried as a nested JSON object under "couponItem". It is left null when the key is absent
     * or JSON null.
     */
    public Api_NodeCOUPON_UserCouponResponse couponItem;


    public static Api_NodeCOUPON_OneCouponData deserialize(String json) {
    	// Null or empty text returns null. Non-object JSON makes getAsJsonObject throw, and
    	// malformed text makes parse throw.
    	if(json == null || json.length() == 0) { return null; }
    	JsonParser parser = new JsonParser();
    	JsonObject obj = parser.parse(json).getAsJsonObject();
    	return Api_NodeCOUPON_OneCouponData.deserialize(obj);
	}

    @Override
    public JsonObject serialize() {
        // No field here is primitive, so an instance with every field null serializes to {}, which
        // deserialize(JsonObject) turns back into null.
        JsonObject data = new JsonObject();

        if(this.imgUrl != null) {
            data.addProperty("imgUrl", this.imgUrl);
        }

        if(this.extImgUrl != null) {
            data.addProperty("extImgUrl", this.extImgUrl);
        }

        if(this.exhaustImgUrl != null) {
            data.addProperty("exhaustImgUrl", this.exhaustImgUrl);
        }

        if(this.code != null) {
            data.addProperty("code", this.code);
        }

        if(this.subscriptText != null) {
            data.addProperty("subscriptText", this.subscriptText);
        }

        if(this.styleType != null) {
            data.addProperty("styleType", this.styleType);
        }

        if(this.h5link != null) {
            data.addProperty("h5link", this.h5link);
        }

        if(this._vid != null) {
            data.addProperty("_vid", this._vid);
        }

        if(this.couponItem != null) {
            // The nested serialize result is attached as a child object, not merged into this one.
            data.add("couponItem", this.couponItem.serialize());
        }

        return data;
    }

    public static Api_NodeCOUPON_OneCouponData deserialize(JsonObject data) {
    	// An empty object yields null, so even a successfully parsed {} gives the caller null.
    	if (data == null || data.isJsonNull() || data.size() == 0) { return null; }
    	Api_NodeCOUPON_OneCouponData value = new Api_NodeCOUPON_OneCouponData();

        JsonElement imgUrlJson = data.get("imgUrl");
        if (imgUrlJson != null && !imgUrlJson.isJsonNull()) {
        	// getAsString accepts number and boolean primitives by converting them to text, but
        	// throws for a nested object.
        	value.imgUrl = imgUrlJson.getAsString();
        }

        JsonElement extImgUrlJson = data.get("extImgUrl");
        if (extImgUrlJson != null && !extImgUrlJson.isJsonNull()) {
        	value.extImgUrl = extImgUrlJson.getAsString();
        }

        JsonElement exhaustImgUrlJson = data.get("exhaustImgUrl");
        if (exhaustImgUrlJson != null && !exhaustImgUrlJson.isJsonNull()) {
        	value.exhaustImgUrl = exhaustImgUrlJson.getAsString();
        }

        JsonElement codeJson = data.get("code");
        if (codeJson != null && !codeJson.isJsonNull()) {
        	value.code = codeJson.getAsString();
        }

        JsonElement subscriptTextJson = data.get("subscriptText");
        if (subscriptTextJson != null && !subscriptTextJson.isJsonNull()) {
        	value.subscriptText = subscriptTextJson.getAsString();
        }

        JsonElement styleTypeJson = data.get("styleType");
        if (styleTypeJson != null && !styleTypeJson.isJsonNull()) {
        	value.styleType = styleTypeJson.getAsString();
        }

        JsonElement h5linkJson = data.get("h5link");
        if (h5linkJson != null && !h5linkJson.isJsonNull()) {
        	value.h5link = h5linkJson.getAsString();
        }

        JsonElement _vidJson = data.get("_vid");
        if (_vidJson != null && !_vidJson.isJsonNull()) {
        	value._vid = _vidJson.getAsString();
        }

        JsonElement couponItemJson = data.get("couponItem");
        if (couponItemJson != null && !couponItemJson.isJsonNull()) {
        	// getAsJsonObject throws IllegalStateException if the value is a string, number or
        	// array. The nested deserialize's return value is stored unchanged.
        	value.couponItem = Api_NodeCOUPON_UserCouponResponse.deserialize(couponItemJson.getAsJsonObject());
        }

        return value;
    }

}
