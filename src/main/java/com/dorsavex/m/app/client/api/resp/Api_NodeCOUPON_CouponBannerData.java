/*
 * Converts a banner entry between JSON and public fields, including one nested coupon item.
 * deserialize(String) parses text and passes the object to deserialize(JsonObject), which fills
 * the string fields and couponId key by key and hands the couponItem sub-object to
 * Api_NodeCOUPON_ProductCardInfoResponse.deserialize. serialize mirrors this: it writes non-null
 * strings, always writes couponId, and embeds the nested item's own serialize() output. Each call
 * builds new objects and shares no state.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCOUPON_CouponBannerData implements JsonSerializable {

    public String imgUrl;
    public String extImgUrl;
    public String exhaustImgUrl;
    public String code;
    public String subscriptText;
    public String styleType;
    public String h5link;
    public String _vid;
    public String userType;
    public int couponId;
    public String couponDefaultImgUrl;
    /**
     * Its JSON form is produced and read only by its own serialize and deserialize(JsonObject)
     * methods, so the key names inside it are defined there.
     */
    public Api_NodeCOUPON_ProductCardInfoResponse couponItem;

    /**
     * Null or empty text returns null before parsing; otherwise the top level must be a JSON
     * object or getAsJsonObject throws.
     */
    public static Api_NodeCOUPON_CouponBannerData deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonParser jsonParser = new JsonParser();
        JsonElement element = jsonParser.parse(json);
        JsonObject jsonObj = element.getAsJsonObject();
        return deserialize(jsonObj);
    }

    /**
     * couponId is added even when 0, so the result always has at least one key. String fields that
     * are null are left out rather than written as JSON null.
     */
    @Override
    public JsonObject serialize() {
        JsonObject jsonObj = new JsonObject();
        if (imgUrl != null) {
            jsonObj.addProperty("imgUrl", imgUrl);
        }
        if (extImgUrl != null) {
            jsonObj.addProperty("extImgUrl", extImgUrl);
        }
        if (exhaustImgUrl != null) {
            jsonObj.addProperty("exhaustImgUrl", exhaustImgUrl);
        }
        if (code != null) {
            jsonObj.addProperty("code", code);
        }
        if (subscriptText != null) {
            jsonObj.addProperty("subscriptText", subscriptText);
        }
        if (styleType != null) {
            jsonObj.addProperty("styleType", styleType);
        }
        if (h5link != null) {
            jsonObj.addProperty("h5link", h5link);
        }
        if (_vid != null) {
            jsonObj.addProperty("_vid", _vid);
        }
        if (userType != null) {
            jsonObj.addProperty("userType", userType);
        }
        jsonObj.addProperty("couponId", couponId);
        if (couponDefaultImgUrl != null) {
            jsonObj.addProperty("couponDefaultImgUrl", couponDefaultImgUrl);
        }
        // The nested item is serialized afresh on each call and attached as a sub-object; a null
        // item leaves the couponItem key out.
        if (couponItem != null) {
            jsonObj.add("couponItem", couponItem.serialize());
        }
        return jsonObj;
    }

    /**
     * A null or key-less object yields null. Each absent or JSON-null key keeps the field default:
     * {"code":"X"} yields code "X", couponId 0 and couponItem null.
     */
    public static Api_NodeCOUPON_CouponBannerData deserialize(JsonObject jsonObj) {
        if (jsonObj == null || jsonObj.isJsonNull() || jsonObj.size() == 0) {
            return null;
        }
        Api_NodeCOUPON_CouponBannerData obj = new Api_NodeCOUPON_CouponBannerData();
        JsonElement element = jsonObj.get("imgUrl");
        if (element != null && !element.isJsonNull()) {
            obj.imgUrl = element.getAsString();
        }
        element = jsonObj.get("extImgUrl");
        if (element != null && !element.isJsonNull()) {
            obj.extImgUrl = element.getAsString();
        }
        element = jsonObj.get("exhaustImgUrl");
        if (element != null && !element.isJsonNull()) {
            obj.exhaustImgUrl = element.getAsString();
        }
        element = jsonObj.get("code");
        if (element != null && !element.isJsonNull()) {
            obj.code = element.getAsString();
        }
        element = jsonObj.get("subscriptText");
        if (element != null && !element.isJsonNull()) {
            obj.subscriptText = element.getAsString();
        }
        element = jsonObj.get("styleType");
        if (element != null && !element.isJsonNull()) {
            obj.styleType = element.getAsString();
        }
        element = jsonObj.get("h5link");
        if (element != null && !element.isJsonNull()) {
            obj.h5link = element.getAsString();
        }
        element = jsonObj.get("_vid");
        if (element != null && !element.isJsonNull()) {
            obj._vid = element.getAsString();
        }
        element = jsonObj.get("userType");
        if (element != null && !element.isJsonNull()) {
            obj.userType = element.getAsString();
        }
        element = jsonObj.get("couponId");
        if (element != null && !element.isJsonNull()) {
            obj.couponId = element.getAsInt();
        }
        element = jsonObj.get("couponDefaultImgUrl");
        if (element != null && !element.isJsonNull()) {
            obj.couponDefaultImgUrl = element.getAsString();
        }
        // The value must be a JSON object, since getAsJsonObject throws for a string or an array;
        // whatever the nested deserialize returns is stored as is.
        element = jsonObj.get("couponItem");
        if (element != null && !element.isJsonNull()) {
            obj.couponItem = Api_NodeCOUPON_ProductCardInfoResponse.deserialize(element.getAsJsonObject());
        }
        return obj;
    }
}
