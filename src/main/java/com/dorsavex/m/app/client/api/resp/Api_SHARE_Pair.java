/*
 * Holds one string key/value pair and converts it to and from a JSON object with keys k and v via
 * Gson. The String overload parses the text and forwards it to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SHARE_Pair implements JsonSerializable {
    /**
     * key
     */
    public String k;
    /**
     * value
     */
    public String v;



    public static Api_SHARE_Pair deserialize(String json){
        if(json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }


    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        if(k != null) object.addProperty("k",k);
        if(v != null) object.addProperty("v",v);
        return object;
    }

    public static Api_SHARE_Pair deserialize(JsonObject json) {
        // {} gives null, while {"k":"a"} gives an instance whose v is still null.
        if(json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_SHARE_Pair instance = new Api_SHARE_Pair();
        JsonElement jsonElement_k = json.get("k");
        if (jsonElement_k != null && !jsonElement_k.isJsonNull()) {
            // A numeric or boolean value is read as its text, so {"k":1} sets k to "1".
            instance.k = jsonElement_k.getAsString();
        }
        JsonElement jsonElement_v = json.get("v");
        if (jsonElement_v != null && !jsonElement_v.isJsonNull()) {
            instance.v = jsonElement_v.getAsString();
        }
        return instance;
    }

}
