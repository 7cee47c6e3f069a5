/*
 * Groups crowdfunding entries under a title, a subtitle, a link string and an id string, and
 * converts the group to and from Gson JSON. deserialize(JsonObject) reads the scalar keys and
 * hands each list element to Api_NodeCMS_Crowdfunding.deserialize. serialize() calls serialize()
 * on each entry. Unlike the tag list in the list setting, null entries are dropped here in both
 * directions.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeCMS_CrowdfundingOfSpecial implements JsonSerializable {
    public String title;
    public String subTitle;
    public String h5link;
    public List<Api_NodeCMS_Crowdfunding> crowdfundingList;
    public String _vid;

    public static Api_NodeCMS_CrowdfundingOfSpecial deserialize(String json){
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
        if (title != null) {jo.addProperty("title", title);}                                                        
        if (subTitle != null) {jo.addProperty("subTitle", subTitle);}                                               
        if (h5link != null) {jo.addProperty("h5link", h5link);}                                                     
        if (crowdfundingList != null) {JsonArray jacrowdfundingList = new JsonArray();                                    
	                         // Null entries are skipped, so a three-item list that holds one null
	                         // serializes to a two-element array.
	                         for (Api_NodeCMS_Crowdfunding jcrowdfundingList : crowdfundingList) { if(jcrowdfundingList!=null){jacrowdfundingList.add(jcrowdfundingList.serialize());} }
                             jo.add("crowdfundingList", jacrowdfundingList);}                                               
        if (_vid != null) {jo.addProperty("_vid", _vid);}                                                           
        return jo;
    }

    
	public static Api_NodeCMS_CrowdfundingOfSpecial deserialize(JsonObject jo){
        if( jo == null || jo.isJsonNull() || jo.size() == 0) return null;

        Api_NodeCMS_CrowdfundingOfSpecial item = new Api_NodeCMS_CrowdfundingOfSpecial();
        
        JsonElement je;
        
        je = jo.get("title");
        if( je != null && !je.isJsonNull()) item.title = je.getAsString();
        
        je = jo.get("subTitle");
        if( je != null && !je.isJsonNull()) item.subTitle = je.getAsString();
        
        je = jo.get("h5link");
        if( je != null && !je.isJsonNull()) item.h5link = je.getAsString();
        
        je = jo.get("crowdfundingList");
        // A JSON null element is skipped, so the list can be shorter than the array. The counter
        // still advances for every element, so get(count) checks the matching position. An empty
        // object {} reaches Api_NodeCMS_Crowdfunding.deserialize, which returns null for it, and
        // that null is added to the list.
        if( je != null && !je.isJsonNull()) {
            JsonArray jacrowdfundingList = je.getAsJsonArray(); 
            item.crowdfundingList = new ArrayList<Api_NodeCMS_Crowdfunding>(jacrowdfundingList.size());
            int jcrowdfundingListcount = 0;
            for (JsonElement jcrowdfundingList: jacrowdfundingList) {
                // Non-null elements must be objects; getAsJsonObject throws IllegalStateException
                // for a string or number entry.
                JsonObject ejcrowdfundingList= !jacrowdfundingList.get(jcrowdfundingListcount).isJsonNull()?jcrowdfundingList.getAsJsonObject():null;
                if (ejcrowdfundingList != null && !ejcrowdfundingList.isJsonNull()) item.crowdfundingList.add(Api_NodeCMS_Crowdfunding.deserialize(ejcrowdfundingList)); jcrowdfundingListcount ++;
            } 
        }
        
        je = jo.get("_vid");
        if( je != null && !je.isJsonNull()) item._vid = je.getAsString();
        
        return item;
    }
}
