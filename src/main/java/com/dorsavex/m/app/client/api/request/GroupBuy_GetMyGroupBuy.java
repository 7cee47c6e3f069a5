/*
 * Fetches the user's group-buy orders through groupBuy.getMyGroupBuy, sending the page parameter
 * as serialized JSON under "pageParameter" and decoding the reply into
 * Api_GROUPBUY_GroupBuyOrderInfo_ArrayResp.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_GROUPBUY_GroupBuyOrderInfo_ArrayResp;
import com.dorsavex.m.app.client.api.resp.Api_GROUPBUY_PageParameter;

public class GroupBuy_GetMyGroupBuy extends ApiRequest<Api_GROUPBUY_GroupBuyOrderInfo_ArrayResp> {
	/**
	 * 我的拼团
	 * @param pageParameter pageParameter
	 */
	public GroupBuy_GetMyGroupBuy(Api_GROUPBUY_PageParameter pageParameter){
		super("groupBuy.getMyGroupBuy", 1);
		try{
			// The key here is "pageParameter", not "page" as in the footprint requests; a null
			// argument fails in serialize and surfaces as LocalException code 1020.
			params.put("pageParameter", pageParameter.serialize().toString());
		}catch(Exception e){
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	private GroupBuy_GetMyGroupBuy(){
		super("groupBuy.getMyGroupBuy", 1);
	}

	public int handleError(){
		return response.code;	
	}

	@Override
	protected Api_GROUPBUY_GroupBuyOrderInfo_ArrayResp getResult(JsonObject obj) {
		try {
			return Api_GROUPBUY_GroupBuyOrderInfo_ArrayResp.deserialize(obj);
		}
		catch (Exception e) {
			// A failed decode is logged and returns null instead of throwing.
			logger.error("Api_GROUPBUY_GroupBuyOrderInfo_ArrayResp deserialize failed.",e);
			return null;
		}
	}
}
