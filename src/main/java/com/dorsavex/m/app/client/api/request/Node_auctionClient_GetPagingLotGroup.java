/*
 * Builds the node_auctionClient.getPagingLotGroup request with origin node. The constructor takes
 * all three inputs at once: activityId as a string, lastVersion as given, and the paging object
 * serialized to JSON text. getResult parses the reply into the paging lot group response.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_GetPagingLotGroupRes;
import com.dorsavex.m.app.client.api.resp.Api_NodePageParameter;

public class Node_auctionClient_GetPagingLotGroup extends ApiRequest<Api_NodeAUCTIONCLIENT_GetPagingLotGroupRes>{

	public Node_auctionClient_GetPagingLotGroup(int activityId, String lastVersion, Api_NodePageParameter pageParameter) {
		super("node_auctionClient.getPagingLotGroup",0);
		setOrigin("node");
		try {
			params.put("activityId", String.valueOf(activityId));
			// lastVersion is required in this request, unlike the V2 request, where a setter adds
			// it.
			params.put("lastVersion", lastVersion);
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
	 * Private and adds none of the three parameters, so it can only be called from within this
	 * class.
	 */
	private Node_auctionClient_GetPagingLotGroup() {
		super("node_auctionClient.getPagingLotGroup",0);
		setOrigin("node");
	}
}
