/*
 * Carries a list of per-vendor RMA counts under the value key, so the list is sent as a JSON
 * object rather than a bare array. serialize converts each non-null row through the row type's
 * serialize. deserialize passes each array element to the row type's JsonObject deserialize and
 * appends the results in array order. A missing or JSON null value key leaves the list null; an
 * empty array gives an empty list.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SUPPLIERRMA_CountGroupByVendor_ArrayResp implements JsonSerializable {
    public List<Api_SUPPLIERRMA_CountGroupByVendor> value;

    public static Api_SUPPLIERRMA_CountGroupByVendor_ArrayResp deserialize(String s) {
        if (s == null || s.length() == 0)
            return null;
        return Api_SUPPLIERRMA_CountGroupByVendor_ArrayResp.deserialize(new JsonParser().parse(s).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // A null list yields an object with no value key, which reads back as a null list.
        if (this.value != null) {
            JsonArray jsonValueArray_value = new JsonArray();
            for (Api_SUPPLIERRMA_CountGroupByVendor arrayValue_value : this.value) {
                // Null rows are skipped, so the array size can be less than the list size.
                if (arrayValue_value == null) continue;
                jsonValueArray_value.add(arrayValue_value.serialize());
            }
            jsonObject.add("value", jsonValueArray_value);
        }
        return jsonObject;
    }

    public static Api_SUPPLIERRMA_CountGroupByVendor_ArrayResp deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull())
            return null;
        Api_SUPPLIERRMA_CountGroupByVendor_ArrayResp v = new Api_SUPPLIERRMA_CountGroupByVendor_ArrayResp();
        JsonElement jsonValueElement_value = jsonObject.get("value");
        if (jsonValueElement_value != null && !jsonValueElement_value.isJsonNull()) {
            JsonArray jsonValueArray_value = jsonValueElement_value.getAsJsonArray();
            v.value = new ArrayList<>(jsonValueArray_value.size());
            for (int i_value = 0; i_value < jsonValueArray_value.size(); ++i_value) {
                // An element that is not a JSON object makes getAsJsonObject throw, so one bad row
                // fails the whole list.
                JsonObject jsonValueArrayElement_value = jsonValueArray_value.get(i_value).getAsJsonObject();
                if (jsonValueArrayElement_value == null || jsonValueArrayElement_value.isJsonNull()) continue;
                v.value.add(Api_SUPPLIERRMA_CountGroupByVendor.deserialize(jsonValueArrayElement_value));
            }
        }
        return v;
    }
}
