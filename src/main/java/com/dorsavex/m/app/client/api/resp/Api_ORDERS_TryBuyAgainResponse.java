/*
 * Reports whether an earlier order can be bought again, mapped to and from Gson JSON: success and
 * canBuy flags, a reason string and the SKUs that could not be added to the cart.
 * deserialize(JsonObject) reads each key separately and hands list entries to
 * Api_ORDERS_CanNotAddToCartSku; serialize writes the same keys back.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_ORDERS_TryBuyAgainResponse implements JsonSerializable {
    public boolean success; 

    public boolean canBuy; 

    public String canNotBuyAgainReason; 

    public List<Api_ORDERS_CanNotAddToCartSku> skuList; 

    public static Api_ORDERS_TryBuyAgainResponse deserialize(String json) {
        // Null or zero-length text gives null; anything else must parse to a top-level JSON
        // object.
        if (null == json || json.length() == 0) return null;
        JsonParser parser = new JsonParser();
        JsonObject object = parser.parse(json).getAsJsonObject();
        return deserialize(object);
    }

    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        // Both flags are always written, so an unset instance sends success false and canBuy
        // false; the reason string and SKU list are omitted while null.
        object.addProperty("success", this.success);
        object.addProperty("canBuy", this.canBuy);
        if (null != this.canNotBuyAgainReason) {
            object.addProperty("canNotBuyAgainReason", this.canNotBuyAgainReason);
        }
        if (null != this.skuList) {
            JsonArray array = new JsonArray();
            for (Api_ORDERS_CanNotAddToCartSku o : this.skuList) {
                if (null != o) {
                    array.add(o.serialize());
                }
            }
            object.add("skuList", array);
        }
        return object;
    }

    public static Api_ORDERS_TryBuyAgainResponse deserialize(JsonObject object) {
        // An empty object is accepted, giving both flags false and a null reason and list.
        if (null == object || object.isJsonNull()) return null;

        Api_ORDERS_TryBuyAgainResponse obj = new Api_ORDERS_TryBuyAgainResponse();
        JsonElement success = object.get("success");
        if (null != success && !success.isJsonNull()) {
            obj.success = success.getAsBoolean();
        }
        JsonElement canBuy = object.get("canBuy");
        if (null != canBuy && !canBuy.isJsonNull()) {
            obj.canBuy = canBuy.getAsBoolean();
        }
        JsonElement canNotBuyAgainReason = object.get("canNotBuyAgainReason");
        if (null != canNotBuyAgainReason && !canNotBuyAgainReason.isJsonNull()) {
            obj.canNotBuyAgainReason = canNotBuyAgainReason.getAsString();
        }
        JsonElement skuList = object.get("skuList");
        if (null != skuList && !skuList.isJsonNull()) {
            // The list is created only when the key holds a non-null value, which must be an
            // array; an empty array yields an empty list, while a missing key leaves the field
            // null.
            JsonArray array = skuList.getAsJsonArray();
            int size = array.size();
            obj.skuList = new ArrayList<Api_ORDERS_CanNotAddToCartSku>(size);
            for (int idx = 0; idx < size; ++idx) {
                JsonObject elObj = array.get(idx).getAsJsonObject();
                if (null != elObj && !elObj.isJsonNull()) {
                    obj.skuList.add(Api_ORDERS_CanNotAddToCartSku.deserialize(elObj));
                }
            }
        }
        return obj;
    }

}
