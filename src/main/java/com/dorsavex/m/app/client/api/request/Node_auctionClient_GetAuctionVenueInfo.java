/*
 * Builds the node_auctionClient.getAuctionVenueInfo request with origin node. It sends only
 * activityId, as a string, and getResult parses the reply into the activity venue info response.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_AuctionActivityVenueInfo;

public class Node_auctionClient_GetAuctionVenueInfo extends ApiRequest<Api_NodeAUCTIONCLIENT_AuctionActivityVenueInfo>{

	public Node_auctionClient_GetAuctionVenueInfo(int activityId) {
		super("node_auctionClient.getAuctionVenueInfo",0);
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
	protected Api_NodeAUCTIONCLIENT_AuctionActivityVenueInfo getResult(JsonObject obj) {
		try{
			return Api_NodeAUCTIONCLIENT_AuctionActivityVenueInfo.deserialize(obj) ;
		}catch(Exception ex){
			// A deserialize failure is logged and returns null instead of throwing, so callers
			// must treat null as a failed parse.
			logger.error("Api_NodeAUCTIONCLIENT_AuctionActivityVenueInfo deserialize failed.",ex);
			return null;
		}
	}

	/**
	 * Private and adds no activityId, so it can only be called from within this class.
	 */
	private Node_auctionClient_GetAuctionVenueInfo() {
		super("node_auctionClient.getAuctionVenueInfo",0);
		setOrigin("node");
	}
}
