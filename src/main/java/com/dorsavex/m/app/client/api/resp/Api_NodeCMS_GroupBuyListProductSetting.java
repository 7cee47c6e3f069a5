/*
 * Carries three optional strings and converts them to and from a flat JSON object with the same
 * key names; serialize skips null fields, and the two deserialize overloads read them back, the
 * String one parsing text first.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_GroupBuyListProductSetting implements JsonSerializable {
    /**
     * 标签颜色
     */
    public String labelColor;

    /**
     * 文字颜色
     */
    public String textColor;

    /**
     * 第一个位置展示文案
     */
    public String firstProductText;

    /**
     * Returns null for null or empty text; Gson throws when the text is not valid JSON or not an
     * object.
     */
    public static Api_NodeCMS_GroupBuyListProductSetting deserialize(String content) {
        if(content == null || content.length() == 0) return null;
        return deserialize( new JsonParser().parse(content).getAsJsonObject() );
    }
    @Override
    public JsonObject serialize()
    {
        JsonObject __result = new JsonObject();

        if (labelColor != null) {
            __result.addProperty( "labelColor", labelColor );
        }
        if (textColor != null) {
            __result.addProperty( "textColor", textColor );
        }
        if (firstProductText != null) {
            __result.addProperty( "firstProductText", firstProductText );
        }

        return __result;
    }

    /**
     * An empty object returns null, so the {} that serialize produces when all three fields are
     * null comes back as null rather than as an empty instance; missing or null keys keep their
     * field null.
     */
    public static Api_NodeCMS_GroupBuyListProductSetting deserialize( JsonObject object ) {
        if (object == null || object.isJsonNull() || object.size() == 0) return null;

        Api_NodeCMS_GroupBuyListProductSetting pojo = new Api_NodeCMS_GroupBuyListProductSetting();

        JsonElement labelColor = object.get("labelColor");
        if(labelColor != null && !labelColor.isJsonNull()) {
                pojo.labelColor = ( labelColor.getAsString() );
        }

        JsonElement textColor = object.get("textColor");
        if(textColor != null && !textColor.isJsonNull()) {
                pojo.textColor = ( textColor.getAsString() );
        }

        JsonElement firstProductText = object.get("firstProductText");
        if(firstProductText != null && !firstProductText.isJsonNull()) {
                pojo.firstProductText = ( firstProductText.getAsString() );
        }

        return pojo;
    }

}
