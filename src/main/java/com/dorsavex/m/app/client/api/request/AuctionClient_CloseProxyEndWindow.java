/*
 * Builds the auctionClient.closeProxyEndWindow gateway request for one activity and SKU, and reads
 * the reply as Api_BoolResp. The two ids are set only by the public constructor.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;

public class AuctionClient_CloseProxyEndWindow extends ApiRequest<Api_BoolResp> {

    public AuctionClient_CloseProxyEndWindow(int activityId, int skuId) {
        super("auctionClient.closeProxyEndWindow", 1);
                setOrigin("api-gateway");
                try {
            this.params.put("activityId", String.valueOf(activityId));
            // Ids are stored as decimal text, so skuId 15 becomes "15". A failure while putting
            // them is rethrown as LocalException SERIALIZE_ERROR 1020.
            this.params.put("skuId", String.valueOf(skuId));

        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
            }

    /**
     * Reads errorCode from response, which must already be set.
     */
    public int handleError() {
        return this.response.errorCode;
    }

    /**
     * On a deserialize exception it logs the error and returns null.
     */
    @Override
    protected Api_BoolResp getResult(JsonObject obj){
        try {
            return Api_BoolResp.deserialize(obj);
            } catch (Exception e) {
            logger.error("Api_BoolResp deserialize failed.", e);

            return null;
        }
    }

    /**
     * A private constructor that leaves params empty of both ids.
     */
    private AuctionClient_CloseProxyEndWindow() {
        super("auctionClient.closeProxyEndWindow", 1);
        setOrigin("api-gateway");
    }
}
