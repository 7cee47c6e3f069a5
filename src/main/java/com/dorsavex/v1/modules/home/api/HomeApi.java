package com.dorsavex.v1.modules.home.api;

import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.CategoryProductPage;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.google.gson.JsonObject;

/**
 * The home module's gateway calls. No request class of the gateway's names the category product
 * page, so its method name (category.getCategoryProducts) is the stand-in server's own.
 */
public class HomeApi {

    /** A page (from 1) of the products of a category, pageSize a page, with the category's total. */
    public static void getCategoryProducts(ApiCallback<CategoryProductPage> callback, int categoryId, int page, int pageSize) {
        ApiClient.send(new CategoryProductsRequest(categoryId, page, pageSize), callback);
    }

    static class CategoryProductsRequest extends ApiRequest<CategoryProductPage> {
        CategoryProductsRequest(int categoryId, int page, int pageSize) {
            super("category.getCategoryProducts", 0);
            params.put("categoryId", String.valueOf(categoryId));
            params.put("page", String.valueOf(page));
            params.put("pageSize", String.valueOf(pageSize));
        }

        @Override
        protected CategoryProductPage getResult(JsonObject content) {
            return CategoryProductPage.deserialize(content);
        }
    }
}
