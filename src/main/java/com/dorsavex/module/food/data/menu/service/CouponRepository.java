/*
 * Loads a food store's menu, coupons and details, and claims a coupon, all through FoodApi.request
 * under named gateway methods with a small ordered parameter map. loadMenu wraps the caller's
 * callback so that the gateway's nested menus reach it already flattened by toRows into title and
 * product rows. updateCartSkus then works in place on those rows, setting each product's coupon
 * flag from a list of product ids. loadCoupons takes its store id from the app session rather than
 * from a parameter. Every call here is sent with SECURITY_NONE except receiveCoupon, which uses
 * SECURITY_USER.
 */
package com.dorsavex.module.food.data.menu.service;

import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.model.CouponListResult;
import com.dorsavex.m.app.client.api.model.CouponReceiveResult;
import com.dorsavex.m.app.client.api.model.MenuProduct;
import com.dorsavex.m.app.client.api.resp.StoreInfo;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.module.food.data.menu.model.MenuCategory;
import com.dorsavex.module.food.data.menu.model.MenuProEntity;
import com.dorsavex.module.food.data.remote.api.FoodApi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A food store's menu, its coupons and its own details.
 */
public class CouponRepository {

    /** A store's menu as the gateway answers it: its categories, each with its products. */
    static class MenuResult {
        /**
         * When this is null, toRows returns an empty list rather than null.
         */
        List<Menu> menus;
    }

    /**
     * A null products list is read as empty, so the category still gets a title row, with proCount
     * 0.
     */
    static class Menu {
        String menuName;
        String menuIcoUrl;
        List<MenuProduct> products;
    }

    /**
     * The menu as one list: each category's title row, then a row for each of its products.
     */
    public static void loadMenu(int storeId, final ApiCallback<List<MenuCategory>> callback) {
        // LinkedHashMap keeps the parameters in the order they are put.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("storeId", String.valueOf(storeId));
        // Each step of the wrapped callback is passed straight on, except that onSuccess first
        // turns the result into rows.
        FoodApi.request("catering.getMenu", ApiRequest.SECURITY_NONE, params, MenuResult.class, new ApiCallback<MenuResult>() {
            @Override
            public void onStart() {
                callback.onStart();
            }

            @Override
            public void onSuccess(MenuResult result) {
                callback.onSuccess(toRows(result));
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                callback.onFailure(msg);
            }

            @Override
            public void onComplete() {
                callback.onComplete();
            }
        });
    }

    /**
     * Example: menus A with two products and B with one give five rows: title A (proCount 2, tag
     * "0"), two A products, title B (proCount 1, tag "1"), one B product.
     */
    static List<MenuCategory> toRows(MenuResult result) {
        List<MenuCategory> rows = new ArrayList<>();
        if (result == null || result.menus == null) {
            return rows;
        }
        int index = 0;
        for (Menu menu : result.menus) {
            List<MenuProduct> products = menu.products == null ? new ArrayList<MenuProduct>() : menu.products;
            // The index goes up for every menu, even one without products, so a tag always matches
            // the menu's position in the answer.
            String tag = String.valueOf(index++);
            rows.add(MenuCategory.title(menu.menuName, menu.menuIcoUrl, products.size(), tag));
            for (MenuProduct product : products) {
                rows.add(MenuCategory.product(menu.menuName, new MenuProEntity(product), tag));
            }
        }
        return rows;
    }

    /** The store's coupons for these products, and which of the products a coupon applies to. */
    public static void loadCoupons(int[] productIds, ApiCallback<CouponListResult> callback) {
        // Writes the ids as a bracketed list, e.g. {3, 7} gives "[3,7]", and an empty array gives
        // "[]".
        StringBuilder ids = new StringBuilder("[");
        for (int i = 0; i < productIds.length; i++) {
            ids.append(i == 0 ? "" : ",").append(productIds[i]);
        }
        Map<String, String> params = new LinkedHashMap<>();
        params.put("spuIds", ids.append("]").toString());
        // This store id comes from the session, so it need not match the storeId that was given to
        // loadMenu.
        params.put("storeId", String.valueOf(com.milania.common.base.app.AppSession.getInstance().getFoodStoreId()));
        FoodApi.request("catering.queryCoupons", ApiRequest.SECURITY_NONE, params, CouponListResult.class, callback);
    }

    public static void loadStoreInfo(int storeId, ApiCallback<StoreInfo> callback) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("storeId", String.valueOf(storeId));
        FoodApi.request("catering.getStoreInfo", ApiRequest.SECURITY_NONE, params, StoreInfo.class, callback);
    }

    /** Marks the product rows whose product is among ids as having a coupon. */
    public static void updateCartSkus(int[] ids, List<MenuCategory> menuList) {
        // Title rows have no MenuProEntity and are skipped.
        for (MenuCategory row : menuList) {
            MenuProEntity entity = row.getMenuProEntity();
            if (entity == null) {
                continue;
            }
            // Every id is checked, with no early exit, so duplicates change nothing. An empty
            // array sets every product's flag back to false, clearing flags set by an earlier
            // call.
            boolean found = false;
            for (int id : ids) {
                // Each product row needs a non-null MenuProduct here.
                found |= id == entity.getEntity().productId;
            }
            entity.setCoupon(found);
        }
    }

    public static void receiveCoupon(String couponCode, ApiCallback<CouponReceiveResult> callback) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("couponCode", couponCode);
        FoodApi.request("catering.receiveCoupon", ApiRequest.SECURITY_USER, params, CouponReceiveResult.class, callback);
    }
}
