package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.CheckinResult;

/** Whether the CMS page may show the tip that points at the "guess you like" products. */
public class RecommendTipRequest extends ApiRequest<CheckinResult> {

    public RecommendTipRequest() {
        super("userRec.shouldShowRecommendTip", 0);
    }

    @Override
    protected CheckinResult getResult(JsonObject content) {
        try {
            return CheckinResult.deserialize(content);
        } catch (Exception e) {
            logger.error("CheckinResult deserialize failed.", e);
        }
        return null;
    }
}
