/*
 * Builds the storeUser.getStoreUserUtmSourceFamilyInfo request from a single user id and decodes
 * the reply into an Api_STOREUSER_StoreUtmSourceFamilyInfo.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_STOREUSER_StoreUtmSourceFamilyInfo;

public class StoreUser_GetStoreUserUtmSourceFamilyInfo extends ApiRequest<Api_STOREUSER_StoreUtmSourceFamilyInfo> {
    public StoreUser_GetStoreUserUtmSourceFamilyInfo(int userId) {
        super("storeUser.getStoreUserUtmSourceFamilyInfo", 64);
        this.setOrigin("api-gateway");
        try {
            // The id is sent as decimal text, so userId 1057 is stored as "1057".
            this.params.put("userId", String.valueOf(userId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        // Needs this.response to be set, since dereferencing null throws NullPointerException.
        return this.response.code;
    }

    @Override
    protected Api_STOREUSER_StoreUtmSourceFamilyInfo getResult(JsonObject json) {
        Api_STOREUSER_StoreUtmSourceFamilyInfo result;
        try {
            // Any exception while decoding is logged and swallowed, so callers get null for an
            // unreadable payload rather than an exception.
            result = Api_STOREUSER_StoreUtmSourceFamilyInfo.deserialize(json);
            return result;
        } catch (Exception e) {
            logger.error("Api_STOREUSER_StoreUtmSourceFamilyInfo deserialize failed.", e);
            return null;
        }
    }

    /**
     * Being private, only this class can create an instance without a userId; it registers the
     * same method name and origin.
     */
    private StoreUser_GetStoreUserUtmSourceFamilyInfo() {
        super("storeUser.getStoreUserUtmSourceFamilyInfo", 64);
        this.setOrigin("api-gateway");
    }
}
