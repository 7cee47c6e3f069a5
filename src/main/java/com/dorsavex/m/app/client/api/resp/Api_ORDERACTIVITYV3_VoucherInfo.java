/*
 * Holds one voucher's display data as four optional strings (code, name, a usage-time description
 * and a free description) and converts it to and from Gson trees. Each string is written only when
 * non-null and read only when its key is present and not JSON null, so fields missing from the
 * input stay null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERACTIVITYV3_VoucherInfo implements JsonSerializable {
    public String code ;
    public String name ;
    public String userTimeDesc ;
    public String desc ;
    
    /**
     * Helpper function, deserialize
     */
    public static Api_ORDERACTIVITYV3_VoucherInfo deserialize(String json) {
        // Null or empty text returns null; any other text is parsed with JsonParser and must be an
        // object, or Gson throws.
        if(json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    /**
     * Serialize it into a json object.
     */
    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        
        if(code != null) json.addProperty("code", code);
        if(name != null) json.addProperty("name", name);
        if(userTimeDesc != null) json.addProperty("userTimeDesc", userTimeDesc);
        if(desc != null) json.addProperty("desc", desc);
        // An all-null voucher produces {}, which deserialize turns back into an instance with
        // every field null, not into null itself.
        return json;
    }

    /**
     * Deserialize it from a json object.
     */
    public static Api_ORDERACTIVITYV3_VoucherInfo deserialize(JsonObject json) {
        if(json == null || json.isJsonNull()) return null;
        Api_ORDERACTIVITYV3_VoucherInfo instance = new Api_ORDERACTIVITYV3_VoucherInfo();
        do {
            JsonElement v = json.get("code");
            if(v == null || v.isJsonNull()) break;
            // getAsString also returns the text of numbers and booleans, so a numeric code such as
            // 1200 is stored as the string "1200".
            instance.code = v.getAsString();
        } while(false);
        do {
            JsonElement v = json.get("name");
            if(v == null || v.isJsonNull()) break;
            instance.name = v.getAsString();
        } while(false);
        do {
            JsonElement v = json.get("userTimeDesc");
            if(v == null || v.isJsonNull()) break;
            instance.userTimeDesc = v.getAsString();
        } while(false);
        do {
            JsonElement v = json.get("desc");
            if(v == null || v.isJsonNull()) break;
            instance.desc = v.getAsString();
        } while(false);
        return instance;
    }
}
