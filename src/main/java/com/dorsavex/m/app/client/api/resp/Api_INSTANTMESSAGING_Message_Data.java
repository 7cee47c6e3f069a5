/*
 * Wraps one message element under data together with a type string, and converts both to and from
 * a Gson JsonObject. The element goes through Api_INSTANTMESSAGING_Message_TIMElem's own serialize
 * and deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 消息数据
 *
 */
public class Api_INSTANTMESSAGING_Message_Data implements JsonSerializable {


    /**
     * Stays null when the data key is absent or JSON null, and is then omitted on serialize.
     */
    public Api_INSTANTMESSAGING_Message_TIMElem data;

    public String type;


    /**
     * Null or empty text returns null; otherwise the text must be a JSON object or getAsJsonObject
     * throws.
     */
    public static Api_INSTANTMESSAGING_Message_Data deserialize(String jsonString) {
        if(jsonString == null || jsonString.length()==0){
            return null;
        }else{
            return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
        }
    }

    @Override
    public JsonObject serialize() {
        // Both keys are optional, so an instance with neither set serializes to {}.
        // deserialize(JsonObject) turns that back into null rather than an instance.
        JsonObject obj = new JsonObject();
        if (null != data)
            obj.add("data", data.serialize());
        if (null != type) {
            obj.addProperty("type", type);
        }
        return obj;
    }

    public static Api_INSTANTMESSAGING_Message_Data deserialize(JsonObject jsonObject) {
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() ==0){
            return null;
        }else{
            Api_INSTANTMESSAGING_Message_Data obj = new Api_INSTANTMESSAGING_Message_Data();

            JsonElement element = jsonObject.get("data");
            if(element != null && !element.isJsonNull()){
                // A data value that is not an object makes getAsJsonObject throw.
                obj.data = Api_INSTANTMESSAGING_Message_TIMElem.deserialize(element.getAsJsonObject());
            }

            element = jsonObject.get("type");
            if(element != null && !element.isJsonNull()){
                obj.type = element.getAsString();
            }

            return obj;
        }

    }
}
