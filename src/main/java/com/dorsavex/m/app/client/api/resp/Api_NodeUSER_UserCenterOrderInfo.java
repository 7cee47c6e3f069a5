/*
 * Carries the order counters and the comment-reward flag of the user-center response and maps them
 * to and from a Gson JsonObject. The String overload parses the text and delegates to the
 * JsonObject overload. That overload fills a fresh model key by key, leaving 0 or false for absent
 * or JSON-null keys. serialize writes all seven fields unconditionally, in field order.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeUSER_UserCenterOrderInfo implements JsonSerializable {
    
    /** 全部订单数 */
    public int allOrderNum;
    
    /** 待付款数 */
    public int waitPayNum;
    
    /** 待发货数 */
    public int waitDispatchNum;
    
    /** 待收货数 */
    public int waitAcceptNum;
    
    /** 待评价数 */
    public int waitCommentNum;
    
    /** 待处理数 */
    public int waitHandleNum;
    
    /** 评价送积分 */
    public boolean commentReturnPoint;
    
    public static Api_NodeUSER_UserCenterOrderInfo deserialize(String json) {
        // Null or empty text short-circuits to null; any other text must parse to a JSON object or
        // Gson throws.
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
                
        // Every field is a primitive with no null check, so the output always has all seven keys;
        // a missing count becomes a real 0 once it has been deserialized and written again.
        json.addProperty("allOrderNum",  this.allOrderNum);
        
        json.addProperty("waitPayNum",  this.waitPayNum);
        
        json.addProperty("waitDispatchNum",  this.waitDispatchNum);
        
        json.addProperty("waitAcceptNum",  this.waitAcceptNum);
        
        json.addProperty("waitCommentNum",  this.waitCommentNum);
        
        json.addProperty("waitHandleNum",  this.waitHandleNum);
        
        json.addProperty("commentReturnPoint",  this.commentReturnPoint);
        
        return json;
    }

    public static Api_NodeUSER_UserCenterOrderInfo deserialize(JsonObject json) {
        // An empty object returns null instead of a model with zero counts, so code reading
        // orderInfo from the response must handle null even when the key was present.
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_NodeUSER_UserCenterOrderInfo model = new Api_NodeUSER_UserCenterOrderInfo();
        
        JsonElement allOrderNum = json.get("allOrderNum");
        if (allOrderNum != null && !allOrderNum.isJsonNull()) {
            model.allOrderNum = allOrderNum.getAsInt();
        }
        
        JsonElement waitPayNum = json.get("waitPayNum");
        if (waitPayNum != null && !waitPayNum.isJsonNull()) {
            model.waitPayNum = waitPayNum.getAsInt();
        }
        
        JsonElement waitDispatchNum = json.get("waitDispatchNum");
        if (waitDispatchNum != null && !waitDispatchNum.isJsonNull()) {
            model.waitDispatchNum = waitDispatchNum.getAsInt();
        }
        
        JsonElement waitAcceptNum = json.get("waitAcceptNum");
        if (waitAcceptNum != null && !waitAcceptNum.isJsonNull()) {
            model.waitAcceptNum = waitAcceptNum.getAsInt();
        }
        
        JsonElement waitCommentNum = json.get("waitCommentNum");
        if (waitCommentNum != null && !waitCommentNum.isJsonNull()) {
            model.waitCommentNum = waitCommentNum.getAsInt();
        }
        
        JsonElement waitHandleNum = json.get("waitHandleNum");
        if (waitHandleNum != null && !waitHandleNum.isJsonNull()) {
            model.waitHandleNum = waitHandleNum.getAsInt();
        }
        
        JsonElement commentReturnPoint = json.get("commentReturnPoint");
        if (commentReturnPoint != null && !commentReturnPoint.isJsonNull()) {
            // A JSON string goes through Boolean.parseBoolean, so "true" in any letter case gives
            // true and anything else, such as "1", gives false.
            model.commentReturnPoint = commentReturnPoint.getAsBoolean();
        }
        
        return model;
    }
}
