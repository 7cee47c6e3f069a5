/*
 * Maps a paging pair, offset and limit, to and from JSON with Gson. deserialize(String) parses the
 * text and delegates to deserialize(JsonObject), and serialize always writes both ints.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_USER_PageParameter implements JsonSerializable {
    public int offset;
    public int limit;

    public static Api_USER_PageParameter deserialize(String jsonString) {
        if(jsonString == null || jsonString.length()==0){
            return null;
        }

        JsonParser parser = new JsonParser();
        JsonObject jsonObj = parser.parse(jsonString).getAsJsonObject();

        return deserialize(jsonObj);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObj = new JsonObject();

        // Both values are written even when 0, so a fresh instance serializes to
        // {"offset":0,"limit":0}.
        jsonObj.addProperty("offset", offset);
        jsonObj.addProperty("limit", limit);

        return jsonObj;
    }

    public static Api_USER_PageParameter deserialize(JsonObject jsonObj) {
        // There is no empty-object or range check. {} gives offset 0 and limit 0, and negative
        // values are kept as sent.
        if(jsonObj==null||jsonObj.isJsonNull()){
            return null;
        }

        Api_USER_PageParameter obj = new Api_USER_PageParameter();

        JsonElement jsonoffset = jsonObj.get("offset");
        if(jsonoffset!=null && !jsonoffset.isJsonNull()){
            obj.offset = jsonoffset.getAsInt();
        }

        JsonElement jsonlimit = jsonObj.get("limit");
        if(jsonlimit!=null && !jsonlimit.isJsonNull()){
            obj.limit = jsonlimit.getAsInt();
        }

        return obj;
    }

}
