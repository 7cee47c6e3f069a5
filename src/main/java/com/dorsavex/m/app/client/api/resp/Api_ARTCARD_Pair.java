/*
 * Holds a single key and value pair of strings under the JSON names k and v. The pair maps to and
 * from a Gson JsonObject, and the String overload of deserialize delegates to the JsonObject
 * overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ARTCARD_Pair implements JsonSerializable {
    public String k;

    public String v;

    public static Api_ARTCARD_Pair deserialize(String jsonStr){
        if(jsonStr == null || jsonStr.length() == 0){
            return null;
        }
        JsonElement json = new JsonParser().parse(jsonStr);
        return deserialize(json.getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject _json = new JsonObject();
        // Either side may be null, and a null side is omitted from the output instead of written
        // as JSON null.
        if(this.k != null) {
            _json.addProperty("k",this.k);
        }
        if(this.v != null) {
            _json.addProperty("v",this.v);
        }
        return _json;
    }

    public static Api_ARTCARD_Pair deserialize(JsonObject __json) {
        // An object with neither k nor v yields null, so a pair with both sides null does not
        // survive a round trip.
        if(__json == null || __json.isJsonNull() || __json.size() == 0) {
            return null;
        }
        Api_ARTCARD_Pair _inst = new Api_ARTCARD_Pair();
        JsonElement k_json= __json.get("k");
        if(k_json != null && !k_json.isJsonNull()) {
            _inst.k = k_json.getAsString();
        }
        JsonElement v_json= __json.get("v");
        if(v_json != null && !v_json.isJsonNull()) {
            _inst.v = v_json.getAsString();
        }
        return _inst;
    }
}
