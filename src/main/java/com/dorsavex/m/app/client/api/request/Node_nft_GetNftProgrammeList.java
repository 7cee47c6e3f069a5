/*
 * Asks node_nft.getNftProgrammeList for one page of programmes starting at an integer offset, and
 * deserializes the reply into Api_NodeNFT_GetNftProgrammeListResult. The offset is the only
 * request parameter.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeNFT_GetNftProgrammeListResult;

public class Node_nft_GetNftProgrammeList extends ApiRequest<Api_NodeNFT_GetNftProgrammeListResult> {

	private Node_nft_GetNftProgrammeList() {
		super("node_nft.getNftProgrammeList", 1);
		setOrigin("node");
	}
	
	public Node_nft_GetNftProgrammeList(int offset) {
		super("node_nft.getNftProgrammeList", 1);
		setOrigin("node");
		try {
			// The offset is sent as decimal text, so 20 becomes "20". String.valueOf cannot fail
			// for an int, so a LocalException here can only come from params.put.
			params.put("offset", String.valueOf(offset));
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}
	
	public int handleError() {
		return response.errorCode;
	}
	
	@Override
	protected Api_NodeNFT_GetNftProgrammeListResult getResult(JsonObject jsonObject) {
		// A reply that cannot be deserialized is logged, and the caller receives null.
		try {
			return Api_NodeNFT_GetNftProgrammeListResult.deserialize(jsonObject);
		} catch (Exception e) {
			logger.error("Api_NodeNFT_GetNftProgrammeListResult deserialize failed.", e);
			return null;
		}
	}
}
