/*
 * Models one instant message, with its ids, flow, type, time and a payload, and converts it to and
 * from a Gson JsonObject. When reading, the payload is first built by
 * Api_DynamicEntity.deserialize. Its entity is then replaced by a concrete element class chosen by
 * the payload's typeName. Serialization writes the payload back through its own serialize, and
 * deserialize(String) parses text and delegates to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_INSTANTMESSAGING_Message implements JsonSerializable {


    /**
     * id
     */
    public long id;

    /**
     * 消息流向
     */
    public String flow;


    /**
     * 发送方用户id
     */
    public long from;

    /**
     * 接收方id
     */
    public long to;


    /**
     * 消息类型
     */
    public String type;

    /**
     * 消息
     */
    public Api_DynamicEntity payload;

    /**
     * 腾讯唯一识别号
     */
    public String tencentKey;

    /**
     * 时间
     */
    public long time;


    /**
     * 业务类型
     */
    public String businessType;

    /**
     * 会话组id
     */
    public String conversationGroupId;


    /**
     * Null or empty text gives null. Otherwise the text must be a JSON object or getAsJsonObject
     * throws.
     */
    public static Api_INSTANTMESSAGING_Message deserialize(String jsonString) {
        if(jsonString == null || jsonString.length()==0){
            return null;
        }else{
            return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
        }
    }

    @Override
    public JsonObject serialize() {
        // id, from, to and time are always written, 0 if unset. Each string, and the payload, is
        // written only when not null.
        JsonObject obj = new JsonObject();
        obj.addProperty("id", id);
        obj.addProperty("from", from);
        obj.addProperty("to", to);
        if (null != tencentKey) {
            obj.addProperty("tencentKey", tencentKey);
        }
        obj.addProperty("time", time);
        if (null != flow) {
            obj.addProperty("flow", flow);
        }
        if (null != businessType) {
            obj.addProperty("businessType", businessType);
        }
        if (null != conversationGroupId) {
            obj.addProperty("conversationGroupId", conversationGroupId);
        }
        if (null != type) {
            obj.addProperty("type", type);
        }
        if (null != payload)
            obj.add("payload", payload.serialize());
        return obj;
    }

    /**
     * An empty object returns null. Each key is read on its own, so a partial object such as
     * {"id":3,"type":"x"} gives from, to and time of 0 and null for the other fields.
     */
    public static Api_INSTANTMESSAGING_Message deserialize(JsonObject jsonObject) {
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() ==0){
            return null;
        }else{
            Api_INSTANTMESSAGING_Message obj = new Api_INSTANTMESSAGING_Message();

            JsonElement element = jsonObject.get("id");
            if(element != null && !element.isJsonNull()){
                obj.id = element.getAsLong();
            }

            element = jsonObject.get("from");
            if(element != null && !element.isJsonNull()){
                obj.from = element.getAsLong();
            }

            element = jsonObject.get("to");
            if(element != null && !element.isJsonNull()){
                obj.to = element.getAsLong();
            }

            element = jsonObject.get("tencentKey");
            if(element != null && !element.isJsonNull()){
                obj.tencentKey = element.getAsString();
            }

            element = jsonObject.get("time");
            if(element != null && !element.isJsonNull()){
                obj.time = element.getAsLong();
            }

            element = jsonObject.get("flow");
            if(element != null && !element.isJsonNull()){
                obj.flow = element.getAsString();
            }

            element = jsonObject.get("businessType");
            if(element != null && !element.isJsonNull()){
                obj.businessType = element.getAsString();
            }

            element = jsonObject.get("conversationGroupId");
            if(element != null && !element.isJsonNull()){
                obj.conversationGroupId = element.getAsString();
            }

            element = jsonObject.get("type");
            if(element != null && !element.isJsonNull()){
                obj.type = element.getAsString();
            }

            element = jsonObject.get("payload");
            if(element != null && !element.isJsonNull()){
                // The payload object built here supplies the typeName that the branches below
                // test. Those branches then overwrite payload.entity from the raw entity JSON of
                // the same payload.
                obj.payload = Api_DynamicEntity.deserialize(element.getAsJsonObject());
                JsonElement elementPayloadEntity = element.getAsJsonObject().get("entity");
                // Without a non-null entity key no branch runs, and payload.entity keeps whatever
                // Api_DynamicEntity.deserialize gave it.
                if (elementPayloadEntity != null && !elementPayloadEntity.isJsonNull()) {
                    // Matching is exact and case-sensitive against six names; a null or unlisted
                    // typeName matches none and leaves entity as set above. For example, a
                    // typeName of Link turns the entity JSON into an
                    // Api_INSTANTMESSAGING_Message_Link. An entity that is not a JSON object makes
                    // getAsJsonObject throw.
                    if ("TIMTextElem".equals(obj.payload.typeName)){
                        obj.payload.entity = Api_INSTANTMESSAGING_Message_TIMTextElem.deserialize(elementPayloadEntity.getAsJsonObject());
                    } else if ("TIMImageElem".equals(obj.payload.typeName)){
                        obj.payload.entity = Api_INSTANTMESSAGING_Message_TIMImageElem.deserialize(elementPayloadEntity.getAsJsonObject());
                    } else if ("Link".equals(obj.payload.typeName)){
                        obj.payload.entity = Api_INSTANTMESSAGING_Message_Link.deserialize(elementPayloadEntity.getAsJsonObject());
                    } else if ("TIMVideoFileElem".equals(obj.payload.typeName)){
                        obj.payload.entity = Api_INSTANTMESSAGING_Message_TIMVideoFileElem.deserialize(elementPayloadEntity.getAsJsonObject());
                    } else if ("SocialProductLink".equals(obj.payload.typeName)){
                        obj.payload.entity = Api_INSTANTMESSAGING_Message_SocialProductLink.deserialize(elementPayloadEntity.getAsJsonObject());
                    } else if ("Withdraw".equals(obj.payload.typeName)){
                        // A new payload kind needs its own branch in this chain, or its entity
                        // stays as Api_DynamicEntity left it.
                        obj.payload.entity = Api_INSTANTMESSAGING_Message_Withdraw.deserialize(elementPayloadEntity.getAsJsonObject());
                    }
                }
            }

            return obj;
        }

    }
}
