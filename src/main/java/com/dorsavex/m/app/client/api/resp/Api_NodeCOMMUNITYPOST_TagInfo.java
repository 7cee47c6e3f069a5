/*
 * Converts an id-and-name pair between public fields and a Gson JsonObject;
 * Api_NodeCOMMUNITYPOST_ImageInfo uses it for each entry of its tag list, calling serialize and
 * deserialize(JsonObject) per tag.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCOMMUNITYPOST_TagInfo implements JsonSerializable{
    
    public static Api_NodeCOMMUNITYPOST_TagInfo deserialize(String json) {
        if(json == null || json.length()==0) {
            return null;
        }else {
            return deserialize(new JsonParser().parse(json).getAsJsonObject());
        }
    }

    public int id;
    public String name;
    
    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        // The id is always written, so a tag whose id was never set serializes as id 0.
        result.addProperty("id", id);
        if(name != null) {
            result.addProperty("name", name);
        }
        return result;
    }
    public static Api_NodeCOMMUNITYPOST_TagInfo deserialize(JsonObject json) {
        // Returns null for null or {}, and ImageInfo adds that null to its list unchanged.
        if(json == null || json.isJsonNull() || json.size() == 0)
            return null;
        Api_NodeCOMMUNITYPOST_TagInfo ret = new Api_NodeCOMMUNITYPOST_TagInfo();
        JsonElement _id= json.get("id");
        if(_id != null && !_id.isJsonNull()) {
            ret.id = _id.getAsInt();
        }
    
        JsonElement _name= json.get("name");
        if(_name != null && !_name.isJsonNull()) {
            ret.name = _name.getAsString();
        }
    
        return ret;
    }
}
