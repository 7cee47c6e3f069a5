/*
 * Builds the collectPostService.checkUserCollectPost request: each non-null
 * Api_COLLECTPOSTSERVICE_CheckUserCollectItem is serialized into a JSON array sent as one string
 * param, and the reply is read as Api_COLLECTPOSTSERVICE_CheckUserCollectResultItem_ArrayResp.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_COLLECTPOSTSERVICE_CheckUserCollectItem;
import com.dorsavex.m.app.client.api.resp.Api_COLLECTPOSTSERVICE_CheckUserCollectResultItem_ArrayResp;

import java.util.List;

/**
 *
 * 批量查询帖子是否有被收藏
 *
 */
public class CollectPostService_CheckUserCollectPost extends ApiRequest<Api_COLLECTPOSTSERVICE_CheckUserCollectResultItem_ArrayResp>{

	public CollectPostService_CheckUserCollectPost(List<Api_COLLECTPOSTSERVICE_CheckUserCollectItem> checkUserCollectItemList) {
		// No origin is set for this request.
		super("collectPostService.checkUserCollectPost", 1);
		
		try{
			
			JsonArray checkUserCollectItemListJson = new JsonArray();
            // A null list yields an empty array, sent as "[]".
            if(checkUserCollectItemList != null){
                for(Api_COLLECTPOSTSERVICE_CheckUserCollectItem __item : checkUserCollectItemList){
                    // Null items are dropped, so the array can be shorter than the input list;
                    // three items with one null send two.
                    if(__item != null){
                        checkUserCollectItemListJson.add(__item.serialize());
                    }
                }
            }
            // Any exception thrown while serializing an item is rethrown below as LocalException
            // code 1020.
            this.params.put("checkUserCollectItemList", checkUserCollectItemListJson.toString());
		}catch(Exception e){
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
		
	}
    
    public int handleError() {
        return this.response.code;
    }

    @Override
    protected Api_COLLECTPOSTSERVICE_CheckUserCollectResultItem_ArrayResp getResult(JsonObject json) {
        try{
            // A failed deserialize is logged and gives null.
            return Api_COLLECTPOSTSERVICE_CheckUserCollectResultItem_ArrayResp.deserialize(json);
        }catch(Exception e){
            logger.error("Api_COLLECTPOSTSERVICE_CheckUserCollectResultItem_ArrayResp deserialize failed.", e);
        }
        return null;
    }
    
	private CollectPostService_CheckUserCollectPost() {
		super("collectPostService.checkUserCollectPost", 1);
		
	}
}
