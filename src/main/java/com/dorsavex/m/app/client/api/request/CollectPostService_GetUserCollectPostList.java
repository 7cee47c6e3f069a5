/*
 * Builds the collectPostService.getUserCollectPostList request from one
 * Api_COLLECTPOSTSERVICE_PageParameter, sent as JSON text, and reads the reply as
 * Api_COLLECTPOSTSERVICE_CollectPostItem_ArrayResp.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_COLLECTPOSTSERVICE_CollectPostItem_ArrayResp;
import com.dorsavex.m.app.client.api.resp.Api_COLLECTPOSTSERVICE_PageParameter;

/**
 *
 * 获取帖子收藏列表
 *
 */
public class CollectPostService_GetUserCollectPostList extends ApiRequest<Api_COLLECTPOSTSERVICE_CollectPostItem_ArrayResp>{

	public CollectPostService_GetUserCollectPostList(Api_COLLECTPOSTSERVICE_PageParameter pageParameter) {
		super("collectPostService.getUserCollectPostList", 1);
		
		setOrigin("api-gateway");
		
		try{
			
			// A null page parameter throws here and is rethrown as LocalException code 1020, so
			// callers must always pass one.
			this.params.put("pageParameter", pageParameter.serialize().toString());
		}catch(Exception e){
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
		
	}
    
    /**
     * Reports the code held by the base class's response field.
     */
    public int handleError() {
        return this.response.code;
    }

    @Override
    protected Api_COLLECTPOSTSERVICE_CollectPostItem_ArrayResp getResult(JsonObject json) {
        try{
            // A reply that fails to deserialize is logged and mapped to null.
            return Api_COLLECTPOSTSERVICE_CollectPostItem_ArrayResp.deserialize(json);
        }catch(Exception e){
            logger.error("Api_COLLECTPOSTSERVICE_CollectPostItem_ArrayResp deserialize failed.", e);
        }
        return null;
    }
    
	private CollectPostService_GetUserCollectPostList() {
		super("collectPostService.getUserCollectPostList", 1);
		setOrigin("api-gateway");
	}
}
