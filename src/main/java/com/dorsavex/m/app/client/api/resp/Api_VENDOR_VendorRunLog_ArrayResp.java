/*
 * Wraps a list of vendor run logs under the single key "value" and passes each element to
 * Api_VENDOR_VendorRunLog for conversion. A null list is left out of the output. The list stays
 * null when the key is absent or JSON null, and an empty JSON array gives an empty list.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class  Api_VENDOR_VendorRunLog_ArrayResp implements JsonSerializable {
    public java.util.List<Api_VENDOR_VendorRunLog> value;

    public static Api_VENDOR_VendorRunLog_ArrayResp deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new com.google.gson.JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject ret = new JsonObject();
        if (value != null) {
            JsonArray valueArray = new JsonArray();
            for (Api_VENDOR_VendorRunLog elem : value) {
                // Null entries are dropped, so a list of three with one null serializes as a
                // two-element array.
                if (elem != null) valueArray.add(elem.serialize());
            }
            ret.add("value", valueArray);
        }
        return ret;
    }

    public static Api_VENDOR_VendorRunLog_ArrayResp deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) return null;
        Api_VENDOR_VendorRunLog_ArrayResp ret = new Api_VENDOR_VendorRunLog_ArrayResp();

        JsonElement valueElem = json.get("value");
        if (valueElem != null && !valueElem.isJsonNull()) {
            JsonArray valueArray = valueElem.getAsJsonArray();
            // Capacity is preset to the array length, because each array entry adds at most one
            // element.
            ret.value = new java.util.ArrayList<Api_VENDOR_VendorRunLog>(valueArray.size());
            for (int i = 0, len = valueArray.size(); i < len; i++) {
                // Each array entry must be a JSON object, since getAsJsonObject throws
                // IllegalStateException for anything else.
                JsonObject elem = valueArray.get(i).getAsJsonObject();
                if (elem != null && !elem.isJsonNull()) {
                    ret.value.add(Api_VENDOR_VendorRunLog.deserialize(elem));
                }
            }
        }

        return ret;
    }
}
