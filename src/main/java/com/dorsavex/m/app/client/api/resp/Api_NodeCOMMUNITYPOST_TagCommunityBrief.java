/*
 * Moves a tag summary with an int id, a name, a long postCount and a tagType string between public
 * fields and a Gson JsonObject, with deserialize(String) parsing text for deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCOMMUNITYPOST_TagCommunityBrief implements JsonSerializable{
    
    public static Api_NodeCOMMUNITYPOST_TagCommunityBrief deserialize(String json) {
        if(json == null || json.length()==0) {
            return null;
        }else {
            return deserialize(new JsonParser().parse(json).getAsJsonObject());
        }
    }

    public int id;
    public String name;
    /**
     * Held as a long and read with getAsLong, so counts beyond the int range, such as 3000000000,
     * survive the round trip; a missing or null key leaves 0, which serialize writes out.
     */
    public long postCount;
    /**
     * Read with getAsString, so a numeric tagType comes back as its string form.
     */
    public String tagType;
    
    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        result.addProperty("id", id);
        if(name != null) {
            result.addProperty("name", name);
        }
        result.addProperty("postCount", postCount);
        if(tagType != null) {
            result.addProperty("tagType", tagType);
        }
        return result;
    }
    public static Api_NodeCOMMUNITYPOST_TagCommunityBrief deserialize(JsonObject json) {
        // Null or {} returns null; each present key is read separately, and unknown keys are
        // ignored.
        if(json == null || json.isJsonNull() || json.size() == 0)
            return null;
        Api_NodeCOMMUNITYPOST_TagCommunityBrief ret = new Api_NodeCOMMUNITYPOST_TagCommunityBrief();
        JsonElement _id= json.get("id");
        if(_id != null && !_id.isJsonNull()) {
            ret.id = _id.getAsInt();
        }
    
        JsonElement _name= json.get("name");
        if(_name != null && !_name.isJsonNull()) {
            ret.name = _name.getAsString();
        }
    
        JsonElement _postCount= json.get("postCount");
        if(_postCount != null && !_postCount.isJsonNull()) {
            ret.postCount = _postCount.getAsLong();
        }
    
        JsonElement _tagType= json.get("tagType");
        if(_tagType != null && !_tagType.isJsonNull()) {
            ret.tagType = _tagType.getAsString();
        }
    
        return ret;
    }
}
