/*
 * Converts a distributor record (its numeric id, name, type and list of channel records) between a
 * Gson JsonObject and public fields. Parsing goes from text through the JsonObject overload, which
 * copies each present, non-null key and builds channel entries with the channel type's own
 * deserializer. serialize writes the same keys back, nesting each channel's serialized object in
 * an array.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SDPAGENTOPENAPI_DistributorInfo  implements JsonSerializable{
  
    /**
     * The id defaults to 0 when the key is absent or null, and serialize writes it
     * unconditionally, so a record read without an id is written back with id 0.
     */
    public int id;
  
    public String distributorName;
  
    public String distributorType;
  
    public List<Api_SDPAGENTOPENAPI_DistributionChannelInfo> distributionChannelInfos;

    /**
     * 从json字符串反序列化
     */
    public static Api_SDPAGENTOPENAPI_DistributorInfo deserialize(String jsonString) {
        if (jsonString != null && jsonString.length() != 0) {
            return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
        }
        return null;
    }

    /**
     * 从Json树型结构反序列化
     */
    public static Api_SDPAGENTOPENAPI_DistributorInfo deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) {
            return null;
        }
        Api_SDPAGENTOPENAPI_DistributorInfo obj = new Api_SDPAGENTOPENAPI_DistributorInfo();
        JsonElement j;
        j = jsonObject.get("id");
        if (j != null && !j.isJsonNull()) {
            obj.id = j.getAsInt();
        }
        j = jsonObject.get("distributorName");
        if (j != null && !j.isJsonNull()) {
            obj.distributorName = j.getAsString();
        }
        j = jsonObject.get("distributorType");
        if (j != null && !j.isJsonNull()) {
            obj.distributorType = j.getAsString();
        }
        j = jsonObject.get("distributionChannelInfos");
        if (j != null && !j.isJsonNull()) {
            JsonArray sub = j.getAsJsonArray();
            obj.distributionChannelInfos = new ArrayList<>(sub.size());
            // Entries are appended in array order; a list is created only when the key holds an
            // array, so a missing key leaves the field null and an empty array gives an empty
            // list.
            for(int i = 0, size = sub.size(); i < size; ++i) {
              JsonObject data = sub.get(i).getAsJsonObject();
              if(data == null || data.isJsonNull()) {
                continue;
              }
              obj.distributionChannelInfos.add(Api_SDPAGENTOPENAPI_DistributionChannelInfo.deserialize(data));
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
        jo.addProperty("id", this.id);
        if(this.distributorName != null) {
            jo.addProperty("distributorName", this.distributorName);
        }
        if(this.distributorType != null) {
            jo.addProperty("distributorType", this.distributorType);
        }
        if(this.distributionChannelInfos != null) {
            JsonArray distributionChannelInfos = new JsonArray();
            for(Api_SDPAGENTOPENAPI_DistributionChannelInfo _distributionChannelInfos : this.distributionChannelInfos) {
                // A null entry is dropped rather than written as JSON null, so the output array
                // can be shorter than the list.
                if(_distributionChannelInfos == null) {continue;}
                distributionChannelInfos.add(_distributionChannelInfos.serialize());
            }
            jo.add("distributionChannelInfos", distributionChannelInfos);
        }
        return jo;
    }


}
