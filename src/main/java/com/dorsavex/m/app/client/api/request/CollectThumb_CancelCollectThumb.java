/*
 * Builds the collectThumb.cancelCollectThumb request for one userCollectThumbId and reads the
 * reply as Api_COLLECTTHUMB_CollectThumbResultResponse.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_COLLECTTHUMB_CollectThumbResultResponse;

/**
 *
 * 取消收藏
 *
 */
public class CollectThumb_CancelCollectThumb extends ApiRequest<Api_COLLECTTHUMB_CollectThumbResultResponse>{

	public CollectThumb_CancelCollectThumb(int userCollectThumbId) {
		// No origin is set, unlike the collectSpu requests.
		super("collectThumb.cancelCollectThumb", 1);
		
		
		try{
			
			// The id is sent as decimal text, e.g. 9 becomes "9".
			this.params.put("userCollectThumbId", String.valueOf(userCollectThumbId));
		}catch(Exception e){
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
		
	}
    
    public int handleError() {
        return this.response.code;
    }

    @Override
    protected Api_COLLECTTHUMB_CollectThumbResultResponse getResult(JsonObject json) {
        try{
            // A reply that fails to deserialize is logged and returned as null.
            return Api_COLLECTTHUMB_CollectThumbResultResponse.deserialize(json);
        }catch(Exception e){
            logger.error("Api_COLLECTTHUMB_CollectThumbResultResponse deserialize failed.", e);
        }
        return null;
    }
    
	private CollectThumb_CancelCollectThumb() {
		super("collectThumb.cancelCollectThumb", 1);
		
	}
}
