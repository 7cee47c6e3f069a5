/*
 * Builds the parameterless collectSpu.getCollectSpuCount request with the api-gateway origin and
 * reads its reply as Api_COLLECTSPU_CollectSpuCount.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_COLLECTSPU_CollectSpuCount;

/**
 *
 * 获取商品收藏的数量
 *
 */
public class CollectSpu_GetCollectSpuCount extends ApiRequest<Api_COLLECTSPU_CollectSpuCount>{

	public CollectSpu_GetCollectSpuCount() {
		// Only the method name and origin are set; no params are put.
		super("collectSpu.getCollectSpuCount", 1);
		
		setOrigin("api-gateway");
		
		
	}
    
    public int handleError() {
        return this.response.code;
    }

    @Override
    protected Api_COLLECTSPU_CollectSpuCount getResult(JsonObject json) {
        try{
            // If the reply cannot be deserialized the error is logged and null is returned.
            return Api_COLLECTSPU_CollectSpuCount.deserialize(json);
        }catch(Exception e){
            logger.error("Api_COLLECTSPU_CollectSpuCount deserialize failed.", e);
        }
        return null;
    }
    
	
}
