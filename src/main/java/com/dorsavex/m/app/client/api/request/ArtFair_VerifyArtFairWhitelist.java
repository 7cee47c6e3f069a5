/*
 * Builds the artFair.verifyArtFairWhitelist gateway request and maps its reply to
 * Api_ARTFAIR_VerifyArtFairWhitelistResp. The constructor takes no arguments, so params holds no
 * inviterUserId unless setInviterUserId is called after construction.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_ARTFAIR_VerifyArtFairWhitelistResp;

/**
 * verifyArtFairWhitelist
 */
public class ArtFair_VerifyArtFairWhitelist extends ApiRequest<Api_ARTFAIR_VerifyArtFairWhitelistResp> {

    public ArtFair_VerifyArtFairWhitelist() {
        super("artFair.verifyArtFairWhitelist", 1);
                setOrigin("api-gateway");
            }

    public int handleError() {
        return this.response.errorCode;
    }

        /**
         * An optional parameter: it stores the long as decimal text, so 77 becomes "77". Any
         * failure becomes a LocalException with SERIALIZE_ERROR and 1020.
         */
        public void setInviterUserId(long inviterUserId) {
        try {
            this.params.put("inviterUserId", String.valueOf(inviterUserId));

        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }
    /**
     * Logs and returns null when deserialize throws, so callers must handle a null result.
     */
    @Override
    protected Api_ARTFAIR_VerifyArtFairWhitelistResp getResult(JsonObject obj){
        try {
            return Api_ARTFAIR_VerifyArtFairWhitelistResp.deserialize(obj);
            } catch (Exception e) {
            logger.error("Api_ARTFAIR_VerifyArtFairWhitelistResp deserialize failed.", e);

            return null;
        }
    }
}
