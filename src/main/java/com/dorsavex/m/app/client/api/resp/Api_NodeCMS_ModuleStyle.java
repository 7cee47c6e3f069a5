/*
 * Converts a style record between JSON text or a Gson JsonObject and public fields, in both
 * directions. The string deserialize parses the text and passes the object to the JsonObject
 * overload, which copies each present, non-null key into a new instance. serialize builds a fresh
 * JsonObject from the fields. The margin, radius and background values go through their own
 * classes' serialize and deserialize, so the keys inside them are defined there. Absent int keys
 * come back as 0 and are later written out as an explicit 0.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * The four margins and four corner radii exist both as flat ints and inside the nested margin and
 * radius objects. Each form is read and written on its own and neither is filled from the other,
 * so the two can hold different values.
 */
public class Api_NodeCMS_ModuleStyle implements JsonSerializable {
    public int marginBottom;
    public int border;
    public String backgroundColor;
    public String backgroundUrl;
    public String borderColor;
    public String contentColor;
    public int marginLeft;
    public int marginTop;
    public int marginRight;
    public int leftTopRadius;
    public int leftBottomRadius;
    public int rightTopRadius;
    public int rightBottomRadius;
    public Api_NodeCMS_Margin margin;
    public Api_NodeCMS_Radius radius;
    public Api_NodeCMS_Background background;
    /**
     * Null or empty text returns null without parsing. Malformed JSON makes Gson throw, and valid
     * JSON that is not an object, such as null or an array, throws from getAsJsonObject. The text
     * {} reaches the overload and yields null.
     */
    public static Api_NodeCMS_ModuleStyle deserialize(String json) {
        if(json == null || json.length() == 0) return null;
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return Api_NodeCMS_ModuleStyle.deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        // Ints are written unconditionally, so the output always has these keys and is never
        // empty. Strings and nested objects are written only when non-null, so a null field and an
        // absent key read back the same.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("marginBottom",marginBottom);
        jsonObject.addProperty("border",border);
        if(backgroundColor != null) jsonObject.addProperty("backgroundColor",backgroundColor);
        if(backgroundUrl != null) jsonObject.addProperty("backgroundUrl",backgroundUrl);
        if(borderColor != null) jsonObject.addProperty("borderColor",borderColor);
        if(contentColor != null) jsonObject.addProperty("contentColor",contentColor);
        jsonObject.addProperty("marginLeft",marginLeft);
        jsonObject.addProperty("marginTop",marginTop);
        jsonObject.addProperty("marginRight",marginRight);
        jsonObject.addProperty("leftTopRadius",leftTopRadius);
        jsonObject.addProperty("leftBottomRadius",leftBottomRadius);
        jsonObject.addProperty("rightTopRadius",rightTopRadius);
        jsonObject.addProperty("rightBottomRadius",rightBottomRadius);
        if(margin != null){
            jsonObject.add("margin",margin.serialize());
        }
        if(radius != null){
            jsonObject.add("radius",radius.serialize());
        }
        if(background != null){
            jsonObject.add("background",background.serialize());
        }

        return jsonObject;
    }

    public static Api_NodeCMS_ModuleStyle deserialize(JsonObject jsonObject){
        // An empty object returns null rather than an instance holding defaults. For each key,
        // absence and JSON null both leave the Java default in place (0 or null), so the two cases
        // cannot be told apart.
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeCMS_ModuleStyle result = new Api_NodeCMS_ModuleStyle();
        
        // getAsInt accepts numbers and numeric strings, so 12 and "12" both give 12. A non-numeric
        // string such as "auto" makes Gson throw, and the whole call fails with no partial result.
        JsonElement jsonElement = jsonObject.get("marginBottom");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                result.marginBottom = jsonElement.getAsInt();
            }
        
        jsonElement = jsonObject.get("border");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                result.border = jsonElement.getAsInt();
            }
        
        jsonElement = jsonObject.get("backgroundColor");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                result.backgroundColor = jsonElement.getAsString();
            }
        
        jsonElement = jsonObject.get("backgroundUrl");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                result.backgroundUrl = jsonElement.getAsString();
            }
        
        jsonElement = jsonObject.get("borderColor");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                result.borderColor = jsonElement.getAsString();
            }
        
        jsonElement = jsonObject.get("contentColor");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                result.contentColor = jsonElement.getAsString();
            }
        
        jsonElement = jsonObject.get("marginLeft");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                result.marginLeft = jsonElement.getAsInt();
            }
        
        jsonElement = jsonObject.get("marginTop");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                result.marginTop = jsonElement.getAsInt();
            }
        
        jsonElement = jsonObject.get("marginRight");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                result.marginRight = jsonElement.getAsInt();
            }
        
        jsonElement = jsonObject.get("leftTopRadius");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                result.leftTopRadius = jsonElement.getAsInt();
            }
        
        jsonElement = jsonObject.get("leftBottomRadius");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                result.leftBottomRadius = jsonElement.getAsInt();
            }
        
        jsonElement = jsonObject.get("rightTopRadius");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                result.rightTopRadius = jsonElement.getAsInt();
            }
        
        jsonElement = jsonObject.get("rightBottomRadius");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                result.rightBottomRadius = jsonElement.getAsInt();
            }
        
        // These keys must hold JSON objects; a string or array here makes getAsJsonObject throw.
        // Whatever the nested deserialize returns is stored unchanged.
        jsonElement = jsonObject.get("margin");
        if(jsonElement != null && !jsonElement.isJsonNull()){
            result.margin = Api_NodeCMS_Margin.deserialize(jsonElement.getAsJsonObject());
        }
        jsonElement = jsonObject.get("radius");
        if(jsonElement != null && !jsonElement.isJsonNull()){
            result.radius = Api_NodeCMS_Radius.deserialize(jsonElement.getAsJsonObject());
        }
        jsonElement = jsonObject.get("background");
        if(jsonElement != null && !jsonElement.isJsonNull()){
            result.background = Api_NodeCMS_Background.deserialize(jsonElement.getAsJsonObject());
        }
        return result;
    }
}
