/*
 * Builds the node_nft.getDigitalArtProjectDetailSpuListV2 call from a search object and a paging
 * object, and maps its JSON result to an
 * Api_NodeDIGITALART_GetDigitalArtProjectDetailSpuListRespV2.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeDIGITALART_DigitalArtProjectSpuIdSearchParam;
import com.dorsavex.m.app.client.api.resp.Api_NodeDIGITALART_GetDigitalArtProjectDetailSpuListRespV2;
import com.dorsavex.m.app.client.api.resp.Api_NodeDIGITALART_PageParameter;

/**
 * 项目详情下的数字藏品分页列表-v2
 */
public class Node_nft_GetDigitalArtProjectDetailSpuListV2 extends ApiRequest<Api_NodeDIGITALART_GetDigitalArtProjectDetailSpuListRespV2> {

	public Node_nft_GetDigitalArtProjectDetailSpuListV2(Api_NodeDIGITALART_DigitalArtProjectSpuIdSearchParam searchParam, Api_NodeDIGITALART_PageParameter pageParameter) {
		super("node_nft.getDigitalArtProjectDetailSpuListV2", 0);
		setOrigin("node");
		// Both objects are sent as their serialized JSON text under searchParam and pageParameter;
		// if either is null, the resulting NullPointerException is rethrown as a LocalException
		// with SERIALIZE_ERROR and 1020.
		try {
			this.params.put("searchParam", searchParam.serialize().toString());
			this.params.put("pageParameter", pageParameter.serialize().toString());
		} catch (Exception ex) {
			throw new LocalException("SERIALIZE_ERROR", 1020, ex);
		}

	}
	 
	private Node_nft_GetDigitalArtProjectDetailSpuListV2(){
		super("node_nft.getDigitalArtProjectDetailSpuListV2", 0);
		setOrigin("node");
	}

	/**
	 * Returns the inherited response's code without interpreting it.
	 */
	public int handleError() { 
		return this.response.code;
	}
	 

	
	
	



	@Override
	protected Api_NodeDIGITALART_GetDigitalArtProjectDetailSpuListRespV2 getResult(JsonObject result) {
		// Any deserialize failure is logged and replaced by null, so callers must check the
		// result.
		try{
			return Api_NodeDIGITALART_GetDigitalArtProjectDetailSpuListRespV2.deserialize(result);
		}catch (Exception ex) {
			logger.error("Api_NodeDIGITALART_GetDigitalArtProjectDetailSpuListRespV2 deserialize failed.", ex);
		}
		return null;
	}

}
