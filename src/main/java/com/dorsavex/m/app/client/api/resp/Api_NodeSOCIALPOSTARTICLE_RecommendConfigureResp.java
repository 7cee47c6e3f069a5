/*
 * Maps a recommendation payload of four lists (topics, videos, users, widgets) to and from Gson
 * trees. The String deserialize parses the text and hands the root object to the JsonObject
 * deserialize. That method rebuilds each list by calling the element type's own deserialize, and
 * serialize walks the lists the other way through each element's serialize. The four lists are
 * handled independently. A missing key leaves its list null rather than empty, and a null list is
 * left out of the output entirely.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class Api_NodeSOCIALPOSTARTICLE_RecommendConfigureResp implements JsonSerializable{
	/**
	 * 相关话题列表
	*/
	
	public List<Api_NodeSOCIALPOSTARTICLE_RelatedTopicList> relatedTopicList;
	/**
	 * 相关视频列表
	*/
	
	public List<Api_NodeSOCIALPOSTARTICLE_RelatedVideoList> relatedVideoList;
	
	/**
	 * Filled from the "relatedUserList" key; its element type supplies the serialize and
	 * deserialize that this class calls for each item.
	 */
	public List<Api_NodeSOCIAL_GetPostDetailConfigUserEntity> relatedUserList;
	
	/**
	 * Null after deserialize when the key is absent or JSON null; empty when the key holds an
	 * empty array.
	 */
	public List<Api_NodeSOCIALPOST_RecommendWidgetResp> widgetRespList;
	
/**
 * Null or empty text yields null without parsing, but text that is not a JSON object makes Gson
 * throw instead of returning null.
 */
public static Api_NodeSOCIALPOSTARTICLE_RecommendConfigureResp deserialize(String json) {
    if (json == null || json.length()==0) {
        return null;
    }
    else { 
        JsonObject root = new JsonParser().parse(json).getAsJsonObject(); 
        return deserialize(root);
    }
}
/**
 * Writes only non-null lists, each as an array even when it is empty, so an empty list and a null
 * list give different output.
 */
@Override
public JsonObject serialize(){
     JsonObject obj = new JsonObject(); 
    
    if(relatedTopicList!=null)
    {
        JsonArray _arraycount = new JsonArray();
	    for(Api_NodeSOCIALPOSTARTICLE_RelatedTopicList item: relatedTopicList)
	    {
	        // Null entries are dropped, so a list of a, null, b serializes as a two-element array.
	        if(item!=null)
	        {
	            _arraycount.add(item.serialize());
	        }
	    } 
        obj.add("relatedTopicList", _arraycount);
    }
    
    if(relatedVideoList!=null)
    {
        JsonArray _arraycount = new JsonArray();
	    for(Api_NodeSOCIALPOSTARTICLE_RelatedVideoList item: relatedVideoList)
	    {
	        if(item!=null)
	        {
	            _arraycount.add(item.serialize());
	        }
	    } 
        obj.add("relatedVideoList", _arraycount);
    }
    
    if(relatedUserList!=null)
    {
        JsonArray _arraycount = new JsonArray();
	    for(Api_NodeSOCIAL_GetPostDetailConfigUserEntity item: relatedUserList)
	    {
	        if(item!=null)
	        {
	            _arraycount.add(item.serialize());
	        }
	    } 
        obj.add("relatedUserList", _arraycount);
    }
    
    if(widgetRespList!=null)
    {
        JsonArray _arraycount = new JsonArray();
	    for(Api_NodeSOCIALPOST_RecommendWidgetResp item: widgetRespList)
	    {
	        if(item!=null)
	        {
	            _arraycount.add(item.serialize());
	        }
	    } 
        obj.add("widgetRespList", _arraycount);
    }
    
    return obj;
}
public static Api_NodeSOCIALPOSTARTICLE_RecommendConfigureResp deserialize(JsonObject json) {
    // An empty object returns null, so an instance whose four lists were all null serializes to {}
    // and reads back as null rather than as an empty instance.
    if(json == null || json.isJsonNull() || json.size()==0)
    {
        return null;
    }

    Api_NodeSOCIALPOSTARTICLE_RecommendConfigureResp item = new Api_NodeSOCIALPOSTARTICLE_RecommendConfigureResp();
    
    final JsonElement elementContentrelatedTopicList = json.get("relatedTopicList");
    if(elementContentrelatedTopicList != null && !elementContentrelatedTopicList.isJsonNull())
    {
        // getAsJsonArray throws if the key holds a non-array value such as a string or object, and
        // that aborts the whole call.
        final JsonArray _array = elementContentrelatedTopicList.getAsJsonArray();
        int count = _array.size();
        
        // Sized to the JSON array, which is only an upper bound because null entries are skipped
        // below.
        item.relatedTopicList = new ArrayList<Api_NodeSOCIALPOSTARTICLE_RelatedTopicList>(count);
        
        JsonObject obj;
	    for (int i = 0; i < count; i++)
	    {
	        // A JSON null entry becomes null here and is skipped; a non-object entry such as a
	        // number makes getAsJsonObject throw.
	        obj = (_array.get(i).isJsonNull())? null : _array.get(i).getAsJsonObject();
	        if (obj != null && !obj.isJsonNull())
	        {
	        	// The topic deserialize returns null for an empty object, and that null is still
	        	// added. For example, [{}, null, {"id":1}] gives a two-entry list whose first
	        	// entry is null.
	        	item.relatedTopicList.add(Api_NodeSOCIALPOSTARTICLE_RelatedTopicList.deserialize(obj));
            }
	    }
    }
    

    
    final JsonElement elementContentrelatedVideoList = json.get("relatedVideoList");
    if(elementContentrelatedVideoList != null && !elementContentrelatedVideoList.isJsonNull())
    {
        final JsonArray _array = elementContentrelatedVideoList.getAsJsonArray();
        int count = _array.size();
        
        item.relatedVideoList = new ArrayList<Api_NodeSOCIALPOSTARTICLE_RelatedVideoList>(count);
        
        JsonObject obj;
	    for (int i = 0; i < count; i++)
	    {
	        obj = (_array.get(i).isJsonNull())? null : _array.get(i).getAsJsonObject();
	        if (obj != null && !obj.isJsonNull())
	        {
	        	item.relatedVideoList.add(Api_NodeSOCIALPOSTARTICLE_RelatedVideoList.deserialize(obj));
            }
	    }
    }
    

    
    // Same steps as the topic list; whether an empty object becomes a null entry here depends on
    // the user type's deserialize.
    final JsonElement elementContentrelatedUserList = json.get("relatedUserList");
    if(elementContentrelatedUserList != null && !elementContentrelatedUserList.isJsonNull())
    {
        final JsonArray _array = elementContentrelatedUserList.getAsJsonArray();
        int count = _array.size();
        
        item.relatedUserList = new ArrayList<Api_NodeSOCIAL_GetPostDetailConfigUserEntity>(count);
        
        JsonObject obj;
	    for (int i = 0; i < count; i++)
	    {
	        obj = (_array.get(i).isJsonNull())? null : _array.get(i).getAsJsonObject();
	        if (obj != null && !obj.isJsonNull())
	        {
	        	item.relatedUserList.add(Api_NodeSOCIAL_GetPostDetailConfigUserEntity.deserialize(obj));
            }
	    }
    }
    

    
    final JsonElement elementContentwidgetRespList = json.get("widgetRespList");
    if(elementContentwidgetRespList != null && !elementContentwidgetRespList.isJsonNull())
    {
        final JsonArray _array = elementContentwidgetRespList.getAsJsonArray();
        int count = _array.size();
        
        item.widgetRespList = new ArrayList<Api_NodeSOCIALPOST_RecommendWidgetResp>(count);
        
        JsonObject obj;
	    for (int i = 0; i < count; i++)
	    {
	        obj = (_array.get(i).isJsonNull())? null : _array.get(i).getAsJsonObject();
	        if (obj != null && !obj.isJsonNull())
	        {
	        	item.widgetRespList.add(Api_NodeSOCIALPOST_RecommendWidgetResp.deserialize(obj));
            }
	    }
    }
    

    
    // Lists whose keys were absent stay null, so callers must null-check each one.
    return item;
}
}
