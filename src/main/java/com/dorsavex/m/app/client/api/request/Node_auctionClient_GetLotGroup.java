/*
 * Builds the node_auctionClient.getLotGroup request with origin node. It sends only activityId, as
 * a string, and getResult parses the reply into the lot group list response.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_LotGroupList;

public class Node_auctionClient_GetLotGroup extends ApiRequest<Api_NodeAUCTIONCLIENT_LotGroupList>{

	public Node_auctionClient_GetLotGroup(int activityId) {
		super("node_auctionClient.getLotGroup",0);
		setOrigin("node");
		try {
			params.put("activityId", String.valueOf(activityId));
		} catch(Exception e) {
			throw new LocalException("SERIALIZE_ERROR",1020,e);
		}
	}

	public int handleError() {
		return response.code;
	}



	@Override
	protected Api_NodeAUCTIONCLIENT_LotGroupList getResult(JsonObject obj) {
		try{
			return Api_NodeAUCTIONCLIENT_LotGroupList.deserialize(obj) ;
		}catch(Exception ex){
			// A deserialize failure is logged and returns null instead of throwing, so callers
			// must treat null as a failed parse.
			logger.error("Api_NodeAUCTIONCLIENT_LotGroupList deserialize failed.",ex);
			return null;
		}
	}

	/**
	 * Private and adds no activityId, so it can only be called from within this class.
	 */
	private Node_auctionClient_GetLotGroup() {
		super("node_auctionClient.getLotGroup",0);
		setOrigin("node");
	}
}
