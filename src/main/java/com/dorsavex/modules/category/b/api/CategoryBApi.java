/*
 * Both calls go through ApiClient.request to the api-gateway origin with security type 0.
 * getCategoryData passes the page on to the caller's callback, while markTipRead sends with no
 * callback.
 */
package com.dorsavex.modules.category.b.api;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.api.resp.CategoryPage;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;

/**
 * Category page B's data: the categories, the recommendations and the tip over the recommend tab;
 * a tip once read is not offered again.
 */
public class CategoryBApi {

    public static void getCategoryData(ApiCallback<CategoryPage> callback) {
        ApiClient.request(new GetCategoryPage(), callback);
    }

    public static void markTipRead(CategoryPage.TipTag tipTag) {
        // A null tag sends nothing.
        if (tipTag == null) {
            return;
        }
        // With a null callback, the caller gets no result back.
        ApiClient.request(new MarkTipRead(tipTag.name), null);
    }

    static class GetCategoryPage extends ApiRequest<CategoryPage> {

        GetCategoryPage() {
            super("category.getCategoryPage", 0);
            setOrigin("api-gateway");
        }

        @Override
        protected CategoryPage getResult(JsonObject content) {
            // Content that fails to deserialize is logged and gives null rather than an exception.
            try {
                return CategoryPage.deserialize(content);
            } catch (Exception ex) {
                logger.error("CategoryPage deserialize failed.", ex);
            }
            return null;
        }
    }

    static class MarkTipRead extends ApiRequest<Api_BoolResp> {

        MarkTipRead(String name) {
            super("category.markTipRead", 0);
            setOrigin("api-gateway");
            // A tag with a null name is sent with an empty name rather than with the name left
            // out.
            params.put("name", name == null ? "" : name);
        }

        @Override
        protected Api_BoolResp getResult(JsonObject content) {
            try {
                return Api_BoolResp.deserialize(content);
            } catch (Exception ex) {
                logger.error("Api_BoolResp deserialize failed.", ex);
            }
            // Null here too on failure, after logging.
            return null;
        }
    }
}
