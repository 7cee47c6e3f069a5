/*
 * Deletes a ladder group order via ladderGroup.deleteLadderGroup, sending the order number under
 * "orderNumber" and decoding an Api_BoolResp. It passes 0 to the base constructor and sets no
 * origin, whereas the group-buy delete passes 1.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;

public class LadderGroup_DeleteLadderGroup extends ApiRequest<Api_BoolResp> {
	/**
	 * 删除阶梯团
	 * @param orderNumber orderNumber
	 */
	public LadderGroup_DeleteLadderGroup(String orderNumber){
		super("ladderGroup.deleteLadderGroup", 0);
		try{
			// The order number is passed through unchanged.
			params.put("orderNumber", orderNumber);
		}catch(Exception e){
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	private LadderGroup_DeleteLadderGroup(){
		super("ladderGroup.deleteLadderGroup", 0);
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
