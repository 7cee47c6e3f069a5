/*
 * Models the outcome of a share action as a success flag, an optional failure reason, a remaining
 * time and several counters and amounts, mapped to and from a Gson JsonObject. serialize omits
 * failReason when it is null but always writes the boolean, the long and the four ints.
 * deserialize copies each present, non-null key and leaves the others at false, 0L or 0.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_COLLECTTHUMB_ShareUserCollectThumbResponse implements JsonSerializable {

    /**
     * Defaults to false, so a response without the success key reads as a failure after
     * deserialize.
     */
    public boolean success;

    //失败原因
    public String failReason;

    //持续时间，单位毫秒
    public long remainingTimestamp;

    //备注：用于前端展示赠送金额，单位：分
    public int discountAmount;

    //备注：剩余库存
    public int activityStock;

    //备注：已参与人数
    public int discountNum;

    //备注：展客赠送金额，单位：分
    public int vipDiscountAmount;


    @Override
    public JsonObject serialize() {
        JsonObject hm_ = new JsonObject();
        hm_.addProperty("success", success);
        if(failReason != null){
            hm_.addProperty("failReason", failReason);
        }
        // remainingTimestamp is a long of milliseconds; an int would overflow past 2,147,483,647
        // ms, about 24.8 days.
        hm_.addProperty("remainingTimestamp", remainingTimestamp);
        hm_.addProperty("discountAmount", discountAmount);
        hm_.addProperty("activityStock", activityStock);
        hm_.addProperty("discountNum", discountNum);
        hm_.addProperty("vipDiscountAmount", vipDiscountAmount);
        return hm_;
    }

    public static Api_COLLECTTHUMB_ShareUserCollectThumbResponse deserialize(String jsonstring) {
        if (jsonstring == null || jsonstring.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonstring).getAsJsonObject());
    }

    public static Api_COLLECTTHUMB_ShareUserCollectThumbResponse deserialize(JsonObject jsonobject) {
        if (jsonobject == null || jsonobject.isJsonNull()) return null;
        Api_COLLECTTHUMB_ShareUserCollectThumbResponse hm_ = new Api_COLLECTTHUMB_ShareUserCollectThumbResponse();
        JsonElement je_ = null;

        je_ = jsonobject.get("success");
        if (je_ != null && !je_.isJsonNull()){
            hm_.success = je_.getAsBoolean();
        }
        je_ = jsonobject.get("failReason");
        if (je_ != null && !je_.isJsonNull()){
            hm_.failReason = je_.getAsString();
        }
        je_ = jsonobject.get("remainingTimestamp");
        if (je_ != null && !je_.isJsonNull()){
            // getAsLong matches the long field, so values above the int range survive the round
            // trip.
            hm_.remainingTimestamp = je_.getAsLong();
        }
        je_ = jsonobject.get("discountAmount");
        if (je_ != null && !je_.isJsonNull()){
            // Each amount is read independently, so a missing discountAmount stays 0 even when
            // vipDiscountAmount is present.
            hm_.discountAmount = je_.getAsInt();
        }
        je_ = jsonobject.get("activityStock");
        if (je_ != null && !je_.isJsonNull()){
            hm_.activityStock = je_.getAsInt();
        }
        je_ = jsonobject.get("discountNum");
        if (je_ != null && !je_.isJsonNull()){
            hm_.discountNum = je_.getAsInt();
        }
        je_ = jsonobject.get("vipDiscountAmount");
        if (je_ != null && !je_.isJsonNull()){
            hm_.vipDiscountAmount = je_.getAsInt();
        }
        return hm_;
    }
}
