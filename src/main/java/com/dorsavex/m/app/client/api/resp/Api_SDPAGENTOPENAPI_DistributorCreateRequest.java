/*
 * Maps a request describing a distributor to and from a Gson tree, so it can be sent or read as
 * JSON. The string deserialize parses the text and hands the object to the tree deserialize. That
 * method fills each field from the key of the same name and passes nested objects and list
 * elements to the deserialize methods of their own types. serialize mirrors this by calling
 * serialize on each nested value. Keys that are missing or JSON null leave a field at its Java
 * default, and null fields are left out of the output, except the int count, which is written
 * every time.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SDPAGENTOPENAPI_DistributorCreateRequest  implements JsonSerializable{
  
    public String distributorName;
  
    public String distributorType;
  
    public Api_SDPAGENTOPENAPI_PersonalInfo personalInfo;
  
    public Api_SDPAGENTOPENAPI_CompanyInfo companyInfo;
  
    public Api_SDPAGENTOPENAPI_FinanceAccountInfo financeInfo;
  
    public List<Api_SDPAGENTOPENAPI_ContactsInfo> contactsInfos;
  
    /**
     * Stays 0 when the key is missing or null on input, and serialize writes it regardless, so an
     * absent count and an explicit 0 produce the same output.
     */
    public int wechatOfficalAccountCount;
  
    public List<Api_SDPAGENTOPENAPI_DistributionChannelCreateRequest> channelInfo;

    /**
     * 从json字符串反序列化
     */
    public static Api_SDPAGENTOPENAPI_DistributorCreateRequest deserialize(String jsonString) {
        // Null or empty text yields null rather than an exception; any other text must parse to a
        // JSON object, since getAsJsonObject throws IllegalStateException for an array or a
        // primitive.
        if (jsonString != null && jsonString.length() != 0) {
            return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
        }
        return null;
    }

    /**
     * 从Json树型结构反序列化
     */
    public static Api_SDPAGENTOPENAPI_DistributorCreateRequest deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) {
            return null;
        }
        Api_SDPAGENTOPENAPI_DistributorCreateRequest obj = new Api_SDPAGENTOPENAPI_DistributorCreateRequest();
        JsonElement j;
        j = jsonObject.get("distributorName");
        if (j != null && !j.isJsonNull()) {
            obj.distributorName = j.getAsString();
        }
        j = jsonObject.get("distributorType");
        if (j != null && !j.isJsonNull()) {
            obj.distributorType = j.getAsString();
        }
        j = jsonObject.get("personalInfo");
        if (j != null && !j.isJsonNull()) {
            // Nested objects are rebuilt by their own type's deserializer; a value under this key
            // that is not a JSON object makes getAsJsonObject throw.
            obj.personalInfo = Api_SDPAGENTOPENAPI_PersonalInfo.deserialize(j.getAsJsonObject());    
        }
        j = jsonObject.get("companyInfo");
        if (j != null && !j.isJsonNull()) {
            obj.companyInfo = Api_SDPAGENTOPENAPI_CompanyInfo.deserialize(j.getAsJsonObject());    
        }
        j = jsonObject.get("financeInfo");
        if (j != null && !j.isJsonNull()) {
            obj.financeInfo = Api_SDPAGENTOPENAPI_FinanceAccountInfo.deserialize(j.getAsJsonObject());    
        }
        j = jsonObject.get("contactsInfos");
        if (j != null && !j.isJsonNull()) {
            JsonArray sub = j.getAsJsonArray();
            // The list is presized to the array length and filled in array order, so an array of
            // three contacts yields a list of three entries in the same order.
            obj.contactsInfos = new ArrayList<>(sub.size());
            for(int i = 0, size = sub.size(); i < size; ++i) {
              JsonObject data = sub.get(i).getAsJsonObject();
              if(data == null || data.isJsonNull()) {
                continue;
              }
              obj.contactsInfos.add(Api_SDPAGENTOPENAPI_ContactsInfo.deserialize(data));
            }
        }
        j = jsonObject.get("wechatOfficalAccountCount");
        if (j != null && !j.isJsonNull()) {
            obj.wechatOfficalAccountCount = j.getAsInt();
        }
        j = jsonObject.get("channelInfo");
        if (j != null && !j.isJsonNull()) {
            JsonArray sub = j.getAsJsonArray();
            obj.channelInfo = new ArrayList<>(sub.size());
            for(int i = 0, size = sub.size(); i < size; ++i) {
              JsonObject data = sub.get(i).getAsJsonObject();
              if(data == null || data.isJsonNull()) {
                continue;
              }
              obj.channelInfo.add(Api_SDPAGENTOPENAPI_DistributionChannelCreateRequest.deserialize(data));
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
        if(this.distributorName != null) {
            jo.addProperty("distributorName", this.distributorName);
        }
        if(this.distributorType != null) {
            jo.addProperty("distributorType", this.distributorType);
        }
        if(this.personalInfo != null) {
            jo.add("personalInfo", this.personalInfo.serialize());
        }
        if(this.companyInfo != null) {
            jo.add("companyInfo", this.companyInfo.serialize());
        }
        if(this.financeInfo != null) {
            jo.add("financeInfo", this.financeInfo.serialize());
        }
        if(this.contactsInfos != null) {
            JsonArray contactsInfos = new JsonArray();
            // Null list entries are skipped, so a list holding two contacts and one null
            // serializes to a two-element array; an empty list still writes an empty array, while
            // a null list omits the key.
            for(Api_SDPAGENTOPENAPI_ContactsInfo _contactsInfos : this.contactsInfos) {
                if(_contactsInfos == null) {continue;}
                contactsInfos.add(_contactsInfos.serialize());
            }
            jo.add("contactsInfos", contactsInfos);
        }
        jo.addProperty("wechatOfficalAccountCount", this.wechatOfficalAccountCount);
        if(this.channelInfo != null) {
            JsonArray channelInfo = new JsonArray();
            for(Api_SDPAGENTOPENAPI_DistributionChannelCreateRequest _channelInfo : this.channelInfo) {
                if(_channelInfo == null) {continue;}
                channelInfo.add(_channelInfo.serialize());
            }
            jo.add("channelInfo", channelInfo);
        }
        return jo;
    }


}
