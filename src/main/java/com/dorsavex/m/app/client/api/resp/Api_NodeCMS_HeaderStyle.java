/*
 * Holds the style settings of a content header as public fields and converts them to and from Gson
 * JSON trees keyed by the field names. Parsing goes from the String overload, through Gson's
 * parser, into the JsonObject overload. That overload copies each present, non-null key and hands
 * nested style objects to the text style and background types' own deserialize methods. serialize
 * writes the same keys back out. It leaves out null fields but always writes the int gap, so a
 * default instance becomes {"gapBetweenTitleAndSubTitle":0} and parses back to an instance rather
 * than null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_HeaderStyle implements JsonSerializable {
    /**
     * Colors and font sizes are kept as raw strings, and neither method checks or converts their
     * format.
     */
    public String titleColor;
    public String subTitleColor;
    /**
     * 背景颜色
     */
    public String backgroundColor;
    /**
     * 查看全部的字体颜色
     */
    public String moreLinkTextColor;
    public String backgroundUrl;
    /**
     * 内容区域背景颜色
     */
    public String contentColor;
    /**
     * 主标题 字号
     */
    public String titleFontSize;
    /**
     * 主标题 下方副标题 字号
     */
    public String subTitleFontSize;
    /**
     * 查看全部 字号
     */
    public String moreLinkTextFontSize;
    /**
     * 主标题与副标题的间隔
     */
    public int gapBetweenTitleAndSubTitle;
    /**
     * 主标题 样式
     */
    public Api_NodeCMS_TextStyle titleStyle;
    /**
     * 主标题 下方副标题 样式
     */
    public Api_NodeCMS_TextStyle subTitleStyle;
    /**
     * 查看全部按钮样式
     */
    public Api_NodeCMS_TextStyle linkStyle;
    /**
     * 背景样式
     */
    public Api_NodeCMS_Background background;

    /**
     * Null or empty input gives null without parsing. Malformed JSON makes Gson throw, and valid
     * JSON that is not an object, such as an array, makes getAsJsonObject throw.
     */
    public static Api_NodeCMS_HeaderStyle deserialize(String json){
        if (json == null || json.length() == 0)
            return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        if (titleColor != null)  obj.addProperty("titleColor", titleColor);
        if (subTitleColor != null)  obj.addProperty("subTitleColor", subTitleColor);
        if (backgroundColor != null)  obj.addProperty("backgroundColor", backgroundColor);
        if (moreLinkTextColor != null)  obj.addProperty("moreLinkTextColor", moreLinkTextColor);
        if (backgroundUrl != null)  obj.addProperty("backgroundUrl", backgroundUrl);
        if (contentColor != null)  obj.addProperty("contentColor", contentColor);
        if (titleFontSize != null)  obj.addProperty("titleFontSize", titleFontSize);
        if (subTitleFontSize != null)  obj.addProperty("subTitleFontSize", subTitleFontSize);
        if (moreLinkTextFontSize != null)  obj.addProperty("moreLinkTextFontSize", moreLinkTextFontSize);
        // Written even when zero, since an int has no null state, so a reader cannot tell an
        // explicit 0 from an unset gap.
        obj.addProperty("gapBetweenTitleAndSubTitle", gapBetweenTitleAndSubTitle);
        if (titleStyle != null)  obj.add("titleStyle", titleStyle.serialize());
        if (subTitleStyle != null)  obj.add("subTitleStyle", subTitleStyle.serialize());
        if (linkStyle != null)  obj.add("linkStyle", linkStyle.serialize());
        if (background != null)  obj.add("background", background.serialize());
        return obj;
    }

    /**
     * An empty object returns null, not a blank instance, so callers must check for null even on
     * well-formed input. Keys that are missing or JSON null leave the field at its default of null
     * or 0.
     */
    public static Api_NodeCMS_HeaderStyle deserialize(JsonObject obj){
        if (obj == null || obj.isJsonNull() || obj.size() == 0)
            return null;

        Api_NodeCMS_HeaderStyle bean = new Api_NodeCMS_HeaderStyle();
        JsonElement el;

        el = obj.get("titleColor");
        // getAsString also accepts a number, so 12 becomes "12", but a nested object under this
        // key makes it throw.
        if (el != null && !el.isJsonNull())
            bean.titleColor = el.getAsString();

        el = obj.get("subTitleColor");
        if (el != null && !el.isJsonNull())
            bean.subTitleColor = el.getAsString();


        el = obj.get("backgroundColor");
        if (el != null && !el.isJsonNull())
            bean.backgroundColor = el.getAsString();

        el = obj.get("moreLinkTextColor");
        if (el != null && !el.isJsonNull())
            bean.moreLinkTextColor = el.getAsString();

        el = obj.get("backgroundUrl");
        if (el != null && !el.isJsonNull())
            bean.backgroundUrl = el.getAsString();

        el = obj.get("contentColor");
        if (el != null && !el.isJsonNull())
            bean.contentColor = el.getAsString();

        el = obj.get("titleFontSize");
        if (el != null && !el.isJsonNull())
            bean.titleFontSize = el.getAsString();

        el = obj.get("subTitleFontSize");
        if (el != null && !el.isJsonNull())
            bean.subTitleFontSize = el.getAsString();

        el = obj.get("moreLinkTextFontSize");
        if (el != null && !el.isJsonNull())
            bean.moreLinkTextFontSize = el.getAsString();

        // A non-numeric string such as "8px" makes getAsInt throw NumberFormatException, which
        // aborts the whole parse.
        el = obj.get("gapBetweenTitleAndSubTitle");
        if (el != null && !el.isJsonNull())
            bean.gapBetweenTitleAndSubTitle = el.getAsInt();

        // The nested type does its own parsing. A value here that is not a JSON object, such as a
        // plain color string, makes getAsJsonObject throw.
        el = obj.get("titleStyle");
        if (el != null && !el.isJsonNull())
            bean.titleStyle = Api_NodeCMS_TextStyle.deserialize(el.getAsJsonObject());

        el = obj.get("subTitleStyle");
        if (el != null && !el.isJsonNull())
            bean.subTitleStyle = Api_NodeCMS_TextStyle.deserialize(el.getAsJsonObject());

        el = obj.get("linkStyle");
        if (el != null && !el.isJsonNull())
            bean.linkStyle = Api_NodeCMS_TextStyle.deserialize(el.getAsJsonObject());

        // Read and written independently of the flat backgroundColor and backgroundUrl keys, and
        // nothing reconciles the two.
        el = obj.get("background");
        if (el != null && !el.isJsonNull())
            bean.background = Api_NodeCMS_Background.deserialize(el.getAsJsonObject());
        return bean;
    }
}
