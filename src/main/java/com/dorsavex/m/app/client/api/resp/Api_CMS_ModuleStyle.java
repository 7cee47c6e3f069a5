/*
 * Carries a module's visual style: flat margin values, colors, four corner radii and a border
 * width, plus nested margin, radius and background objects. Deprecated fields are still read and
 * written like the rest, so deprecated and current keys travel side by side.
 * deserialize(JsonObject) copies each present, non-null key and hands the three nested objects to
 * their own classes' deserialize. serialize rebuilds the object, always writing the numeric keys
 * and writing strings and nested objects only when they are non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_ModuleStyle implements JsonSerializable {
    /**
     * The four flat margins and the nested margin object are stored separately, and nothing here
     * copies values between them. So {"marginTop": 4} leaves margin null, and {"margin": {"top":
     * 4}} leaves marginTop at 0.
     */
    public int marginBottom;
    @Deprecated
    public String backgroundColor;
    @Deprecated
    public String backgroundUrl;
    public String borderColor;
    public String contentColor;
    public int marginLeft;
    public int marginTop;
    public int marginRight;
    /**
     * The four corner radii and the nested radius object are likewise kept independently and are
     * not derived from each other.
     */
    @Deprecated
    public int leftTopRadius;
    @Deprecated
    public int leftBottomRadius;
    @Deprecated
    public int rightTopRadius;
    @Deprecated
    public int rightBottomRadius;
    public int border;
    @Deprecated
    public Api_CMS_Margin margin;
    public Api_CMS_Radius radius;
    public Api_CMS_Background background;

    public static Api_CMS_ModuleStyle deserialize(String jsonStr) {
        // Null or empty text gives null; any other text must parse to a JSON object or Gson
        // throws.
        if(jsonStr == null || jsonStr.length() == 0) {
            return null;
        }
        JsonParser parser = new JsonParser();
        JsonObject object = parser.parse(jsonStr).getAsJsonObject();
        return deserialize(object);
    }

    public static Api_CMS_ModuleStyle deserialize(JsonObject object){
        // An empty object returns null instead of a style with default values.
        if(object == null || object.isJsonNull() || object.size() == 0) {
            return null;
        }

        Api_CMS_ModuleStyle obj = new Api_CMS_ModuleStyle();
        JsonElement marginBottomE = object.get("marginBottom");
        if(null != marginBottomE && !marginBottomE.isJsonNull()) {
            // getAsInt accepts numbers and numeric strings. A value such as "8px" throws a
            // NumberFormatException and aborts the whole deserialization.
            obj.marginBottom = marginBottomE.getAsInt();
        }

        JsonElement backgroundColorE = object.get("backgroundColor");
        if(null != backgroundColorE && !backgroundColorE.isJsonNull()) {
            // Colors and URLs are copied as plain text with no format check.
            obj.backgroundColor = backgroundColorE.getAsString();
        }

        JsonElement backgroundUrlE = object.get("backgroundUrl");
        if(null != backgroundUrlE && !backgroundUrlE.isJsonNull()) {
            obj.backgroundUrl = backgroundUrlE.getAsString();
        }

        JsonElement borderColorE = object.get("borderColor");
        if(null != borderColorE && !borderColorE.isJsonNull()) {
            obj.borderColor = borderColorE.getAsString();
        }

        JsonElement contentColorE = object.get("contentColor");
        if(null != contentColorE && !contentColorE.isJsonNull()) {
            obj.contentColor = contentColorE.getAsString();
        }

        JsonElement marginLeftE = object.get("marginLeft");
        if(null != marginLeftE && !marginLeftE.isJsonNull()) {
            obj.marginLeft = marginLeftE.getAsInt();
        }

        JsonElement marginTopE = object.get("marginTop");
        if(null != marginTopE && !marginTopE.isJsonNull()) {
            obj.marginTop = marginTopE.getAsInt();
        }

        JsonElement marginRightE = object.get("marginRight");
        if(null != marginRightE && !marginRightE.isJsonNull()) {
            obj.marginRight = marginRightE.getAsInt();
        }

        JsonElement leftTopRadiusE = object.get("leftTopRadius");
        if(null != leftTopRadiusE && !leftTopRadiusE.isJsonNull()) {
            obj.leftTopRadius = leftTopRadiusE.getAsInt();
        }

        JsonElement leftBottomRadiusE = object.get("leftBottomRadius");
        if(null != leftBottomRadiusE && !leftBottomRadiusE.isJsonNull()) {
            obj.leftBottomRadius = leftBottomRadiusE.getAsInt();
        }

        JsonElement rightTopRadiusE = object.get("rightTopRadius");
        if(null != rightTopRadiusE && !rightTopRadiusE.isJsonNull()) {
            obj.rightTopRadius = rightTopRadiusE.getAsInt();
        }

        JsonElement rightBottomRadiusE = object.get("rightBottomRadius");
        if(null != rightBottomRadiusE && !rightBottomRadiusE.isJsonNull()) {
            obj.rightBottomRadius = rightBottomRadiusE.getAsInt();
        }

        JsonElement borderE = object.get("border");
        if(null != borderE && !borderE.isJsonNull()) {
            obj.border = borderE.getAsInt();
        }

        JsonElement marginE = object.get("margin");
        if(null != marginE && !marginE.isJsonNull()) {
            // Api_CMS_Margin.deserialize returns null for an empty object, so "margin": {} leaves
            // this field null, just as an absent key does.
            obj.margin = Api_CMS_Margin.deserialize(marginE.getAsJsonObject());
        }

        JsonElement radiusE = object.get("radius");
        if(null != radiusE && !radiusE.isJsonNull()) {
            // As with the other nested keys, a non-object value here, such as an array, makes
            // getAsJsonObject throw.
            obj.radius = Api_CMS_Radius.deserialize(radiusE.getAsJsonObject());
        }

        JsonElement backgroundE = object.get("background");
        if(null != backgroundE && !backgroundE.isJsonNull()) {
            obj.background = Api_CMS_Background.deserialize(backgroundE.getAsJsonObject());
        }

        return obj;
    }

    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();

        // Each of the nine int fields, deprecated or not, is written even when 0. A style read
        // from {"border": 1} therefore serializes with all nine numeric keys.
        object.addProperty("marginBottom", this.marginBottom);

        // Null strings are skipped rather than written as JSON null, so an absent color stays
        // absent after a round trip.
        if(null != this.backgroundColor) {
            object.addProperty("backgroundColor", this.backgroundColor);
        }

        if(null != this.backgroundUrl) {
            object.addProperty("backgroundUrl", this.backgroundUrl);
        }

        if(null != this.borderColor) {
            object.addProperty("borderColor", this.borderColor);
        }

        if(null != this.contentColor) {
            object.addProperty("contentColor", this.contentColor);
        }

        object.addProperty("marginLeft", this.marginLeft);

        object.addProperty("marginTop", this.marginTop);

        object.addProperty("marginRight", this.marginRight);

        object.addProperty("leftTopRadius", this.leftTopRadius);

        object.addProperty("leftBottomRadius", this.leftBottomRadius);

        object.addProperty("rightTopRadius", this.rightTopRadius);

        object.addProperty("rightBottomRadius", this.rightBottomRadius);

        object.addProperty("border", this.border);

        // Nested objects are written only when set. An absent nested margin therefore stays absent
        // after a round trip, while the flat margins come back as 0.
        if(null != this.margin) {
            object.add("margin", this.margin.serialize());
        }

        if(null != this.radius) {
            object.add("radius", this.radius.serialize());
        }

        if(null != this.background) {
            object.add("background", this.background.serialize());
        }

        return object;
    }

}
