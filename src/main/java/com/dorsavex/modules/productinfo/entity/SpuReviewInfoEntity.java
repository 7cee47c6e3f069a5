/*
 * Holds a trial review info response and a public boolean flag.
 */
package com.dorsavex.modules.productinfo.entity;

import com.dorsavex.m.app.client.api.resp.Api_TRIAL_TrialSpuReviewInfo;

public class SpuReviewInfoEntity {

    public boolean isOpen;

    public Api_TRIAL_TrialSpuReviewInfo reviewInfo;
}
