/*
 * Describes the "newSupplier.getSupplierBusinessLicenseUrl" call for one supplier id, sent without
 * an origin. getResult reads the reply into an Api_StringResp; a failed read is logged and
 * produces null.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_StringResp;

public class NewSupplier_GetSupplierBusinessLicenseUrl extends ApiRequest<Api_StringResp> {

    public NewSupplier_GetSupplierBusinessLicenseUrl(int supplierId) {
        super("newSupplier.getSupplierBusinessLicenseUrl", 0);

        try {
            // The int is sent as decimal text, so supplier 42 becomes "42"; zero and negative ids
            // pass through unchecked.
            this.params.put("supplierId", String.valueOf(supplierId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR" , 1020 , e);
        }
    }

    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_StringResp getResult(JsonObject result) {

        try {
            return Api_StringResp.deserialize(result);
        } catch (Exception e) {
            logger.error("Api_StringResp deserialize failed.", e);
        }
        return null;
    }

    /**
     * This constructor is private, so every public instance carries a supplierId parameter.
     */
    private NewSupplier_GetSupplierBusinessLicenseUrl() {
        super("newSupplier.getSupplierBusinessLicenseUrl", 0);
    }
}
