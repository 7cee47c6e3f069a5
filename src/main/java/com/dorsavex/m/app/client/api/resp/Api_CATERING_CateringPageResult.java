/*
 * Wraps one page of catering order records with a total count, reading and writing each row
 * through Api_CATERING_CateringEntity's deserialize and serialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_CATERING_CateringPageResult implements JsonSerializable {
		/**
	 *总记录数
	 */
	public int totals;

		/**
	 *需要查询的数据
	 */
	public List<Api_CATERING_CateringEntity> rows;

	public Api_CATERING_CateringPageResult(){
	}

	public static Api_CATERING_CateringPageResult deserialize(String json){
		if(json == null || json.length() == 0){return null;}
		JsonParser p = new JsonParser();
		JsonElement e = p.parse(json);
		return deserialize(e.getAsJsonObject());
	}
	@Override
	public JsonObject serialize(){
		JsonObject map = new JsonObject();
		// totals is written even when it is zero. Nothing here checks it against rows.size(), so
		// the two can differ.
		map.addProperty("totals", this.totals);
		if (this.rows != null) {
			JsonArray array = new JsonArray();
			for(Api_CATERING_CateringEntity v:rows){
				if(v != null){array.add(v.serialize());}
			}
			map.add("rows", array);
		}
		return map;
	}

	public static Api_CATERING_CateringPageResult deserialize(JsonObject jo){
		if(jo==null || jo.isJsonNull()){return null;}
		Api_CATERING_CateringPageResult r = new Api_CATERING_CateringPageResult();
		JsonElement e;
		JsonArray a;
		e = jo.get("totals");
		if( e != null && !e.isJsonNull()){ r.totals = e.getAsInt(); }
		e = jo.get("rows");
		if( e != null && !e.isJsonNull()){
			a = e.getAsJsonArray();
			int count;
			count=a.size();
			r.rows = new ArrayList<>(count);
			for(int i=0;i<count;i++){
				JsonObject jo2=a.get(i).getAsJsonObject();
				if(jo2==null || jo2.isJsonNull()){continue;}
				// The order parser returns null only for a null object, which the check above
				// excludes, so each row added here is a new instance.
				r.rows.add(Api_CATERING_CateringEntity.deserialize(jo2));
			}
		}
		return r;
	}

}
