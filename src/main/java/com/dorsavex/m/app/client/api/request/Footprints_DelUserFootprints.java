/*
 * Builds the footprints.delUserFootprints call and reads the reply back as an Api_BoolResp. It
 * packs the product ids as a JSON array string and the delete-all flag as text into the inherited
 * params map before the base class sends it.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;

public class Footprints_DelUserFootprints extends ApiRequest<Api_BoolResp> {
	/**
	 * 删除浏览记录
	 * @param spuIds 商品ids
	 * @param delAll 是否删除所有
	 */
	public Footprints_DelUserFootprints(int[] spuIds, boolean delAll){
		super("footprints.delUserFootprints", 0);
		try{
			JsonArray arraySpuIds = new JsonArray();
			// A null array is treated like an empty one, so spuIds is sent as "[]".
			if(spuIds != null)
				for(int spuIds_i_v : spuIds)
					arraySpuIds.add(new JsonPrimitive(spuIds_i_v));
			// For spuIds {3, 7} the value becomes "[3,7]", and delAll follows as "true" or
			// "false".
			params.put("spuIds", arraySpuIds.toString());
			params.put("delAll", String.valueOf(delAll));
		}catch(Exception e){
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	private Footprints_DelUserFootprints(){
		super("footprints.delUserFootprints", 0);
	}

	public int handleError(){
		return response.code;	
	}

	@Override
	protected Api_BoolResp getResult(JsonObject obj) {
		try {
			return Api_BoolResp.deserialize(obj);
		}
		catch (Exception e) {
			logger.error("Api_BoolResp deserialize failed.",e);
			return null;
		}
	}
}
