package com.dorsavex.module.food.data.cart.helper;

import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.model.AdviseBuyResponse;
import com.dorsavex.m.app.client.api.model.CartResponse;
import com.dorsavex.m.app.client.api.resp.ActivityProduct;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.module.food.data.cart.model.CartEvent;
import com.dorsavex.module.food.data.remote.api.FoodApi;
import com.dorsavex.module.food.modules.cart.entity.ActProItem;
import com.dorsavex.module.food.modules.cart.entity.CUS_Api_CART_CartResponse;
import com.dorsavex.module.food.modules.cart.entity.CartItem;
import com.dorsavex.module.food.modules.cart.entity.CartItem2;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.milania.common.base.app.AppSession;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The food cart of the store the user orders from: loading it (its promotions' header rows and
 * its sku rows), changing a sku's quantity, clearing it, and a promotion's products.
 */
public class CartSkuHelper {

    private static final Gson GSON = new Gson();

    /** The sku lines of the cart as last loaded; a promotion's products are matched against them. */
    private static List<CartItem2> cartSkus = new ArrayList<>();

    /** The gateway's answer: the cart and the advice to buy more. */
    static class CartAnswer {
        CartResponse cart;
        AdviseBuyResponse advise;
    }

    /** A promotion and its products. */
    static class ActivityAnswer {
        String title;
        List<ActivityProduct> activityProducts;
    }

    public static void getCart(int storeId, final ApiCallback<CUS_Api_CART_CartResponse> callback) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("storeId", String.valueOf(storeId));
        FoodApi.request("catering.renderCart", ApiRequest.SECURITY_USER, params, CartAnswer.class, new Relay<CartAnswer, CUS_Api_CART_CartResponse>(callback) {
            @Override
            CUS_Api_CART_CartResponse convert(CartAnswer answer) {
                if (answer == null || answer.cart == null) {
                    return null;
                }
                List<CartItem> rows = toRows(answer.cart.getList());
                List<CartItem2> skus = new ArrayList<>();
                for (CartItem row : rows) {
                    if (row.getApi_cart_cartSkuResponse() != null) {
                        skus.add(row.getApi_cart_cartSkuResponse());
                    }
                }
                cartSkus = skus;
                EventBus.getDefault().post(new CartEvent(skus));
                return new CUS_Api_CART_CartResponse(answer.cart, answer.advise, rows);
            }
        });
    }

    /**
     * The cart's lines are its promotions, each {activityId, activityRuleDesc, buyMoreText, skus}
     * (activityId 0 for the skus in none): a header row for each promotion with a rule, then its
     * sku rows.
     */
    static List<CartItem> toRows(List<JsonObject> lines) {
        List<CartItem> rows = new ArrayList<>();
        if (lines == null) {
            return rows;
        }
        for (JsonObject line : lines) {
            int activityId = line.has("activityId") ? line.get("activityId").getAsInt() : 0;
            String rule = line.has("activityRuleDesc") ? line.get("activityRuleDesc").getAsString() : "";
            if (rule.length() > 0) {
                String buyMore = line.has("buyMoreText") ? line.get("buyMoreText").getAsString() : "";
                rows.add(CartItem.header(activityId, rule, buyMore));
            }
            JsonArray skus = line.has("skus") ? line.getAsJsonArray("skus") : new JsonArray();
            for (JsonElement sku : skus) {
                rows.add(CartItem.sku(activityId, GSON.fromJson(sku, CartItem2.class)));
            }
        }
        return rows;
    }

    /** Sets the quantity of a sku in the cart to quantity (0 takes it out). */
    public static void changeSkuQty(int storeId, int skuId, int productId, int quantity, ApiCallback<Boolean> callback) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("storeId", String.valueOf(storeId));
        params.put("productId", String.valueOf(productId));
        params.put("skuId", String.valueOf(skuId));
        params.put("quantity", String.valueOf(quantity));
        FoodApi.request("catering.updateSkuCount", ApiRequest.SECURITY_USER, params, Api_BoolResp.class, new BoolRelay(callback));
    }

    public static void updateSkuNum(int storeId, int productId, int skuId, int quantity, ApiCallback<Boolean> callback) {
        changeSkuQty(storeId, skuId, productId, quantity, callback);
    }

    /** Empties the cart of the store the user orders from. */
    public static void clearCart(ApiCallback<Boolean> callback) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("storeId", String.valueOf(AppSession.getInstance().getFoodStoreId()));
        FoodApi.request("catering.clearCart", ApiRequest.SECURITY_USER, params, Api_BoolResp.class, new BoolRelay(callback));
    }

    /** The products of a promotion, each with its lines in the cart as last loaded. */
    public static void getActProList(int activityId, ApiCallback<List<ActProItem>> callback) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("activityId", String.valueOf(activityId));
        params.put("storeId", String.valueOf(AppSession.getInstance().getFoodStoreId()));
        FoodApi.request("catering.getActivityProducts", ApiRequest.SECURITY_NONE, params, ActivityAnswer.class, new Relay<ActivityAnswer, List<ActProItem>>(callback) {
            @Override
            List<ActProItem> convert(ActivityAnswer answer) {
                List<ActProItem> items = new ArrayList<>();
                if (answer != null && answer.activityProducts != null) {
                    for (ActivityProduct product : answer.activityProducts) {
                        items.add(new ActProItem(answer.title, product, findCartSkus(cartSkus, product.id)));
                    }
                }
                return items;
            }
        });
    }

    /** The lines of skuList that are of the product productId. */
    public static List<CartItem2> findCartSkus(List<CartItem2> skuList, int productId) {
        List<CartItem2> found = new ArrayList<>();
        if (skuList != null) {
            for (CartItem2 sku : skuList) {
                if (sku.productId == productId) {
                    found.add(sku);
                }
            }
        }
        return found;
    }

    /**
     * The fresh rows with the selection that the same skus had in the rows shown before; null when
     * nothing was shown before.
     */
    public static List<CartItem> mergeCheckState(List<CartItem> shown, List<CartItem> fresh) {
        if (shown == null || shown.isEmpty()) {
            return null;
        }
        for (CartItem row : fresh) {
            CartItem2 sku = row.getApi_cart_cartSkuResponse();
            if (sku == null) {
                continue;
            }
            for (CartItem old : shown) {
                CartItem2 oldSku = old.getApi_cart_cartSkuResponse();
                if (oldSku != null && oldSku.skuId == sku.skuId && oldSku.productId == sku.productId) {
                    sku.selected = oldSku.selected;
                }
            }
        }
        return fresh;
    }

    /** Passes a call's reports on to a callback of another result type. */
    abstract static class Relay<A, B> extends ApiCallback<A> {
        final ApiCallback<B> callback;

        Relay(ApiCallback<B> callback) {
            this.callback = callback;
        }

        abstract B convert(A answer);

        @Override
        public void onStart() {
            callback.onStart();
        }

        @Override
        public void onSuccess(A answer) {
            callback.onSuccess(convert(answer));
        }

        @Override
        public void onFailure(SimpleMsg msg) {
            callback.onFailure(msg);
        }

        @Override
        public void onComplete() {
            callback.onComplete();
        }
    }

    static class BoolRelay extends Relay<Api_BoolResp, Boolean> {
        BoolRelay(ApiCallback<Boolean> callback) {
            super(callback);
        }

        @Override
        Boolean convert(Api_BoolResp answer) {
            return answer != null && answer.value;
        }
    }
}
