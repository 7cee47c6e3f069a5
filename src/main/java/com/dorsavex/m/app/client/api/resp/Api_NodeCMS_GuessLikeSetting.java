/*
 * Carries three optional strings and converts them to and from a JSON object using the field names
 * as keys; serialize drops null fields and the deserialize overloads restore only keys that are
 * present and not JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 猜你喜欢样式配置
 */
public class Api_NodeCMS_GuessLikeSetting implements JsonSerializable {
    /**
     * 未选中主文案颜色
     */
    public String unActiveMainColor;

    /**
     * 未选中副文案颜色
     */
    public String unActiveSubColor;

    /**
     * 选中颜色
     */
    public String activeColor;

    /**
     * Returns null for null or empty text, otherwise parses it and requires a top-level JSON
     * object.
     */
    public static Api_NodeCMS_GuessLikeSetting deserialize(String content) {
        if(content == null || content.length() == 0) return null;
        return deserialize( new JsonParser().parse(content).getAsJsonObject() );
    }
    /**
     * With all three fields null the result is {}, which deserialize maps back to null.
     */
    @Override
    public JsonObject serialize()
    {
        JsonObject __result = new JsonObject();

        if (unActiveMainColor != null) {
            __result.addProperty( "unActiveMainColor", unActiveMainColor );
        }
        if (unActiveSubColor != null) {
            __result.addProperty( "unActiveSubColor", unActiveSubColor );
        }
        if (activeColor != null) {
            __result.addProperty( "activeColor", activeColor );
        }

        return __result;
    }

    /**
     * Returns null for a member-less object; getAsString also accepts numbers and booleans,
     * storing their text, but throws for a nested object.
     */
    public static Api_NodeCMS_GuessLikeSetting deserialize( JsonObject object ) {
        if (object == null || object.isJsonNull() || object.size() == 0) return null;

        Api_NodeCMS_GuessLikeSetting pojo = new Api_NodeCMS_GuessLikeSetting();

        JsonElement unActiveMainColor = object.get("unActiveMainColor");
        if(unActiveMainColor != null && !unActiveMainColor.isJsonNull()) {
                pojo.unActiveMainColor = ( unActiveMainColor.getAsString() );
        }

        JsonElement unActiveSubColor = object.get("unActiveSubColor");
        if(unActiveSubColor != null && !unActiveSubColor.isJsonNull()) {
                pojo.unActiveSubColor = ( unActiveSubColor.getAsString() );
        }

        JsonElement activeColor = object.get("activeColor");
        if(activeColor != null && !activeColor.isJsonNull()) {
                pojo.activeColor = ( activeColor.getAsString() );
        }

        return pojo;
    }

}
