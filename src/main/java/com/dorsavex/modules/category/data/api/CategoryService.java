/*
 * getCategories sends GetCategoryTabs to the api-gateway with security type 0 and passes its list
 * of CategoryInfo to the callback.
 */
package com.dorsavex.modules.category.data.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.model.CategoryInfo;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;

import java.util.ArrayList;
import java.util.List;

/**
 * Category page A's data: its tabs, each with its banners, second-level categories and tags.
 */
public class CategoryService {

    public static void getCategories(ApiCallback<List<CategoryInfo>> callback) {
        ApiClient.request(new GetCategoryTabs(), callback);
    }

    /** The gateway call: answers {"value": [CategoryInfo, ...]}. */
    static class GetCategoryTabs extends ApiRequest<List<CategoryInfo>> {

        GetCategoryTabs() {
            super("category.getCategoryTabs", 0);
            setOrigin("api-gateway");
        }

        @Override
        protected List<CategoryInfo> getResult(JsonObject content) {
            // The list is all or nothing: a missing "value" gives an empty list, but a single
            // element that fails to deserialize makes the whole result null.
            List<CategoryInfo> list = new ArrayList<>();
            try {
                // A "value" that is not an array, or a null content, throws here and lands in the
                // catch, giving null.
                JsonArray value = content.getAsJsonArray("value");
                if (value != null) {
                    for (JsonElement item : value) {
                        // Each element must be a JSON object; getAsJsonObject throws otherwise.
                        list.add(CategoryInfo.deserialize(item.getAsJsonObject()));
                    }
                }
            } catch (Exception ex) {
                logger.error("CategoryInfo deserialize failed.", ex);
                return null;
            }
            return list;
        }
    }
}
