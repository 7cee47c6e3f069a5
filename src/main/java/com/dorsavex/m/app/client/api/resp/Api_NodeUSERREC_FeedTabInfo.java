/*
 * Converts one tab entry of a feed tab component between its public fields and a Gson JsonObject.
 * The string deserialize parses text and delegates to the JsonObject deserialize; serialize writes
 * the same keys back, so a round trip keeps every field except that nulls become absent keys.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/** feedTab tab组件信息 */
public class Api_NodeUSERREC_FeedTabInfo implements JsonSerializable{
	/** 名字 */
    public String name;

    
    /** 子名字 */
    public String subName;

    
    /** tab id */
    public int tabId;

    
    /** tab索引值 */
    public int index;

    
    /** 客户端保留字段, 唯一标识 */
    public String _uuid;

    
    /** 客户端保留字段, 数据来源 */
    public String _source;

    
    /** tab类型 */
    public String tabType;

    
    public static Api_NodeUSERREC_FeedTabInfo deserialize(String s){
        if (s == null || s.length() == 0){
            return null;
        }
        // Gson throws for malformed text or a non-object top-level value.
        JsonObject o = new JsonParser().parse(s).getAsJsonObject();
        return deserialize(o);
    }

    @Override
    public JsonObject serialize() {
        JsonObject ret = new JsonObject();
        if (this.name != null) {
            ret.addProperty("name", this.name);
        }
        if (this.subName != null) {
            ret.addProperty("subName", this.subName);
        }
        // tabId and index are always written, so an unset tab comes out as tabId 0 and index 0.
        ret.addProperty("tabId", this.tabId);
        ret.addProperty("index", this.index);
        // The underscore-prefixed fields are written under exactly the same key names, and only
        // when non-null.
        if (this._uuid != null) {
            ret.addProperty("_uuid", this._uuid);
        }
        if (this._source != null) {
            ret.addProperty("_source", this._source);
        }
        if (this.tabType != null) {
            ret.addProperty("tabType", this.tabType);
        }
        return ret;
    }

    public static Api_NodeUSERREC_FeedTabInfo deserialize(JsonObject o){
        // Null or empty input returns null; any object with at least one key, even an unknown one,
        // produces a tab.
        if (o == null || o.isJsonNull() || o.size() == 0){
            return null;
        }
        Api_NodeUSERREC_FeedTabInfo ret = new Api_NodeUSERREC_FeedTabInfo();
        JsonElement e = null;
        e = o.get("name");
        if (e != null && !e.isJsonNull())
            ret.name = e.getAsString();
        e = o.get("subName");
        if (e != null && !e.isJsonNull())
            ret.subName = e.getAsString();
        e = o.get("tabId");
        // A numeric string such as "3" is accepted by getAsInt; a missing or null key keeps the
        // default 0.
        if (e != null && !e.isJsonNull())
            ret.tabId = e.getAsInt();
        e = o.get("index");
        if (e != null && !e.isJsonNull())
            ret.index = e.getAsInt();
        e = o.get("_uuid");
        if (e != null && !e.isJsonNull())
            ret._uuid = e.getAsString();
        e = o.get("_source");
        if (e != null && !e.isJsonNull())
            ret._source = e.getAsString();
        e = o.get("tabType");
        if (e != null && !e.isJsonNull())
            ret.tabType = e.getAsString();
        return ret;
    }

}
