/*
 * Builds the art.sendProductMessage gateway request, which names a recipient user and an SPU, and
 * reads the reply as Api_BoolResp. The constructor sets toUserId and spuId. activityId and skuId
 * are optional extras that are added only when their setters are called.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;

/**
 * 发送商品消息，给接收方推送一条商品信息
 */
public class Art_SendProductMessage extends ApiRequest<Api_BoolResp> {

    public Art_SendProductMessage(long toUserId, int spuId) {
        super("art.sendProductMessage", 1);
                setOrigin("api-gateway");
                try {
            // Both ids are stored as decimal text, so toUserId 900 becomes "900".
            this.params.put("toUserId", String.valueOf(toUserId));
            this.params.put("spuId", String.valueOf(spuId));

        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
            }

    public int handleError() {
        return this.response.errorCode;
    }

        /**
         * Adds activityId as decimal text; any failure becomes LocalException SERIALIZE_ERROR
         * 1020.
         */
        public void setActivityId(int activityId) {
        try {
            this.params.put("activityId", String.valueOf(activityId));

        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }
    /**
     * Follows the same pattern as setActivityId for the SKU id, so 12 is stored as "12".
     */
    public void setSkuId(int skuId) {
        try {
            this.params.put("skuId", String.valueOf(skuId));

        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }
    /**
     * A deserialize error is logged and null is returned.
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
     * Private; it adds neither toUserId nor spuId.
     */
    private Art_SendProductMessage() {
        super("art.sendProductMessage", 1);
        setOrigin("api-gateway");
    }
}
