/*
 * Wraps the gateway requests of the combo purchase page and maps their answers into page entities.
 * Every call wraps the page callback in a ForwardCallback, which forwards start, failure and
 * finish, so each call maps only its own success. The detail answer becomes one head row followed
 * by one product row per spu. Cart and checkout both take the rows the page holds, filter them
 * through chosen, and expand them by quantity. buyCombo asks the gateway whether the combo is
 * still valid before it opens checkout.
 */
package com.dorsavex.modules.productinfo.api;

import com.dorsavex.m.app.client.api.request.Cart_AddComboToCart;
import com.dorsavex.m.app.client.api.request.Combo_CheckComboEffective;
import com.dorsavex.m.app.client.api.request.Combo_GetComboDetailInfo;
import com.dorsavex.m.app.client.api.request.Combo_QueryComboInfoListV2;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.api.resp.Api_CART_AddComboToCartRequest;
import com.dorsavex.m.app.client.api.resp.Api_CART_AddComboToCartRequest_ComboSku;
import com.dorsavex.m.app.client.api.resp.Api_COMBO_ComboDetailInfo;
import com.dorsavex.m.app.client.api.resp.Api_COMBO_ComboItemInfo;
import com.dorsavex.m.app.client.api.resp.Api_COMBO_ComboItemInfoList;
import com.dorsavex.m.app.client.api.resp.Api_COMBO_ComboSpuCheckedOption;
import com.dorsavex.m.app.client.api.resp.Api_COMBO_ComboSpuDetailInfo;
import com.dorsavex.m.app.client.api.resp.Api_COMBO_ComboSpuInfo;
import com.dorsavex.m.app.client.api.resp.Api_LongResp;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.mobile.app.client.util.UrlConfig;
import com.dorsavex.modules.productinfo.entity.ComboDetailEntity;
import com.dorsavex.modules.productinfo.entity.ComboEntity;
import com.dorsavex.modules.productinfo.entity.ComboInfoEntity;
import com.dorsavex.modules.productinfo.entity.ComboItemEntity;
import com.milania.common.base.app.AppContext;
import com.milania.common.utils.PriceFormatter;
import com.milania.navigator.Navigator;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 组合购页面用到的网关调用：组合详情、商品的其他组合、组合加入购物车、组合立即购买。
 */
public class ComboApi {

    /**
     * 组合详情：头部一行（type 1）加组合里的每个商品（type 2）。
     */
    public static void getComboDetail(final ApiCallback<ComboDetailEntity> callback, int comboId, int spuId) {
        Combo_GetComboDetailInfo request = new Combo_GetComboDetailInfo(comboId);
        request.setSpuId(spuId);
        ApiClient.request(request, new ForwardCallback<Api_COMBO_ComboDetailInfo, ComboDetailEntity>(callback) {
            @Override
            public void onSuccess(Api_COMBO_ComboDetailInfo result) {
                // A null answer reaches the page as a null detail rather than as a failure.
                callback.onSuccess(result == null ? null : toDetail(result));
            }
        });
    }

    /**
     * 商品的其他组合（不含当前组合），每个一行（type 4），offset 为下一页的起点。
     */
    public static void getComboItemList(final ApiCallback<ComboInfoEntity> callback, int spuId, int comboId, int pageSize, int offset) {
        ApiClient.request(new Combo_QueryComboInfoListV2(spuId, comboId, pageSize, offset),
                new ForwardCallback<Api_COMBO_ComboItemInfoList, ComboInfoEntity>(callback) {
                    @Override
                    public void onSuccess(Api_COMBO_ComboItemInfoList result) {
                        // A null answer gives a null entity, while a null combo list gives an
                        // entity with no rows.
                        if (result == null) {
                            callback.onSuccess(null);
                            return;
                        }
                        List<ComboItemEntity> rows = new ArrayList<>();
                        if (result.comboItemInfoList != null) {
                            for (Api_COMBO_ComboItemInfo info : result.comboItemInfoList) {
                                ComboItemEntity row = new ComboItemEntity();
                                row.type = ComboItemEntity.TYPE_OTHER_COMBO;
                                row.comboId = info.comboId;
                                row.comboType = info.comboType;
                                row.comboEntity = toComboEntity(info);
                                rows.add(row);
                            }
                        }
                        // The gateway's cursor is passed through unchanged as the offset for the
                        // next page.
                        callback.onSuccess(new ComboInfoEntity(rows, result.cursor));
                    }
                });
    }

    /**
     * 把组合里要买的商品（必买的和选中的）加入购物车。
     */
    public static void addComboToCart(final ApiCallback<String> callback, int comboId, List<ComboItemEntity> items) {
        Api_CART_AddComboToCartRequest request = new Api_CART_AddComboToCartRequest();
        request.comboId = comboId;
        request.comboSkuList = new ArrayList<>();
        for (ComboItemEntity item : chosen(items)) {
            // Each unit is a separate sku entry: a row with number 3 adds three entries, and a
            // number of 0 or less still adds one.
            for (int i = 0; i < Math.max(item.number, 1); i++) {
                Api_CART_AddComboToCartRequest_ComboSku sku = new Api_CART_AddComboToCartRequest_ComboSku();
                sku.skuId = item.skuId;
                // The gateway takes the customized flag as 1 or 0 rather than as a boolean.
                sku.customize = item.isCustome ? 1 : 0;
                request.comboSkuList.add(sku);
            }
        }
        ApiClient.request(new Cart_AddComboToCart(request), new ForwardCallback<Api_LongResp, String>(callback) {
            @Override
            public void onSuccess(Api_LongResp result) {
                callback.onSuccess("已加入购物袋");
            }
        });
    }

    /**
     * 组合立即购买：先确认组合仍然有效，再去结算页（与单品立即购买相同的结算链接，sku 与数量逐个列出）。
     */
    public static void buyCombo(final ApiCallback<String> callback, final int comboId, List<ComboItemEntity> items) {
        // Quantities are floored at 1 the same way as in addComboToCart, so checkout and cart
        // agree on counts.
        final List<Api_COMBO_ComboSpuCheckedOption> options = new ArrayList<>();
        for (ComboItemEntity item : chosen(items)) {
            Api_COMBO_ComboSpuCheckedOption option = new Api_COMBO_ComboSpuCheckedOption();
            option.skuId = item.skuId;
            option.isCustomized = item.isCustome;
            option.quantity = Math.max(item.number, 1);
            options.add(option);
        }
        // The chosen options are checked with the gateway before any checkout link is built.
        ApiClient.request(new Combo_CheckComboEffective(comboId, options), new ForwardCallback<Api_BoolResp, String>(callback) {
            @Override
            public void onSuccess(Api_BoolResp result) {
                // An invalid combo is reported through onSuccess with a message rather than
                // through onFailure, and a started checkout answers an empty string, so the page
                // tells the two apart by the string.
                if (result == null || !result.value) {
                    callback.onSuccess("组合已失效");
                    return;
                }
                // The two builders stay aligned by index, so the n-th quantity belongs to the n-th
                // sku.
                StringBuilder skuIds = new StringBuilder();
                StringBuilder quantities = new StringBuilder();
                for (Api_COMBO_ComboSpuCheckedOption option : options) {
                    if (skuIds.length() > 0) {
                        skuIds.append(',');
                        quantities.append(',');
                    }
                    // Customized skus get a _1 suffix: sku 11 (customized, quantity 2) and sku 12
                    // (quantity 1) in combo 5 give skuid=11_1,12&qty=2,1&comboId=5.
                    skuIds.append(option.skuId).append(option.isCustomized ? "_1" : "");
                    quantities.append(option.quantity);
                }
                Navigator.open(AppContext.instance(), UrlConfig.webHost + "/r/checkout?skuid=" + skuIds
                        + "&qty=" + quantities + "&comboId=" + comboId);
                callback.onSuccess("");
            }
        });
    }

    /** The combo's products that are bought: all in a fixed combo, the must-select and selected ones in an optional one. */
    private static List<ComboItemEntity> chosen(List<ComboItemEntity> items) {
        List<ComboItemEntity> chosen = new ArrayList<>();
        if (items == null) {
            // No rows give an empty list, never null.
            return chosen;
        }
        for (ComboItemEntity item : items) {
            // Head and other-combo rows are skipped; every product row counts in a non-optional
            // combo, while an OPTIONAL_COMBO keeps only the required or selected ones.
            if (item.type == ComboItemEntity.TYPE_COMBOP_PRODUCT
                    && (!"OPTIONAL_COMBO".equals(item.comboType) || item.isMustSelect || item.isSelect)) {
                chosen.add(item);
            }
        }
        return chosen;
    }

    private static ComboDetailEntity toDetail(Api_COMBO_ComboDetailInfo info) {
        ComboDetailEntity detail = new ComboDetailEntity();
        detail.comboType = info.comboType;
        detail.minSpuCount = info.minSpuCount;
        detail.minComboPrice = info.minComboPrice;
        detail.maxComboPrice = info.maxComboPrice;
        detail.minVipComboPrice = info.minVipComboPrice;
        detail.maxVipComboPrice = info.maxVipComboPrice;
        detail.list = new ArrayList<>();
        // With no spu list the detail keeps its prices but has no rows, not even the head.
        if (StringUtils.isEmpty(info.comboSpuDetailInfoList)) {
            return detail;
        }
        ComboItemEntity head = new ComboItemEntity();
        head.type = ComboItemEntity.TYPE_COMBOTYPE_HEAD;
        head.comboId = info.comboId;
        head.comboType = info.comboType;
        head.minSpuCount = info.minSpuCount;
        head.minComboReducedAmount = info.minComboReducedAmount;
        head.maxComboReducedAmount = info.maxComboReducedAmount;
        detail.list.add(head);
        for (Api_COMBO_ComboSpuDetailInfo spu : info.comboSpuDetailInfoList) {
            ComboItemEntity item = new ComboItemEntity();
            item.type = ComboItemEntity.TYPE_COMBOP_PRODUCT;
            item.comboId = info.comboId;
            item.comboType = info.comboType;
            item.spuId = spu.spuId;
            // The starting count is the spu's minimum sell units, which cart and checkout later
            // read as the quantity.
            item.number = spu.minSellUnits;
            item.mainImgUrl = spu.mainImageUrl;
            item.thumbImgUrl = spu.thumbnailUrl;
            item.originalName = spu.title;
            item.isOption = spu.isOption;
            item.isMustSelect = spu.isRequired;
            item.minSpuComboPrice = spu.minSpuComboPrice;
            item.maxSpuComboPrice = spu.maxSpuComboPrice;
            item.minSpuReducedAmount = spu.minSpuReducedAmount;
            item.maxSpuReducedAmount = spu.maxSpuReducedAmount;
            item.minSpuVipComboPrice = spu.minSpuVipComboPrice;
            item.maxSpuVipComboPrice = spu.maxSpuVipComboPrice;
            // For spus with a spec choice, skuId is left at its default until the user picks one.
            item.comboSkuInfos = spu.comboSkuInfos;
            // A product without a spec choice has its one sku already.
            if (!spu.isOption && !StringUtils.isEmpty(spu.comboSkuInfos)) {
                item.skuId = spu.comboSkuInfos.get(0).skuId;
            }
            detail.list.add(item);
        }
        return detail;
    }

    private static ComboEntity toComboEntity(Api_COMBO_ComboItemInfo info) {
        ComboEntity entity = new ComboEntity();
        entity.comboId = info.comboId;
        // A combo type other than these two strings leaves comboType at its default.
        if ("FIXED_COMBO".equals(info.comboType)) {
            entity.comboType = 1;
        } else if ("OPTIONAL_COMBO".equals(info.comboType)) {
            entity.comboType = 2;
        }
        entity.imgLists = new ArrayList<>();
        if (info.spuList != null) {
            for (Api_COMBO_ComboSpuInfo spu : info.spuList) {
                entity.imgLists.add(spu.picture);
            }
        }
        // Equal minimum and maximum show one price; otherwise ¥ is followed by both formatted
        // prices joined by a tilde.
        if (info.maxComboPrice == info.minComboPrice) {
            entity.comboPriceStr = "¥" + PriceFormatter.format(info.maxComboPrice);
        } else {
            entity.comboPriceStr = "¥" + PriceFormatter.format(info.minComboPrice) + "~" + PriceFormatter.format(info.maxComboPrice);
        }
        // Equal reductions show a fixed saving; differing ones show only the maximum, worded as an
        // upper bound.
        if (info.maxReducedAmount == info.minReducedAmount) {
            entity.reducedAmountStr = "搭配立省" + PriceFormatter.format(info.maxReducedAmount) + "元";
        } else {
            entity.reducedAmountStr = "搭配最高省" + PriceFormatter.format(info.maxReducedAmount) + "元";
        }
        return entity;
    }

    /** Hands a call's start, failure and end on to the page's callback; each call maps its own result. */
    private abstract static class ForwardCallback<R, T> extends ApiCallback<R> {
        /**
         * The page callback that receives the forwarded events; onSuccess is left to each
         * subclass, and onComplete is not forwarded.
         */
        private final ApiCallback<T> callback;

        ForwardCallback(ApiCallback<T> callback) {
            this.callback = callback;
        }

        @Override
        public void onStart() {
            callback.onStart();
        }

        @Override
        public void onFailure(SimpleMsg msg) {
            callback.onFailure(msg);
        }

        @Override
        public void onFinish() {
            callback.onFinish();
        }
    }
}
