/*
 * Builds the collectThumb.cancelStockRemind request, sending a batch of userCollectThumbIds as one
 * JSON array string, and reads an Api_BoolResp reply.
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
 * 关闭到货通知
 *
 */
public class CollectThumb_CancelStockRemind extends ApiRequest<Api_BoolResp>{

	public CollectThumb_CancelStockRemind(int[] userCollectThumbIdList) {
		super("collectThumb.cancelStockRemind", 1);
		
		
		try{
			
			JsonArray userCollectThumbIdListJson = new JsonArray();
            // A null id array produces the empty array "[]" instead of an error.
            if(userCollectThumbIdList != null){
            	for(int _userCollectThumbIdList_tmp : userCollectThumbIdList){
            		// Each int is wrapped as a JSON number, so {4, 8, 8} is sent as "[4,8,8]" with
            		// duplicates kept.
            		userCollectThumbIdListJson.add(new JsonPrimitive(_userCollectThumbIdList_tmp));
            	}
            }
            // The array is stored as its JSON text, not as a JSON element.
            this.params.put("userCollectThumbIdList", userCollectThumbIdListJson.toString());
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
            // Logs and returns null on a deserialize failure.
            return Api_BoolResp.deserialize(json);
        }catch(Exception e){
            logger.error("Api_BoolResp deserialize failed.", e);
        }
        return null;
    }
    
	private CollectThumb_CancelStockRemind() {
		super("collectThumb.cancelStockRemind", 1);
		
	}
}
