/*
 * Builds the node_footprints.showUserFootprints call, sending a paging object as JSON text under
 * the page key, and maps the reply to an Api_NodeFOOTPRINTS_Resp.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeFOOTPRINTS_Resp;
import com.dorsavex.m.app.client.api.resp.Api_NodePageParameter;

/**
 * 足迹列表
 */
public class Node_footprints_ShowUserFootprints extends ApiRequest<Api_NodeFOOTPRINTS_Resp> {

	public Node_footprints_ShowUserFootprints(Api_NodePageParameter page) {
		super("node_footprints.showUserFootprints", 0); 
		setOrigin("node");
		// The page is serialized to a JSON string here; a null page throws a NullPointerException,
		// which is rethrown as a LocalException with SERIALIZE_ERROR and 1020.
		try {
			this.params.put("page", page.serialize().toString());
		} catch (Exception ex) {
			throw new LocalException("SERIALIZE_ERROR", 1020, ex);
		}

	}
	 
	private Node_footprints_ShowUserFootprints(){
		super("node_footprints.showUserFootprints", 0);
		setOrigin("node");
	}
	public int handleError() { 
		return this.response.code;
	}

	@Override
	protected Api_NodeFOOTPRINTS_Resp getResult(JsonObject result) {
		// Errors are logged and null is returned in place of the response.
		try{
			return Api_NodeFOOTPRINTS_Resp.deserialize(result);
		}catch (Exception ex) {
			logger.error("Api_NodeFOOTPRINTS_Resp deserialize failed.", ex);
		}
		return null;
	}

}
