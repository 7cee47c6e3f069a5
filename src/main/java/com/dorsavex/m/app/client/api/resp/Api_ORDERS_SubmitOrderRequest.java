/*
 * Builds the body of a submit-order request and converts it to and from Gson JSON: scalar choices
 * such as a coupon id, point use and channel, plus two nested lists of gift SKUs and per-SKU
 * notes. serialize and deserialize(JsonObject) mirror each other key by key, and each nested entry
 * is handed to its own class's serialize or deserialize. The String overload only parses text and
 * passes the resulting object on.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_ORDERS_SubmitOrderRequest implements JsonSerializable {
    public String idCard; 

    public int userCouponId; 

    public List<Api_ORDERS_SubmitOrderGiftSkuRequest> submitOrderGiftSkuRequestList; 

    public List<Api_ORDERS_SubmitOrderSkuCommentRequest> submitOrderSkuCommentRequestList; 

    public String sdpChannel; 

    public boolean isConsumePoint; 

    public int consumePointAmount; 

    public static Api_ORDERS_SubmitOrderRequest deserialize(String json) {
        // Null or zero-length text returns null; text whose top level is not a JSON object makes
        // getAsJsonObject throw.
        if (null == json || json.length() == 0) return null;
        JsonParser parser = new JsonParser();
        JsonObject object = parser.parse(json).getAsJsonObject();
        return deserialize(object);
    }

    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        // String fields are written only when non-null, while the int and boolean fields are
        // always written, so an unset userCouponId goes out as 0 and isConsumePoint as false.
        if (null != this.idCard) {
            object.addProperty("idCard", this.idCard);
        }
        object.addProperty("userCouponId", this.userCouponId);
        // A null list omits the key, but an empty list is sent as []; null entries are dropped, so
        // [a, null, b] serializes as a two-element array.
        if (null != this.submitOrderGiftSkuRequestList) {
            JsonArray array = new JsonArray();
            for (Api_ORDERS_SubmitOrderGiftSkuRequest o : this.submitOrderGiftSkuRequestList) {
                if (null != o) {
                    array.add(o.serialize());
                }
            }
            object.add("submitOrderGiftSkuRequestList", array);
        }
        if (null != this.submitOrderSkuCommentRequestList) {
            JsonArray array = new JsonArray();
            for (Api_ORDERS_SubmitOrderSkuCommentRequest o : this.submitOrderSkuCommentRequestList) {
                if (null != o) {
                    array.add(o.serialize());
                }
            }
            object.add("submitOrderSkuCommentRequestList", array);
        }
        if (null != this.sdpChannel) {
            object.addProperty("sdpChannel", this.sdpChannel);
        }
        object.addProperty("isConsumePoint", this.isConsumePoint);
        object.addProperty("consumePointAmount", this.consumePointAmount);
        return object;
    }

    public static Api_ORDERS_SubmitOrderRequest deserialize(JsonObject object) {
        // No empty-object check here: {} gives an instance with null strings and lists, 0 ints and
        // false for isConsumePoint.
        if (null == object || object.isJsonNull()) return null;

        Api_ORDERS_SubmitOrderRequest obj = new Api_ORDERS_SubmitOrderRequest();
        JsonElement idCard = object.get("idCard");
        if (null != idCard && !idCard.isJsonNull()) {
            obj.idCard = idCard.getAsString();
        }
        JsonElement userCouponId = object.get("userCouponId");
        if (null != userCouponId && !userCouponId.isJsonNull()) {
            obj.userCouponId = userCouponId.getAsInt();
        }
        JsonElement submitOrderGiftSkuRequestList = object.get("submitOrderGiftSkuRequestList");
        if (null != submitOrderGiftSkuRequestList && !submitOrderGiftSkuRequestList.isJsonNull()) {
            JsonArray array = submitOrderGiftSkuRequestList.getAsJsonArray();
            int size = array.size();
            // The list is sized to the array length up front;
            // Api_ORDERS_SubmitOrderGiftSkuRequest.deserialize returns an instance for every
            // object, so each object entry becomes one list element, even {} with all-zero fields.
            obj.submitOrderGiftSkuRequestList = new ArrayList<Api_ORDERS_SubmitOrderGiftSkuRequest>(size);
            for (int idx = 0; idx < size; ++idx) {
                JsonObject elObj = array.get(idx).getAsJsonObject();
                if (null != elObj && !elObj.isJsonNull()) {
                    obj.submitOrderGiftSkuRequestList.add(Api_ORDERS_SubmitOrderGiftSkuRequest.deserialize(elObj));
                }
            }
        }
        JsonElement submitOrderSkuCommentRequestList = object.get("submitOrderSkuCommentRequestList");
        if (null != submitOrderSkuCommentRequestList && !submitOrderSkuCommentRequestList.isJsonNull()) {
            JsonArray array = submitOrderSkuCommentRequestList.getAsJsonArray();
            int size = array.size();
            // Same pattern as the gift list, with each entry rebuilt by
            // Api_ORDERS_SubmitOrderSkuCommentRequest.deserialize, which also never returns null
            // for a JSON object.
            obj.submitOrderSkuCommentRequestList = new ArrayList<Api_ORDERS_SubmitOrderSkuCommentRequest>(size);
            for (int idx = 0; idx < size; ++idx) {
                JsonObject elObj = array.get(idx).getAsJsonObject();
                if (null != elObj && !elObj.isJsonNull()) {
                    obj.submitOrderSkuCommentRequestList.add(Api_ORDERS_SubmitOrderSkuCommentRequest.deserialize(elObj));
                }
            }
        }
        JsonElement sdpChannel = object.get("sdpChannel");
        if (null != sdpChannel && !sdpChannel.isJsonNull()) {
            obj.sdpChannel = sdpChannel.getAsString();
        }
        JsonElement isConsumePoint = object.get("isConsumePoint");
        if (null != isConsumePoint && !isConsumePoint.isJsonNull()) {
            // A missing or null isConsumePoint leaves false, so point use is off unless the key
            // carries a true value.
            obj.isConsumePoint = isConsumePoint.getAsBoolean();
        }
        JsonElement consumePointAmount = object.get("consumePointAmount");
        if (null != consumePointAmount && !consumePointAmount.isJsonNull()) {
            obj.consumePointAmount = consumePointAmount.getAsInt();
        }
        return obj;
    }

}
