/*
 * Builds the node_auctionClient.getCurrentLiveAuctionInfo request with origin node. Its single key
 * is amActivityId rather than activityId, sent as a string, and getResult parses the reply into
 * the current live auction response.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_GetCurrentLiveAuctionInfoResponse;

public class Node_auctionClient_GetCurrentLiveAuctionInfo extends ApiRequest<Api_NodeAUCTIONCLIENT_GetCurrentLiveAuctionInfoResponse>{

	public Node_auctionClient_GetCurrentLiveAuctionInfo(int amActivityId) {
		super("node_auctionClient.getCurrentLiveAuctionInfo",0);
		setOrigin("node");
		try {
			// The key name amActivityId must match what the node method expects; it differs from
			// the activityId used by the venue requests.
			params.put("amActivityId", String.valueOf(amActivityId));
		} catch(Exception e) {
			throw new LocalException("SERIALIZE_ERROR",1020,e);
		}
	}

	public int handleError() {
		return response.code;
	}



	@Override
	protected Api_NodeAUCTIONCLIENT_GetCurrentLiveAuctionInfoResponse getResult(JsonObject obj) {
		try{
			return Api_NodeAUCTIONCLIENT_GetCurrentLiveAuctionInfoResponse.deserialize(obj) ;
		}catch(Exception ex){
			// A deserialize failure is logged and returns null instead of throwing.
			logger.error("Api_NodeAUCTIONCLIENT_GetCurrentLiveAuctionInfoResponse deserialize failed.",ex);
			return null;
		}
	}

	/**
	 * Private and adds no amActivityId, so it can only be called from within this class.
	 */
	private Node_auctionClient_GetCurrentLiveAuctionInfo() {
		super("node_auctionClient.getCurrentLiveAuctionInfo",0);
		setOrigin("node");
	}
}
