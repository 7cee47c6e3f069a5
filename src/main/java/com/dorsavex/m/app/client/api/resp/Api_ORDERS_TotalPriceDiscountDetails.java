/*
 * Holds three string fields describing a total-price discount condition, its type, description and
 * name, and converts them to and from Gson JSON. The JsonObject overload of deserialize does the
 * work; the String overload only parses text first.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERS_TotalPriceDiscountDetails implements JsonSerializable {
    public String priceConditionType; 

    public String priceConditionDesc; 

    public String priceConditionName; 

    public static Api_ORDERS_TotalPriceDiscountDetails deserialize(String json) {
        if (null == json || json.length() == 0) return null;
        JsonParser parser = new JsonParser();
        JsonObject object = parser.parse(json).getAsJsonObject();
        return deserialize(object);
    }

    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        // Each field is emitted only when non-null, so an instance with all three null serializes
        // to {}.
        if (null != this.priceConditionType) {
            object.addProperty("priceConditionType", this.priceConditionType);
        }
        if (null != this.priceConditionDesc) {
            object.addProperty("priceConditionDesc", this.priceConditionDesc);
        }
        if (null != this.priceConditionName) {
            object.addProperty("priceConditionName", this.priceConditionName);
        }
        return object;
    }

    public static Api_ORDERS_TotalPriceDiscountDetails deserialize(JsonObject object) {
        // That {} case comes back as null here, not as an empty instance; an object with only
        // unrelated keys still yields an instance with all fields null.
        if (null == object || object.isJsonNull() || object.size() == 0) return null;

        Api_ORDERS_TotalPriceDiscountDetails obj = new Api_ORDERS_TotalPriceDiscountDetails();
        JsonElement priceConditionType = object.get("priceConditionType");
        if (null != priceConditionType && !priceConditionType.isJsonNull()) {
            // getAsString also accepts numeric or boolean primitives, so "priceConditionType": 2
            // is stored as the string "2".
            obj.priceConditionType = priceConditionType.getAsString();
        }
        JsonElement priceConditionDesc = object.get("priceConditionDesc");
        if (null != priceConditionDesc && !priceConditionDesc.isJsonNull()) {
            obj.priceConditionDesc = priceConditionDesc.getAsString();
        }
        JsonElement priceConditionName = object.get("priceConditionName");
        if (null != priceConditionName && !priceConditionName.isJsonNull()) {
            obj.priceConditionName = priceConditionName.getAsString();
        }
        return obj;
    }

}
