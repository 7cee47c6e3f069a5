/*
 * Holds the main material of a position-template banner and converts it to and from a Gson
 * JsonObject. serialize writes each non-null string and nested entity under a key named like its
 * field. It always writes width and height, so an unset size goes out as 0. The two deserialize
 * overloads do the reverse: the String form parses text and passes the object to the JsonObject
 * form. That form copies back each present, non-null key and hands the bubble and guide objects to
 * their own deserialize methods, and any key missing from the input leaves its field at the Java
 * default.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 位置模板广告主体素材内容
 */
public class Api_NodeURDM_PositionBannerMaterial implements JsonSerializable {
    /**
     * 氛围图Url地址
     */
    public String clickImgUrl;

    /**
     * 默认主题图Url地址
     */
    public String unClickImgUrl;

    /**
     * 标题
     */
    public String title;

    /**
     * 字体颜色
     */
    public String fontColor;

    /**
     * 气泡类型
     */
    public String bubbleType;

    /**
     * 气泡展示内容
     */
    public Api_NodeURDM_BubbleEntity bubbleEntity;

    /**
     * 引导类型
     */
    public String guideType;

    /**
     * 引导气泡扩展
     */
    public Api_NodeURDM_GuideEntity guideEntity;

    /**
     * 宽度
     */
    public int width;

    /**
     * 高度
     */
    public int height;

    /**
     * 副标题
     */
    public String subTitle;

    /**
     * 主题类型
     */
    public String type;

    /**
     * Builds a new object on each call. A null field adds no key at all rather than a JSON null,
     * so a reader sees an unset string as an absent key.
     */
    @Override
    public JsonObject serialize() {
        JsonObject _value = new JsonObject();
        if (clickImgUrl != null) {
            _value.addProperty("clickImgUrl", clickImgUrl);
        }
        if (unClickImgUrl != null) {
            _value.addProperty("unClickImgUrl", unClickImgUrl);
        }
        if (title != null) {
            _value.addProperty("title", title);
        }
        if (fontColor != null) {
            _value.addProperty("fontColor", fontColor);
        }
        if (bubbleType != null) {
            _value.addProperty("bubbleType", bubbleType);
        }
        if (bubbleEntity != null) {
            _value.add("bubbleEntity", bubbleEntity.serialize());
        }
        if (guideType != null) {
            _value.addProperty("guideType", guideType);
        }
        if (guideEntity != null) {
            _value.add("guideEntity", guideEntity.serialize());
        }
        // The int sizes cannot be null, so both keys are always written; a material read from JSON
        // without "width" is written back with "width": 0.
        _value.addProperty("width", width);
        _value.addProperty("height", height);
        if (subTitle != null) {
            _value.addProperty("subTitle", subTitle);
        }
        if (type != null) {
            _value.addProperty("type", type);
        }
        return _value;
    }

    /**
     * Null or zero-length text returns null without parsing. Any other text must parse to a JSON
     * object at the top level, or getAsJsonObject throws instead of returning null.
     */
    public static Api_NodeURDM_PositionBannerMaterial deserialize(String _value) {
        return _value == null || _value.length() == 0 ? null : deserialize(new JsonParser().parse(_value).getAsJsonObject());
    }

    public static Api_NodeURDM_PositionBannerMaterial deserialize(JsonObject _value) {
        // An empty object {} gives null, not an instance with default fields, so callers must
        // null-check the result even for well-formed input.
        if (_value == null || _value.isJsonNull() || _value.size() == 0) {
            return null;
        }


        Api_NodeURDM_PositionBannerMaterial _instance = new Api_NodeURDM_PositionBannerMaterial();

        JsonElement clickImgUrl = _value.get("clickImgUrl");
        if (clickImgUrl != null && !clickImgUrl.isJsonNull()) {
            _instance.clickImgUrl = clickImgUrl.getAsString();
        }
        JsonElement unClickImgUrl = _value.get("unClickImgUrl");
        if (unClickImgUrl != null && !unClickImgUrl.isJsonNull()) {
            _instance.unClickImgUrl = unClickImgUrl.getAsString();
        }
        JsonElement title = _value.get("title");
        if (title != null && !title.isJsonNull()) {
            _instance.title = title.getAsString();
        }
        JsonElement fontColor = _value.get("fontColor");
        if (fontColor != null && !fontColor.isJsonNull()) {
            _instance.fontColor = fontColor.getAsString();
        }
        JsonElement bubbleType = _value.get("bubbleType");
        if (bubbleType != null && !bubbleType.isJsonNull()) {
            _instance.bubbleType = bubbleType.getAsString();
        }
        JsonElement bubbleEntity = _value.get("bubbleEntity");
        if (bubbleEntity != null && !bubbleEntity.isJsonNull()) {
            // The "bubbleEntity" value must be a JSON object; a string or array here makes
            // getAsJsonObject throw and ends the whole parse.
            _instance.bubbleEntity = Api_NodeURDM_BubbleEntity.deserialize(bubbleEntity.getAsJsonObject());
        }
        JsonElement guideType = _value.get("guideType");
        if (guideType != null && !guideType.isJsonNull()) {
            _instance.guideType = guideType.getAsString();
        }
        JsonElement guideEntity = _value.get("guideEntity");
        if (guideEntity != null && !guideEntity.isJsonNull()) {
            // Same rule as the bubble entity: a non-object "guideEntity" value throws instead of
            // being skipped.
            _instance.guideEntity = Api_NodeURDM_GuideEntity.deserialize(guideEntity.getAsJsonObject());
        }
        JsonElement width = _value.get("width");
        if (width != null && !width.isJsonNull()) {
            // getAsInt takes a JSON number or a numeric string, so 320 and "320" both give 320. A
            // fractional number is cut down, so 320.7 gives 320, and a non-numeric string throws
            // NumberFormatException.
            _instance.width = width.getAsInt();
        }
        JsonElement height = _value.get("height");
        if (height != null && !height.isJsonNull()) {
            _instance.height = height.getAsInt();
        }
        JsonElement subTitle = _value.get("subTitle");
        if (subTitle != null && !subTitle.isJsonNull()) {
            _instance.subTitle = subTitle.getAsString();
        }
        JsonElement type = _value.get("type");
        if (type != null && !type.isJsonNull()) {
            _instance.type = type.getAsString();
        }
        return _instance;
    }
}
