/*
 * Holds an art product listing of two ints and nine strings, and maps it to and from JSON with
 * Gson. The string reader parses text and defers to the object reader, which returns null for
 * null, JsonNull or empty input and otherwise copies every present, non-null key. serialize writes
 * id and activityId always and each string only when non-null. Its output therefore always has at
 * least two keys and reads back as a non-null instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_ArtProduct implements JsonSerializable {

    public Api_CMS_ArtProduct() {
    }

    /**
     * Defaults to 0 when the key is missing or JSON null, which cannot be told apart from a real
     * id of 0.
     */
    public int id;

    public String imgUrl;

    public int activityId;

    public String priceText;

    public String priceState;

    public String mainTitle;

    public String linePriceText;

    public String artistName;

    public String mediumSize;

    public String h5link;

    public String _vid;

    public static Api_CMS_ArtProduct deserialize(String json) {
        // Null or zero-length text returns null without parsing. Malformed JSON or a non-object
        // top level makes Gson throw.
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return Api_CMS_ArtProduct.deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // Written unconditionally, as is activityId below, so even a new instance serializes to
        // {"id":0,"activityId":0}.
        jsonObject.addProperty("id", this.id);
        if (this.imgUrl != null) {
            jsonObject.addProperty("imgUrl", this.imgUrl);
        }
        jsonObject.addProperty("activityId", this.activityId);
        if (this.priceText != null) {
            jsonObject.addProperty("priceText", this.priceText);
        }
        if (this.priceState != null) {
            jsonObject.addProperty("priceState", this.priceState);
        }
        if (this.mainTitle != null) {
            jsonObject.addProperty("mainTitle", this.mainTitle);
        }
        if (this.linePriceText != null) {
            jsonObject.addProperty("linePriceText", this.linePriceText);
        }
        if (this.artistName != null) {
            jsonObject.addProperty("artistName", this.artistName);
        }
        if (this.mediumSize != null) {
            jsonObject.addProperty("mediumSize", this.mediumSize);
        }
        if (this.h5link != null) {
            jsonObject.addProperty("h5link", this.h5link);
        }
        if (this._vid != null) {
            jsonObject.addProperty("_vid", this._vid);
        }
        return jsonObject;
    }

    public static Api_CMS_ArtProduct deserialize(JsonObject jsonObject) {
        // Only a truly empty object is rejected. {"unknown":1} passes and yields an instance with
        // both ints at 0 and every string null.
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_CMS_ArtProduct object = new Api_CMS_ArtProduct();
        JsonElement idElement = jsonObject.get("id");
        if (idElement != null && !idElement.isJsonNull()) {
            // getAsInt accepts a JSON number or a numeric string such as "42". Non-numeric text
            // throws NumberFormatException and aborts the whole read, leaving no partial result.
            object.id = idElement.getAsInt();
        }
        JsonElement imgUrlElement = jsonObject.get("imgUrl");
        if (imgUrlElement != null && !imgUrlElement.isJsonNull()) {
            object.imgUrl = imgUrlElement.getAsString();
        }
        JsonElement activityIdElement = jsonObject.get("activityId");
        if (activityIdElement != null && !activityIdElement.isJsonNull()) {
            object.activityId = activityIdElement.getAsInt();
        }
        JsonElement priceTextElement = jsonObject.get("priceText");
        if (priceTextElement != null && !priceTextElement.isJsonNull()) {
            // Price fields arrive as text and are copied unchanged. No numeric parsing or
            // formatting happens here, so priceText and linePriceText keep whatever the server
            // sent.
            object.priceText = priceTextElement.getAsString();
        }
        JsonElement priceStateElement = jsonObject.get("priceState");
        if (priceStateElement != null && !priceStateElement.isJsonNull()) {
            object.priceState = priceStateElement.getAsString();
        }
        JsonElement mainTitleElement = jsonObject.get("mainTitle");
        if (mainTitleElement != null && !mainTitleElement.isJsonNull()) {
            object.mainTitle = mainTitleElement.getAsString();
        }
        JsonElement linePriceTextElement = jsonObject.get("linePriceText");
        if (linePriceTextElement != null && !linePriceTextElement.isJsonNull()) {
            object.linePriceText = linePriceTextElement.getAsString();
        }
        JsonElement artistNameElement = jsonObject.get("artistName");
        if (artistNameElement != null && !artistNameElement.isJsonNull()) {
            object.artistName = artistNameElement.getAsString();
        }
        JsonElement mediumSizeElement = jsonObject.get("mediumSize");
        if (mediumSizeElement != null && !mediumSizeElement.isJsonNull()) {
            object.mediumSize = mediumSizeElement.getAsString();
        }
        JsonElement h5linkElement = jsonObject.get("h5link");
        if (h5linkElement != null && !h5linkElement.isJsonNull()) {
            object.h5link = h5linkElement.getAsString();
        }
        JsonElement _vidElement = jsonObject.get("_vid");
        if (_vidElement != null && !_vidElement.isJsonNull()) {
            object._vid = _vidElement.getAsString();
        }
        return object;
    }

}
