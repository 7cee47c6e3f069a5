/*
 * Converts a board list card between its three public fields and a Gson JsonObject. The string
 * deserialize parses text and delegates to the JsonObject deserialize, which builds a new card.
 * serialize writes cardType only when non-null, always writes id, and turns each board into JSON
 * through that board's own serialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/** 板块列表卡片 */
public class Api_NodeUSERREC_FcatBoardsCard implements JsonSerializable{
	/** 卡片类型 */
    public String cardType;

    
    /** 卡片id */
    public int id;

    
    /** 板块列表 */
    public List<Api_NodeRECOMMENDATION_FeedFCatBoard> fCatBoardList;

    
    public static Api_NodeUSERREC_FcatBoardsCard deserialize(String s){
        if (s == null || s.length() == 0){
            return null;
        }
        // Malformed text or a non-object top-level value makes Gson throw instead of returning
        // null.
        JsonObject o = new JsonParser().parse(s).getAsJsonObject();
        return deserialize(o);
    }

    @Override
    public JsonObject serialize() {
        JsonObject ret = new JsonObject();
        if (this.cardType != null) {
            ret.addProperty("cardType", this.cardType);
        }
        ret.addProperty("id", this.id);
        if (this.fCatBoardList != null) {
            JsonArray tmpArray = new JsonArray();
            for (Api_NodeRECOMMENDATION_FeedFCatBoard i : this.fCatBoardList) {
                // Null boards are left out of the array, so a list with a null element serializes
                // shorter than it is.
                if (i != null)
                    tmpArray.add(i.serialize());
            }
            ret.add("fCatBoardList", tmpArray);
        }
        return ret;
    }

    public static Api_NodeUSERREC_FcatBoardsCard deserialize(JsonObject o){
        // An empty object yields null rather than a card with id 0, just as a null input does.
        if (o == null || o.isJsonNull() || o.size() == 0){
            return null;
        }
        Api_NodeUSERREC_FcatBoardsCard ret = new Api_NodeUSERREC_FcatBoardsCard();
        JsonElement e = null;
        e = o.get("cardType");
        if (e != null && !e.isJsonNull())
            ret.cardType = e.getAsString();
        e = o.get("id");
        if (e != null && !e.isJsonNull())
            ret.id = e.getAsInt();
        e = o.get("fCatBoardList");
        if (e != null && !e.isJsonNull()) {
            JsonArray a = e.getAsJsonArray();
            ret.fCatBoardList = new ArrayList<Api_NodeRECOMMENDATION_FeedFCatBoard>(a.size());
            for (int i = 0; i < a.size(); ++ i) {
                // JSON null entries are skipped, and an entry that is not an object makes
                // getAsJsonObject throw IllegalStateException.
                JsonObject o_tmp = a.get(i).isJsonNull() ? null : a.get(i).getAsJsonObject();
                if (o_tmp != null && !o_tmp.isJsonNull())
                    ret.fCatBoardList.add(Api_NodeRECOMMENDATION_FeedFCatBoard.deserialize(o_tmp));
            }
        }
        return ret;
    }

}
