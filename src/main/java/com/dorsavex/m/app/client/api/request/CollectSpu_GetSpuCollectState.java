/*
 * Builds the collectSpu.getSpuCollectState request for a single spu id and reads the reply as an
 * Api_BoolResp.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;

/**
 *
 * 获取商品收藏的状态
 *
 */
public class CollectSpu_GetSpuCollectState extends ApiRequest<Api_BoolResp>{

	public CollectSpu_GetSpuCollectState(int spuId) {
		super("collectSpu.getSpuCollectState", 1);
		
		setOrigin("api-gateway");
		
		try{
			
			// The id goes out as decimal text, e.g. 105 becomes "105"; String.valueOf cannot fail
			// on an int.
			this.params.put("spuId", String.valueOf(spuId));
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
            // Deserialize failures are logged and give null.
            return Api_BoolResp.deserialize(json);
        }catch(Exception e){
            logger.error("Api_BoolResp deserialize failed.", e);
        }
        return null;
    }
    
	/**
	 * Same method name and origin as the public constructor, without the spuId param.
	 */
	private CollectSpu_GetSpuCollectState() {
		super("collectSpu.getSpuCollectState", 1);
		setOrigin("api-gateway");
	}
}
