/*
 * Turns one chat message to and from JSON: numeric id and time, the strings tencentKey, type and
 * flow, and a nested payload whose entity is rebuilt as one of six element classes chosen by the
 * payload's typeName. The string overload only parses and passes the result to the JsonObject
 * overload, which does the field work. serialize goes the other way and leaves the nested payload
 * to Api_DynamicEntity's own serialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * id and time default to 0, and the strings and payload default to null. serialize always writes
 * the two numbers, even when they are 0, but leaves out any null reference field, so {"id":5} read
 * in comes back out as {"id":5,"time":0}.
 */
public class Api_NodeINSTANTMESSAGING_Message
        implements JsonSerializable
{
    /**
     * 消息ID
     */
    public long id;

    /**
     * 消息key
     */
    public String tencentKey;

    /**
     * 消息类型: 	TIMTextElem 文本, TIMImageElem 图片, Link 文本跳转, SocialProductLink 分享商品，发链接，TIMVideoFileElem 视频
     */
    public String type;

    /**
     * 消息内容
     */
    public Api_DynamicEntity payload;

    /**
     * 消息走向
     */
    public String flow;

    /**
     * 消息时间
     */
    public long time;

    /**
     * Null or zero-length text gives null. Other text must parse to a JSON object: malformed input
     * makes the parser throw, and an array or primitive makes getAsJsonObject throw
     * IllegalStateException.
     */
    public static Api_NodeINSTANTMESSAGING_Message deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        obj.addProperty("id", this.id);

        if(this.tencentKey != null) {
            obj.addProperty("tencentKey", this.tencentKey);
        }

        if(this.type != null) {
            obj.addProperty("type", this.type);
        }

        if(this.payload != null) {
            obj.add("payload", this.payload.serialize());
        }

        if(this.flow != null) {
            obj.addProperty("flow", this.flow);
        }

        obj.addProperty("time", this.time);

        return obj;
    }

    /**
     * A null or empty object gives null rather than an instance with defaults; any key that is
     * absent or JSON null leaves its field at the default.
     */
    public static Api_NodeINSTANTMESSAGING_Message deserialize(JsonObject obj) {
        if(obj == null || obj.isJsonNull() || obj.size() == 0) {
            return null;
        }

        Api_NodeINSTANTMESSAGING_Message u = new Api_NodeINSTANTMESSAGING_Message();

        JsonElement id = obj.get("id");
        if(id != null && !id.isJsonNull()){
            u.id = id.getAsLong();
        }

        JsonElement tencentKey = obj.get("tencentKey");
        if(tencentKey != null && !tencentKey.isJsonNull()){
            u.tencentKey = tencentKey.getAsString();
        }

        JsonElement type = obj.get("type");
        if(type != null && !type.isJsonNull()){
            u.type = type.getAsString();
        }

        JsonElement payload = obj.get("payload");
        if(payload != null && !payload.isJsonNull()){
            u.payload = Api_DynamicEntity.deserialize(payload.getAsJsonObject());

            // The entity is read from the raw payload element only after the payload is built,
            // because the class to use depends on the typeName that Api_DynamicEntity.deserialize
            // has just set.
            JsonElement entity = payload.getAsJsonObject().get("entity");

            if(entity != null && !entity.isJsonNull())
            {
                // The literal comes first, so a null typeName matches no branch; a typeName not in
                // this chain also matches none, and this method then assigns no entity.
                if("TIMTextElem".equals(u.payload.typeName)){
                    u.payload.entity = Api_NodeINSTANTMESSAGING_Message_TIMTextElem.deserialize(entity.getAsJsonObject());
                }else if("TIMImageElem".equals(u.payload.typeName)){
                    u.payload.entity = Api_NodeINSTANTMESSAGING_Message_TIMImageElem.deserialize(entity.getAsJsonObject());
                }else if("Link".equals(u.payload.typeName)){
                    u.payload.entity = Api_NodeINSTANTMESSAGING_Message_Link.deserialize(entity.getAsJsonObject());
                }else if("SocialProductLink".equals(u.payload.typeName)){
                    u.payload.entity = Api_NodeINSTANTMESSAGING_Message_SocialProductLink.deserialize(entity.getAsJsonObject());
                }else if("TIMVideoFileElem".equals(u.payload.typeName)){
                    u.payload.entity = Api_NodeINSTANTMESSAGING_Message_TIMVideoFileElem.deserialize(entity.getAsJsonObject());
                }else if("Withdraw".equals(u.payload.typeName)){
                    u.payload.entity = Api_NodeINSTANTMESSAGING_Message_Withdraw.deserialize(entity.getAsJsonObject());
                }
            }
        }

        JsonElement flow = obj.get("flow");
        if(flow != null && !flow.isJsonNull()){
            u.flow = flow.getAsString();
        }

        JsonElement time = obj.get("time");
        if(time != null && !time.isJsonNull()){
            u.time = time.getAsLong();
        }

        return u;
    }
}
