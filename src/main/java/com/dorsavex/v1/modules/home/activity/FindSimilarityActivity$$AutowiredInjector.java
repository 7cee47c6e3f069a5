/*
 * Sets a FindSimilarityActivity's productId from the intent's product_id string extra, left as
 * text; the activity parses it to an int for each request.
 */
package com.dorsavex.v1.modules.home.activity;

import router.core.autowired.api.AutowiredInjector;
public class FindSimilarityActivity$$AutowiredInjector implements AutowiredInjector {
    @Override
    public void inject(Object target) {
        FindSimilarityActivity findSimilarityActivity = (FindSimilarityActivity) target;
        findSimilarityActivity.productId = findSimilarityActivity.getIntent().getStringExtra("product_id");
    }
}
