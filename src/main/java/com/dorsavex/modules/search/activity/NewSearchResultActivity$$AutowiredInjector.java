/*
 * Fills the search result activity's route-parameter fields from the extras of its launching
 * Intent, reading each by a string key. Each value passes through StringUtils.nullToEmpty before
 * it is assigned straight to the field on the cast target.
 */
package com.dorsavex.modules.search.activity;

import com.milania.utils.StringUtils;

import router.core.autowired.api.AutowiredInjector;
public class NewSearchResultActivity$$AutowiredInjector implements AutowiredInjector {

    @Override
    public void inject(Object target) {
        // The target must be a NewSearchResultActivity; any other object makes this cast throw
        // ClassCastException.
        NewSearchResultActivity substitute = (NewSearchResultActivity) target;
        substitute.l1CategoryId = StringUtils.nullToEmpty(substitute.getIntent().getStringExtra("l1_categoryId"));
        substitute.l1CategoryName = StringUtils.nullToEmpty(substitute.getIntent().getStringExtra("l1_catoreryName"));
        substitute.searchId = StringUtils.nullToEmpty(substitute.getIntent().getStringExtra("searchId"));
        substitute.searchName = StringUtils.nullToEmpty(substitute.getIntent().getStringExtra("searchName"));
        substitute.tagType = StringUtils.nullToEmpty(substitute.getIntent().getStringExtra("tagType"));
        substitute.tagId = StringUtils.nullToEmpty(substitute.getIntent().getStringExtra("tagId"));
        substitute.tagText = StringUtils.nullToEmpty(substitute.getIntent().getStringExtra("tagText"));
        // searchKeyword is read from the short extra key q rather than from a key named after the
        // field.
        substitute.searchKeyword = StringUtils.nullToEmpty(substitute.getIntent().getStringExtra("q"));
    }
}
