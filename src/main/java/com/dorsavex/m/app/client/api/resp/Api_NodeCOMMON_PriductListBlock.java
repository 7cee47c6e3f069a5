/*
 * Converts a block made of a title, an spm string and a list of Api_NodePRODUCT_SpuSimpleInfo
 * entries between public fields and a Gson JsonObject. Each list entry is handed to that type's
 * own serialize and deserialize(JsonObject), so the entries' format is decided there; this class
 * only wraps them in the spuList array.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeCOMMON_PriductListBlock implements JsonSerializable{
    
    /**
     * Returns null for null or empty text; anything else is parsed by Gson, which throws on
     * malformed input or a top-level value that is not an object.
     */
    public static Api_NodeCOMMON_PriductListBlock deserialize(String json) {
        if(json == null || json.length()==0) {
            return null;
        }else {
            return deserialize(new JsonParser().parse(json).getAsJsonObject());
        }
    }

    public String title;
    public String spm;
    public List<Api_NodePRODUCT_SpuSimpleInfo> spuList;
    
    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        if(title != null) {
            result.addProperty("title", title);
        }
        if(spm != null) {
            result.addProperty("spm", spm);
        }
		// A null list means no spuList key; null entries are left out of the written array.
		if(spuList != null) {
        JsonArray jsSpuList = new JsonArray();
            for(Api_NodePRODUCT_SpuSimpleInfo obj : spuList) {
        	    if (null != obj) {
        	        jsSpuList.add(obj.serialize());
        	    }
        	}
            result.add("spuList", jsSpuList);
        }
        return result;
    }
    public static Api_NodeCOMMON_PriductListBlock deserialize(JsonObject json) {
        if(json == null || json.isJsonNull() || json.size() == 0)
            return null;
        Api_NodeCOMMON_PriductListBlock ret = new Api_NodeCOMMON_PriductListBlock();
        JsonElement _title= json.get("title");
        if(_title != null && !_title.isJsonNull()) {
            ret.title = _title.getAsString();
        }
    
        JsonElement _spm= json.get("spm");
        if(_spm != null && !_spm.isJsonNull()) {
            ret.spm = _spm.getAsString();
        }
    
        JsonElement _spuList= json.get("spuList");
        if(_spuList != null && !_spuList.isJsonNull()) {
        JsonArray jsspuList = _spuList.getAsJsonArray();
        int sizeSpuList = jsspuList.size();
        ret.spuList = new ArrayList<>(sizeSpuList);
        for(int i=0;i<sizeSpuList;i++) {
            // Null array slots are skipped; any other slot that is not an object makes
            // getAsJsonObject throw. Whatever the entry deserializer returns is added as is, null
            // included.
            JsonObject obj = (jsspuList.get(i).isJsonNull()) ? null : jsspuList.get(i).getAsJsonObject();
                    if (null != obj && !obj.isJsonNull()) {
            ret.spuList.add(Api_NodePRODUCT_SpuSimpleInfo.deserialize(obj));
                    }
                }
        }
        return ret;
    }
}
