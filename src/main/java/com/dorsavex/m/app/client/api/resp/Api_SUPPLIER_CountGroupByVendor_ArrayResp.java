/*
 * Wraps a list of per-vendor tallies under a single "value" key so that the list can travel as a
 * JSON object. deserialize(String) parses the text and delegates to deserialize(JsonObject), which
 * converts each element through Api_SUPPLIER_CountGroupByVendor.deserialize. serialize writes each
 * element's own serialize output.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SUPPLIER_CountGroupByVendor_ArrayResp implements JsonSerializable {
    public List<Api_SUPPLIER_CountGroupByVendor> value;

    public static Api_SUPPLIER_CountGroupByVendor_ArrayResp deserialize(String str) {
        // The text must be an object such as {"value":[...]}. A bare JSON array at the top level
        // makes getAsJsonObject throw, while null or empty text returns null.
        if (str == null || str.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(str).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // A null list omits "value", and an empty list writes "value":[]. deserialize reads these
        // back as null and as an empty list.
        if (value != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_SUPPLIER_CountGroupByVendor item : value) {
                // Null tallies are skipped, so the written array can be shorter than the list.
                if (item == null) continue;
                jsonArray.add(item.serialize());
            }
            jsonObject.add("value", jsonArray);
        }
        return jsonObject;
    }

    public static Api_SUPPLIER_CountGroupByVendor_ArrayResp deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) {
            return null;
        }
        Api_SUPPLIER_CountGroupByVendor_ArrayResp jsonSerializable = new Api_SUPPLIER_CountGroupByVendor_ArrayResp();
        JsonElement element;
        element = jsonObject.get("value");
        if (element != null && !element.isJsonNull()) {
            JsonArray jsonArray = element.getAsJsonArray();
            int length = jsonArray.size();
            // The list is presized to the array length, and elements are converted in the order
            // they appear.
            jsonSerializable.value = new ArrayList<>(length);
            for (int i = 0; i < length; i++) {
                JsonObject tempJsonObject = jsonArray.get(i).getAsJsonObject();
                if (tempJsonObject == null || tempJsonObject.isJsonNull()) continue;
                jsonSerializable.value.add(Api_SUPPLIER_CountGroupByVendor.deserialize(tempJsonObject));
            }
        }
        return jsonSerializable;
    }
}
