/*
 * Holds title text, a header type string and three nested objects, and maps them to and from JSON.
 * serialize hands each non-null nested field to its own serialize, and deserialize hands each
 * nested JSON object to that type's static deserialize, so those classes own their sub-formats.
 * The String overload parses text and calls the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_HeaderData implements JsonSerializable{
    public String title;

    public String subTitle;

    public Api_NodeCMS_Link moreLink;

    public Api_NodeCMS_HeaderStyle style;

    public Api_NodeCMS_HeaderStyleV2 styleV2;

    public String headerType;

    /**
     * Returns null for null or empty text; other text must parse to a JSON object.
     */
    public static Api_NodeCMS_HeaderData deserialize(String content) {
        if(content == null || content.length() == 0) return null;
        return deserialize( new JsonParser().parse(content).getAsJsonObject() );
    }
    /**
     * Null fields are left out, so an instance with all six fields null serializes to {}, which
     * deserialize turns into null.
     */
    @Override
    public JsonObject serialize()
    {
        JsonObject __result = new JsonObject();

        if (title != null) {
            __result.addProperty( "title", title );
        }
        if (subTitle != null) {
            __result.addProperty( "subTitle", subTitle );
        }
        if (moreLink != null) {
            __result.add( "moreLink", moreLink.serialize());
        }
        if (style != null) {
            __result.add( "style", style.serialize());
        }
        if (styleV2 != null) {
            __result.add( "styleV2", styleV2.serialize());
        }
        if (headerType != null) {
            __result.addProperty( "headerType", headerType );
        }

        return __result;
    }

    /**
     * An object with no members returns null instead of an empty instance.
     */
    public static Api_NodeCMS_HeaderData deserialize( JsonObject object ) {
        if (object == null || object.isJsonNull() || object.size() == 0) return null;

        Api_NodeCMS_HeaderData pojo = new Api_NodeCMS_HeaderData();

        JsonElement title = object.get("title");
        if(title != null && !title.isJsonNull()) {
                pojo.title = ( title.getAsString() );
        }

        JsonElement subTitle = object.get("subTitle");
        if(subTitle != null && !subTitle.isJsonNull()) {
                pojo.subTitle = ( subTitle.getAsString() );
        }

        // For this and the next two nested fields, getAsJsonObject throws when the key holds a
        // non-object value; otherwise the nested deserializer's result is stored as it comes.
        JsonElement moreLink = object.get("moreLink");
        if(moreLink != null && !moreLink.isJsonNull()) {
                pojo.moreLink = ( Api_NodeCMS_Link.deserialize(moreLink.getAsJsonObject()) );
        }

        JsonElement style = object.get("style");
        if(style != null && !style.isJsonNull()) {
                pojo.style = ( Api_NodeCMS_HeaderStyle.deserialize(style.getAsJsonObject()) );
        }

        JsonElement styleV2 = object.get("styleV2");
        if(styleV2 != null && !styleV2.isJsonNull()) {
                pojo.styleV2 = ( Api_NodeCMS_HeaderStyleV2.deserialize(styleV2.getAsJsonObject()) );
        }

        JsonElement headerType = object.get("headerType");
        if(headerType != null && !headerType.isJsonNull()) {
                pojo.headerType = ( headerType.getAsString() );
        }

        return pojo;
    }

}
