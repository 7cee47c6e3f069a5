/*
 * Converts a flat style record with two string fields and twelve int fields between JSON and
 * public fields. The string deserialize parses text and delegates to the JsonObject overload, and
 * serialize writes back under the same keys. Renaming a key therefore means changing it in both
 * methods. There are no nested objects, so the whole mapping is local to this class.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * Several keys differ from those of Api_NodeCMS_ModuleStyle: the image is under backgroundImage
 * rather than backgroundUrl, and the corners are under borderTopLeftRadius and the like rather
 * than leftTopRadius. Reading this JSON with that class therefore leaves those fields at their
 * defaults.
 */
public class Api_NodeCMS_ModuleStyleV2 implements JsonSerializable {
    public String backgroundColor;
    public String backgroundImage;
    public int marginLeft;
    public int marginRight;
    public int marginTop;
    public int marginBottom;
    public int paddingLeft;
    public int paddingRight;
    public int paddingTop;
    public int paddingBottom;
    public int borderTopLeftRadius;
    public int borderTopRightRadius;
    public int borderBottomLeftRadius;
    public int borderBottomRightRadius;
    /**
     * Null or empty text returns null without parsing. Malformed JSON or a top level that is not
     * an object makes Gson throw. The text {} is passed on and turns into null in the overload.
     */
    public static Api_NodeCMS_ModuleStyleV2 deserialize(String json) {
        if(json == null || json.length() == 0) return null;
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return Api_NodeCMS_ModuleStyleV2.deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        // Every int is always emitted, so a freshly constructed instance serializes to twelve keys
        // set to 0 and no string keys. That object is not empty, so deserializing it gives an
        // instance rather than null.
        JsonObject jsonObject = new JsonObject();
        if(backgroundColor != null) jsonObject.addProperty("backgroundColor",backgroundColor);
        if(backgroundImage != null) jsonObject.addProperty("backgroundImage",backgroundImage);
        jsonObject.addProperty("marginLeft",marginLeft);
        jsonObject.addProperty("marginRight",marginRight);
        jsonObject.addProperty("marginTop",marginTop);
        jsonObject.addProperty("marginBottom",marginBottom);
        jsonObject.addProperty("paddingLeft",paddingLeft);
        jsonObject.addProperty("paddingRight",paddingRight);
        jsonObject.addProperty("paddingTop",paddingTop);
        jsonObject.addProperty("paddingBottom",paddingBottom);
        jsonObject.addProperty("borderTopLeftRadius",borderTopLeftRadius);
        jsonObject.addProperty("borderTopRightRadius",borderTopRightRadius);
        jsonObject.addProperty("borderBottomLeftRadius",borderBottomLeftRadius);
        jsonObject.addProperty("borderBottomRightRadius",borderBottomRightRadius);

        return jsonObject;
    }

    public static Api_NodeCMS_ModuleStyleV2 deserialize(JsonObject jsonObject){
        // Empty input returns null. Otherwise a missing or JSON-null key leaves the field at 0 or
        // null, which matches what serialize would write for an untouched field only in the int
        // case.
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeCMS_ModuleStyleV2 result = new Api_NodeCMS_ModuleStyleV2();
        
        JsonElement jsonElement = jsonObject.get("backgroundColor");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                result.backgroundColor = jsonElement.getAsString();
            }
        
        jsonElement = jsonObject.get("backgroundImage");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                result.backgroundImage = jsonElement.getAsString();
            }
        
        // Numbers and numeric strings both work here, so "8" and 8 give 8. A non-numeric string
        // makes getAsInt throw and aborts the whole deserialize.
        jsonElement = jsonObject.get("marginLeft");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                result.marginLeft = jsonElement.getAsInt();
            }
        
        jsonElement = jsonObject.get("marginRight");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                result.marginRight = jsonElement.getAsInt();
            }
        
        jsonElement = jsonObject.get("marginTop");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                result.marginTop = jsonElement.getAsInt();
            }
        
        jsonElement = jsonObject.get("marginBottom");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                result.marginBottom = jsonElement.getAsInt();
            }
        
        jsonElement = jsonObject.get("paddingLeft");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                result.paddingLeft = jsonElement.getAsInt();
            }
        
        jsonElement = jsonObject.get("paddingRight");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                result.paddingRight = jsonElement.getAsInt();
            }
        
        jsonElement = jsonObject.get("paddingTop");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                result.paddingTop = jsonElement.getAsInt();
            }
        
        jsonElement = jsonObject.get("paddingBottom");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                result.paddingBottom = jsonElement.getAsInt();
            }
        
        jsonElement = jsonObject.get("borderTopLeftRadius");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                result.borderTopLeftRadius = jsonElement.getAsInt();
            }
        
        jsonElement = jsonObject.get("borderTopRightRadius");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                result.borderTopRightRadius = jsonElement.getAsInt();
            }
        
        jsonElement = jsonObject.get("borderBottomLeftRadius");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                result.borderBottomLeftRadius = jsonElement.getAsInt();
            }
        
        jsonElement = jsonObject.get("borderBottomRightRadius");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                result.borderBottomRightRadius = jsonElement.getAsInt();
            }
        
        return result;
    }
}
