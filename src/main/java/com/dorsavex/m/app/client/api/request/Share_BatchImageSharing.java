/*
 * Builds a "share.batchImageSharing" call through the "api-gateway" origin. It serializes a list
 * of image-share requests into a single JSON array string under "imageShareReq". getResult
 * converts the reply into an array response, or into null.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_SHARE_ImageShareReq;
import com.dorsavex.m.app.client.api.resp.Api_SHARE_ImageSharingResp_ArrayResp;

import java.util.List;

public class Share_BatchImageSharing extends ApiRequest<Api_SHARE_ImageSharingResp_ArrayResp> {
	
    public Share_BatchImageSharing(List<Api_SHARE_ImageShareReq> imageShareReq) {
    	super("share.batchImageSharing", 0);
        setOrigin("api-gateway");

       	// Builds the array itself. A null list gives an empty array "[]", and null entries are
       	// skipped, so a list [a, null, b] is sent as a two-element array. An exception from any
       	// entry's serialize() aborts construction with LocalException code 1020.
       	try {
       		JsonArray tmpimageShareReqArr = new JsonArray();
       		if(imageShareReq != null) {
       			for(Api_SHARE_ImageShareReq tmpimageShareReqEntry : imageShareReq) {
					if(tmpimageShareReqEntry != null) {
						tmpimageShareReqArr.add(tmpimageShareReqEntry.serialize());
					}
       			}
       		}
       		params.put("imageShareReq", tmpimageShareReqArr.toString());
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

    /**
     * Reads errorCode from the inherited response; it must be set first.
     */
    public int handleError() {
        return response.errorCode;
    }

    

    @Override
    protected Api_SHARE_ImageSharingResp_ArrayResp getResult(JsonObject jsonResult) {
        Api_SHARE_ImageSharingResp_ArrayResp result = null;
        // A deserialize failure is logged and yields null.
        try {
            result = Api_SHARE_ImageSharingResp_ArrayResp.deserialize(jsonResult);
        } catch (Exception e) {
            logger.error("Api_SHARE_ImageSharingResp_ArrayResp deserialize failed.", e);
        }
        return result;
    }

    private Share_BatchImageSharing() {
    	super("share.batchImageSharing", 0);
        setOrigin("api-gateway");
    }
}
