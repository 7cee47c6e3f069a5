/*
 * Requests node_nft.getSeriesNftGalleryList for a programme id and a position, both ints sent as
 * text, and parses the reply into Api_NodeNFT_GetSeriesNftGalleryListResp.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeNFT_GetSeriesNftGalleryListResp;

public class Node_nft_GetSeriesNftGalleryList extends ApiRequest<Api_NodeNFT_GetSeriesNftGalleryListResp> {

	private Node_nft_GetSeriesNftGalleryList() {
		super("node_nft.getSeriesNftGalleryList", 1);
		setOrigin("node");
	}
	
	public Node_nft_GetSeriesNftGalleryList(int programmeId, int position) {
		super("node_nft.getSeriesNftGalleryList", 1);
		setOrigin("node");
		try {
			// Both ints are converted with String.valueOf, so programmeId 7 and position 3 are
			// stored as "7" and "3".
			params.put("programmeId", String.valueOf(programmeId));
			params.put("position", String.valueOf(position));
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}
	
	/**
	 * Hands back the inherited response's errorCode as is.
	 */
	public int handleError() {
		return response.errorCode;
	}
	
	@Override
	protected Api_NodeNFT_GetSeriesNftGalleryListResp getResult(JsonObject jsonObject) {
		// Deserialize failures are logged and turned into a null result.
		try {
			return Api_NodeNFT_GetSeriesNftGalleryListResp.deserialize(jsonObject);
		} catch (Exception e) {
			logger.error("Api_NodeNFT_GetSeriesNftGalleryListResp deserialize failed.", e);
			return null;
		}
	}
}
