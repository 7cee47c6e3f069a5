/*
 * Carries the result of a purchase-limit check: a pass flag, an optional failure text and two
 * integer amounts. It converts these to and from a Gson JsonObject, using keys named after the
 * fields.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_COLLECTTHUMB_CollectThumbPurchaseLimitResponse implements JsonSerializable {
    /**是否通过**/
    public boolean success;
    /**失败说明**/
    public String failedDesc;
    /**优惠价格**/
    public int totalDiscountAmount;
    /**最低到手价**/
    public int lowestPurchasePrice;

    public static Api_COLLECTTHUMB_CollectThumbPurchaseLimitResponse deserialize(String str){
        if(str == null || str.length() == 0) return null;
        return deserialize(new JsonParser().parse(str).getAsJsonObject());
    }

    @Override
    public JsonObject serialize(){
        JsonObject obj = new JsonObject();
        // success and both amounts are always written, so a default instance serializes with
        // success false and both amounts 0, and failedDesc is left out while it is null.
        obj.addProperty("success", success);
        if(failedDesc != null) obj.addProperty("failedDesc", failedDesc);
        obj.addProperty("totalDiscountAmount", totalDiscountAmount);
        obj.addProperty("lowestPurchasePrice", lowestPurchasePrice);
        return obj;
    }

    /**
     * A key that is missing or JSON null leaves its field unchanged, so an input of {} gives
     * success false, amounts 0 and failedDesc null. getAsBoolean on a string other than "true"
     * yields false rather than throwing.
     */
    public static Api_COLLECTTHUMB_CollectThumbPurchaseLimitResponse deserialize(JsonObject jsonObject){
        if(jsonObject == null || jsonObject.isJsonNull()) return null;

        JsonElement element;
        final Api_COLLECTTHUMB_CollectThumbPurchaseLimitResponse v = new Api_COLLECTTHUMB_CollectThumbPurchaseLimitResponse();
        element = jsonObject.get("success");
        if(element != null && !element.isJsonNull()) {
            v.success = element.getAsBoolean();
        }
        element = jsonObject.get("failedDesc");
        if(element != null && !element.isJsonNull()) {
            v.failedDesc = element.getAsString();
        }
        element = jsonObject.get("totalDiscountAmount");
        if(element != null && !element.isJsonNull()) {
            v.totalDiscountAmount = element.getAsInt();
        }
        element = jsonObject.get("lowestPurchasePrice");
        if(element != null && !element.isJsonNull()) {
            v.lowestPurchasePrice = element.getAsInt();
        }
        return v;
    }
    
}
