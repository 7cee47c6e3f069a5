/*
 * Builds the node_auctionClient.getAuctionVenueInfoV3 request with origin node. It sends only
 * activityId, as a string, and getResult parses the reply with the same V2 response type that the
 * V2 request uses.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_AuctionActivityVenueInfoV2;

public class Node_auctionClient_GetAuctionVenueInfoV3 extends ApiRequest<Api_NodeAUCTIONCLIENT_AuctionActivityVenueInfoV2>{

	public Node_auctionClient_GetAuctionVenueInfoV3(int activityId) {
		super("node_auctionClient.getAuctionVenueInfoV3",0);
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
	protected Api_NodeAUCTIONCLIENT_AuctionActivityVenueInfoV2 getResult(JsonObject obj) {
		try{
			return Api_NodeAUCTIONCLIENT_AuctionActivityVenueInfoV2.deserialize(obj) ;
		}catch(Exception ex){
			// A deserialize failure is logged and returns null instead of throwing, so callers
			// must treat null as a failed parse.
			logger.error("Api_NodeAUCTIONCLIENT_AuctionActivityVenueInfoV2 deserialize failed.",ex);
			return null;
		}
	}

	/**
	 * Private and adds no activityId, so it can only be called from within this class.
	 */
	private Node_auctionClient_GetAuctionVenueInfoV3() {
		super("node_auctionClient.getAuctionVenueInfoV3",0);
		setOrigin("node");
	}
}
