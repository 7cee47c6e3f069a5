package com.dorsavex.v1.modules.home.abtest;

import com.dorsavex.m.app.client.api.Api_KeyValueList;
import com.dorsavex.m.app.client.api.Api_KeyValuePair;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.entity.CategoryTabsResponse;
import com.dorsavex.m.app.client.api.request.User_GetAppABTestConfig;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.milania.utils.PrefsUtils;
import com.google.gson.JsonObject;

/**
 * The home screen's A/B tests: fetched from the gateway at start, kept locally, and read by the
 * tabs when they are built (the category tab picks its variant from it).
 */
public class HomeAbTestManager {

    /** The A/B key of the category tab; its values are "category_new_a" and "category_new_b". */
    public static final String KEY_CATEGORY = "category_new";
    private static final String STORE_PREFIX = "home_abtest_";

    public static void fetchAbTest() {
        ApiClient.send(new User_GetAppABTestConfig(KEY_CATEGORY), new ApiCallback<Api_KeyValueList>() {
            @Override
            public void onSuccess(Api_KeyValueList result) {
                if (result == null || result.keyValue == null) {
                    return;
                }
                for (Api_KeyValuePair pair : result.keyValue) {
                    if (pair != null && pair.key != null) {
                        PrefsUtils.putGlobal(STORE_PREFIX + pair.key, pair.value == null ? "" : pair.value);
                    }
                }
            }
        });
    }

    public static String getLocalCategoryABtest() {
        return PrefsUtils.getGlobal(STORE_PREFIX + KEY_CATEGORY);
    }

    /**
     * The tabs of a third-level category page: the third-level categories under categoryId, and
     * the page's title. No request class of the gateway's names it, so the method name
     * (category.getThirdLevelTabs) is the stand-in server's own.
     */
    public static void requestThirdLevelTabs(int categoryId, ApiCallback<CategoryTabsResponse> callback) {
        ApiClient.send(new ThirdLevelTabsRequest(categoryId), callback);
    }

    static class ThirdLevelTabsRequest extends ApiRequest<CategoryTabsResponse> {
        ThirdLevelTabsRequest(int categoryId) {
            super("category.getThirdLevelTabs", 0);
            params.put("categoryId", String.valueOf(categoryId));
        }

        @Override
        protected CategoryTabsResponse getResult(JsonObject content) {
            return CategoryTabsResponse.deserialize(content);
        }
    }
}
