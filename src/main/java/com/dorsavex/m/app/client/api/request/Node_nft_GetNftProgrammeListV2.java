/*
 * Calls node_nft.getNftProgrammeListV2 with an integer offset and parses the reply into
 * Api_NodeNFT_GetNftProgrammeListResultV2. The parameters are built in the same way as the non-V2
 * list request, and only the method name and result type differ.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeNFT_GetNftProgrammeListResultV2;

public class Node_nft_GetNftProgrammeListV2 extends ApiRequest<Api_NodeNFT_GetNftProgrammeListResultV2> {

	private Node_nft_GetNftProgrammeListV2() {
		super("node_nft.getNftProgrammeListV2", 1);
		setOrigin("node");
	}
	
	public Node_nft_GetNftProgrammeListV2(int offset) {
		super("node_nft.getNftProgrammeListV2", 1);
		setOrigin("node");
		try {
			// The offset is stringified, for example 0 becomes "0", before it is stored, because
			// params holds text values.
			params.put("offset", String.valueOf(offset));
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}
	
	public int handleError() {
		return response.errorCode;
	}
	
	@Override
	protected Api_NodeNFT_GetNftProgrammeListResultV2 getResult(JsonObject jsonObject) {
		// Any deserialize exception is swallowed after logging, and the result is null.
		try {
			return Api_NodeNFT_GetNftProgrammeListResultV2.deserialize(jsonObject);
		} catch (Exception e) {
			logger.error("Api_NodeNFT_GetNftProgrammeListResultV2 deserialize failed.", e);
			return null;
		}
	}
}
