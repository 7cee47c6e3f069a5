/*
 * Builds the trial.getOriginalSpuReviewList request for one original SPU id and decodes the reply
 * into an Api_TRIAL_TrialSpuReviewResp, or into null when decoding fails. Paging and a top review
 * id can be added through setters.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_TRIAL_PageParameter;
import com.dorsavex.m.app.client.api.resp.Api_TRIAL_TrialSpuReviewResp;

public class Trial_GetOriginalSpuReviewList extends ApiRequest<Api_TRIAL_TrialSpuReviewResp> {
    public Trial_GetOriginalSpuReviewList(int originalSpuId) {
        super("trial.getOriginalSpuReviewList", 0);
        this.setOrigin("api-gateway");
        try {
            // The id is sent as decimal text, so 305 becomes "305".
            this.params.put("originalSpuId", String.valueOf(originalSpuId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return this.response.code;
    }

    public void setPageParameter(Api_TRIAL_PageParameter pageParameter) {
        try {
            // The page parameter is sent as its serialized JSON text; a null argument makes
            // serialize() throw, and the catch turns that into LocalException with SERIALIZE_ERROR
            // and 1020.
            this.params.put("pageParameter", pageParameter.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public void setTopReviewId(int topReviewId) {
        try {
            // This entry is added only when the setter is called; a topReviewId of 0 is still
            // sent, as "0".
            this.params.put("topReviewId", String.valueOf(topReviewId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    @Override
    protected Api_TRIAL_TrialSpuReviewResp getResult(JsonObject json) {
        Api_TRIAL_TrialSpuReviewResp result;
        try {
            result = Api_TRIAL_TrialSpuReviewResp.deserialize(json);
            return result;
        } catch (Exception e) {
            logger.error("Api_TRIAL_TrialSpuReviewResp deserialize failed.", e);
            return null;
        }
    }

    private Trial_GetOriginalSpuReviewList() {
        super("trial.getOriginalSpuReviewList", 0);
        this.setOrigin("api-gateway");
    }
}
