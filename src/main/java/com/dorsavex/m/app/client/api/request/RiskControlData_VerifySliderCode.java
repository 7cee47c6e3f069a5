/*
 * Builds a "riskControlData.verifySliderCode" call that sends a serialized slider-code request and
 * parses the reply into an Api_RISKCONTROLDATA_RiskSliderCodeResultEntity. Unlike several sibling
 * requests, it sets no origin.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_RISKCONTROLDATA_RiskSliderCodeRequestEntity;
import com.dorsavex.m.app.client.api.resp.Api_RISKCONTROLDATA_RiskSliderCodeResultEntity;

public class RiskControlData_VerifySliderCode extends ApiRequest<Api_RISKCONTROLDATA_RiskSliderCodeResultEntity> {
    private RiskControlData_VerifySliderCode() {
        super("riskControlData.verifySliderCode", 0);
    }

    public RiskControlData_VerifySliderCode(Api_RISKCONTROLDATA_RiskSliderCodeRequestEntity sliderCodeRequest) {
        super("riskControlData.verifySliderCode", 0);
        try {
            // sliderCodeRequest is turned into JSON text under "sliderCodeRequest". Null input or
            // a serialize() failure becomes LocalException SERIALIZE_ERROR 1020.
            params.put("sliderCodeRequest", sliderCodeRequest.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return response.errorCode;
    }

    @Override
    protected Api_RISKCONTROLDATA_RiskSliderCodeResultEntity getResult(JsonObject value) {
        try {
            // A reply that won't deserialize is logged and mapped to null, so callers see null
            // instead of an exception.
            return Api_RISKCONTROLDATA_RiskSliderCodeResultEntity.deserialize(value);
        } catch (Exception e) {
            logger.error("Api_RISKCONTROLDATA_RiskSliderCodeResultEntity deserialize failed.", e);
        }
        return null;
    }

}
