/*
 * Builds the store.getStoreById request for one store id and decodes the reply into an
 * Api_STORE_StoreEntity.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_STORE_StoreEntity;

public class Store_GetStoreById extends ApiRequest<Api_STORE_StoreEntity> {
    public Store_GetStoreById(int id) {
        super("store.getStoreById", 0);
        this.setOrigin("api-gateway");
        try {
            // The id is sent as text, so 7 becomes "7"; negative ids are not rejected here and go
            // out as "-7".
            this.params.put("id", String.valueOf(id));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return this.response.code;
    }

    @Override
    protected Api_STORE_StoreEntity getResult(JsonObject json) {
        Api_STORE_StoreEntity result;
        try {
            // A decoding failure is logged with its exception and null is returned, so callers
            // must check for null.
            result = Api_STORE_StoreEntity.deserialize(json);
            return result;
        } catch (Exception e) {
            logger.error("Api_STORE_StoreEntity deserialize failed.", e);
            return null;
        }
    }

    private Store_GetStoreById() {
        super("store.getStoreById", 0);
        this.setOrigin("api-gateway");
    }
}
