/*
 * Builds the parameterless collectPostService.getUserCollectPostCount request and reads its reply
 * as an Api_LongResp.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_LongResp;

/**
 *
 * 用户收藏帖子总个数
 *
 */
public class CollectPostService_GetUserCollectPostCount extends ApiRequest<Api_LongResp>{

	public CollectPostService_GetUserCollectPostCount() {
		// Sets no params and no origin, only the method name and the base-class value.
		super("collectPostService.getUserCollectPostCount", 1);
		
		
	}
    
    public int handleError() {
        return this.response.code;
    }

    @Override
    protected Api_LongResp getResult(JsonObject json) {
        try{
            // Deserialize errors are logged and produce a null result.
            return Api_LongResp.deserialize(json);
        }catch(Exception e){
            logger.error("Api_LongResp deserialize failed.", e);
        }
        return null;
    }
    
	
}
