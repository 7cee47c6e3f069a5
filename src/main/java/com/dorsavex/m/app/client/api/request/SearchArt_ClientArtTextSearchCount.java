/*
 * Builds a "searchArt.clientArtTextSearchCount" call with origin "api-gateway" that sends one
 * serialized search parameter and reads back an Api_NumberResp. Both constructors pass 8 as the
 * second superclass argument, so that setting is the same whether or not a param is supplied.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NumberResp;
import com.dorsavex.m.app.client.api.resp.Api_SEARCHART_ClientArtTextSearchCountParam;

public class SearchArt_ClientArtTextSearchCount extends ApiRequest<Api_NumberResp> {
    private SearchArt_ClientArtTextSearchCount() {
        super("searchArt.clientArtTextSearchCount", 8);
        setOrigin("api-gateway");
    }

    public SearchArt_ClientArtTextSearchCount(Api_SEARCHART_ClientArtTextSearchCountParam param) {
        super("searchArt.clientArtTextSearchCount", 8);
        setOrigin("api-gateway");
        try {
            // The parameter object goes out as JSON text under "param". A null param or a failing
            // serialize() becomes LocalException 1020.
            params.put("param", param.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return response.errorCode;
    }

    @Override
    protected Api_NumberResp getResult(JsonObject value) {
        try {
            return Api_NumberResp.deserialize(value);
        } catch (Exception e) {
            logger.error("Api_NumberResp deserialize failed.", e);
        }
        return null;
    }

}
