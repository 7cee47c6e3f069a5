/*
 * Wraps the search gateway calls used by the result pages. Most methods build a request and pass
 * it to ApiClient.request; the product and art searches put an adapter callback in between that
 * forwards start, failure and finish, and turns a success into the module's own models
 * (SearchPageResult via toPageResult, or ProductSearchResponse). The brand product call instead
 * returns a Fetcher that runs its request synchronously when fetched and throws on a nonzero
 * return code. No state is kept between calls.
 */
package com.dorsavex.modules.search.api;

import com.dorsavex.m.app.client.api.request.Brand_GetBrandAndProductCountV2;
import com.dorsavex.m.app.client.api.request.Node_search_BrandProducts;
import com.dorsavex.m.app.client.api.request.Node_search_ClientProductSearchV3;
import com.dorsavex.m.app.client.api.request.Node_search_ClientShopSearch;
import com.dorsavex.m.app.client.api.request.Node_social_GetArtSearchResult;
import com.dorsavex.m.app.client.api.request.Node_search_SearchConditionV2;
import com.dorsavex.m.app.client.api.request.Node_search_SearchFCategoryWithFacetV3;
import com.dorsavex.m.app.client.api.request.Search_GetClientProductSearchCount;
import com.dorsavex.m.app.client.api.request.Search_GetDefaultSearchWordV3;
import com.dorsavex.m.app.client.api.request.Search_GetFCategoryProductCount;
import com.dorsavex.m.app.client.api.request.Search_KeywordQuerySuggestionV2;
import com.dorsavex.m.app.client.api.resp.Api_BRAND_BrandAndProductCount;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_FacetItem;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_PageParameter;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_SearchProductResult;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_FacetItemValue;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_RecAddressInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_SearchConditionResponseV2;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_SearchFCategoryRequestParam;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_SearchProductItem;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCHART_SearchProductItem;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_SearchProductResultV3;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_SearchRequestParam;
import com.dorsavex.m.app.client.api.resp.Api_NodeSHOPSEARCH_ClientShopResult;
import com.dorsavex.m.app.client.api.resp.Api_DynamicEntity;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCHART_ClientArtTextSearchParam;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetArtSearchResultResp;
import com.dorsavex.m.app.client.api.resp.Api_NumberResp;
import com.dorsavex.m.app.client.api.resp.Api_SEARCH_DefaultSearchWord;
import com.dorsavex.m.app.client.api.resp.Api_SEARCH_SearchFCategoryRequestParam;
import com.dorsavex.m.app.client.api.resp.Api_SEARCH_SearchRequestParam;
import com.dorsavex.m.app.client.api.resp.Api_SEARCH_SearchSuggestionResV2;
import com.dorsavex.m.app.client.api.resp.Api_SEARCH_SuggestKeywordV2;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.ApiTask;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.modules.search.model.AddressItem;
import com.dorsavex.modules.search.model.FilterGroup;
import com.dorsavex.modules.search.model.FilterOption;
import com.dorsavex.modules.search.model.ProductSearchResponse;
import com.dorsavex.modules.search.model.SearchPageResult;
import com.dorsavex.modules.search.model.SearchResultItem2;

import java.util.List;

/**
 * 搜索的网关调用：关键词或分类搜商品（带筛选与排序）、结果数、默认词、联想词、搜索条件。
 */
public class SearchApi {

    /**
     * Keyword-only search: passes a null category parameter, so the request goes to the keyword
     * endpoint.
     */
    public static void searchProducts(ApiCallback<SearchPageResult> callback, Api_NodeSEARCH_SearchRequestParam param) {
        searchProducts(callback, param, null);
    }

    /**
     * 有分类参数时按分类搜，否则按关键词搜；回答整理成 SearchPageResult。
     */
    public static void searchProducts(final ApiCallback<SearchPageResult> callback, Api_NodeSEARCH_SearchRequestParam param,
                                      Api_NodeSEARCH_SearchFCategoryRequestParam categoryParam) {
        // The adapter forwards start, failure and finish unchanged and converts only the success
        // payload, so the caller's callback sees a SearchPageResult instead of the raw V3 answer.
        ApiCallback<Api_NodeSEARCH_SearchProductResultV3> inner = new ApiCallback<Api_NodeSEARCH_SearchProductResultV3>() {
            @Override
            public void onStart() {
                callback.onStart();
            }

            @Override
            public void onSuccess(Api_NodeSEARCH_SearchProductResultV3 result) {
                // A null answer is passed on as null without reaching toPageResult, which reads
                // its fields directly.
                callback.onSuccess(result == null ? null : toPageResult(result));
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                callback.onFailure(msg);
            }

            @Override
            public void onFinish() {
                callback.onFinish();
            }
        };
        // A category parameter takes precedence: when it is set, param is not sent, even if it is
        // non-null.
        if (categoryParam != null) {
            ApiClient.request(new Node_search_SearchFCategoryWithFacetV3(categoryParam), inner);
        } else {
            ApiClient.request(new Node_search_ClientProductSearchV3(param), inner);
        }
    }

    /**
     * Copies the raw V3 answer into a SearchPageResult; result must not be null. Each list in the
     * answer that is null is skipped, leaving the page's matching list empty, and the untouched
     * answer stays reachable as pageResult.
     */
    public static SearchPageResult toPageResult(Api_NodeSEARCH_SearchProductResultV3 result) {
        SearchPageResult page = new SearchPageResult();
        page.pageResult = result;
        if (result.extendResult != null) {
            for (Api_NodeSEARCH_SearchProductItem item : result.extendResult) {
                // Each gateway product becomes a type 0 list item holding the gateway object
                // itself.
                page.products.add(new SearchResultItem2(0, item));
            }
        }
        // Only the exact string SINGLE sets singleColumn; null or any other style leaves it false.
        page.singleColumn = "SINGLE".equals(result.cardVHStyle);
        if (result.fCategoryTags != null) {
            page.categoryTags.addAll(result.fCategoryTags);
        }
        // adId, imgLink and shopInfo are filled together from the recommendation; without one they
        // keep 0 and null.
        if (result.recommendation != null) {
            page.adId = result.recommendation.resourceId;
            page.imgLink = result.recommendation.image;
            page.shopInfo = result.recommendation.shopInfoEntity;
        }
        if (result.facet != null) {
            if (result.facet.facetItems != null) {
                for (Api_NodeSEARCH_FacetItem facet : result.facet.facetItems) {
                    FilterGroup group = new FilterGroup();
                    group.type = facet.type;
                    // The key joins type and attribute id with an underscore, e.g. type
                    // TEXT_ATTRIBUTE and attribute 12 give TEXT_ATTRIBUTE_12, so equal attribute
                    // ids under different types stay apart.
                    group.key = facet.type + "_" + facet.attributeId;
                    group.name = facet.attributeName;
                    group.title = facet.attributeName;
                    // isShowOut becomes priority, and every group built here is multi-select.
                    group.priority = facet.isShowOut;
                    group.multiSelect = true;
                    if (facet.attributeValues != null) {
                        for (Api_NodeSEARCH_FacetItemValue value : facet.attributeValues) {
                            FilterOption option = new FilterOption();
                            // The option id is the value id; name, value and text all receive the
                            // same value text.
                            option.id = value.valueId;
                            option.name = value.valueText;
                            option.value = value.valueText;
                            option.text = value.valueText;
                            group.options.add(option);
                        }
                    }
                    page.filterGroups.add(group);
                }
            }
            if (result.facet.userRecAddresses != null) {
                for (Api_NodeSEARCH_RecAddressInfo info : result.facet.userRecAddresses) {
                    AddressItem address = new AddressItem();
                    // The key is the address id as a string, and districtName repeats regionName.
                    address.key = String.valueOf(info.id);
                    address.provinceId = info.provinceCode;
                    address.provinceName = info.provinceName;
                    address.cityId = info.cityCode;
                    address.cityName = info.cityName;
                    address.regionId = info.regionCode;
                    address.regionName = info.regionName;
                    address.districtName = info.regionName;
                    page.addressItems.add(address);
                }
                // tags receives the same AddressItem objects as addressItems, not copies, so
                // setting selected on an item through one list shows in the other.
                page.tags.addAll(page.addressItems);
            }
        }
        return page;
    }

    /**
     * 当前筛选条件下的商品数，用于筛选面板的“确定(n件商品)”。
     */
    public static void getSearchResultCount(ApiCallback<Api_NumberResp> callback, Api_SEARCH_SearchRequestParam param,
                                            Api_SEARCH_SearchFCategoryRequestParam categoryParam) {
        // The keyword count takes precedence; with both parameters null no request is sent and the
        // callback is never called.
        if (param != null) {
            ApiClient.request(new Search_GetClientProductSearchCount(param), callback);
        } else if (categoryParam != null) {
            ApiClient.request(new Search_GetFCategoryProductCount(categoryParam), callback);
        }
    }

    /**
     * 搜店铺：从 lastShopId 之后取 limit 个，按 sortType 排序。
     */
    public static void searchShops(ApiCallback<Api_NodeSHOPSEARCH_ClientShopResult> callback, String q, int lastShopId, int limit,
                                   String sortType, boolean sortAsc) {
        // Pages by the last shop id rather than by offset, so the next page starts after that
        // shop.
        ApiClient.request(new Node_search_ClientShopSearch(q, lastShopId, limit, sortType, sortAsc), callback);
    }

    /**
     * 搜艺术品：回答里的商品（Api_NodeSEARCHART_SearchProductItem）按搜索商品项整理成列表项（其余类型不列）。
     */
    public static void searchArtProducts(final ApiCallback<ProductSearchResponse> callback, Api_NodeSEARCHART_ClientArtTextSearchParam param) {
        // On success a ProductSearchResponse is built even for a null answer, so the caller always
        // gets a non-null response, with empty items in that case; start, failure and finish pass
        // straight through.
        ApiClient.request(new Node_social_GetArtSearchResult(param), new ApiCallback<Api_NodeSOCIAL_GetArtSearchResultResp>() {
            @Override
            public void onStart() {
                callback.onStart();
            }

            @Override
            public void onSuccess(Api_NodeSOCIAL_GetArtSearchResultResp result) {
                ProductSearchResponse response = new ProductSearchResponse();
                response.searchResult = result;
                if (result != null && result.result != null) {
                    for (Api_DynamicEntity entity : result.result) {
                        // Null entities and payloads of any other type are dropped, so items can
                        // be shorter than result.
                        if (entity != null && entity.entity instanceof Api_NodeSEARCHART_SearchProductItem) {
                            // The art item is serialized and that output deserialized as the
                            // regular search product type, so a row can bind it like a
                            // keyword-search product with item type 0.
                            response.items.add(new SearchResultItem2(0, Api_NodeSEARCH_SearchProductItem.deserialize(entity.entity.serialize())));
                        }
                    }
                }
                callback.onSuccess(response);
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                callback.onFailure(msg);
            }

            @Override
            public void onFinish() {
                callback.onFinish();
            }
        });
    }

    /** The brand page's header: the brand and its count of products on sale. */
    public static void getBrandAndProductCount(ApiCallback<Api_BRAND_BrandAndProductCount> callback, int brandId) {
        ApiClient.request(new Brand_GetBrandAndProductCountV2(brandId), callback);
    }

    /** A page of the brand's products (limit from offset); a brand id that is no number asks for brand 0. */
    public static ApiTask.Fetcher<Api_NodeSEARCH_SearchProductResult> searchBrandProducts(final int offset, final int limit, final String brandId) {
        // Nothing is sent until fetch runs; fetch blocks on executeSync, so the calling thread
        // waits for the answer.
        return new ApiTask.AbstractFetcher<Api_NodeSEARCH_SearchProductResult>() {
            @Override
            public Api_NodeSEARCH_SearchProductResult fetch() throws Exception {
                Api_NodeSEARCH_PageParameter page = new Api_NodeSEARCH_PageParameter();
                page.offset = offset;
                page.limit = limit;
                int id = 0;
                // Integer.parseInt throws NumberFormatException for null as well as for text like
                // abc, so both cases leave id at 0.
                try {
                    id = Integer.parseInt(brandId);
                } catch (NumberFormatException e) {
                    // stays 0
                }
                Node_search_BrandProducts request = new Node_search_BrandProducts(id, page);
                ApiClient.executeSync(request);
                // Any nonzero return code becomes an exception carrying the gateway's message, so
                // the fetcher fails instead of returning the response.
                if (request.getReturnCode() != 0) {
                    throw new Exception(request.getReturnMessage());
                }
                return request.getResponse();
            }
        };
    }

    public static void getDefaultSearchWord(ApiCallback<Api_SEARCH_DefaultSearchWord> callback) {
        ApiClient.request(new Search_GetDefaultSearchWordV3(), callback);
    }

    public static void getSearchCondition(String scene, String tabType, ApiCallback<Api_NodeSEARCH_SearchConditionResponseV2> callback) {
        ApiClient.request(new Node_search_SearchConditionV2(scene), callback);
    }

    public static void getSuggestKeywords(String keyword, String scene, String tabType, final ApiCallback<List<Api_SEARCH_SuggestKeywordV2>> callback) {
        // Unwraps the answer to its suggest list, or null when the answer is null; this adapter
        // forwards only success and failure, not onStart or onFinish.
        ApiClient.request(new Search_KeywordQuerySuggestionV2(keyword, scene), new ApiCallback<Api_SEARCH_SearchSuggestionResV2>() {
            @Override
            public void onSuccess(Api_SEARCH_SearchSuggestionResV2 result) {
                callback.onSuccess(result == null ? null : result.suggest);
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                callback.onFailure(msg);
            }
        });
    }
}
