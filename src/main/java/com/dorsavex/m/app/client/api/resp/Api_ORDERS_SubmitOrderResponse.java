/*
 * Holds the outcome of submitting an order and maps it to and from Gson JSON: the charged total,
 * order id and number, per-SKU results, a success flag and error text, group-buy flags and a
 * payment link. The JsonObject overload of deserialize reads each key independently, leaving Java
 * defaults for anything missing or null, and serialize writes the same keys back. SKU entries are
 * delegated to Api_ORDERS_SkuResponse.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_ORDERS_SubmitOrderResponse implements JsonSerializable {
    public double totalActualPrice; 

    /**
     * Read with getAsLong, so ids beyond the int range, such as 3000000000, survive a round trip
     * intact.
     */
    public long orderId; 

    public String orderNumber; 

    public List<Api_ORDERS_SkuResponse> skuResponseList; 

    public boolean isAllSkuValidate; 

    public boolean isSuccess; 

    public String errorMessage; 

    public boolean isJoinCurrentGroup; 

    public int groupValid; 

    public boolean groupQualifications; 

    public boolean isJoinOtherGroup; 

    public boolean isGroup; 

    public String productSubTitle; 

    public String payLink; 

    public static Api_ORDERS_SubmitOrderResponse deserialize(String json) {
        // Empty or null text gives null; otherwise the top level must be a JSON object.
        if (null == json || json.length() == 0) return null;
        JsonParser parser = new JsonParser();
        JsonObject object = parser.parse(json).getAsJsonObject();
        return deserialize(object);
    }

    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        // Numbers and booleans are emitted unconditionally, so a default instance still sends
        // totalActualPrice 0.0, orderId 0, isSuccess false and groupValid 0; string fields and the
        // SKU list are left out while null.
        object.addProperty("totalActualPrice", this.totalActualPrice);
        object.addProperty("orderId", this.orderId);
        if (null != this.orderNumber) {
            object.addProperty("orderNumber", this.orderNumber);
        }
        if (null != this.skuResponseList) {
            JsonArray array = new JsonArray();
            // Null list entries are skipped rather than written as JSON null, so the array can be
            // shorter than the list.
            for (Api_ORDERS_SkuResponse o : this.skuResponseList) {
                if (null != o) {
                    array.add(o.serialize());
                }
            }
            object.add("skuResponseList", array);
        }
        object.addProperty("isAllSkuValidate", this.isAllSkuValidate);
        object.addProperty("isSuccess", this.isSuccess);
        if (null != this.errorMessage) {
            object.addProperty("errorMessage", this.errorMessage);
        }
        object.addProperty("isJoinCurrentGroup", this.isJoinCurrentGroup);
        object.addProperty("groupValid", this.groupValid);
        object.addProperty("groupQualifications", this.groupQualifications);
        object.addProperty("isJoinOtherGroup", this.isJoinOtherGroup);
        object.addProperty("isGroup", this.isGroup);
        if (null != this.productSubTitle) {
            object.addProperty("productSubTitle", this.productSubTitle);
        }
        if (null != this.payLink) {
            object.addProperty("payLink", this.payLink);
        }
        return object;
    }

    public static Api_ORDERS_SubmitOrderResponse deserialize(JsonObject object) {
        // An empty object is accepted and yields an instance with isSuccess false, so {} and an
        // explicit failure look the same through that flag alone.
        if (null == object || object.isJsonNull()) return null;

        Api_ORDERS_SubmitOrderResponse obj = new Api_ORDERS_SubmitOrderResponse();
        JsonElement totalActualPrice = object.get("totalActualPrice");
        if (null != totalActualPrice && !totalActualPrice.isJsonNull()) {
            obj.totalActualPrice = totalActualPrice.getAsDouble();
        }
        JsonElement orderId = object.get("orderId");
        if (null != orderId && !orderId.isJsonNull()) {
            obj.orderId = orderId.getAsLong();
        }
        JsonElement orderNumber = object.get("orderNumber");
        if (null != orderNumber && !orderNumber.isJsonNull()) {
            obj.orderNumber = orderNumber.getAsString();
        }
        JsonElement skuResponseList = object.get("skuResponseList");
        if (null != skuResponseList && !skuResponseList.isJsonNull()) {
            // getAsJsonArray requires the value to be an array; the list is pre-sized to its
            // length and each object entry is passed to Api_ORDERS_SkuResponse.deserialize, whose
            // result is added as returned.
            JsonArray array = skuResponseList.getAsJsonArray();
            int size = array.size();
            obj.skuResponseList = new ArrayList<Api_ORDERS_SkuResponse>(size);
            for (int idx = 0; idx < size; ++idx) {
                JsonObject elObj = array.get(idx).getAsJsonObject();
                if (null != elObj && !elObj.isJsonNull()) {
                    obj.skuResponseList.add(Api_ORDERS_SkuResponse.deserialize(elObj));
                }
            }
        }
        JsonElement isAllSkuValidate = object.get("isAllSkuValidate");
        if (null != isAllSkuValidate && !isAllSkuValidate.isJsonNull()) {
            obj.isAllSkuValidate = isAllSkuValidate.getAsBoolean();
        }
        JsonElement isSuccess = object.get("isSuccess");
        if (null != isSuccess && !isSuccess.isJsonNull()) {
            // isSuccess and errorMessage are read separately; nothing here ties a false flag to a
            // present message, so either may be set without the other.
            obj.isSuccess = isSuccess.getAsBoolean();
        }
        JsonElement errorMessage = object.get("errorMessage");
        if (null != errorMessage && !errorMessage.isJsonNull()) {
            obj.errorMessage = errorMessage.getAsString();
        }
        JsonElement isJoinCurrentGroup = object.get("isJoinCurrentGroup");
        if (null != isJoinCurrentGroup && !isJoinCurrentGroup.isJsonNull()) {
            obj.isJoinCurrentGroup = isJoinCurrentGroup.getAsBoolean();
        }
        JsonElement groupValid = object.get("groupValid");
        if (null != groupValid && !groupValid.isJsonNull()) {
            // groupValid is an int read with getAsInt, unlike the neighbouring group fields, which
            // are booleans.
            obj.groupValid = groupValid.getAsInt();
        }
        JsonElement groupQualifications = object.get("groupQualifications");
        if (null != groupQualifications && !groupQualifications.isJsonNull()) {
            obj.groupQualifications = groupQualifications.getAsBoolean();
        }
        JsonElement isJoinOtherGroup = object.get("isJoinOtherGroup");
        if (null != isJoinOtherGroup && !isJoinOtherGroup.isJsonNull()) {
            obj.isJoinOtherGroup = isJoinOtherGroup.getAsBoolean();
        }
        JsonElement isGroup = object.get("isGroup");
        if (null != isGroup && !isGroup.isJsonNull()) {
            obj.isGroup = isGroup.getAsBoolean();
        }
        JsonElement productSubTitle = object.get("productSubTitle");
        if (null != productSubTitle && !productSubTitle.isJsonNull()) {
            obj.productSubTitle = productSubTitle.getAsString();
        }
        JsonElement payLink = object.get("payLink");
        if (null != payLink && !payLink.isJsonNull()) {
            // payLink, like the other strings, stays null when the key is missing or null, and
            // serialize then omits it.
            obj.payLink = payLink.getAsString();
        }
        return obj;
    }

}
