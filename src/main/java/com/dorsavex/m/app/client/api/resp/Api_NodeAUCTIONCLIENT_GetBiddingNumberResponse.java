/*
 * Holds a reply with an activity id, a bidding number and two polling values, and converts it to
 * and from Gson trees field by field. deserialize(String) parses the text and passes the object to
 * deserialize(JsonObject). serialize builds the reverse tree, writing every int and writing the
 * string only when it is set.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

@SuppressWarnings({"unused", "RedundantSuppression"})
public class Api_NodeAUCTIONCLIENT_GetBiddingNumberResponse implements JsonSerializable {
    /** 活动id */
    public int amActivityId;
    
    /** 拍卖号 */
    public String biddingNumber;
    
    /** 轮询次数 */
    public int pollingTimes;
    
    /** 下次轮询间隔 */
    public int nextPollingInterval;
    
    public static Api_NodeAUCTIONCLIENT_GetBiddingNumberResponse deserialize(String json) {
        // Null or empty text returns null without parsing. Malformed text makes the Gson parser
        // throw, and valid JSON that is not an object, such as an array, throws from
        // getAsJsonObject.
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }
    
    /** json序列化 */
    @Override
    public JsonObject serialize() {
        JsonObject __jo = new JsonObject();
        __jo.addProperty("amActivityId", this.amActivityId);
        if (this.biddingNumber != null) {
            __jo.addProperty("biddingNumber", this.biddingNumber);
        }
        __jo.addProperty("pollingTimes", this.pollingTimes);
        __jo.addProperty("nextPollingInterval", this.nextPollingInterval);
        return __jo;
    }
    
    /** json反序列化 */
    public static Api_NodeAUCTIONCLIENT_GetBiddingNumberResponse deserialize(JsonObject __jsonObject) {
        JsonObject __jo = __jsonObject;
        // An empty object {} returns null rather than an instance with zero fields, so callers
        // must check for null in both cases.
        if (__jo == null || __jo.isJsonNull() || __jo.size() == 0) {
            return null;
        }
        Api_NodeAUCTIONCLIENT_GetBiddingNumberResponse __obj = new Api_NodeAUCTIONCLIENT_GetBiddingNumberResponse();
        JsonElement __je;
        __je = __jo.get("amActivityId");
        // A missing or null key leaves the int at 0, so an absent value and an explicit 0 look the
        // same after reading.
        if (__je != null && !__je.isJsonNull()) {
            __obj.amActivityId = __je.getAsInt();
        }
        __je = __jo.get("biddingNumber");
        if (__je != null && !__je.isJsonNull()) {
            __obj.biddingNumber = __je.getAsString();
        }
        __je = __jo.get("pollingTimes");
        if (__je != null && !__je.isJsonNull()) {
            __obj.pollingTimes = __je.getAsInt();
        }
        __je = __jo.get("nextPollingInterval");
        if (__je != null && !__je.isJsonNull()) {
            __obj.nextPollingInterval = __je.getAsInt();
        }
        return __obj;
    }
}
