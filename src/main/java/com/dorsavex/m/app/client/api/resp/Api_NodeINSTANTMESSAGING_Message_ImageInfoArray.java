/*
 * Holds one image variant's size class, byte size, pixel dimensions and url, and copies them to
 * and from a flat JSON object. The string overload parses and passes the result to the JsonObject
 * overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeINSTANTMESSAGING_Message_ImageInfoArray
        implements JsonSerializable
{
    /**
     * 图片尺寸类型
     */
    public int sizeType;

    /**
     * 图片数据大小
     */
    public long size;
    
    /**
     * width and height, like sizeType and size, stay 0 when absent on input and are always written
     * by serialize. A reader therefore cannot tell a missing value from a real 0.
     */
    public int width;

    public int height;

    /**
     * url is the only field serialize may leave out, and it does so only when url is null.
     */
    public String url;

    public static Api_NodeINSTANTMESSAGING_Message_ImageInfoArray deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        obj.addProperty("sizeType", this.sizeType);
        obj.addProperty("size", this.size);
        obj.addProperty("width", this.width);
        obj.addProperty("height", this.height);

        if(this.url != null) {
            obj.addProperty("url", this.url);
        }


        return obj;
    }

    /**
     * Returns null for null or {} input, which is how an empty item in TIMImageElem's array
     * becomes a null list entry. size is read with getAsLong to match its long type; the other
     * numbers are read as int.
     */
    public static Api_NodeINSTANTMESSAGING_Message_ImageInfoArray deserialize(JsonObject obj) {
        if(obj == null || obj.isJsonNull() || obj.size() == 0) {
            return null;
        }

        Api_NodeINSTANTMESSAGING_Message_ImageInfoArray u = new Api_NodeINSTANTMESSAGING_Message_ImageInfoArray();

        JsonElement sizeType = obj.get("sizeType");
        if(sizeType != null && !sizeType.isJsonNull()){
            u.sizeType = sizeType.getAsInt();
        }

        JsonElement size = obj.get("size");
        if(size != null && !size.isJsonNull()){
            u.size = size.getAsLong();
            
        }

        JsonElement width = obj.get("width");
        if(width != null && !width.isJsonNull()){
            u.width = width.getAsInt();
        }

        JsonElement height = obj.get("height");
        if(height != null && !height.isJsonNull()){
            u.height = height.getAsInt();
        }

        JsonElement url = obj.get("url");
        if(url != null && !url.isJsonNull()){
            u.url = url.getAsString();
        }

        return u;
    }
}
