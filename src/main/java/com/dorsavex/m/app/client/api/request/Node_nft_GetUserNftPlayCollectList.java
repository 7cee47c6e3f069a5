/*
 * Requests a sorted, paged list of a user's collected NFTs through
 * node_nft.getUserNftPlayCollectList, with an optional filter list added after construction. The
 * constructor stores the sort key, the direction and the paging object as strings. getResult maps
 * the reply to Api_NodeNFT_GetUserNftCollectListResult.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeNFT_GetUserNftCollectListResult;
import com.dorsavex.m.app.client.api.resp.Api_NodeNFT_NftFilterValue;
import com.dorsavex.m.app.client.api.resp.Api_NodePageParameter;

import java.util.List;

public class Node_nft_GetUserNftPlayCollectList extends ApiRequest<Api_NodeNFT_GetUserNftCollectListResult> {

	private Node_nft_GetUserNftPlayCollectList() {
		super("node_nft.getUserNftPlayCollectList", 1);
		setOrigin("node");
	}
	
	public Node_nft_GetUserNftPlayCollectList(String sortType, boolean sortAsc, Api_NodePageParameter pageParameter) {
		super("node_nft.getUserNftPlayCollectList", 1);
		setOrigin("node");
		try {
			// The sortType string is stored as given.
			params.put("sortType", sortType);
			// The sort direction is sent as the text "true" or "false".
			params.put("sortAsc", String.valueOf(sortAsc));
			// The paging object is stored as JSON text. A null pageParameter ends as
			// LocalException SERIALIZE_ERROR 1020.
			params.put("pageParameter", pageParameter.serialize().toString());
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}
	
	public int handleError() {
		return response.errorCode;
	}
	
	/**
	 * Optional filters go into a JSON array stored as text under nftFilterValues.
	 */
	public void setNftFilterValues(List<Api_NodeNFT_NftFilterValue> nftFilterValues) {
		try {
			JsonArray _jsonArray = new JsonArray();
			// A null list yields "[]", and null elements are skipped, so [a, null] becomes a
			// one-element array.
			if (nftFilterValues != null) {
				for (Api_NodeNFT_NftFilterValue obj: nftFilterValues) {
					if (obj != null) _jsonArray.add(obj.serialize());
				}
			}
			params.put("nftFilterValues", _jsonArray.toString());

		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	@Override
	protected Api_NodeNFT_GetUserNftCollectListResult getResult(JsonObject jsonObject) {
		try {
			// Deserialize failures are logged, and null is returned.
			return Api_NodeNFT_GetUserNftCollectListResult.deserialize(jsonObject);
		} catch (Exception e) {
			logger.error("Api_NodeNFT_GetUserNftCollectListResult deserialize failed.", e);
			return null;
		}
	}
}
