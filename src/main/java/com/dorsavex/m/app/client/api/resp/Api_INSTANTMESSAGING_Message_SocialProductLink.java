/*
 * Maps a flat JSON object of product-link fields to public fields and back, using Gson's tree
 * model. The string overload parses the text and passes the resulting object to the JsonObject
 * overload, which copies each key it finds into a new instance. serialize walks the same keys in
 * the same order to build a new JsonObject. String fields are written only when non-null, while
 * int fields are always written, so after a round trip an absent number and a zero look the same.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_INSTANTMESSAGING_Message_SocialProductLink implements JsonSerializable {
    /**
     * Returns null for a null or zero-length string. Text Gson cannot parse makes it throw, and
     * text that parses to something other than an object, such as an array or a bare number, makes
     * getAsJsonObject throw IllegalStateException.
     */
    public static Api_INSTANTMESSAGING_Message_SocialProductLink deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        JsonElement jsonElement = new JsonParser().parse(jsonString);
        return deserialize(jsonElement.getAsJsonObject());
    }

    public String productType;
    public int spuId;
    public int skuId;
    public int activityId;
    public String memberId;
    public int postId;
    public String orderNumber;
    public String name;
    public int minPrice;
    public int maxPrice;
    public String thumbnailUrl;
    public String h5Url;
    public String andriodUrl;
    public String iosUrl;
    public String xcxUrl;
    public String productAttributesStr;
    public String galleryName;
    public int addToCartNum;
    public int interestedNum;
    /**
     * Held as a String, so a JSON true arrives as the text "true" through getAsString and is
     * written back as a JSON string, not a boolean.
     */
    public String isOriginalText;

    @Override
    public JsonObject serialize() {
        // Builds a new tree on every call, so later changes to the fields do not reach a tree
        // returned earlier.
        JsonObject jsonObject = new JsonObject();
        // Reference fields are left out when null rather than written as JSON null; deserialize
        // leaves them null in either case.
        if (productType != null) {
            jsonObject.addProperty("productType", productType);
        }
        // Primitive ints are written unconditionally, so an unset spuId goes out as 0.
        jsonObject.addProperty("spuId", spuId);
        jsonObject.addProperty("skuId", skuId);
        jsonObject.addProperty("activityId", activityId);
        if (memberId != null) {
            jsonObject.addProperty("memberId", memberId);
        }
        jsonObject.addProperty("postId", postId);
        if (orderNumber != null) {
            jsonObject.addProperty("orderNumber", orderNumber);
        }
        if (name != null) {
            jsonObject.addProperty("name", name);
        }
        jsonObject.addProperty("minPrice", minPrice);
        jsonObject.addProperty("maxPrice", maxPrice);
        if (thumbnailUrl != null) {
            jsonObject.addProperty("thumbnailUrl", thumbnailUrl);
        }
        if (h5Url != null) {
            jsonObject.addProperty("h5Url", h5Url);
        }
        if (andriodUrl != null) {
            jsonObject.addProperty("andriodUrl", andriodUrl);
        }
        if (iosUrl != null) {
            jsonObject.addProperty("iosUrl", iosUrl);
        }
        if (xcxUrl != null) {
            jsonObject.addProperty("xcxUrl", xcxUrl);
        }
        if (productAttributesStr != null) {
            jsonObject.addProperty("productAttributesStr", productAttributesStr);
        }
        if (galleryName != null) {
            jsonObject.addProperty("galleryName", galleryName);
        }
        jsonObject.addProperty("addToCartNum", addToCartNum);
        jsonObject.addProperty("interestedNum", interestedNum);
        if (isOriginalText != null) {
            jsonObject.addProperty("isOriginalText", isOriginalText);
        }
        return jsonObject;
    }

    /**
     * Returns null for null or for an object with no keys, so {} gives null rather than an
     * instance holding default values. Unknown keys are ignored.
     */
    public static Api_INSTANTMESSAGING_Message_SocialProductLink deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_INSTANTMESSAGING_Message_SocialProductLink object = new Api_INSTANTMESSAGING_Message_SocialProductLink();
        // Every key follows this pattern: a missing key or an explicit JSON null leaves the field
        // at its default (null for strings, 0 for ints), and a present value is converted with
        // getAsString or getAsInt.
        JsonElement jsonElement982 = jsonObject.get("productType");
        if (jsonElement982 != null && !jsonElement982.isJsonNull()) {
            object.productType = jsonElement982.getAsString();
        }
        JsonElement jsonElement983 = jsonObject.get("spuId");
        if (jsonElement983 != null && !jsonElement983.isJsonNull()) {
            // getAsInt accepts a JSON number or a numeric string, so both 42 and "42" give 42. A
            // non-numeric string throws NumberFormatException, and the whole call yields no
            // instance.
            object.spuId = jsonElement983.getAsInt();
        }
        JsonElement jsonElement984 = jsonObject.get("skuId");
        if (jsonElement984 != null && !jsonElement984.isJsonNull()) {
            object.skuId = jsonElement984.getAsInt();
        }
        JsonElement jsonElement985 = jsonObject.get("activityId");
        if (jsonElement985 != null && !jsonElement985.isJsonNull()) {
            object.activityId = jsonElement985.getAsInt();
        }
        JsonElement jsonElement986 = jsonObject.get("memberId");
        if (jsonElement986 != null && !jsonElement986.isJsonNull()) {
            // getAsString turns a JSON number into its text, so memberId 42 becomes "42". An
            // object value here throws instead.
            object.memberId = jsonElement986.getAsString();
        }
        JsonElement jsonElement987 = jsonObject.get("postId");
        if (jsonElement987 != null && !jsonElement987.isJsonNull()) {
            object.postId = jsonElement987.getAsInt();
        }
        JsonElement jsonElement988 = jsonObject.get("orderNumber");
        if (jsonElement988 != null && !jsonElement988.isJsonNull()) {
            object.orderNumber = jsonElement988.getAsString();
        }
        JsonElement jsonElement989 = jsonObject.get("name");
        if (jsonElement989 != null && !jsonElement989.isJsonNull()) {
            object.name = jsonElement989.getAsString();
        }
        JsonElement jsonElement990 = jsonObject.get("minPrice");
        if (jsonElement990 != null && !jsonElement990.isJsonNull()) {
            object.minPrice = jsonElement990.getAsInt();
        }
        JsonElement jsonElement991 = jsonObject.get("maxPrice");
        if (jsonElement991 != null && !jsonElement991.isJsonNull()) {
            object.maxPrice = jsonElement991.getAsInt();
        }
        JsonElement jsonElement992 = jsonObject.get("thumbnailUrl");
        if (jsonElement992 != null && !jsonElement992.isJsonNull()) {
            object.thumbnailUrl = jsonElement992.getAsString();
        }
        JsonElement jsonElement993 = jsonObject.get("h5Url");
        if (jsonElement993 != null && !jsonElement993.isJsonNull()) {
            object.h5Url = jsonElement993.getAsString();
        }
        JsonElement jsonElement994 = jsonObject.get("andriodUrl");
        if (jsonElement994 != null && !jsonElement994.isJsonNull()) {
            object.andriodUrl = jsonElement994.getAsString();
        }
        JsonElement jsonElement995 = jsonObject.get("iosUrl");
        if (jsonElement995 != null && !jsonElement995.isJsonNull()) {
            object.iosUrl = jsonElement995.getAsString();
        }
        JsonElement jsonElement996 = jsonObject.get("xcxUrl");
        if (jsonElement996 != null && !jsonElement996.isJsonNull()) {
            object.xcxUrl = jsonElement996.getAsString();
        }
        JsonElement jsonElement997 = jsonObject.get("productAttributesStr");
        if (jsonElement997 != null && !jsonElement997.isJsonNull()) {
            object.productAttributesStr = jsonElement997.getAsString();
        }
        JsonElement jsonElement998 = jsonObject.get("galleryName");
        if (jsonElement998 != null && !jsonElement998.isJsonNull()) {
            object.galleryName = jsonElement998.getAsString();
        }
        JsonElement jsonElement999 = jsonObject.get("addToCartNum");
        if (jsonElement999 != null && !jsonElement999.isJsonNull()) {
            object.addToCartNum = jsonElement999.getAsInt();
        }
        JsonElement jsonElement1000 = jsonObject.get("interestedNum");
        if (jsonElement1000 != null && !jsonElement1000.isJsonNull()) {
            object.interestedNum = jsonElement1000.getAsInt();
        }
        JsonElement jsonElement1001 = jsonObject.get("isOriginalText");
        if (jsonElement1001 != null && !jsonElement1001.isJsonNull()) {
            object.isOriginalText = jsonElement1001.getAsString();
        }
        // Every field can still be at its default here if none of the known keys were present, for
        // example with input {"other":1}.
        return object;
    }
}
