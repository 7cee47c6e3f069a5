/*
 * Builds the node_auctionClient.getSimAuctionSpuRec request with origin node. It sends only spuId,
 * as a string, and getResult parses the reply into the SPU recommendation response.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeAuctionSimAuctionSpuRecResp;

public class Node_auctionClient_GetSimAuctionSpuRec extends ApiRequest<Api_NodeAuctionSimAuctionSpuRecResp>{

	public Node_auctionClient_GetSimAuctionSpuRec(int spuId) {
		super("node_auctionClient.getSimAuctionSpuRec",0);
		setOrigin("node");
		try {
			// The key is spuId rather than an activity id; an int is always convertible, so this
			// put is the only possible failure point.
			params.put("spuId", String.valueOf(spuId));
		} catch(Exception e) {
			throw new LocalException("SERIALIZE_ERROR",1020,e);
		}
	}

	public int handleError() {
		return response.code;
	}



	@Override
	protected Api_NodeAuctionSimAuctionSpuRecResp getResult(JsonObject obj) {
		try{
			return Api_NodeAuctionSimAuctionSpuRecResp.deserialize(obj) ;
		}catch(Exception ex){
			// A deserialize failure is logged and returns null instead of throwing.
			logger.error("Api_NodeAuctionSimAuctionSpuRecResp deserialize failed.",ex);
			return null;
		}
	}

	/**
	 * Private and adds no spuId, so it can only be called from within this class.
	 */
	private Node_auctionClient_GetSimAuctionSpuRec() {
		super("node_auctionClient.getSimAuctionSpuRec",0);
		setOrigin("node");
	}
}
