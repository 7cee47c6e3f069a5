/*
 * Describes one image entry, with a size type, size, width, height and URL, and converts it to and
 * from a Gson JsonObject. deserialize(String) parses the text and delegates to
 * deserialize(JsonObject), which reads each key on its own.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 图片信息
 *
 */
public class Api_INSTANTMESSAGING_Message_ImageInfoArray implements JsonSerializable {


    public int sizeType;

    /**
     * size is the only long among the numbers and is read with getAsLong; the other three are ints
     * read with getAsInt.
     */
    public long size;

    public int width;

    public int height;

    public String url;


    /**
     * Null or empty text gives null. Text that is not a JSON object makes getAsJsonObject throw.
     */
    public static Api_INSTANTMESSAGING_Message_ImageInfoArray deserialize(String jsonString) {
        if(jsonString == null || jsonString.length()==0){
            return null;
        }else{
            return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
        }
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        // The four numbers are always written, 0 if unset, and url only when not null. So a new
        // instance gives {"sizeType":0,"size":0,"width":0,"height":0}.
        obj.addProperty("sizeType", sizeType);
        obj.addProperty("size", size);
        obj.addProperty("width", width);
        obj.addProperty("height", height);
        if (null != url) {
            obj.addProperty("url", url);
        }
        return obj;
    }

    /**
     * An empty object returns null. Keys are independent, so {"url":"u","width":100} gives width
     * 100 with sizeType, size and height all 0.
     */
    public static Api_INSTANTMESSAGING_Message_ImageInfoArray deserialize(JsonObject jsonObject) {
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() ==0){
            return null;
        }else{
            Api_INSTANTMESSAGING_Message_ImageInfoArray obj = new Api_INSTANTMESSAGING_Message_ImageInfoArray();

            JsonElement element = jsonObject.get("sizeType");
            if(element != null && !element.isJsonNull()){
                obj.sizeType = element.getAsInt();
            }

            element = jsonObject.get("size");
            if(element != null && !element.isJsonNull()){
                obj.size = element.getAsLong();
            }

            element = jsonObject.get("width");
            if(element != null && !element.isJsonNull()){
                obj.width = element.getAsInt();
            }

            element = jsonObject.get("height");
            if(element != null && !element.isJsonNull()){
                obj.height = element.getAsInt();
            }

            element = jsonObject.get("url");
            if(element != null && !element.isJsonNull()){
                obj.url = element.getAsString();
            }

            return obj;
        }

    }
}
