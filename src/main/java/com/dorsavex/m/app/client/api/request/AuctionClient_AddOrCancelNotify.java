/*
 * Builds the auctionClient.addOrCancelNotify gateway request. The single notify-setting object is
 * stored as JSON text under notifySettingRequest, and the reply is read as
 * Api_AUCTIONCLIENT_AddOrCancelNotifyResp.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_AddOrCancelNotifyResp;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_NotifySettingRequest;

/**
 * 添加或取消开拍提醒
 */
public class AuctionClient_AddOrCancelNotify extends ApiRequest<Api_AUCTIONCLIENT_AddOrCancelNotifyResp> {

    public AuctionClient_AddOrCancelNotify(Api_AUCTIONCLIENT_NotifySettingRequest notifySettingRequest) {
        super("auctionClient.addOrCancelNotify", 1);
                setOrigin("api-gateway");
                try {
            // The text is captured at construction, so later edits to the setting object do not
            // reach params. A null argument ends in LocalException SERIALIZE_ERROR 1020.
            this.params.put("notifySettingRequest", notifySettingRequest.serialize().toString());

        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
            }

    /**
     * Reads errorCode from response, so call it only after a reply is stored.
     */
    public int handleError() {
        return this.response.errorCode;
    }

    /**
     * Any deserialize exception is logged and turned into a null result.
     */
    @Override
    protected Api_AUCTIONCLIENT_AddOrCancelNotifyResp getResult(JsonObject obj){
        try {
            return Api_AUCTIONCLIENT_AddOrCancelNotifyResp.deserialize(obj);
            } catch (Exception e) {
            logger.error("Api_AUCTIONCLIENT_AddOrCancelNotifyResp deserialize failed.", e);

            return null;
        }
    }

    /**
     * A private constructor that leaves params without notifySettingRequest.
     */
    private AuctionClient_AddOrCancelNotify() {
        super("auctionClient.addOrCancelNotify", 1);
        setOrigin("api-gateway");
    }
}
