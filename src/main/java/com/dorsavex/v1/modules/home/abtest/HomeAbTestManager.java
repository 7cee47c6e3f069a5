package com.dorsavex.v1.modules.home.abtest;

import com.dorsavex.m.app.client.api.Api_KeyValueList;
import com.dorsavex.m.app.client.api.Api_KeyValuePair;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.entity.CategoryItem;
import com.dorsavex.m.app.client.api.entity.CategoryListResponse;
import com.dorsavex.m.app.client.api.entity.CategoryTabsResponse;
import com.dorsavex.m.app.client.api.request.User_GetAppABTestConfig;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.v1.modules.home.model.BannerItem;
import com.dorsavex.v1.modules.home.model.CategoryBannerModel;
import com.dorsavex.v1.modules.home.model.CenterTitleItem;
import com.dorsavex.v1.modules.home.model.LeafItem;
import com.milania.common.adapter.model.CategoryListItem;
import com.milania.utils.ListUtils;
import com.milania.utils.PrefsUtils;
import com.milania.utils.StringUtils;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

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

    /**
     * The category tree under parentId (empty: the whole tree) for the category page; the answer's
     * first entry holds the top categories as its children. The page passes the categories it shows,
     * which the request does not need. No request class of the gateway's names it, so the method
     * name (category.getCategoryList) is the stand-in server's own.
     */
    public static void requestCategories(String parentId, List<CategoryItem> categories, ApiCallback<CategoryListResponse> callback) {
        ApiClient.send(new CategoryListRequest(parentId), callback);
    }

    /** The tab titles: the categories' names, in order. */
    public static String[] buildTabTitles(List<CategoryItem> categories) {
        String[] titles = new String[categories == null ? 0 : categories.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = categories.get(i) == null ? "" : StringUtils.format(categories.get(i).name);
        }
        return titles;
    }

    /**
     * The rows of the selected top category: its banners (if any), then each second-level category's
     * title over its third-level ones, three a row (a second-level one without children is a full row
     * of its own), and a blank row at the end.
     */
    public static List<CategoryListItem> buildCategoryItems(List<CategoryItem> categories, int selectedIndex) {
        List<CategoryListItem> items = new ArrayList<>();
        if (ListUtils.isEmpty(categories) || selectedIndex < 0 || selectedIndex >= categories.size()
                || categories.get(selectedIndex) == null) {
            return items;
        }
        CategoryItem top = categories.get(selectedIndex);
        if (!ListUtils.isEmpty(top.bannerList)) {
            List<CategoryBannerModel.BannerData> banners = new ArrayList<>();
            for (CategoryItem banner : top.bannerList) {
                if (banner != null) {
                    banners.add(new CategoryBannerModel.BannerData(banner));
                }
            }
            items.add(new BannerItem(banners));
        }
        if (top.children != null) {
            int index = 0;
            for (CategoryItem second : top.children) {
                if (second == null) {
                    continue;
                }
                if (ListUtils.isEmpty(second.children)) {
                    items.add(new LeafItem(5, second, 0, leafSpm(index++, second)));
                    continue;
                }
                items.add(new CenterTitleItem(second.name));
                int column = 0;
                for (CategoryItem third : second.children) {
                    if (third != null) {
                        items.add(new LeafItem(3, third, column++ % 3, leafSpm(index++, third)));
                    }
                }
            }
        }
        items.add(new CategoryListItem(4));
        return items;
    }

    private static String leafSpm(int index, CategoryItem leaf) {
        return "m1912." + index + ".cate3id-" + leaf.id + "+cate3name-" + StringUtils.format(leaf.name);
    }

    static class CategoryListRequest extends ApiRequest<CategoryListResponse> {
        CategoryListRequest(String parentId) {
            super("category.getCategoryList", 0);
            params.put("parentId", parentId == null ? "" : parentId);
        }

        @Override
        protected CategoryListResponse getResult(JsonObject content) {
            return CategoryListResponse.deserialize(content);
        }
    }
}
