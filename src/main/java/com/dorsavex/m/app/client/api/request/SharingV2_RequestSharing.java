/*
 * Builds a "sharingV2.requestSharing" call with a product id, a sharing type and a link URL, and
 * returns a V2 draw-image response. It makes no setOrigin call.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_SHARINGV2_ProductDrawImageResp;

public class SharingV2_RequestSharing extends ApiRequest<Api_SHARINGV2_ProductDrawImageResp> {
	
    public SharingV2_RequestSharing(int productId, String sharingType, String linkUrl) {
    	super("sharingV2.requestSharing", 0);
        

    	// The productId argument is sent under the key "spuId", not "productId"; for example, 123
    	// goes out as spuId="123".
    	try {
    		params.put("spuId", String.valueOf(productId));
    		params.put("sharingType", sharingType);
    		params.put("linkUrl", linkUrl);
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

    /**
     * Reads the inherited response's errorCode; response must be set.
     */
    public int handleError() {
        return response.errorCode;
    }

    

    @Override
    protected Api_SHARINGV2_ProductDrawImageResp getResult(JsonObject jsonResult) {
        Api_SHARINGV2_ProductDrawImageResp result = null;
        // Parse errors are logged, and null is returned.
        try {
            result = Api_SHARINGV2_ProductDrawImageResp.deserialize(jsonResult);
        } catch (Exception e) {
            logger.error("Api_SHARINGV2_ProductDrawImageResp deserialize failed.", e);
        }
        return result;
    }

    private SharingV2_RequestSharing() {
    	super("sharingV2.requestSharing", 0);
    }
}
