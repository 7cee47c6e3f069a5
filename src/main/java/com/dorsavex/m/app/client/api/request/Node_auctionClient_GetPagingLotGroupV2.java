/*
 * Builds the node_auctionClient.getPagingLotGroupV2 request with origin node. It takes activityId
 * and the paging object in the constructor and makes lastVersion an optional setter. getResult
 * parses the reply into the same paging lot group response type as the first version.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_GetPagingLotGroupRes;
import com.dorsavex.m.app.client.api.resp.Api_NodePageParameter;

public class Node_auctionClient_GetPagingLotGroupV2 extends ApiRequest<Api_NodeAUCTIONCLIENT_GetPagingLotGroupRes>{

	public Node_auctionClient_GetPagingLotGroupV2(int activityId, Api_NodePageParameter pageParameter) {
		super("node_auctionClient.getPagingLotGroupV2",0);
		setOrigin("node");
		try {
			params.put("activityId", String.valueOf(activityId));
			// A null pageParameter throws NullPointerException, which is reported as
			// LocalException code 1020.
			params.put("pageParameter", pageParameter.serialize().toString());
		} catch(Exception e) {
			throw new LocalException("SERIALIZE_ERROR",1020,e);
		}
	}

	public int handleError() {
		return response.code;
	}

	public void setLastVersion(String lastVersion) {
		try {
			// Optional; if setLastVersion is never called, params has no lastVersion key.
			params.put("lastVersion", lastVersion);
		} catch(Exception e) {
			throw new LocalException("SERIALIZE_ERROR",1020,e);
		}
	}



	@Override
	protected Api_NodeAUCTIONCLIENT_GetPagingLotGroupRes getResult(JsonObject obj) {
		try{
			return Api_NodeAUCTIONCLIENT_GetPagingLotGroupRes.deserialize(obj) ;
		}catch(Exception ex){
			// A deserialize failure is logged and returns null instead of throwing.
			logger.error("Api_NodeAUCTIONCLIENT_GetPagingLotGroupRes deserialize failed.",ex);
			return null;
		}
	}

	/**
	 * Private and adds no parameters, so it can only be called from within this class.
	 */
	private Node_auctionClient_GetPagingLotGroupV2() {
		super("node_auctionClient.getPagingLotGroupV2",0);
		setOrigin("node");
	}
}
