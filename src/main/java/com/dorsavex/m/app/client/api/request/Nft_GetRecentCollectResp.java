/*
 * Requests recent collect records for a series, one page at a time, from nft.getRecentCollectResp
 * via api-gateway and reads an Api_NFT_NftRecentCollectResp. seriesId is sent as given, while the
 * paging object goes out as its serialized text; getResult yields null on a reply it cannot
 * deserialize.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NFT_NftRecentCollectResp;
import com.dorsavex.m.app.client.api.resp.Api_NFT_PageParameter;

public class Nft_GetRecentCollectResp extends ApiRequest<Api_NFT_NftRecentCollectResp> {

    public Nft_GetRecentCollectResp(String seriesId, Api_NFT_PageParameter pageParameter) {
        super("nft.getRecentCollectResp", 0);
        setOrigin("api-gateway");
        try {
            params.put("seriesId", seriesId);
            // seriesId is put before pageParameter is serialized, so a null pageParameter still
            // fails the whole constructor with a LocalException after seriesId was stored.
            params.put("pageParameter", pageParameter.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return response.errorCode;
    }

    @Override
    protected Api_NFT_NftRecentCollectResp getResult(JsonObject json) {
        Api_NFT_NftRecentCollectResp ret = null;
        try {
            ret = Api_NFT_NftRecentCollectResp.deserialize(json);
        } catch (Exception e) {
            logger.error("Api_NFT_NftRecentCollectResp deserialize failed.", e);
        }
        return ret;
    }

    private Nft_GetRecentCollectResp() {
        super("nft.getRecentCollectResp", 0);
        setOrigin("api-gateway");
    }
}
