/*
 * Holds three string fields and converts them to and from a Gson JsonObject under keys of the same
 * names. deserialize copies each key that is present and not JSON null, leaving the others null.
 * serialize writes only the fields that are non-null, so a record read from JSON and written back
 * keeps the same set of keys.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SDPAGENTOPENAPI_FinanceAccountInfo  implements JsonSerializable{
  
    public String bankName;
  
    public String accountName;
  
    public String accountNumber;

    /**
     * 从json字符串反序列化
     */
    public static Api_SDPAGENTOPENAPI_FinanceAccountInfo deserialize(String jsonString) {
        if (jsonString != null && jsonString.length() != 0) {
            // Null or empty text returns null; any non-object JSON makes getAsJsonObject throw
            // IllegalStateException.
            return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
        }
        return null;
    }

    /**
     * 从Json树型结构反序列化
     */
    public static Api_SDPAGENTOPENAPI_FinanceAccountInfo deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) {
            return null;
        }
        Api_SDPAGENTOPENAPI_FinanceAccountInfo obj = new Api_SDPAGENTOPENAPI_FinanceAccountInfo();
        JsonElement j;
        j = jsonObject.get("bankName");
        if (j != null && !j.isJsonNull()) {
            obj.bankName = j.getAsString();
        }
        j = jsonObject.get("accountName");
        if (j != null && !j.isJsonNull()) {
            obj.accountName = j.getAsString();
        }
        j = jsonObject.get("accountNumber");
        if (j != null && !j.isJsonNull()) {
            // getAsString also accepts a JSON number or boolean primitive and returns its text, so
            // the value need not be quoted in the input.
            obj.accountNumber = j.getAsString();
        }
        return obj;
    }

    /**
     * 序列化成Json树型结构
     */
    @Override
    public JsonObject serialize() {
        JsonObject jo = new JsonObject();
        if(this.bankName != null) {
            jo.addProperty("bankName", this.bankName);
        }
        if(this.accountName != null) {
            jo.addProperty("accountName", this.accountName);
        }
        if(this.accountNumber != null) {
            jo.addProperty("accountNumber", this.accountNumber);
        }
        return jo;
    }


}
