/*
 * Builds the urdm.notInterestMaterial request that pairs a resource id with a material id, and
 * decodes the reply into an Api_BoolResp.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;

public class Urdm_NotInterestMaterial extends ApiRequest<Api_BoolResp> {
    public Urdm_NotInterestMaterial(String resourceId, String materialId) {
        super("urdm.notInterestMaterial", 0);
        this.setOrigin("api-gateway");
        try {
            // Both ids are strings and are stored as given, without conversion or validation.
            this.params.put("resourceId", resourceId);
            this.params.put("materialId", materialId);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return this.response.code;
    }

    @Override
    protected Api_BoolResp getResult(JsonObject json) {
        Api_BoolResp result;
        try {
            // Returns null after logging when the payload cannot be decoded, so a null result
            // means decoding failed.
            result = Api_BoolResp.deserialize(json);
            return result;
        } catch (Exception e) {
            logger.error("Api_BoolResp deserialize failed.", e);
            return null;
        }
    }

    private Urdm_NotInterestMaterial() {
        super("urdm.notInterestMaterial", 0);
        this.setOrigin("api-gateway");
    }
}
