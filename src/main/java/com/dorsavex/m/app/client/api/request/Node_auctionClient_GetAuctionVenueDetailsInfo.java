/*
 * Builds the node_auctionClient.getAuctionVenueDetailsInfo request with origin node. The
 * constructor stores the required activityId, optional setters add more keys to the inherited
 * params, and getResult turns the reply JSON into the venue-details response. Every value is
 * stored as a string, so ints and booleans pass through String.valueOf and the SKU id array
 * becomes JSON text.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_GetAuctionVenueDetailsInfo;

public class Node_auctionClient_GetAuctionVenueDetailsInfo extends ApiRequest<Api_NodeAUCTIONCLIENT_GetAuctionVenueDetailsInfo>{

	public Node_auctionClient_GetAuctionVenueDetailsInfo(int activityId) {
		super("node_auctionClient.getAuctionVenueDetailsInfo",0);
		setOrigin("node");
		try {
			params.put("activityId", String.valueOf(activityId));
		} catch(Exception e) {
			// Any failure while filling params is rethrown as LocalException labelled
			// SERIALIZE_ERROR with code 1020; every setter here repeats this.
			throw new LocalException("SERIALIZE_ERROR",1020,e);
		}
	}

	public int handleError() {
		return response.code;
	}

	public void setActiveTagName(String activeTagName) {
		try {
			params.put("activeTagName", activeTagName);
		} catch(Exception e) {
			throw new LocalException("SERIALIZE_ERROR",1020,e);
		}
	}

	public void setPageRequestStatus(int pageRequestStatus) {
		try {
			params.put("pageRequestStatus", String.valueOf(pageRequestStatus));
		} catch(Exception e) {
			throw new LocalException("SERIALIZE_ERROR",1020,e);
		}
	}

	public void setPreView(boolean preView) {
		try {
			// Stored as the text true or false.
			params.put("preView", String.valueOf(preView));
		} catch(Exception e) {
			throw new LocalException("SERIALIZE_ERROR",1020,e);
		}
	}

	public void setTopSkuIds( int[] topSkuIds) {
		try {
			JsonArray _topSkuIds = new JsonArray();

			// A null array still sends the key, with the empty list []; an array {3, 7} is sent as
			// [3,7].
			if (topSkuIds != null){
				for(int $i : topSkuIds){
					_topSkuIds.add(new JsonPrimitive($i));
				}
			}
			params.put("topSkuIds", _topSkuIds.toString());
		} catch(Exception e) {
			throw new LocalException("SERIALIZE_ERROR",1020,e);
		}
	}



	@Override
	protected Api_NodeAUCTIONCLIENT_GetAuctionVenueDetailsInfo getResult(JsonObject obj) {
		try{
			return Api_NodeAUCTIONCLIENT_GetAuctionVenueDetailsInfo.deserialize(obj) ;
		}catch(Exception ex){
			// A reply that fails to deserialize is logged and yields null rather than an
			// exception, so a null result means the parse failed.
			logger.error("Api_NodeAUCTIONCLIENT_GetAuctionVenueDetailsInfo deserialize failed.",ex);
			return null;
		}
	}

	/**
	 * Same method name and origin as the public constructor, but with no activityId in params;
	 * being private, it can only be called from this class.
	 */
	private Node_auctionClient_GetAuctionVenueDetailsInfo() {
		super("node_auctionClient.getAuctionVenueDetailsInfo",0);
		setOrigin("node");
	}
}
