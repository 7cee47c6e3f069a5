/*
 * Builds the node_nft.getDigitalArtProjectDetail call for one project id and maps its JSON result
 * to an Api_NodeDIGITALART_GetDigitalArtProjectDetailPageResp.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeDIGITALART_GetDigitalArtProjectDetailPageResp;

/**
 * 项目详情
 */
public class Node_nft_GetDigitalArtProjectDetail extends ApiRequest<Api_NodeDIGITALART_GetDigitalArtProjectDetailPageResp> {

	public Node_nft_GetDigitalArtProjectDetail(int projectId) {
		super("node_nft.getDigitalArtProjectDetail", 0);
		setOrigin("node");
		// projectId is sent as decimal text, so 0 or a negative id is passed through as "0" or
		// "-7" with no local check; failures become a LocalException with SERIALIZE_ERROR and
		// 1020.
		try {
			this.params.put("projectId", String.valueOf(projectId));
		} catch (Exception ex) {
			throw new LocalException("SERIALIZE_ERROR", 1020, ex);
		}

	}
	 
	private Node_nft_GetDigitalArtProjectDetail(){
		super("node_nft.getDigitalArtProjectDetail", 0);
		setOrigin("node");
	}

	public int handleError() { 
		return this.response.code;
	}
	 

	
	
	



	@Override
	protected Api_NodeDIGITALART_GetDigitalArtProjectDetailPageResp getResult(JsonObject result) {
		// A failed deserialize is logged and yields null.
		try{
			return Api_NodeDIGITALART_GetDigitalArtProjectDetailPageResp.deserialize(result);
		}catch (Exception ex) {
			logger.error("Api_NodeDIGITALART_GetDigitalArtProjectDetailPageResp deserialize failed.", ex);
		}
		return null;
	}

}
