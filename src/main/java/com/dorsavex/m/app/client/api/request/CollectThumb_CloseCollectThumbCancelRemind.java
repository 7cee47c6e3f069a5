/*
 * Builds the collectThumb.closeCollectThumbCancelRemind request for one userCollectThumbId and
 * maps the reply to Api_COLLECTTHUMB_CollectThumbResultResponse.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_COLLECTTHUMB_CollectThumbResultResponse;

/**
 *
 * 关闭取消收藏的提醒
 *
 */
public class CollectThumb_CloseCollectThumbCancelRemind extends ApiRequest<Api_COLLECTTHUMB_CollectThumbResultResponse>{

	public CollectThumb_CloseCollectThumbCancelRemind(int userCollectThumbId) {
		// No origin is set for this request.
		super("collectThumb.closeCollectThumbCancelRemind", 1);
		
		
		try{
			
			// The id is written as decimal text, e.g. 31 becomes "31".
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
            // If deserialize throws, the error is logged and null is returned.
            return Api_COLLECTTHUMB_CollectThumbResultResponse.deserialize(json);
        }catch(Exception e){
            logger.error("Api_COLLECTTHUMB_CollectThumbResultResponse deserialize failed.", e);
        }
        return null;
    }
    
	/**
	 * Keeps the same method name as the public constructor but puts no params.
	 */
	private CollectThumb_CloseCollectThumbCancelRemind() {
		super("collectThumb.closeCollectThumbCancelRemind", 1);
		
	}
}
