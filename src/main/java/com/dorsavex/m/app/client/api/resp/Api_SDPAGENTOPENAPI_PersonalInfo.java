/*
 * Carries two string fields, name and idCard, and converts them to and from a Gson JsonObject
 * using keys of the same names. Missing or JSON null keys leave a field null, and serialize writes
 * only non-null fields, so an empty object round-trips to an empty object.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SDPAGENTOPENAPI_PersonalInfo  implements JsonSerializable{
  
    public String name;
  
    public String idCard;

    /**
     * 从json字符串反序列化
     */
    public static Api_SDPAGENTOPENAPI_PersonalInfo deserialize(String jsonString) {
        // Null or empty text returns null instead of throwing; other text must parse to a JSON
        // object.
        if (jsonString != null && jsonString.length() != 0) {
            return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
        }
        return null;
    }

    /**
     * 从Json树型结构反序列化
     */
    public static Api_SDPAGENTOPENAPI_PersonalInfo deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) {
            return null;
        }
        Api_SDPAGENTOPENAPI_PersonalInfo obj = new Api_SDPAGENTOPENAPI_PersonalInfo();
        JsonElement j;
        j = jsonObject.get("name");
        if (j != null && !j.isJsonNull()) {
            obj.name = j.getAsString();
        }
        j = jsonObject.get("idCard");
        if (j != null && !j.isJsonNull()) {
            obj.idCard = j.getAsString();
        }
        return obj;
    }

    /**
     * 序列化成Json树型结构
     */
    @Override
    public JsonObject serialize() {
        JsonObject jo = new JsonObject();
        if(this.name != null) {
            jo.addProperty("name", this.name);
        }
        // When both fields are null the result is an empty JsonObject, not null.
        if(this.idCard != null) {
            jo.addProperty("idCard", this.idCard);
        }
        return jo;
    }


}
