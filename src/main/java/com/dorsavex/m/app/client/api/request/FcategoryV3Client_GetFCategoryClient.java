/*
 * Fetches category data through "fcategoryV3Client.getFCategoryClient" with origin "api-gateway"
 * and no parameters. getResult decodes the reply into an
 * Api_FCATEGORYV3CLIENT_FCategoryClientResult, logging the error and returning null if that fails.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.api.resp.Api_FCATEGORYV3CLIENT_FCategoryClientResult;
import com.dorsavex.m.app.client.ApiRequest;

public class FcategoryV3Client_GetFCategoryClient extends ApiRequest<Api_FCATEGORYV3CLIENT_FCategoryClientResult> {
	public FcategoryV3Client_GetFCategoryClient() {
		super("fcategoryV3Client.getFCategoryClient", 0);
		setOrigin("api-gateway");
	}
	
	public int handleError() {
		return response.errorCode;
	}
	@Override
    protected Api_FCATEGORYV3CLIENT_FCategoryClientResult getResult(JsonObject data){
		try{
			// The whole data object is handed to the static deserialize method, and no fields are
			// picked out here.
			Api_FCATEGORYV3CLIENT_FCategoryClientResult result = Api_FCATEGORYV3CLIENT_FCategoryClientResult.deserialize(data);
			return result;
		}catch(Exception e){
			logger.error("Api_FCATEGORYV3CLIENT_FCategoryClientResult deserialize failed.", e);
			return null;
		}
	}
}
