/*
 * Holds one gift product (a spu id, a name and a cover image) and converts it to and from a Gson
 * JsonObject. The String deserialize parses the text and passes the result to the JsonObject
 * deserialize, and serialize writes the fields back out. spuId is always written, while the two
 * strings are written only when non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 返回值
 */
public class Api_ORDERACTIVITY_GiftProduct implements JsonSerializable {
    
    /**
     * 赠品spu ID
     */
    public int spuId;
    
    /**
     * 赠品spu名称
     */
    public String spuName;
    
    /**
     * 赠品封面图
     */
    public String spuImg;
    
    /**
     * 反序列化字符串内容为Api_ORDERACTIVITY_GiftProduct对象内容
     *
     * @param json  需要解析的字符串内容
     * @return Api_ORDERACTIVITY_GiftProduct对象
     */
    public static Api_ORDERACTIVITY_GiftProduct deserialize(String json) {
        // Null or empty text gives null; a root that is not an object makes getAsJsonObject throw.
        if (json == null || json.length() == 0) {
            return null;
        }

        JsonParser parser = new JsonParser();
        JsonElement root = parser.parse(json);
        return deserialize(root.getAsJsonObject());
    }
    
    
    /**
     * A fresh instance with no fields set serializes to {"spuId":0}, because both null strings are
     * left out.
     */
    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        
        result.addProperty("spuId", this.spuId);
        
        if (this.spuName != null) {
            result.addProperty("spuName", this.spuName);
        }
        
        if (this.spuImg != null) {
            result.addProperty("spuImg", this.spuImg);
        }
        
        return result;
    }

    
    /**
     * 反序列化JSON对象为Api_ORDERACTIVITY_GiftProduct对象
     *
     * @param jsObj  需要解析的JSON对象
     * @return Api_ORDERACTIVITY_GiftProduct对象
     */
    public static Api_ORDERACTIVITY_GiftProduct deserialize(JsonObject jsObj) {
        // A null argument gives null; absent or JSON-null keys leave spuId at 0 and the strings at
        // null, so a partial object still gives an instance.
        if (jsObj == null || jsObj.isJsonNull()) {
            return null;
        }

        Api_ORDERACTIVITY_GiftProduct result = new Api_ORDERACTIVITY_GiftProduct();
        
        JsonElement jsObjspuId = jsObj.get("spuId");
        if (jsObjspuId != null && !jsObjspuId.isJsonNull()) {
            result.spuId = jsObjspuId.getAsInt();
        }
        
        JsonElement jsObjspuName = jsObj.get("spuName");
        if (jsObjspuName != null && !jsObjspuName.isJsonNull()) {
            result.spuName = jsObjspuName.getAsString();
        }
        
        JsonElement jsObjspuImg = jsObj.get("spuImg");
        if (jsObjspuImg != null && !jsObjspuImg.isJsonNull()) {
            result.spuImg = jsObjspuImg.getAsString();
        }
        
        return result;
    }

}
