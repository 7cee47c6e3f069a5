package com.milania.common.service;

import com.dorsavex.m.app.client.api.resp.Api_SEARCH_DefaultSearchWord;
import com.dorsavex.mobile.app.client.facade.ApiCallback2;

/**
 * The search module's default search word, offered to other modules through
 * {@code DebugFlags.getService(SearchWordService.class)}.
 */
public interface SearchWordService {

    void loadDefaultSearchWord(ApiCallback2<Api_SEARCH_DefaultSearchWord> callback);
}
