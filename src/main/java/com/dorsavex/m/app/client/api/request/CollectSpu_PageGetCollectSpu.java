/*
 * Builds the collectSpu.pageGetCollectSpu request from one Api_COLLECTSPU_SearchCollectSpuRequest,
 * sent under the param name request as JSON text, and maps the reply to
 * Api_COLLECTSPU_CollectSpuListResponse.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_COLLECTSPU_CollectSpuListResponse;
import com.dorsavex.m.app.client.api.resp.Api_COLLECTSPU_SearchCollectSpuRequest;

/**
 *
 * 获取用户收藏的商品列表
 *
 */
public class CollectSpu_PageGetCollectSpu extends ApiRequest<Api_COLLECTSPU_CollectSpuListResponse>{

	public CollectSpu_PageGetCollectSpu(Api_COLLECTSPU_SearchCollectSpuRequest request) {
		super("collectSpu.pageGetCollectSpu", 1);
		
		setOrigin("api-gateway");
		
		try{
			
			// A null search request fails in serialize and is rethrown as LocalException code
			// 1020.
			this.params.put("request", request.serialize().toString());
		}catch(Exception e){
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
		
	}
    
    public int handleError() {
        return this.response.code;
    }

    @Override
    protected Api_COLLECTSPU_CollectSpuListResponse getResult(JsonObject json) {
        try{
            // Returns null after logging if the reply cannot be deserialized.
            return Api_COLLECTSPU_CollectSpuListResponse.deserialize(json);
        }catch(Exception e){
            logger.error("Api_COLLECTSPU_CollectSpuListResponse deserialize failed.", e);
        }
        return null;
    }
    
	private CollectSpu_PageGetCollectSpu() {
		super("collectSpu.pageGetCollectSpu", 1);
		setOrigin("api-gateway");
	}
}
