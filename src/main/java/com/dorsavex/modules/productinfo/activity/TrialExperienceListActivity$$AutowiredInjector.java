/*
 * Copies the "trialReview_id" and "product_id" string extras of the launching intent into
 * TrialExperienceListActivity's trialReviewId and productId, passing each through
 * StringUtils.nullToEmpty first.
 */
package com.dorsavex.modules.productinfo.activity;

import router.core.autowired.api.AutowiredInjector;

import com.milania.utils.StringUtils;

public class TrialExperienceListActivity$$AutowiredInjector implements AutowiredInjector {

    @Override
    public void inject(Object target) {
        TrialExperienceListActivity substitute = (TrialExperienceListActivity) target;
        substitute.trialReviewId = StringUtils.nullToEmpty(substitute.getIntent().getStringExtra("trialReview_id"));
        substitute.productId = StringUtils.nullToEmpty(substitute.getIntent().getStringExtra("product_id"));
    }
}
