/*
 * Requests the result page's tab list, telling the gateway which tab types this client supports,
 * and passes the tabs on as a plain list. The wrapper forwards start and failure, and on success
 * always hands over a new list, which is empty when the answer or its tabs are null.
 */
package com.dorsavex.modules.search.util;

import com.dorsavex.m.app.client.api.request.Search_GetSearchPageTabsV2;
import com.dorsavex.m.app.client.api.resp.Api_SEARCH_GetSearchPageTabsReq;
import com.dorsavex.m.app.client.api.resp.Api_SEARCH_SearchPageTabResult;
import com.dorsavex.m.app.client.api.resp.Api_SEARCH_SearchPageTabResult_Tab;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 取搜索结果页的 tab 列表（只要本客户端能展示的 tab 类型）。
 */
public class SearchTabsLoader {
    static final List<String> SUPPORTED_TABS = Arrays.asList("PRODUCT", "ART", "AUCTION", "SHOP", "SOCIAL_POST", "SOCIAL_USER");

    public void load(String scene, final ApiCallback<List<Api_SEARCH_SearchPageTabResult_Tab>> callback) {
        Api_SEARCH_GetSearchPageTabsReq req = new Api_SEARCH_GetSearchPageTabsReq();
        req.scene = scene;
        // A copy is sent, so the request object cannot change the fixed list; the list from
        // Arrays.asList would reject adds or removes anyway.
        req.clientSupportTabTypes = new ArrayList<>(SUPPORTED_TABS);
        // This adapter does not forward onFinish to the caller's callback.
        ApiClient.request(new Search_GetSearchPageTabsV2(req), new ApiCallback<Api_SEARCH_SearchPageTabResult>() {
            @Override
            public void onStart() {
                callback.onStart();
            }

            @Override
            public void onSuccess(Api_SEARCH_SearchPageTabResult result) {
                List<Api_SEARCH_SearchPageTabResult_Tab> tabs = new ArrayList<>();
                if (result != null && result.tabs != null) {
                    tabs.addAll(result.tabs);
                }
                callback.onSuccess(tabs);
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                callback.onFailure(msg);
            }
        });
    }
}
