/*
 * Wraps a title and a list of gift entries and converts the pair to and from a Gson JsonObject.
 * Each entry is passed to the serialize and deserialize methods of Api_NodeUSER_SignUpGiftInfo.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeUSER_SignUpGiftInfoEntity implements JsonSerializable {

    //标题
    public String title;
    //签到礼品列表
    public List<Api_NodeUSER_SignUpGiftInfo> list;
    @Override
    public JsonObject serialize() {
        JsonObject jObj = new JsonObject();

		if (title != null){
			jObj.addProperty("title", title);
		}
		// A null list omits the key, while an empty list writes []. Null entries are skipped, so
		// the written array can be shorter than the list.
		if (list != null) {
            JsonArray jArr = new JsonArray();
            for (Api_NodeUSER_SignUpGiftInfo jtem: list) {
                if(jtem != null){
                    jArr.add(jtem.serialize());
                }
            }
			jObj.add("list", jArr);
		}

        return jObj;
    }

    public static Api_NodeUSER_SignUpGiftInfoEntity deserialize(String jStr) {
	    if (jStr != null && jStr.length() != 0){
	        String jsonStr = jStr;

	        JsonParser jsonParser = new JsonParser();
	        JsonObject jsonObj = jsonParser.parse(jsonStr).getAsJsonObject();

	        return Api_NodeUSER_SignUpGiftInfoEntity.deserialize(jsonObj);
	    }
        return null;
    }

	public static Api_NodeUSER_SignUpGiftInfoEntity deserialize(JsonObject jObj) {
		// Returns null for a null or empty object, so a {} signUpGiftInfo in a parent response
		// leaves the parent's field null.
		if (jObj == null || jObj.isJsonNull() || jObj.size() == 0){
			return null;
		}
        Api_NodeUSER_SignUpGiftInfoEntity res = new Api_NodeUSER_SignUpGiftInfoEntity();
        JsonElement jo = null;
        jo = jObj.get("title");
        if (jo != null && ! jo.isJsonNull()) {
            res.title = jo.getAsString();
        }
        jo = jObj.get("list");
        if (jo != null && ! jo.isJsonNull()) {
            JsonArray jArr = jo.getAsJsonArray();
            int len = jArr.size();
            res.list = new ArrayList<>(len);
            for (int i = 0; i < len; i++) {
                // JSON null elements are skipped and a non-object element makes getAsJsonObject
                // throw. An empty {} element is still added, as a null entry, because the entry
                // deserializer returns null for it: [{}, null, {"giftNo":"a"}] gives a list
                // holding null and one gift.
                JsonObject jsonObj = jArr.get(i).isJsonNull() ? null : jArr.get(i).getAsJsonObject();
                if(jsonObj != null && !jsonObj.isJsonNull()){
                    res.list.add(Api_NodeUSER_SignUpGiftInfo.deserialize(jsonObj));
                }
            }
        }

        return res;
	}
}
