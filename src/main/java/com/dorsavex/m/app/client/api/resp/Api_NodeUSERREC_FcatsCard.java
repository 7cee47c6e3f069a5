/*
 * Converts a post list card between its public fields and a Gson JsonObject. Parsing from a string
 * goes through the JsonObject deserialize, which creates a new card and converts each list entry
 * through the entry type's own deserialize, and serialize does the reverse from the current field
 * values.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/** 帖子列表卡片 */
public class Api_NodeUSERREC_FcatsCard implements JsonSerializable{
	/** 卡片类型 */
    public String cardType;

    
    /** 卡片id */
    public int id;

    
    /** 帖子列表 */
    public List<Api_NodeRECOMMENDATION_FeedFCatCard> feedFCatList;

    
    public static Api_NodeUSERREC_FcatsCard deserialize(String s){
        if (s == null || s.length() == 0){
            return null;
        }
        // Throws on malformed text or when the top-level value is an array or primitive.
        JsonObject o = new JsonParser().parse(s).getAsJsonObject();
        return deserialize(o);
    }

    @Override
    public JsonObject serialize() {
        JsonObject ret = new JsonObject();
        if (this.cardType != null) {
            ret.addProperty("cardType", this.cardType);
        }
        // id is always present in the output, as 0 when never set, whereas a null cardType or list
        // leaves its key out.
        ret.addProperty("id", this.id);
        if (this.feedFCatList != null) {
            JsonArray tmpArray = new JsonArray();
            for (Api_NodeRECOMMENDATION_FeedFCatCard i : this.feedFCatList) {
                // Null entries are skipped, so they do not survive a round trip.
                if (i != null)
                    tmpArray.add(i.serialize());
            }
            ret.add("feedFCatList", tmpArray);
        }
        return ret;
    }

    public static Api_NodeUSERREC_FcatsCard deserialize(JsonObject o){
        // "{}" and null both come back as null, so a caller cannot get an all-default card from
        // this method.
        if (o == null || o.isJsonNull() || o.size() == 0){
            return null;
        }
        Api_NodeUSERREC_FcatsCard ret = new Api_NodeUSERREC_FcatsCard();
        JsonElement e = null;
        e = o.get("cardType");
        if (e != null && !e.isJsonNull())
            ret.cardType = e.getAsString();
        e = o.get("id");
        if (e != null && !e.isJsonNull())
            ret.id = e.getAsInt();
        e = o.get("feedFCatList");
        if (e != null && !e.isJsonNull()) {
            JsonArray a = e.getAsJsonArray();
            ret.feedFCatList = new ArrayList<Api_NodeRECOMMENDATION_FeedFCatCard>(a.size());
            for (int i = 0; i < a.size(); ++ i) {
                // A null array element is dropped instead of kept as a null placeholder, so
                // indexes can shift; a non-object element throws.
                JsonObject o_tmp = a.get(i).isJsonNull() ? null : a.get(i).getAsJsonObject();
                if (o_tmp != null && !o_tmp.isJsonNull())
                    ret.feedFCatList.add(Api_NodeRECOMMENDATION_FeedFCatCard.deserialize(o_tmp));
            }
        }
        return ret;
    }

}
