/*
 * Builds the collectPostService.batchCollectPost request by packing a list of
 * Api_COLLECTPOSTSERVICE_CollectPostReq objects into one JSON array param and reading an
 * Api_BoolResp back.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.api.resp.Api_COLLECTPOSTSERVICE_CollectPostReq;

import java.util.List;

/**
 *
 * 批量收藏
 *
 */
public class CollectPostService_BatchCollectPost extends ApiRequest<Api_BoolResp>{

	public CollectPostService_BatchCollectPost(List<Api_COLLECTPOSTSERVICE_CollectPostReq> collectPostReqList) {
		// Unlike several sibling requests, no origin is set here.
		super("collectPostService.batchCollectPost", 1);
		
		try{
			
			JsonArray collectPostReqListJson = new JsonArray();
            // A null list leaves the array empty, so the param becomes "[]".
            if(collectPostReqList != null){
                for(Api_COLLECTPOSTSERVICE_CollectPostReq __item : collectPostReqList){
                    // Null entries are skipped, so a list of [a, null, b] sends a two-element
                    // array.
                    if(__item != null){
                        collectPostReqListJson.add(__item.serialize());
                    }
                }
            }
            this.params.put("collectPostReqList", collectPostReqListJson.toString());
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
            // Logs and returns null when the reply cannot be deserialized.
            return Api_BoolResp.deserialize(json);
        }catch(Exception e){
            logger.error("Api_BoolResp deserialize failed.", e);
        }
        return null;
    }
    
	private CollectPostService_BatchCollectPost() {
		super("collectPostService.batchCollectPost", 1);
		
	}
}
