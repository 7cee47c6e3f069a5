/*
 * Wraps a list of vendor summaries as the JSON object {"value": [...]} in both directions. The
 * string overload parses text and hands it to the JsonObject overload, which builds each element
 * with Api_VENDOR_VendorInfo.deserialize. serialize calls each element's serialize in turn, so the
 * date format and field rules come from that class.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_VENDOR_VendorInfo_ArrayResp implements JsonSerializable {

    public List<Api_VENDOR_VendorInfo> value;
    
    public static Api_VENDOR_VendorInfo_ArrayResp deserialize(String jsonString) {
        // Null or empty text gives null; text that parses to anything other than a JSON object
        // makes getAsJsonObject throw.
        if (jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // A null list omits the "value" key, while an empty list writes "value": [].
        if (this.value != null) {
            JsonArray valueArray = new JsonArray();
            for (Api_VENDOR_VendorInfo value : this.value) {
                // Null entries are skipped, so the written array can be shorter than the list.
                if (value != null) {
                    valueArray.add(value.serialize());
                }
            }
            jsonObject.add("value", valueArray);
        }
        return jsonObject;
    }
    
    public static Api_VENDOR_VendorInfo_ArrayResp deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        Api_VENDOR_VendorInfo_ArrayResp ret = new Api_VENDOR_VendorInfo_ArrayResp();
        JsonElement element;
        
        element = jsonObject.get("value");
        if (element != null && !element.isJsonNull()) {
            JsonArray array = element.getAsJsonArray();
            int length = array.size();
            ret.value = new ArrayList<Api_VENDOR_VendorInfo>(length);
            for (int i = 0; i < length; i++) {
                // Every entry must be a JSON object; a JSON null or primitive entry throws from
                // getAsJsonObject, and no wrapper is returned.
                JsonObject object = array.get(i).getAsJsonObject();
                if (object != null && !object.isJsonNull()) {
                    ret.value.add(Api_VENDOR_VendorInfo.deserialize(object));
                }
            }
        }
        return ret;
    }
}
