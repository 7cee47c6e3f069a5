/*
 * Wraps a list of distributor records under a single "value" key so the list can travel as a JSON
 * object. deserialize reads that array and builds each element with the distributor deserializer;
 * serialize does the reverse, calling serialize on each non-null element.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SDPAGENTOPENAPI_DistributorInfo_ArrayResp  implements JsonSerializable{
  
    public List<Api_SDPAGENTOPENAPI_DistributorInfo> value;

    /**
     * 从json字符串反序列化
     */
    public static Api_SDPAGENTOPENAPI_DistributorInfo_ArrayResp deserialize(String jsonString) {
        if (jsonString != null && jsonString.length() != 0) {
            // Text that is a bare top-level JSON array is rejected here, because getAsJsonObject
            // requires an object; the array must sit under the "value" key.
            return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
        }
        return null;
    }

    /**
     * 从Json树型结构反序列化
     */
    public static Api_SDPAGENTOPENAPI_DistributorInfo_ArrayResp deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) {
            return null;
        }
        Api_SDPAGENTOPENAPI_DistributorInfo_ArrayResp obj = new Api_SDPAGENTOPENAPI_DistributorInfo_ArrayResp();
        JsonElement j;
        j = jsonObject.get("value");
        if (j != null && !j.isJsonNull()) {
            JsonArray sub = j.getAsJsonArray();
            // A missing or null "value" skips this block and leaves the list null instead of
            // empty.
            obj.value = new ArrayList<>(sub.size());
            for(int i = 0, size = sub.size(); i < size; ++i) {
              JsonObject data = sub.get(i).getAsJsonObject();
              if(data == null || data.isJsonNull()) {
                continue;
              }
              obj.value.add(Api_SDPAGENTOPENAPI_DistributorInfo.deserialize(data));
            }
        }
        return obj;
    }

    /**
     * 序列化成Json树型结构
     */
    @Override
    public JsonObject serialize() {
        JsonObject jo = new JsonObject();
        // A null list omits the key entirely, while an empty list writes "value" as an empty
        // array, so the two cases differ in output.
        if(this.value != null) {
            JsonArray value = new JsonArray();
            for(Api_SDPAGENTOPENAPI_DistributorInfo _value : this.value) {
                if(_value == null) {continue;}
                value.add(_value.serialize());
            }
            jo.add("value", value);
        }
        return jo;
    }


}
