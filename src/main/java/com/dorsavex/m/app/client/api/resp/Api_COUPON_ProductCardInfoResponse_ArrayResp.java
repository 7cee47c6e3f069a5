/*
 * Wraps a list of product card infos under the single key "value", turning it into a JSON array
 * and back through the element type's own serialize and deserialize. Both directions skip null
 * entries, and an empty object or an empty element deserializes to null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_COUPON_ProductCardInfoResponse_ArrayResp implements JsonSerializable {
    /**
     * Null when the key was absent; an empty list when the array was empty.
     */
    public List<Api_COUPON_ProductCardInfoResponse> value;

    public static Api_COUPON_ProductCardInfoResponse_ArrayResp deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // A null list writes no key at all, while an empty list writes an empty array.
        if (this.value != null) {
            JsonArray a_value = new JsonArray();
            for (Api_COUPON_ProductCardInfoResponse value_item : this.value) {
                // Null items are dropped, so a list of 3 with one null gives an array of 2 and
                // later indices shift down by one.
                if (value_item != null) {
                    a_value.add(value_item.serialize());
                }
            }
            jsonObject.add("value", a_value);
        }
        return jsonObject;
    }

    public static Api_COUPON_ProductCardInfoResponse_ArrayResp deserialize(JsonObject jsonObject) {
        // {} yields null, but {"value":[]} yields an instance with an empty list.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_COUPON_ProductCardInfoResponse_ArrayResp sm = new Api_COUPON_ProductCardInfoResponse_ArrayResp();
        JsonElement e_value = jsonObject.get("value");
        if (e_value != null && !e_value.isJsonNull()) {
            JsonArray a_value = e_value.getAsJsonArray();
            int len_a_value = a_value.size();
            // Capacity matches the array length; the final size can be smaller when JSON null
            // entries are skipped.
            sm.value = new ArrayList<Api_COUPON_ProductCardInfoResponse>(len_a_value);
            for (int i = 0; i < len_a_value; i++) {
                // A non-object entry such as a number makes getAsJsonObject throw.
                JsonObject value_item = (a_value.get(i).isJsonNull() ? null : a_value.get(i).getAsJsonObject());
                if (value_item != null && !value_item.isJsonNull()) {
                    // The element deserialize returns null for an empty object, so
                    // [{},{"runOut":true}] gives a list holding null and then one item.
                    sm.value.add(Api_COUPON_ProductCardInfoResponse.deserialize(value_item));
                }
            }
        }
        return sm;
    }

}
