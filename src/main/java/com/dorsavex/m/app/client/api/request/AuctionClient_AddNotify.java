/*
 * Builds the auctionClient.addNotify gateway request from a notify-setting object and maps the
 * reply to Api_AUCTIONCLIENT_AddNotifyResp. The setting is serialized to JSON text once, in the
 * constructor, so later changes to that object are not reflected in params.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_AddNotifyResp;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_NotifySettingRequest;

/**
 * 添加开拍提醒
 */
public class AuctionClient_AddNotify extends ApiRequest<Api_AUCTIONCLIENT_AddNotifyResp> {

    public AuctionClient_AddNotify(Api_AUCTIONCLIENT_NotifySettingRequest notifySettingRequest) {
        super("auctionClient.addNotify", 1);
                setOrigin("api-gateway");
                try {
            // A null notifySettingRequest fails on serialize() and is rethrown, like any serialize
            // error, as LocalException SERIALIZE_ERROR 1020.
            this.params.put("notifySettingRequest", notifySettingRequest.serialize().toString());

        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
            }

    /**
     * Only returns response.errorCode, so response must already be set.
     */
    public int handleError() {
        return this.response.errorCode;
    }

    /**
     * Returns null, after logging, if the reply cannot be deserialized.
     */
    @Override
    protected Api_AUCTIONCLIENT_AddNotifyResp getResult(JsonObject obj){
        try {
            return Api_AUCTIONCLIENT_AddNotifyResp.deserialize(obj);
            } catch (Exception e) {
            logger.error("Api_AUCTIONCLIENT_AddNotifyResp deserialize failed.", e);

            return null;
        }
    }

    /**
     * Private; it creates the request without the notifySettingRequest parameter.
     */
    private AuctionClient_AddNotify() {
        super("auctionClient.addNotify", 1);
        setOrigin("api-gateway");
    }
}
