/*
 * Maps one integer spuId between a Gson JsonObject and a public field, reading from raw text or an
 * already parsed object and writing back a JsonObject.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeAUCTIONREC_RecParamsEx implements JsonSerializable {

    public int	spuId	;


	/**
	 * Returns null for null or empty text; otherwise parses and hands off to the JsonObject
	 * overload, so malformed JSON or a non-object top level makes Gson throw.
	 */
	public static Api_NodeAUCTIONREC_RecParamsEx deserialize(String json) {
        if(json == null || json.length() == 0)
            return null;

        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }
	
    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        json.addProperty("spuId", spuId);
        return json;
	}
	
    public static Api_NodeAUCTIONREC_RecParamsEx deserialize(JsonObject json) {
        if(json == null || json.isJsonNull() || json.size() == 0)
            return null;

        Api_NodeAUCTIONREC_RecParamsEx model = new Api_NodeAUCTIONREC_RecParamsEx();
        JsonElement temp;

        temp = json.get("spuId");
        if(temp != null && !temp.isJsonNull()){
            model.spuId =(int) temp.getAsInt();
        }

        return model;
	}
}
