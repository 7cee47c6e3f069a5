/*
 * Holds header data made of strings plus two long values and converts it to and from a JSON
 * object. serialize skips null strings but always writes startTime and endTime, and the JsonObject
 * overload of deserialize reads each key back; the String overload parses text and calls it.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_Header implements JsonSerializable {
    /**
     * H5 Link地址
     */
    public String h5link;

    /**
     * 名称
     */
    public String name;

    /**
     * 副名称
     */
    public String subName;

    /**
     * 开始时间
     */
    public long startTime;

    /**
     * 结束时间
     */
    public long endTime;

    public String _vid;

    /**
     * 背景图
     */
    public String backgroundImgUrl;

    public String position;

    /**
     * Null or empty text returns null; text whose top level is not a JSON object makes Gson throw.
     */
    public static Api_NodeCMS_Header deserialize(String content) {
        if(content == null || content.length() == 0) return null;
        return deserialize( new JsonParser().parse(content).getAsJsonObject() );
    }
    /**
     * startTime and endTime have no null state, so an unset instance still serializes as
     * {"startTime":0,"endTime":0}, and deserialize then returns a non-null object.
     */
    @Override
    public JsonObject serialize()
    {
        JsonObject __result = new JsonObject();

        if (h5link != null) {
            __result.addProperty( "h5link", h5link );
        }
        if (name != null) {
            __result.addProperty( "name", name );
        }
        if (subName != null) {
            __result.addProperty( "subName", subName );
        }

        __result.addProperty( "startTime", startTime );

        __result.addProperty( "endTime", endTime );
        if (_vid != null) {
            __result.addProperty( "_vid", _vid );
        }
        if (backgroundImgUrl != null) {
            __result.addProperty( "backgroundImgUrl", backgroundImgUrl );
        }
        if (position != null) {
            __result.addProperty( "position", position );
        }

        return __result;
    }

    /**
     * Only a member-less object yields null; fields whose keys are absent or JSON null keep null
     * or 0.
     */
    public static Api_NodeCMS_Header deserialize( JsonObject object ) {
        if (object == null || object.isJsonNull() || object.size() == 0) return null;

        Api_NodeCMS_Header pojo = new Api_NodeCMS_Header();

        JsonElement h5link = object.get("h5link");
        if(h5link != null && !h5link.isJsonNull()) {
                pojo.h5link = ( h5link.getAsString() );
        }

        JsonElement name = object.get("name");
        if(name != null && !name.isJsonNull()) {
                pojo.name = ( name.getAsString() );
        }

        JsonElement subName = object.get("subName");
        if(subName != null && !subName.isJsonNull()) {
                pojo.subName = ( subName.getAsString() );
        }

        // getAsLong accepts a number or a numeric string, so "1700" and 1700 both give 1700; a
        // missing key leaves 0, the same as an explicit 0.
        JsonElement startTime = object.get("startTime");
        if(startTime != null && !startTime.isJsonNull()) {
                pojo.startTime = ( startTime.getAsLong() );
        }

        JsonElement endTime = object.get("endTime");
        if(endTime != null && !endTime.isJsonNull()) {
                pojo.endTime = ( endTime.getAsLong() );
        }

        JsonElement _vid = object.get("_vid");
        if(_vid != null && !_vid.isJsonNull()) {
                pojo._vid = ( _vid.getAsString() );
        }

        JsonElement backgroundImgUrl = object.get("backgroundImgUrl");
        if(backgroundImgUrl != null && !backgroundImgUrl.isJsonNull()) {
                pojo.backgroundImgUrl = ( backgroundImgUrl.getAsString() );
        }

        JsonElement position = object.get("position");
        if(position != null && !position.isJsonNull()) {
                pojo.position = ( position.getAsString() );
        }

        return pojo;
    }

}
