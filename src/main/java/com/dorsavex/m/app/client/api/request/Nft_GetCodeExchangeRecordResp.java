/*
 * Requests a page of code exchange records from nft.getCodeExchangeRecordResp via api-gateway and
 * reads an Api_NFT_CodeExchangeRecordResp. The paging object is serialized and passed as a single
 * text parameter, and getResult returns null rather than throwing on a reply it cannot
 * deserialize.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NFT_CodeExchangeRecordResp;
import com.dorsavex.m.app.client.api.resp.Api_NFT_PageParameter;

public class Nft_GetCodeExchangeRecordResp extends ApiRequest<Api_NFT_CodeExchangeRecordResp> {

    public Nft_GetCodeExchangeRecordResp(Api_NFT_PageParameter pageParameter) {
        super("nft.getCodeExchangeRecordResp", 1);
        setOrigin("api-gateway");
        try {
            // pageParameter must not be null: calling serialize on null throws, and the catch
            // rethrows that as a LocalException with SERIALIZE_ERROR and code 1020.
            params.put("pageParameter", pageParameter.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return response.errorCode;
    }

    @Override
    protected Api_NFT_CodeExchangeRecordResp getResult(JsonObject json) {
        Api_NFT_CodeExchangeRecordResp ret = null;
        try {
            ret = Api_NFT_CodeExchangeRecordResp.deserialize(json);
        } catch (Exception e) {
            logger.error("Api_NFT_CodeExchangeRecordResp deserialize failed.", e);
        }
        return ret;
    }

    private Nft_GetCodeExchangeRecordResp() {
        super("nft.getCodeExchangeRecordResp", 1);
        setOrigin("api-gateway");
    }
}
