/*
 * Sends node_clientIm.getMessageCountV2 with origin "node" and no parameters, and decodes the
 * reply into the same response type as the list-based getMessageCount request. With no parameters
 * to store, construction never throws LocalException. Decode failures are logged and return null.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_NodeCLIENTIM_GetMessageCountResp;

public class Node_clientIm_GetMessageCountV2 extends ApiRequest<Api_NodeCLIENTIM_GetMessageCountResp>{

	public Node_clientIm_GetMessageCountV2() {
		super("node_clientIm.getMessageCountV2", 1);
		setOrigin("node");
	}

	public int handleError() {
		return response.code;
	}



	@Override
	protected Api_NodeCLIENTIM_GetMessageCountResp getResult(JsonObject data) {
		try{
			Api_NodeCLIENTIM_GetMessageCountResp resp = Api_NodeCLIENTIM_GetMessageCountResp.deserialize(data);
			return resp;
		} catch (Exception e) {
			logger.error("Api_NodeCLIENTIM_GetMessageCountResp deserialize failed.",e);
			return null;
		}
	}

}
