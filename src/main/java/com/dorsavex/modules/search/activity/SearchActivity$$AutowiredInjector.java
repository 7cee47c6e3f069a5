/*
 * Copies the search page's launch extras into the public fields of a SearchActivity, reading every
 * value from its intent as a string. Text fields pass through nullToEmpty, and the nest flag is
 * read through parseBoolean.
 */
package com.dorsavex.modules.search.activity;

import com.milania.utils.StringUtils;

import router.core.autowired.api.AutowiredInjector;
public class SearchActivity$$AutowiredInjector implements AutowiredInjector {

    @Override
    public void inject(Object target) {
        // The cast throws ClassCastException when target is not a SearchActivity.
        SearchActivity t = (SearchActivity) target;
        t.keyword = StringUtils.nullToEmpty(t.getIntent().getStringExtra("q"));
        t.isNested = StringUtils.parseBoolean(t.getIntent().getStringExtra("isNestEnter"));
        t.searchType = StringUtils.nullToEmpty(t.getIntent().getStringExtra("type"));
        t.scene = StringUtils.nullToEmpty(t.getIntent().getStringExtra("scene"));
        t.tabsType = StringUtils.nullToEmpty(t.getIntent().getStringExtra("tabsType"));
        t.socialDefaultWord = StringUtils.nullToEmpty(t.getIntent().getStringExtra("socialDefaultSearchWord"));
    }
}
