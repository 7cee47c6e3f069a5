/*
 * Requests node_nft.getUserExhibitedNftInfo with an integer series id and a paging object, and
 * turns the reply into Api_NodeNFT_GetUserExhibitedNftInfoResp. The constructor prepares params,
 * and getResult parses the response.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeNFT_GetUserExhibitedNftInfoResp;
import com.dorsavex.m.app.client.api.resp.Api_NodePageParameter;

public class Node_nft_GetUserExhibitedNftInfo extends ApiRequest<Api_NodeNFT_GetUserExhibitedNftInfoResp> {

	private Node_nft_GetUserExhibitedNftInfo() {
		super("node_nft.getUserExhibitedNftInfo", 1);
		setOrigin("node");
	}
	
	public Node_nft_GetUserExhibitedNftInfo(int seriesId, Api_NodePageParameter pageParameter) {
		super("node_nft.getUserExhibitedNftInfo", 1);
		setOrigin("node");
		try {
			// The seriesId is an int in this request, so it is sent as decimal text, for example
			// 12 becomes "12".
			params.put("seriesId", String.valueOf(seriesId));
			// A null pageParameter fails at serialize(), and the catch turns that into
			// LocalException SERIALIZE_ERROR 1020.
			params.put("pageParameter", pageParameter.serialize().toString());
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}
	
	public int handleError() {
		return response.errorCode;
	}
	
	@Override
	protected Api_NodeNFT_GetUserExhibitedNftInfoResp getResult(JsonObject jsonObject) {
		// Parse exceptions are logged, and null is returned.
		try {
			return Api_NodeNFT_GetUserExhibitedNftInfoResp.deserialize(jsonObject);
		} catch (Exception e) {
			logger.error("Api_NodeNFT_GetUserExhibitedNftInfoResp deserialize failed.", e);
			return null;
		}
	}
}
