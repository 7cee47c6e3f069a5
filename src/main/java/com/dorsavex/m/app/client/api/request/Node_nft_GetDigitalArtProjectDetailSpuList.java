/*
 * Builds the node_nft.getDigitalArtProjectDetailSpuList call from a paging object, a project id
 * and an activity id, and maps its JSON result to an
 * Api_NodeDIGITALART_GetDigitalArtProjectDetailSpuListResp.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeDIGITALART_GetDigitalArtProjectDetailSpuListResp;
import com.dorsavex.m.app.client.api.resp.Api_NodeDIGITALART_PageParameter;

/**
 * 项目下的数字藏品列表
 */
public class Node_nft_GetDigitalArtProjectDetailSpuList extends ApiRequest<Api_NodeDIGITALART_GetDigitalArtProjectDetailSpuListResp> {

	public Node_nft_GetDigitalArtProjectDetailSpuList(Api_NodeDIGITALART_PageParameter pageParameter, int projectId, int activityId) {
		super("node_nft.getDigitalArtProjectDetailSpuList", 0);
		setOrigin("node");
		// pageParameter is serialized to JSON text and the two ids are sent as decimal text, so
		// projectId 12 and activityId 3 give "12" and "3"; a null pageParameter causes a
		// NullPointerException that is rethrown as a LocalException with SERIALIZE_ERROR and 1020.
		try {
			this.params.put("pageParameter", pageParameter.serialize().toString());
			this.params.put("projectId", String.valueOf(projectId));
			this.params.put("activityId", String.valueOf(activityId));
		} catch (Exception ex) {
			throw new LocalException("SERIALIZE_ERROR", 1020, ex);
		}

	}
	 
	private Node_nft_GetDigitalArtProjectDetailSpuList(){
		super("node_nft.getDigitalArtProjectDetailSpuList", 0);
		setOrigin("node");
	}

	public int handleError() { 
		return this.response.code;
	}
	 

	
	
	



	@Override
	protected Api_NodeDIGITALART_GetDigitalArtProjectDetailSpuListResp getResult(JsonObject result) {
		// Errors are logged and null is returned.
		try{
			return Api_NodeDIGITALART_GetDigitalArtProjectDetailSpuListResp.deserialize(result);
		}catch (Exception ex) {
			logger.error("Api_NodeDIGITALART_GetDigitalArtProjectDetailSpuListResp deserialize failed.", ex);
		}
		return null;
	}

}
