package com.dorsavex.modules.search;

import com.dorsavex.modules.search.api.SearchApi;
import com.milania.common.service.SearchWordService;
import com.milania.yitbridge.DebugFlags;

/**
 * The services the search module offers the others: the default search word (search.getDefaultSearchWordV3),
 * which the category tab's title shows as its hint.
 */
public class SearchServices {

    public static void init() {
        DebugFlags.registerService(SearchWordService.class, SearchApi::getDefaultSearchWord);
    }
}
