/*
 * Builds the collectPostService.collectPost request, sending one
 * Api_COLLECTPOSTSERVICE_CollectPostReq as JSON text and reading an Api_BoolResp back.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.api.resp.Api_COLLECTPOSTSERVICE_CollectPostReq;

/**
 *
 * 收藏帖子
 *
 */
public class CollectPostService_CollectPost extends ApiRequest<Api_BoolResp>{

	public CollectPostService_CollectPost(Api_COLLECTPOSTSERVICE_CollectPostReq collectPostReq) {
		super("collectPostService.collectPost", 1);
		
		setOrigin("api-gateway");
		
		try{
			
			// The request object must be non-null; a null here throws inside the try and is
			// rethrown as LocalException code 1020.
			this.params.put("collectPostReq", collectPostReq.serialize().toString());
		}catch(Exception e){
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
		
	}
    
    public int handleError() {
        return this.response.code;
    }

    @Override
    protected Api_BoolResp getResult(JsonObject json) {
        try{
            // Returns null, after logging, if the reply does not deserialize.
            return Api_BoolResp.deserialize(json);
        }catch(Exception e){
            logger.error("Api_BoolResp deserialize failed.", e);
        }
        return null;
    }
    
	private CollectPostService_CollectPost() {
		super("collectPostService.collectPost", 1);
		setOrigin("api-gateway");
	}
}
