/*
 * Builds the parameterless nftExhibitionActivity.getUserNftExhibitionActivityInfo call, routed to
 * origin api-gateway, and turns its JSON reply into an
 * Api_NFTEXHIBITIONACTIVITY_UserNftExhibitionActivityInfo.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_NFTEXHIBITIONACTIVITY_UserNftExhibitionActivityInfo;

public class NftExhibitionActivity_GetUserNftExhibitionActivityInfo extends ApiRequest<Api_NFTEXHIBITIONACTIVITY_UserNftExhibitionActivityInfo> {

    public NftExhibitionActivity_GetUserNftExhibitionActivityInfo() {
        super("nftExhibitionActivity.getUserNftExhibitionActivityInfo", 1);
        setOrigin("api-gateway");
    }

    /**
     * Passes back the inherited response's errorCode unchanged, without mapping it to any local
     * code.
     */
    public int handleError() {
        return response.errorCode;
    }

    @Override
    protected Api_NFTEXHIBITIONACTIVITY_UserNftExhibitionActivityInfo getResult(JsonObject json) {
        Api_NFTEXHIBITIONACTIVITY_UserNftExhibitionActivityInfo ret = null;
        // A failed deserialize is logged and swallowed, so the method returns null instead of
        // throwing, and callers must check for null.
        try {
            ret = Api_NFTEXHIBITIONACTIVITY_UserNftExhibitionActivityInfo.deserialize(json);
        } catch (Exception e) {
            logger.error("Api_NFTEXHIBITIONACTIVITY_UserNftExhibitionActivityInfo deserialize failed.", e);
        }
        return ret;
    }


}
