/*
 * Holds five optional string fields and converts them to and from a Gson JsonObject whose keys
 * match the field names. serialize writes only the non-null fields, and the String overload of
 * deserialize parses text and passes the top-level object to the JsonObject overload, which fills
 * a new instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_FullRichHtml implements JsonSerializable {
    public String h5link;

    public String html;

    public String imgUrl;

    /**
     * 名称
     */
    public String name;

    public String _vid;

    /**
     * Returns null for null or zero-length text; otherwise Gson throws if the text is not valid
     * JSON or its top level is not an object.
     */
    public static Api_NodeCMS_FullRichHtml deserialize(String content) {
        if(content == null || content.length() == 0) return null;
        return deserialize( new JsonParser().parse(content).getAsJsonObject() );
    }
    /**
     * Null fields are left out rather than written as JSON null, so an instance with every field
     * null yields {}, which deserialize turns back into null.
     */
    @Override
    public JsonObject serialize()
    {
        JsonObject __result = new JsonObject();

        if (h5link != null) {
            __result.addProperty( "h5link", h5link );
        }
        if (html != null) {
            __result.addProperty( "html", html );
        }
        if (imgUrl != null) {
            __result.addProperty( "imgUrl", imgUrl );
        }
        if (name != null) {
            __result.addProperty( "name", name );
        }
        if (_vid != null) {
            __result.addProperty( "_vid", _vid );
        }

        return __result;
    }

    /**
     * A member-less object returns null; a key that is missing or holds JSON null leaves its field
     * null, and getAsString also accepts a number, storing 12 as "12".
     */
    public static Api_NodeCMS_FullRichHtml deserialize( JsonObject object ) {
        if (object == null || object.isJsonNull() || object.size() == 0) return null;

        Api_NodeCMS_FullRichHtml pojo = new Api_NodeCMS_FullRichHtml();

        JsonElement h5link = object.get("h5link");
        if(h5link != null && !h5link.isJsonNull()) {
                pojo.h5link = ( h5link.getAsString() );
        }

        JsonElement html = object.get("html");
        if(html != null && !html.isJsonNull()) {
                pojo.html = ( html.getAsString() );
        }

        JsonElement imgUrl = object.get("imgUrl");
        if(imgUrl != null && !imgUrl.isJsonNull()) {
                pojo.imgUrl = ( imgUrl.getAsString() );
        }

        JsonElement name = object.get("name");
        if(name != null && !name.isJsonNull()) {
                pojo.name = ( name.getAsString() );
        }

        JsonElement _vid = object.get("_vid");
        if(_vid != null && !_vid.isJsonNull()) {
                pojo._vid = ( _vid.getAsString() );
        }

        return pojo;
    }

}
