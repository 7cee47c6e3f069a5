/*
 * Sends groupBuy.deleteMyGroupBuy with the order number as its only parameter and reads the
 * outcome as an Api_BoolResp. Unlike the footprint requests, it passes 1 to the base constructor
 * and sets no origin.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;

public class GroupBuy_DeleteMyGroupBuy extends ApiRequest<Api_BoolResp> {
	/**
	 * 删除我的拼团
	 * @param orderNumber 订单Id
	 */
	public GroupBuy_DeleteMyGroupBuy(String orderNumber){
		super("groupBuy.deleteMyGroupBuy", 1);
		try{
			// The order number is stored as given, with no trimming or checks on the client side.
			params.put("orderNumber", orderNumber);
		}catch(Exception e){
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	private GroupBuy_DeleteMyGroupBuy(){
		super("groupBuy.deleteMyGroupBuy", 1);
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
