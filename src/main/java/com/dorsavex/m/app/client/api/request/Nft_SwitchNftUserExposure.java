/*
 * Sends a user id and an exposure flag to nft.switchNftUserExposure via api-gateway and reads an
 * Api_BoolResp, or null if deserialization fails.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;

public class Nft_SwitchNftUserExposure extends ApiRequest<Api_BoolResp> {

    public Nft_SwitchNftUserExposure(int userId, boolean isExposure) {
        super("nft.switchNftUserExposure", 1);
        setOrigin("api-gateway");
        try {
            // Both values are sent as text: userId 7 becomes "7", and String.valueOf turns the
            // boolean into "true" or "false".
            params.put("userId", String.valueOf(userId));
            params.put("isExposure", String.valueOf(isExposure));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    /**
     * Returns the response's errorCode unmodified.
     */
    public int handleError() {
        return response.errorCode;
    }

    @Override
    protected Api_BoolResp getResult(JsonObject json) {
        Api_BoolResp ret = null;
        try {
            ret = Api_BoolResp.deserialize(json);
        } catch (Exception e) {
            logger.error("Api_BoolResp deserialize failed.", e);
        }
        return ret;
    }

    private Nft_SwitchNftUserExposure() {
        super("nft.switchNftUserExposure", 1);
        setOrigin("api-gateway");
    }
}
