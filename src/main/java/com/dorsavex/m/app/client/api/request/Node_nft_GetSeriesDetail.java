/*
 * Requests node_nft.getSeriesDetail for one series plus a paging object and maps the reply to
 * Api_NodeNFT_GetSeriesDetailResult. Both parameters are written into params during construction,
 * and getResult handles the response.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeNFT_GetSeriesDetailResult;
import com.dorsavex.m.app.client.api.resp.Api_NodePageParameter;

public class Node_nft_GetSeriesDetail extends ApiRequest<Api_NodeNFT_GetSeriesDetailResult> {

	private Node_nft_GetSeriesDetail() {
		super("node_nft.getSeriesDetail", 1);
		setOrigin("node");
	}
	
	public Node_nft_GetSeriesDetail(String seriesId, Api_NodePageParameter pageParameter) {
		super("node_nft.getSeriesDetail", 1);
		setOrigin("node");
		try {
			// The seriesId is a String here and is stored as given.
			params.put("seriesId", seriesId);
			// The paging object is serialized to JSON text. If it is null, the resulting
			// NullPointerException surfaces as LocalException SERIALIZE_ERROR 1020.
			params.put("pageParameter", pageParameter.serialize().toString());
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}
	
	public int handleError() {
		return response.errorCode;
	}
	
	@Override
	protected Api_NodeNFT_GetSeriesDetailResult getResult(JsonObject jsonObject) {
		// Errors while deserializing are logged, and null is returned in place of a result.
		try {
			return Api_NodeNFT_GetSeriesDetailResult.deserialize(jsonObject);
		} catch (Exception e) {
			logger.error("Api_NodeNFT_GetSeriesDetailResult deserialize failed.", e);
			return null;
		}
	}
}
