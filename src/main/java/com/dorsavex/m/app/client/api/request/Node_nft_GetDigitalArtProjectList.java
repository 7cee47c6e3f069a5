/*
 * Builds the node_nft.getDigitalArtProjectList call for one page and maps its JSON result to an
 * Api_NodeDIGITALART_DigitalArtProjectListPageResp.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeDIGITALART_DigitalArtProjectListPageResp;
import com.dorsavex.m.app.client.api.resp.Api_NodeDIGITALART_PageParameter;

/**
 * 项目列表
 */
public class Node_nft_GetDigitalArtProjectList extends ApiRequest<Api_NodeDIGITALART_DigitalArtProjectListPageResp> {

	public Node_nft_GetDigitalArtProjectList(Api_NodeDIGITALART_PageParameter pageParameter) {
		super("node_nft.getDigitalArtProjectList", 0);
		setOrigin("node");
		// The paging object is sent as its JSON text; a null pageParameter raises a
		// NullPointerException that is rethrown as a LocalException with SERIALIZE_ERROR and 1020.
		try {
			this.params.put("pageParameter", pageParameter.serialize().toString());
		} catch (Exception ex) {
			throw new LocalException("SERIALIZE_ERROR", 1020, ex);
		}

	}
	 
	private Node_nft_GetDigitalArtProjectList(){
		super("node_nft.getDigitalArtProjectList", 0);
		setOrigin("node");
	}

	/**
	 * Returns the response code held by the base class unchanged.
	 */
	public int handleError() { 
		return this.response.code;
	}
	 

	
	
	



	@Override
	protected Api_NodeDIGITALART_DigitalArtProjectListPageResp getResult(JsonObject result) {
		// Logs a failed deserialize and returns null.
		try{
			return Api_NodeDIGITALART_DigitalArtProjectListPageResp.deserialize(result);
		}catch (Exception ex) {
			logger.error("Api_NodeDIGITALART_DigitalArtProjectListPageResp deserialize failed.", ex);
		}
		return null;
	}

}
