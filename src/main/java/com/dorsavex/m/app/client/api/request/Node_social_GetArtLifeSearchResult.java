/*
 * Builds the node_social.getArtLifeSearchResult call, which needs a search param object, a session
 * id and a page object at construction. Both objects are sent as their serialized JSON text. The
 * reply is parsed into Api_NodeSOCIAL_GetArtLifeSearchResultResponse, with null standing for a
 * parse failure.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeARTSEARCH_ArtSearchParam;
import com.dorsavex.m.app.client.api.resp.Api_NodeARTSEARCH_PageParameter;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetArtLifeSearchResultResponse;

public class Node_social_GetArtLifeSearchResult extends ApiRequest<Api_NodeSOCIAL_GetArtLifeSearchResultResponse> {
    public Node_social_GetArtLifeSearchResult(Api_NodeARTSEARCH_ArtSearchParam param, String sessionId,
                                              Api_NodeARTSEARCH_PageParameter page) {
        super("node_social.getArtLifeSearchResult", 0);
        setOrigin("node");
        // All three keys are stored inside one try. A null param fails on the first put, before
        // sessionId or page is stored, and a null page fails last. Either case is rethrown as
        // LocalException SERIALIZE_ERROR 1020.
        try {
            params.put("param", param.serialize().toString());
            params.put("sessionId", sessionId);
            params.put("page", page.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    /**
     * Returns errorCode of the response field inherited from ApiRequest.
     */
    public int handleError() {
        return this.response.errorCode;
    }

    @Override
    protected Api_NodeSOCIAL_GetArtLifeSearchResultResponse getResult(JsonObject resp) {
        // Logs the cause and returns null if deserialize throws.
        try {

            Api_NodeSOCIAL_GetArtLifeSearchResultResponse obj = Api_NodeSOCIAL_GetArtLifeSearchResultResponse.deserialize(resp);
            return obj;
        } catch (Exception e) {
            logger.error("Api_NodeSOCIAL_GetArtLifeSearchResultResponse deserialize failed.", e);
        }
        return null;
    }

    /**
     * Private constructor with no search, session or page values; only code inside this class can
     * call it.
     */
    private Node_social_GetArtLifeSearchResult() {
        super("node_social.getArtLifeSearchResult", 0);
        setOrigin("node");
    }
}
