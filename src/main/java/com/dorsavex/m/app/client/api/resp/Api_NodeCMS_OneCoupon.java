/*
 * Carries seven optional string fields and converts them between JSON text, a Gson JsonObject and
 * this class. deserialize(String) parses the text and hands the object to deserialize(JsonObject),
 * which copies each known key into a new instance. serialize goes the other way and writes only
 * the non-null fields, in declaration order.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_OneCoupon implements JsonSerializable {
    /**
    优惠券code
     */
    public String code;
    /**
     券图片url
     */
    public String imgUrl;
    /**
     文字颜色
     */
    public String txtColor;
    /**
     按钮颜色
     */
    public String btnColor;
    /**
     按钮底色
     */
    public String btnBgColor;
    /**
     * Like every String field here, this stays null when its key is missing or JSON null, and it
     * is then left out of serialize output.
     */
    public String h5link;
    public String _vid;

    public static Api_NodeCMS_OneCoupon deserialize(String json)
    {
        // Null or zero-length text yields null without parsing. Malformed text makes the parser
        // throw, and valid JSON that is not an object, such as an array, makes getAsJsonObject
        // throw IllegalStateException.
        if(json == null || json.length() == 0)
        {
            return null;
        }
        JsonParser parser = new JsonParser();
        return deserialize(parser.parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize()
    {
        // Keys come out in the order they are added, since Gson's JsonObject keeps insertion
        // order. An instance with every field null serializes to {}.
        JsonObject json = new JsonObject();
        if(code != null)
        {
            json.addProperty("code", code);
        }
        if(imgUrl != null)
        {
            json.addProperty("imgUrl", imgUrl);
        }
        if(txtColor != null)
        {
            json.addProperty("txtColor", txtColor);
        }
        if(btnColor != null)
        {
            json.addProperty("btnColor", btnColor);
        }
        if(btnBgColor != null)
        {
            json.addProperty("btnBgColor", btnBgColor);
        }
        if(h5link != null)
        {
            json.addProperty("h5link", h5link);
        }
        if(_vid != null)
        {
            json.addProperty("_vid", _vid);
        }
        return json;
    }

    public static Api_NodeCMS_OneCoupon deserialize(JsonObject json)
    {
        // An empty object returns null rather than a blank instance, so serializing an all-null
        // coupon and deserializing the result gives null.
        if(json == null || json.isJsonNull() || json.size() == 0)
        {
            return null;
        }
        Api_NodeCMS_OneCoupon obj;
        obj = new Api_NodeCMS_OneCoupon();
        JsonElement jsonElement;
        jsonElement = json.get("code");
        if(jsonElement != null && !jsonElement.isJsonNull())
        {
            // getAsString also accepts a JSON number or boolean and gives its text, so 5 becomes
            // "5". An object value makes it throw.
            obj.code = jsonElement.getAsString();
        }
        jsonElement = json.get("imgUrl");
        if(jsonElement != null && !jsonElement.isJsonNull())
        {
            obj.imgUrl = jsonElement.getAsString();
        }
        jsonElement = json.get("txtColor");
        if(jsonElement != null && !jsonElement.isJsonNull())
        {
            obj.txtColor = jsonElement.getAsString();
        }
        jsonElement = json.get("btnColor");
        if(jsonElement != null && !jsonElement.isJsonNull())
        {
            obj.btnColor = jsonElement.getAsString();
        }
        jsonElement = json.get("btnBgColor");
        if(jsonElement != null && !jsonElement.isJsonNull())
        {
            obj.btnBgColor = jsonElement.getAsString();
        }
        jsonElement = json.get("h5link");
        if(jsonElement != null && !jsonElement.isJsonNull())
        {
            obj.h5link = jsonElement.getAsString();
        }
        jsonElement = json.get("_vid");
        if(jsonElement != null && !jsonElement.isJsonNull())
        {
            obj._vid = jsonElement.getAsString();
        }
        return obj;
    }

}
