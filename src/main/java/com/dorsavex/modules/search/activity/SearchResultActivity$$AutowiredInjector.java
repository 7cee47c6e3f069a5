/*
 * Copies launch extras from the activity's Intent into the public fields of SearchResultActivity,
 * one extra key per field. The string keys pass through StringUtils.nullToEmpty, and the one
 * numeric key is converted separately.
 */
package com.dorsavex.modules.search.activity;

import com.milania.utils.StringUtils;

import router.core.autowired.api.AutowiredInjector;
public class SearchResultActivity$$AutowiredInjector implements AutowiredInjector {
    @Override
    public void inject(Object obj) {
        // The cast throws ClassCastException if inject is handed anything other than a
        // SearchResultActivity.
        SearchResultActivity searchResultActivity = (SearchResultActivity) obj;
        // top_spu_id is sent as a string extra and converted with StringUtils.toInt, while every
        // other key stays a String.
        searchResultActivity.topSpuId = StringUtils.toInt(searchResultActivity.getIntent().getStringExtra("top_spu_id"));
        searchResultActivity.scene = StringUtils.nullToEmpty(searchResultActivity.getIntent().getStringExtra("scene"));
        searchResultActivity.q = StringUtils.nullToEmpty(searchResultActivity.getIntent().getStringExtra("q"));
        searchResultActivity.searchKeyWordType = StringUtils.nullToEmpty(searchResultActivity.getIntent().getStringExtra("searchKeyWordType"));
        searchResultActivity.predictiveWordPosition = StringUtils.nullToEmpty(searchResultActivity.getIntent().getStringExtra("predictiveWordPosition"));
        searchResultActivity.predictiveWordOriginalWord = StringUtils.nullToEmpty(searchResultActivity.getIntent().getStringExtra("predictiveWordOriginalWord"));
        searchResultActivity.tabsType = StringUtils.nullToEmpty(searchResultActivity.getIntent().getStringExtra("tabsType"));
    }
}
