/*
 * Holds header styling as eight deprecated string fields, one int gap and four nested style
 * objects, and converts them to and from Gson JSON. The string overload parses the text and
 * delegates to the JsonObject overload. serialize writes each string or nested object only when it
 * is not null, but it always writes the gap. Its output is therefore never empty, and a round trip
 * never yields null. Nested parts are written by their own serialize and read back through
 * Api_CMS_TextStyle.deserialize and Api_CMS_Background.deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * @see Api_CMS_HeaderStyleV2 新标题
 */
public class Api_CMS_HeaderStyle implements JsonSerializable {
    @Deprecated
    public String titleColor;
    @Deprecated
    public String subTitleColor;
    @Deprecated
    public String backgroundColor;
    @Deprecated
    public String moreLinkTextColor;
    @Deprecated
    public String backgroundUrl;
    @Deprecated
    public String titleFontSize;
    @Deprecated
    public String subTitleFontSize;
    @Deprecated
    public String moreLinkTextFontSize;
    public int gapBetweenTitleAndSubTitle;
    public Api_CMS_TextStyle titleStyle;
    public Api_CMS_TextStyle subTitleStyle;
    public Api_CMS_TextStyle linkStyle;
    public Api_CMS_Background background;

    /**
     * Null or zero-length text returns null; malformed JSON or a non-object root throws.
     */
    public static Api_CMS_HeaderStyle deserialize(String s) {
        if (s != null && s.length() != 0) {
            return deserialize(new JsonParser().parse(s).getAsJsonObject());
        }
        return null;
    }

    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        if (titleColor != null) {
            object.addProperty("titleColor", titleColor);
        }
        if (subTitleColor != null) {
            object.addProperty("subTitleColor", subTitleColor);
        }
        if (backgroundColor != null) {
            object.addProperty("backgroundColor", backgroundColor);
        }
        if (moreLinkTextColor != null) {
            object.addProperty("moreLinkTextColor", moreLinkTextColor);
        }
        if (backgroundUrl != null) {
            object.addProperty("backgroundUrl", backgroundUrl);
        }
        // The font sizes are strings, so they are written back as JSON strings: a size read from a
        // numeric 14 goes out as "14".
        if (titleFontSize != null) {
            object.addProperty("titleFontSize", titleFontSize);
        }
        if (subTitleFontSize != null) {
            object.addProperty("subTitleFontSize", subTitleFontSize);
        }
        if (moreLinkTextFontSize != null) {
            object.addProperty("moreLinkTextFontSize", moreLinkTextFontSize);
        }
        // Always written, so an unset gap goes out as 0.
        object.addProperty("gapBetweenTitleAndSubTitle", gapBetweenTitleAndSubTitle);
        if (titleStyle != null) object.add("titleStyle", titleStyle.serialize());
        if (subTitleStyle != null) object.add("subTitleStyle", subTitleStyle.serialize());
        if (linkStyle != null) object.add("linkStyle", linkStyle.serialize());
        if (background != null) object.add("background", background.serialize());
        return object;
    }

    public static Api_CMS_HeaderStyle deserialize(JsonObject object) {
        // An empty object returns null. A non-empty object with none of these keys gives an
        // instance whose strings and nested styles are null and whose gap is 0.
        if (object == null || object.isJsonNull() || object.size() == 0) return null;
        Api_CMS_HeaderStyle o = new Api_CMS_HeaderStyle();
        JsonElement e;
        JsonObject v;

        e = object.get("titleColor");
        if (e != null && !e.isJsonNull()) {
            o.titleColor = e.getAsString();
        }
        e = object.get("subTitleColor");
        if (e != null && !e.isJsonNull()) {
            o.subTitleColor = e.getAsString();
        }
        e = object.get("backgroundColor");
        if (e != null && !e.isJsonNull()) {
            o.backgroundColor = e.getAsString();
        }
        e = object.get("moreLinkTextColor");
        if (e != null && !e.isJsonNull()) {
            o.moreLinkTextColor = e.getAsString();
        }
        e = object.get("backgroundUrl");
        if (e != null && !e.isJsonNull()) {
            o.backgroundUrl = e.getAsString();
        }
        e = object.get("titleFontSize");
        if (e != null && !e.isJsonNull()) {
            // getAsString turns a JSON number into its text, for example 14 becomes "14", which is
            // why numeric font sizes still load into these String fields.
            o.titleFontSize = e.getAsString();
        }
        e = object.get("subTitleFontSize");
        if (e != null && !e.isJsonNull()) {
            o.subTitleFontSize = e.getAsString();
        }
        e = object.get("moreLinkTextFontSize");
        if (e != null && !e.isJsonNull()) {
            o.moreLinkTextFontSize = e.getAsString();
        }
        e = object.get("gapBetweenTitleAndSubTitle");
        if (e != null && !e.isJsonNull()) {
            // Accepts a number or a numeric string such as "8". Any other string throws
            // NumberFormatException.
            o.gapBetweenTitleAndSubTitle = e.getAsInt();
        }
        e = object.get("titleStyle");
        // titleStyle, subTitleStyle and linkStyle all use Api_CMS_TextStyle and differ only in
        // key. A non-object value makes getAsJsonObject throw.
        if (e != null && !e.isJsonNull()) {
            v = e.getAsJsonObject();
            o.titleStyle = Api_CMS_TextStyle.deserialize(v);
        }
        e = object.get("subTitleStyle");
        if (e != null && !e.isJsonNull()) {
            v = e.getAsJsonObject();
            o.subTitleStyle = Api_CMS_TextStyle.deserialize(v);
        }
        e = object.get("linkStyle");
        if (e != null && !e.isJsonNull()) {
            v = e.getAsJsonObject();
            o.linkStyle = Api_CMS_TextStyle.deserialize(v);
        }
        e = object.get("background");
        if (e != null && !e.isJsonNull()) {
            v = e.getAsJsonObject();
            // Each key is looked up by name, so the order of keys in the input JSON does not
            // affect which field receives which value.
            o.background = Api_CMS_Background.deserialize(v);
        }
        return o;
    }
}
