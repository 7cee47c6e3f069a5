/*
 * Builds the collectSpu.saveCollectSpu request, packing an int array of spu ids into a JSON array
 * param, and reads an Api_BoolResp reply.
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
 * 收藏商品
 *
 */
public class CollectSpu_SaveCollectSpu extends ApiRequest<Api_BoolResp>{

	public CollectSpu_SaveCollectSpu(int[] spuIds) {
		super("collectSpu.saveCollectSpu", 1);
		
		setOrigin("api-gateway");
		
		try{
			
			JsonArray spuIdsJson = new JsonArray();
            // With a null array the loop is skipped and the param is "[]".
            if(spuIds != null){
            	for(int _spuIds_tmp : spuIds){
            		// Ids are added in array order as JSON numbers, so {12, 5} is sent as
            		// "[12,5]".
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
            // Logs and yields null when deserialize throws.
            return Api_BoolResp.deserialize(json);
        }catch(Exception e){
            logger.error("Api_BoolResp deserialize failed.", e);
        }
        return null;
    }
    
	private CollectSpu_SaveCollectSpu() {
		super("collectSpu.saveCollectSpu", 1);
		setOrigin("api-gateway");
	}
}
