/*
 * Converts a display settings block (colours, an image type and two hide flags) between Gson JSON
 * and public fields. serialize writes each non-null string and both booleans. The String
 * deserialize parses text and delegates to the JsonObject form, which reads the same keys back.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_PictureSliderSetting implements JsonSerializable {

    public String productTxtColor;
    public String priceColor;
    public String productImgType;
    /**
     * Both flags default to false, whether they were never set or their key is missing from the
     * input.
     */
    public boolean hideSaleSize;
    public boolean hideTag;
    public String unActiveMainColor;
    public String unActiveSubColor;
    public String activeColor;

    /**
     * Null or zero-length text returns null; malformed JSON or a non-object top level makes Gson
     * throw.
     */
    public static Api_NodeCMS_PictureSliderSetting deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }

        return Api_NodeCMS_PictureSliderSetting.deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // String fields are written only when non-null, so an absent key and a null field mean the
        // same thing in both directions.
        if (productTxtColor != null) {
            jsonObject.addProperty("productTxtColor", productTxtColor);
        }
        if (priceColor != null) {
            jsonObject.addProperty("priceColor", priceColor);
        }
        if (productImgType != null) {
            jsonObject.addProperty("productImgType", productImgType);
        }
        // Booleans are always written, so the output always has at least these two keys and
        // deserializing it never hits the empty-object null return.
        jsonObject.addProperty("hideSaleSize", hideSaleSize);
        jsonObject.addProperty("hideTag", hideTag);
        if (unActiveMainColor != null) {
            jsonObject.addProperty("unActiveMainColor", unActiveMainColor);
        }
        if (unActiveSubColor != null) {
            jsonObject.addProperty("unActiveSubColor", unActiveSubColor);
        }
        if (activeColor != null) {
            jsonObject.addProperty("activeColor", activeColor);
        }
        return jsonObject;
    }

    public static Api_NodeCMS_PictureSliderSetting deserialize(JsonObject jsonObject) {
        // An empty object returns null instead of an all-default instance.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_NodeCMS_PictureSliderSetting obj = new Api_NodeCMS_PictureSliderSetting();
        JsonElement productTxtColorElement;
        // A missing or JSON null key leaves the field null; getAsString also accepts numbers and
        // booleans, turning them into their text form.
        if ((productTxtColorElement = jsonObject.get("productTxtColor")) != null && !productTxtColorElement.isJsonNull()) {
            obj.productTxtColor = productTxtColorElement.getAsString();
        }

        JsonElement priceColorElement;
        if ((priceColorElement = jsonObject.get("priceColor")) != null && !priceColorElement.isJsonNull()) {
            obj.priceColor = priceColorElement.getAsString();
        }

        JsonElement productImgTypeElement;
        if ((productImgTypeElement = jsonObject.get("productImgType")) != null && !productImgTypeElement.isJsonNull()) {
            obj.productImgType = productImgTypeElement.getAsString();
        }

        JsonElement hideSaleSizeElement;
        if ((hideSaleSizeElement = jsonObject.get("hideSaleSize")) != null && !hideSaleSizeElement.isJsonNull()) {
            // A missing or null key keeps false, which matches what serialize writes for an unset
            // flag, so the flag round-trips.
            obj.hideSaleSize = hideSaleSizeElement.getAsBoolean();
        }

        JsonElement hideTagElement;
        if ((hideTagElement = jsonObject.get("hideTag")) != null && !hideTagElement.isJsonNull()) {
            obj.hideTag = hideTagElement.getAsBoolean();
        }

        JsonElement unActiveMainColorElement;
        if ((unActiveMainColorElement = jsonObject.get("unActiveMainColor")) != null && !unActiveMainColorElement.isJsonNull()) {
            obj.unActiveMainColor = unActiveMainColorElement.getAsString();
        }

        JsonElement unActiveSubColorElement;
        if ((unActiveSubColorElement = jsonObject.get("unActiveSubColor")) != null && !unActiveSubColorElement.isJsonNull()) {
            obj.unActiveSubColor = unActiveSubColorElement.getAsString();
        }

        JsonElement activeColorElement;
        if ((activeColorElement = jsonObject.get("activeColor")) != null && !activeColorElement.isJsonNull()) {
            obj.activeColor = activeColorElement.getAsString();
        }

        return obj;
    }


}
