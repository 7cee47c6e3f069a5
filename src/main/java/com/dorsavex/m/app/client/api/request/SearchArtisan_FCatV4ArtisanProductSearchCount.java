/*
 * Builds a "searchArtisan.fCatV4ArtisanProductSearchCount" call with origin "api-gateway" that
 * sends one serialized search parameter and reads back a single Api_NumberResp.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NumberResp;
import com.dorsavex.m.app.client.api.resp.Api_SEARCHARTISAN_FCatV4ArtisanProductSearchParam;

public class SearchArtisan_FCatV4ArtisanProductSearchCount extends ApiRequest<Api_NumberResp> {
    private SearchArtisan_FCatV4ArtisanProductSearchCount() {
        super("searchArtisan.fCatV4ArtisanProductSearchCount", 8);
        setOrigin("api-gateway");
    }

    public SearchArtisan_FCatV4ArtisanProductSearchCount(Api_SEARCHARTISAN_FCatV4ArtisanProductSearchParam param) {
        // Passes 8 as the second superclass argument, matching the private constructor, and sets
        // the origin before any parameter is stored.
        super("searchArtisan.fCatV4ArtisanProductSearchCount", 8);
        setOrigin("api-gateway");
        try {
            // Serializes param to JSON text under "param". Null input or a serialize() failure is
            // rethrown as LocalException SERIALIZE_ERROR 1020.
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
            // Parse failures are logged and give null.
            return Api_NumberResp.deserialize(value);
        } catch (Exception e) {
            logger.error("Api_NumberResp deserialize failed.", e);
        }
        return null;
    }

}
