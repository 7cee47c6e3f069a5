/*
 * Builds the art.getNftRecentCollectResp gateway request for a project and a page, and maps its
 * reply to Api_ART_NftRecentCollectResp. The page object is flattened to JSON text before it is
 * put into params next to the project id.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_ART_NftRecentCollectResp;
import com.dorsavex.m.app.client.api.resp.Api_ART_PageParameter;

public class Art_GetNftRecentCollectResp extends ApiRequest<Api_ART_NftRecentCollectResp> {

    public Art_GetNftRecentCollectResp(int projectId, Api_ART_PageParameter pageParameter) {
        super("art.getNftRecentCollectResp", 0);
                setOrigin("api-gateway");
                try {
            // projectId becomes decimal text, so 7 becomes "7".
            this.params.put("projectId", String.valueOf(projectId));
                        // The toString text of the value returned by serialize() is what gets
                        // stored. A null pageParameter throws NullPointerException here, and the
                        // catch below wraps it.
                        this.params.put("pageParameter", pageParameter.serialize().toString());

        } catch (Exception e) {
            // Both a null page and any serialize error end up as LocalException SERIALIZE_ERROR
            // with code 1020.
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
            }

    public int handleError() {
        return this.response.errorCode;
    }

    /**
     * Logs and returns null on a deserialize failure.
     */
    @Override
    protected Api_ART_NftRecentCollectResp getResult(JsonObject obj){
        try {
            return Api_ART_NftRecentCollectResp.deserialize(obj);
            } catch (Exception e) {
            logger.error("Api_ART_NftRecentCollectResp deserialize failed.", e);

            return null;
        }
    }

    private Art_GetNftRecentCollectResp() {
        super("art.getNftRecentCollectResp", 0);
        setOrigin("api-gateway");
    }
}
