/*
 * Builds the collectSpu.batchCancelCollectSpu request by turning an int array of spu ids into a
 * JSON number array param, and reads an Api_BoolResp reply.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;

/**
 *
 * 取消商品收藏
 *
 */
public class CollectSpu_BatchCancelCollectSpu extends ApiRequest<Api_BoolResp>{

	public CollectSpu_BatchCancelCollectSpu(int[] spuIds) {
		super("collectSpu.batchCancelCollectSpu", 1);
		
		setOrigin("api-gateway");
		
		try{
			
			JsonArray spuIdsJson = new JsonArray();
            // A null array is sent as the empty array "[]".
            if(spuIds != null){
            	for(int _spuIds_tmp : spuIds){
            		// Each id becomes a JSON number, so {3, 7} is sent as "[3,7]"; duplicates are
            		// kept.
            		spuIdsJson.add(new JsonPrimitive(_spuIds_tmp));
            	}
            }
            this.params.put("spuIds", spuIdsJson.toString());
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
            // Logs and returns null on a malformed reply.
            return Api_BoolResp.deserialize(json);
        }catch(Exception e){
            logger.error("Api_BoolResp deserialize failed.", e);
        }
        return null;
    }
    
	private CollectSpu_BatchCancelCollectSpu() {
		super("collectSpu.batchCancelCollectSpu", 1);
		setOrigin("api-gateway");
	}
}
