/*
 * Converts a coupon record between a Gson JsonObject and the public fields of this class, in both
 * directions. serialize writes each non-null string field under a key of the same name, always
 * writes the two long times, and nests couponItem through that type's own serialize. The string
 * deserialize parses text and hands the result to the JsonObject deserialize. That method fills a
 * fresh instance key by key and leaves any absent or JSON-null key at its Java default. Calls
 * share no state.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * Fields are public and mutable; a null string or object field means its key is left out when
 * serializing.
 */
public class Api_NodeCOUPON_CouponData implements JsonSerializable {
    public String h5link;

    public String imgUrl;

    public String extImgUrl;

    public String monitoringUrl;

    public String code;

    public String color;

    public String name;

    public String subName;

    public String secondTitle;

    public String description;

    /**
     * startTime and endTime are primitives, so a missing key reads as 0 and serialize still writes
     * 0 rather than omitting it; the code applies no unit or range to them.
     */
    public long startTime;

    public long endTime;

    public String type;

    public String _vid;

    public Api_NodeCOUPON_UserCouponResponse couponItem;

    @Override
    public JsonObject serialize() {
        JsonObject ret = new JsonObject();

        if (this.h5link != null) {
            ret.addProperty("h5link", this.h5link);
        }

        if (this.imgUrl != null) {
            ret.addProperty("imgUrl", this.imgUrl);
        }

        if (this.extImgUrl != null) {
            ret.addProperty("extImgUrl", this.extImgUrl);
        }

        if (this.monitoringUrl != null) {
            ret.addProperty("monitoringUrl", this.monitoringUrl);
        }

        if (this.code != null) {
            ret.addProperty("code", this.code);
        }

        if (this.color != null) {
            ret.addProperty("color", this.color);
        }

        if (this.name != null) {
            ret.addProperty("name", this.name);
        }

        if (this.subName != null) {
            ret.addProperty("subName", this.subName);
        }

        if (this.secondTitle != null) {
            ret.addProperty("secondTitle", this.secondTitle);
        }

        if (this.description != null) {
            ret.addProperty("description", this.description);
        }

        // Written unconditionally, so the output is never empty; an all-default instance gives
        // {"startTime":0,"endTime":0}, which deserializes back to an instance rather than null.
        ret.addProperty("startTime", this.startTime);

        ret.addProperty("endTime", this.endTime);

        if (this.type != null) {
            ret.addProperty("type", this.type);
        }

        if (this._vid != null) {
            ret.addProperty("_vid", this._vid);
        }

        if (this.couponItem != null) {
            // Delegates to the nested type, so that type's own rules decide what appears under
            // couponItem.
            ret.add("couponItem", this.couponItem.serialize());
        }

        return ret;
    }

    public static Api_NodeCOUPON_CouponData deserialize(String json) {
        // Null or empty text returns null without parsing; malformed text, or JSON whose root is
        // not an object, makes Gson throw instead.
        if (json == null || json.length() == 0) {
            return null;
        }

        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    public static Api_NodeCOUPON_CouponData deserialize(JsonObject jsonObject) {
        // Both a missing object and {} give null, so callers must null-check the result even for a
        // well-formed reply.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_NodeCOUPON_CouponData ret = new Api_NodeCOUPON_CouponData();

        // Every key uses the same pattern: absent or JSON null leaves the field untouched,
        // otherwise the getAs conversion runs and throws on an incompatible value such as an
        // object where a string is expected.
        JsonElement h5linkElement = jsonObject.get("h5link");
        if (h5linkElement != null && !h5linkElement.isJsonNull()) {
            ret.h5link = h5linkElement.getAsString();

        }

        JsonElement imgUrlElement = jsonObject.get("imgUrl");
        if (imgUrlElement != null && !imgUrlElement.isJsonNull()) {
            ret.imgUrl = imgUrlElement.getAsString();

        }

        JsonElement extImgUrlElement = jsonObject.get("extImgUrl");
        if (extImgUrlElement != null && !extImgUrlElement.isJsonNull()) {
            ret.extImgUrl = extImgUrlElement.getAsString();

        }

        JsonElement monitoringUrlElement = jsonObject.get("monitoringUrl");
        if (monitoringUrlElement != null && !monitoringUrlElement.isJsonNull()) {
            ret.monitoringUrl = monitoringUrlElement.getAsString();

        }

        JsonElement codeElement = jsonObject.get("code");
        if (codeElement != null && !codeElement.isJsonNull()) {
            ret.code = codeElement.getAsString();

        }

        JsonElement colorElement = jsonObject.get("color");
        if (colorElement != null && !colorElement.isJsonNull()) {
            ret.color = colorElement.getAsString();

        }

        JsonElement nameElement = jsonObject.get("name");
        if (nameElement != null && !nameElement.isJsonNull()) {
            ret.name = nameElement.getAsString();

        }

        JsonElement subNameElement = jsonObject.get("subName");
        if (subNameElement != null && !subNameElement.isJsonNull()) {
            ret.subName = subNameElement.getAsString();

        }

        JsonElement secondTitleElement = jsonObject.get("secondTitle");
        if (secondTitleElement != null && !secondTitleElement.isJsonNull()) {
            ret.secondTitle = secondTitleElement.getAsString();

        }

        JsonElement descriptionElement = jsonObject.get("description");
        if (descriptionElement != null && !descriptionElement.isJsonNull()) {
            ret.description = descriptionElement.getAsString();

        }

        JsonElement startTimeElement = jsonObject.get("startTime");
        if (startTimeElement != null && !startTimeElement.isJsonNull()) {
            ret.startTime = startTimeElement.getAsLong();

        }

        JsonElement endTimeElement = jsonObject.get("endTime");
        if (endTimeElement != null && !endTimeElement.isJsonNull()) {
            ret.endTime = endTimeElement.getAsLong();

        }

        JsonElement typeElement = jsonObject.get("type");
        if (typeElement != null && !typeElement.isJsonNull()) {
            ret.type = typeElement.getAsString();

        }

        JsonElement _vidElement = jsonObject.get("_vid");
        if (_vidElement != null && !_vidElement.isJsonNull()) {
            ret._vid = _vidElement.getAsString();

        }

        JsonElement couponItemElement = jsonObject.get("couponItem");
        if (couponItemElement != null && !couponItemElement.isJsonNull()) {
            // getAsJsonObject throws if couponItem is not an object; a null result from the nested
            // deserialize leaves couponItem null.
            Api_NodeCOUPON_UserCouponResponse couponItemDeserialized = Api_NodeCOUPON_UserCouponResponse.deserialize(couponItemElement.getAsJsonObject());            if (couponItemDeserialized != null) {
                ret.couponItem = couponItemDeserialized;
            }
        }

        // An instance is returned even when none of the known keys were present; for example
        // {"other":1} gives all-default fields.
        return ret;
    }
}
