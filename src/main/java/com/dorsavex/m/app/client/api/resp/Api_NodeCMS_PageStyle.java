/*
 * Holds page styling as strings (background, title and navigation colours and image urls) plus a
 * nested background object, and converts it between JSON text, a Gson JsonObject and this class.
 * deserialize(String) parses the text and delegates to deserialize(JsonObject), which fills each
 * field whose key is present and not null. The nested background goes through
 * Api_NodeCMS_Background's own deserialize, and serialize calls its serialize in return.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_PageStyle implements JsonSerializable {
    /**
    页面背景颜色
     */
    public String backgroundColor;
    /**
    页面背景图片url
     */
    public String backgroundUrl;
    /**
    页面背景
     */
    public Api_NodeCMS_Background background;
    /**
    标题背景底色
     */
    public String titleBackgroundColor;
    /**
    标题背景图片url
     */
    public String titleBackgroundUrl;
    /**
    标题文字颜色
     */
    public String titleColor;
    /**
    标题icon
     */
    public String titleUrl;
    /**
    页面导航栏图标字体颜色
     */
    public String navigationIconFontColor;

    public static Api_NodeCMS_PageStyle deserialize(String json)
    {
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
        // Every field here is a reference, so each is optional in output. An instance with all
        // fields null serializes to {}, which deserialize(JsonObject) turns back into null rather
        // than an empty style.
        JsonObject json = new JsonObject();
        if(backgroundColor != null)
        {
            json.addProperty("backgroundColor", backgroundColor);
        }
        if(backgroundUrl != null)
        {
            json.addProperty("backgroundUrl", backgroundUrl);
        }
        if(background != null)
        {
            // The nested background is written as an object tree produced by its own serialize,
            // not flattened into this object's keys.
            json.add("background", background.serialize());
        }
        if(titleBackgroundColor != null)
        {
            json.addProperty("titleBackgroundColor", titleBackgroundColor);
        }
        if(titleBackgroundUrl != null)
        {
            json.addProperty("titleBackgroundUrl", titleBackgroundUrl);
        }
        if(titleColor != null)
        {
            json.addProperty("titleColor", titleColor);
        }
        if(titleUrl != null)
        {
            json.addProperty("titleUrl", titleUrl);
        }
        if(navigationIconFontColor != null)
        {
            json.addProperty("navigationIconFontColor", navigationIconFontColor);
        }
        return json;
    }

    public static Api_NodeCMS_PageStyle deserialize(JsonObject json)
    {
        // Null and {} both give null. A single key, known or unknown, is enough to get an
        // instance, with absent fields left null.
        if(json == null || json.isJsonNull() || json.size() == 0)
        {
            return null;
        }
        Api_NodeCMS_PageStyle obj;
        obj = new Api_NodeCMS_PageStyle();
        JsonElement jsonElement;
        jsonElement = json.get("backgroundColor");
        if(jsonElement != null && !jsonElement.isJsonNull())
        {
            // Colour and url strings are copied as given, with no format check. A JSON number here
            // is accepted and read as its text.
            obj.backgroundColor = jsonElement.getAsString();
        }
        jsonElement = json.get("backgroundUrl");
        if(jsonElement != null && !jsonElement.isJsonNull())
        {
            obj.backgroundUrl = jsonElement.getAsString();
        }
        jsonElement = json.get("background");
        if(jsonElement != null && !jsonElement.isJsonNull())
        {
            // A background value that is not a JSON object, such as a plain colour string, makes
            // getAsJsonObject throw IllegalStateException and ends the parse.
            obj.background = Api_NodeCMS_Background.deserialize(jsonElement.getAsJsonObject());
        }
        jsonElement = json.get("titleBackgroundColor");
        if(jsonElement != null && !jsonElement.isJsonNull())
        {
            obj.titleBackgroundColor = jsonElement.getAsString();
        }
        jsonElement = json.get("titleBackgroundUrl");
        if(jsonElement != null && !jsonElement.isJsonNull())
        {
            obj.titleBackgroundUrl = jsonElement.getAsString();
        }
        jsonElement = json.get("titleColor");
        if(jsonElement != null && !jsonElement.isJsonNull())
        {
            obj.titleColor = jsonElement.getAsString();
        }
        jsonElement = json.get("titleUrl");
        if(jsonElement != null && !jsonElement.isJsonNull())
        {
            obj.titleUrl = jsonElement.getAsString();
        }
        jsonElement = json.get("navigationIconFontColor");
        if(jsonElement != null && !jsonElement.isJsonNull())
        {
            obj.navigationIconFontColor = jsonElement.getAsString();
        }
        return obj;
    }

}
