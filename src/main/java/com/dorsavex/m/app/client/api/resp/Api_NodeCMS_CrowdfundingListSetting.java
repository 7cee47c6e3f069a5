/*
 * Holds a list-display setting and converts it to and from Gson JSON: a show-type string, a list
 * of tag strings and a count. deserialize(String) parses text and forwards the object to
 * deserialize(JsonObject), and serialize() writes the same three keys back.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeCMS_CrowdfundingListSetting implements JsonSerializable {
    public String showType;
    public List<String> crowdfundingTagList;
    public int count;

    public static Api_NodeCMS_CrowdfundingListSetting deserialize(String json){
        if (json != null && !json.equals("")) {
            JsonElement je = new JsonParser().parse(json);
            return deserialize(je.getAsJsonObject());
        } else {
             return null;
        }
    }


    @Override
    public JsonObject serialize() {
        JsonObject jo = new JsonObject();                                                                           
        if (showType != null) {jo.addProperty("showType", showType);}                                               
        if (crowdfundingTagList != null) {JsonArray jacrowdfundingTagList = new JsonArray();                                    
                            // Null list entries are written as JSON null rather than dropped, so
                            // positions survive: ["a", null] serializes to ["a",null].
                            for (String jcrowdfundingTagList : crowdfundingTagList) { jacrowdfundingTagList.add(jcrowdfundingTagList == null ? JsonNull.INSTANCE : new JsonPrimitive(jcrowdfundingTagList)); }
                            jo.add("crowdfundingTagList", jacrowdfundingTagList);}                                              
        jo.addProperty("count", count);                                                                                        
        return jo;
    }

    
	public static Api_NodeCMS_CrowdfundingListSetting deserialize(JsonObject jo){
        if( jo == null || jo.isJsonNull() || jo.size() == 0) return null;

        Api_NodeCMS_CrowdfundingListSetting item = new Api_NodeCMS_CrowdfundingListSetting();
        
        JsonElement je;
        
        je = jo.get("showType");
        if( je != null && !je.isJsonNull()) item.showType = je.getAsString();
        
        // Entries are read in order and a JSON null becomes a null element, so the list keeps the
        // array's length: ["a",null,"b"] gives [a, null, b].
        je = jo.get("crowdfundingTagList");
        if( je != null && !je.isJsonNull()) {
            JsonArray jacrowdfundingTagList = je.getAsJsonArray(); 
            item.crowdfundingTagList = new ArrayList<String>(jacrowdfundingTagList.size());
            int jcrowdfundingTagListcount = 0;
            for (JsonElement jcrowdfundingTagList: jacrowdfundingTagList) {
                if( !jacrowdfundingTagList.get(jcrowdfundingTagListcount).isJsonNull() ) {
                    item.crowdfundingTagList.add(jcrowdfundingTagList.getAsString()); 
                } else {
                    // At this point the list holds exactly count elements, so inserting at index
                    // count appends, just as the add in the other branch does.
                    item.crowdfundingTagList.add(jcrowdfundingTagListcount, null);                            
                }
                jcrowdfundingTagListcount ++;
            } 
        }
        
        // This is a primitive: a missing key leaves 0, and serialize always writes it.
        je = jo.get("count");
        if( je != null && !je.isJsonNull()) item.count = je.getAsInt();
        
        return item;
    }
}
