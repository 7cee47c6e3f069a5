/*
 * Builds the urdm.getResourceContent request and decodes the reply into an
 * Api_URDM_ResourceContentResponse. Its single parameter is a resource content request object,
 * sent as JSON text.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_URDM_ResourceContentRequest;
import com.dorsavex.m.app.client.api.resp.Api_URDM_ResourceContentResponse;

public class Urdm_GetResourceContent extends ApiRequest<Api_URDM_ResourceContentResponse> {
    public Urdm_GetResourceContent(Api_URDM_ResourceContentRequest resourceContentRequest) {
        super("urdm.getResourceContent", 0);
        this.setOrigin("api-gateway");
        try {
            // The argument is required: null makes serialize() throw NullPointerException, which
            // is rewrapped as LocalException with SERIALIZE_ERROR and 1020, so no instance is
            // created.
            this.params.put("resourceContentRequest", resourceContentRequest.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return this.response.code;
    }

    @Override
    protected Api_URDM_ResourceContentResponse getResult(JsonObject json) {
        Api_URDM_ResourceContentResponse result;
        try {
            // Decoding errors are logged and give null instead of propagating.
            result = Api_URDM_ResourceContentResponse.deserialize(json);
            return result;
        } catch (Exception e) {
            logger.error("Api_URDM_ResourceContentResponse deserialize failed.", e);
            return null;
        }
    }

    private Urdm_GetResourceContent() {
        super("urdm.getResourceContent", 0);
        this.setOrigin("api-gateway");
    }
}
