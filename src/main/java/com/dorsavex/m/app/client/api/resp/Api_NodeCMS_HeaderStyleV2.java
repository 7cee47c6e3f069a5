/*
 * Holds a header's title, subtitle and more-link text styles as three nested objects and converts
 * them to and from Gson JSON trees. The String deserialize parses the text and forwards it to the
 * JsonObject one, which delegates each present key to the text style type's own deserialize.
 * serialize reverses this and omits null fields, so an instance with no styles serializes to {}
 * and parses back as null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_HeaderStyleV2 implements JsonSerializable {
    /**
     * 标题
     */
    public Api_NodeCMS_TextStyle titleStyle;
    /**
     * 副标题
     */
    public Api_NodeCMS_TextStyle subTitleStyle;
    /**
     * 查看全部样式
     */
    public Api_NodeCMS_TextStyle moreLinkStyle;

    public static Api_NodeCMS_HeaderStyleV2 deserialize(String json){
        if (json == null || json.length() == 0)
            return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        if (titleStyle != null)  obj.add("titleStyle", titleStyle.serialize());
        if (subTitleStyle != null)  obj.add("subTitleStyle", subTitleStyle.serialize());
        // The key is moreLinkStyle, not the linkStyle used by the other header style type, so JSON
        // written by one does not fill this field of the other.
        if (moreLinkStyle != null)  obj.add("moreLinkStyle", moreLinkStyle.serialize());
        return obj;
    }

    public static Api_NodeCMS_HeaderStyleV2 deserialize(JsonObject obj){
        if (obj == null || obj.isJsonNull() || obj.size() == 0)
            return null;

        Api_NodeCMS_HeaderStyleV2 bean = new Api_NodeCMS_HeaderStyleV2();
        JsonElement el;

        el = obj.get("titleStyle");
        if (el != null && !el.isJsonNull())
            bean.titleStyle = Api_NodeCMS_TextStyle.deserialize(el.getAsJsonObject());

        el = obj.get("subTitleStyle");
        if (el != null && !el.isJsonNull())
            bean.subTitleStyle = Api_NodeCMS_TextStyle.deserialize(el.getAsJsonObject());

        el = obj.get("moreLinkStyle");
        if (el != null && !el.isJsonNull())
            bean.moreLinkStyle = Api_NodeCMS_TextStyle.deserialize(el.getAsJsonObject());

        return bean;
    }
}
