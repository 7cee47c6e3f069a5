/*
 * Wraps the collect-thumb gateway requests of the activity, detail, rule and mine pages. Most
 * calls go through request, which sends the call via ApiClient and, on success only, runs a Mapper
 * that turns the gateway answer into the page's model before the caller's callback sees it; the
 * other callback steps pass through unchanged. toItems flattens the activity answer into ordered
 * list rows, and toDetail builds the detail model, with end times measured from the device clock.
 * The class keeps no state.
 */
package com.dorsavex.modules.collect_thumb.api;

import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.request.CollectThumb_CancelCollectThumb;
import com.dorsavex.m.app.client.api.request.CollectThumb_CancelStockRemind;
import com.dorsavex.m.app.client.api.request.CollectThumb_CloseCollectThumbCancelRemind;
import com.dorsavex.m.app.client.api.request.CollectThumb_CollectThumbAppoint;
import com.dorsavex.m.app.client.api.request.CollectThumb_CollectThumbCancelAppoint;
import com.dorsavex.m.app.client.api.request.CollectThumb_CreateUserCollectThumb;
import com.dorsavex.m.app.client.api.request.CollectThumb_GetCollectThumbActivity;
import com.dorsavex.m.app.client.api.request.CollectThumb_GetCollectThumbRule;
import com.dorsavex.m.app.client.api.request.CollectThumb_GetCollectThumbSkuStock;
import com.dorsavex.m.app.client.api.request.CollectThumb_GetStockRemind;
import com.dorsavex.m.app.client.api.request.CollectThumb_GetUserCollectThumb;
import com.dorsavex.m.app.client.api.request.CollectThumb_GetUserCollectThumbDetail;
import com.dorsavex.m.app.client.api.request.CollectThumb_PurchaseLimit;
import com.dorsavex.m.app.client.api.request.CollectThumb_ShareUserCollectThumb;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.api.resp.Api_COLLECTTHUMB_CollectThumbActivityRequest;
import com.dorsavex.m.app.client.api.resp.Api_COLLECTTHUMB_CollectThumbActivityResponse;
import com.dorsavex.m.app.client.api.resp.Api_COLLECTTHUMB_CollectThumbActivityResponse_CollectThumbRound;
import com.dorsavex.m.app.client.api.resp.Api_COLLECTTHUMB_CollectThumbAppointRequest;
import com.dorsavex.m.app.client.api.resp.Api_COLLECTTHUMB_CollectThumbButtonInfo;
import com.dorsavex.m.app.client.api.resp.Api_COLLECTTHUMB_CollectThumbProductInfo;
import com.dorsavex.m.app.client.api.resp.Api_COLLECTTHUMB_CollectThumbResultResponse;
import com.dorsavex.m.app.client.api.resp.Api_COLLECTTHUMB_CollectThumbRuleResponse;
import com.dorsavex.m.app.client.api.resp.Api_COLLECTTHUMB_CollectThumbSkuStockRequest;
import com.dorsavex.m.app.client.api.resp.Api_COLLECTTHUMB_CreateUserCollectThumbRequest;
import com.dorsavex.m.app.client.api.resp.Api_COLLECTTHUMB_GetUserCollectThumbDetailResponse;
import com.dorsavex.m.app.client.api.resp.Api_COLLECTTHUMB_GetUserCollectThumbDetailResponse_ThumbGiver;
import com.dorsavex.m.app.client.api.resp.Api_COLLECTTHUMB_PageParameter;
import com.dorsavex.m.app.client.api.resp.Api_COLLECTTHUMB_UserCollectThumbInfo;
import com.dorsavex.m.app.client.api.resp.Api_COLLECTTHUMB_UserCollectThumbRequest;
import com.dorsavex.m.app.client.api.resp.CollectResult;
import com.dorsavex.m.app.client.api.resp.CollectThumbListResult;
import com.dorsavex.m.app.client.api.resp.CollectThumbRound;
import com.dorsavex.m.app.client.api.resp.MineThumbItem;
import com.dorsavex.m.app.client.api.resp.RemindInfo;
import com.dorsavex.m.app.client.api.resp.ShareResult;
import com.dorsavex.m.app.client.api.resp.StockInfo;
import com.dorsavex.m.app.client.api.resp.Api_COLLECTTHUMB_SkuStockInfo;
import com.dorsavex.m.app.client.api.response.ActionButtonInfo;
import com.dorsavex.m.app.client.api.response.ActionResult;
import com.dorsavex.m.app.client.api.response.CollectThumbActionResult;
import com.dorsavex.m.app.client.api.response.CollectThumbDetail;
import com.dorsavex.m.app.client.api.response.CollectThumbJoinResult;
import com.dorsavex.m.app.client.api.response.FriendInfo;
import com.dorsavex.m.app.client.api.response.ProductInfo;
import com.dorsavex.m.app.client.api.response.TimeInfo;
import com.dorsavex.m.app.client.api.response.UserCollect;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.modules.collect_thumb.model.CollectThumbDetailResponse;
import com.dorsavex.modules.collect_thumb.model.CollectThumbItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The collect-thumb (集赞) gateway calls of the activity, detail, rule and mine pages. Answers
 * are turned into the pages' own models; the callbacks hear the same steps as ApiClient's.
 */
public final class CollectThumbApi {

    /**
     * Only static members; never instantiated.
     */
    private CollectThumbApi() {
    }

    /** Turns the gateway's answer into the page's model. */
    private interface Mapper<R, T> {
        /**
         * Called by request on each successful answer. The mappers below that check for null
         * return an empty or failed model instead of throwing.
         */
        T map(R response);
    }

    /**
     * With a null callback, ApiClient gets null too, so nothing is mapped or reported. Otherwise
     * an adapter forwards onStart, onFailure, onComplete, onFinish and onEnd unchanged and maps
     * only the onSuccess result. An exception thrown by the mapper propagates out of onSuccess
     * before the caller hears anything. The ? super T bound lets a callback typed on a supertype
     * of the model receive it.
     */
    private static <R, T> void request(ApiRequest<R> request, final Mapper<R, T> mapper, final ApiCallback<? super T> callback) {
        ApiClient.request(request, callback == null ? null : new ApiCallback<R>() {
            @Override
            public void onStart() {
                callback.onStart();
            }

            @Override
            public void onSuccess(R result) {
                // The caller never sees the raw gateway type, only what the mapper returns.
                callback.onSuccess(mapper.map(result));
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                callback.onFailure(msg);
            }

            @Override
            public void onComplete() {
                callback.onComplete();
            }

            @Override
            public void onFinish() {
                callback.onFinish();
            }

            @Override
            public void onEnd() {
                callback.onEnd();
            }
        });
    }

    /** The activity's rule page: its title and rule lines. */
    public static void queryRule(int collectThumbId, ApiCallback<Api_COLLECTTHUMB_CollectThumbRuleResponse> callback) {
        // No mapping: the caller receives the gateway's rule answer as it is.
        ApiClient.request(new CollectThumb_GetCollectThumbRule(collectThumbId), callback);
    }

    /** The activity page of round roundId (0: the current one) as rows: banner, rounds, countdown, the user's own, products. */
    public static void queryCollectThumbList(String code, int roundId, ApiCallback<List<CollectThumbItem>> callback) {
        Api_COLLECTTHUMB_CollectThumbActivityRequest req = new Api_COLLECTTHUMB_CollectThumbActivityRequest();
        req.code = code;
        req.roundId = roundId;
        // toItems runs as the mapper, so the callback receives the row list.
        request(new CollectThumb_GetCollectThumbActivity(req), CollectThumbApi::toItems, callback);
    }

    /**
     * Row order is the banner (if any), then either a single no-round row, or the rounds row, the
     * countdown (if a round matched), one row per user collect-thumb and one row per product. A
     * null answer gives an empty list, not null.
     */
    static List<CollectThumbItem> toItems(Api_COLLECTTHUMB_CollectThumbActivityResponse r) {
        List<CollectThumbItem> items = new ArrayList<>();
        if (r == null) {
            return items;
        }
        // Every row carries the render info's colour; it is null when the answer has no render
        // info.
        String bgColor = r.renderInfo == null ? null : r.renderInfo.colorNumber;
        Api_COLLECTTHUMB_CollectThumbActivityResponse_CollectThumbRound current = null;
        List<CollectThumbRound> rounds = new ArrayList<>();
        if (r.collectThumbRoundList != null) {
            // Each round becomes a tab, selected when its id equals the answer's roundId. If
            // several match, the last one becomes current; if none match, current stays null.
            for (Api_COLLECTTHUMB_CollectThumbActivityResponse_CollectThumbRound one : r.collectThumbRoundList) {
                CollectThumbRound round = new CollectThumbRound();
                round.roundId = one.roundId;
                round.roundName = one.name;
                round.roundTime = one.name2;
                round.selected = one.roundId == r.roundId;
                rounds.add(round);
                if (round.selected) {
                    current = one;
                }
            }
        }
        // The current round's name is the title shared by all rows; it is null when no round
        // matched.
        String title = current == null ? null : current.name;
        // The banner row is added only when a banner URL is present, and only it is marked as
        // regulation.
        if (r.renderInfo != null && r.renderInfo.bannerUrl != null) {
            CollectThumbItem banner = item(CollectThumbItem.TYPE_IMAGE, r, title, bgColor);
            banner.imageUrl = r.renderInfo.bannerUrl;
            banner.regulation = true;
            items.add(banner);
        }
        // With no rounds, the list ends after an optional banner and one no-round row; the
        // answer's user and product lists are dropped. A banner and no rounds gives two rows:
        // image, then no-round.
        if (rounds.isEmpty()) {
            items.add(item(CollectThumbItem.TYPE_NO_ROUND, r, title, bgColor));
            return items;
        }
        CollectThumbItem roundRow = item(CollectThumbItem.TYPE_ROUND, r, title, bgColor);
        roundRow.roundItems = rounds;
        items.add(roundRow);
        // Stays null when no round matched. Then no countdown row is added, and user and product
        // rows get null timing. Otherwise one TimeInfo instance is shared by the countdown and
        // every later row.
        TimeInfo timeInfo = null;
        if (current != null) {
            timeInfo = new TimeInfo();
            timeInfo.activityId = current.roundId;
            timeInfo.status = current.roundStatus;
            timeInfo.startTime = current.scheduleStartTimeST;
            timeInfo.endTime = current.scheduleEndTimeST;
            CollectThumbItem countdown = item(CollectThumbItem.TYPE_COUNTDOWN, r, title, bgColor);
            countdown.timeInfo = timeInfo;
            items.add(countdown);
        }
        if (r.userCollectThumbInfoList != null) {
            // Added in the order the gateway lists them, after the countdown.
            for (Api_COLLECTTHUMB_UserCollectThumbInfo one : r.userCollectThumbInfoList) {
                CollectThumbItem row = item(CollectThumbItem.TYPE_USER_COLLECT, r, title, bgColor);
                row.userCollect = toUserCollect(one);
                row.timeInfo = timeInfo;
                items.add(row);
            }
        }
        List<Api_COLLECTTHUMB_CollectThumbProductInfo> products = r.collectThumbProductInfoList;
        if (products != null) {
            for (int i = 0; i < products.size(); i++) {
                CollectThumbItem row = item(CollectThumbItem.TYPE_PRODUCT, r, title, bgColor);
                row.product = toProduct(products.get(i), current);
                row.timeInfo = timeInfo;
                // Only the final product is flagged: with three products, i is 2 only for the
                // third.
                row.isLast = i == products.size() - 1;
                items.add(row);
            }
        }
        return items;
    }

    /**
     * Fills the fields every row shares; r must be non-null, which toItems checks before any call.
     */
    private static CollectThumbItem item(int type, Api_COLLECTTHUMB_CollectThumbActivityResponse r, String title, String bgColor) {
        CollectThumbItem item = new CollectThumbItem(type);
        item.title = title;
        item.roundId = r.roundId;
        item.collectId = r.collectThumbId;
        item.bgColor = bgColor;
        return item;
    }

    /**
     * Plain field copy from the gateway product. Both marketPrice and listPrice take the daily
     * price, and starterPrice takes the VIP start price.
     */
    private static ProductInfo toProduct(Api_COLLECTTHUMB_CollectThumbProductInfo p,
                                         Api_COLLECTTHUMB_CollectThumbActivityResponse_CollectThumbRound round) {
        ProductInfo product = new ProductInfo();
        product.id = p.spuId;
        product.collectId = p.collectThumbId;
        product.name = p.productName;
        product.desc = p.options;
        product.imageUrl = p.imageUrl;
        product.url = p.linkUrl;
        product.status = p.realSpuStatus;
        product.remindStatus = p.remindStatus;
        product.startPrice = p.startPrice;
        product.starterPrice = p.vipStartPrice;
        product.lowestPrice = p.lowestPurchasePrice;
        product.marketPrice = p.dailyPrice;
        product.listPrice = p.dailyPrice;
        product.stock = p.spuStock;
        product.supportCount = p.discountNum;
        product.skuList = p.skuStockInfoList;
        return product;
    }

    private static UserCollect toUserCollect(Api_COLLECTTHUMB_UserCollectThumbInfo u) {
        UserCollect c = new UserCollect();
        c.collectId = u.userCollectThumbId;
        c.spuId = u.spuId;
        c.name = u.productName;
        c.specs = u.property;
        c.imageUrl = u.imageUrl;
        c.detailUrl = u.orderDetailUrl;
        // statusText is never null; a missing status becomes an empty string.
        c.statusText = u.status == null ? "" : u.status;
        c.vip = u.isVip;
        // snatched takes isNeedCancelRemind as it is.
        c.snatched = u.isNeedCancelRemind;
        c.startPrice = u.startPrice;
        c.vipStartPrice = u.vipStartPrice;
        c.lowestPrice = u.discountPrice;
        c.minPrice = u.collectThumbLowestPurchasePrice;
        c.progressMax = u.totalCanDiscountAmount;
        c.savedAmount = u.discountAmount;
        c.savedCount = u.canDiscountAmount;
        c.stock = u.stock;
        return c;
    }

    /** Whether product spuId of the round can be started; on success with its spec choices. */
    public static void checkCollectThumb(int collectThumbId, int spuId, int roundId, ApiCallback<ShareResult> callback) {
        Api_COLLECTTHUMB_CollectThumbSkuStockRequest req = new Api_COLLECTTHUMB_CollectThumbSkuStockRequest();
        req.collectThumbId = collectThumbId;
        req.spuId = spuId;
        req.roundId = roundId;
        // The answer's spec list goes through stockInfos; the start and detail link fields are
        // copied as they are.
        request(new CollectThumb_GetCollectThumbSkuStock(req), r -> {
            ShareResult result = new ShareResult();
            result.status = r.status;
            result.message = r.desc;
            result.link = r.orderDetailLink;
            result.userCollectThumbId = r.userCollectThumbId;
            result.spuStock = r.spuStock;
            result.skuStockInfos = stockInfos(r.skuStockInfoList);
            return result;
        }, callback);
    }

    /** The round's SKUs as the spec sheet reads them: the collect-thumb start price is the price a SKU is sold at. */
    private static List<StockInfo> stockInfos(List<Api_COLLECTTHUMB_SkuStockInfo> skus) {
        // Null in gives null out, not an empty list, so readers of skuStockInfos must check for
        // null; an empty list gives an empty list.
        if (skus == null) {
            return null;
        }
        List<StockInfo> infos = new ArrayList<>();
        for (Api_COLLECTTHUMB_SkuStockInfo sku : skus) {
            StockInfo info = new StockInfo();
            info.skuId = sku.skuId;
            info.stock = sku.stock;
            // The SKU's price is its collect-thumb start price, and its VIP price is the VIP start
            // price.
            info.price = sku.startPrice;
            info.vipPrice = sku.vipStartPrice;
            info.dailyPrice = sku.dailyPrice;
            info.vip = sku.isVip;
            infos.add(info);
        }
        return infos;
    }

    /** Starts a collect-thumb of product spuId (sku skuId) in the round. */
    public static void createCollectThumb(int collectThumbId, int spuId, int skuId, int roundId, ApiCallback<CollectResult> callback) {
        Api_COLLECTTHUMB_CreateUserCollectThumbRequest req = new Api_COLLECTTHUMB_CreateUserCollectThumbRequest();
        req.collectThumbId = collectThumbId;
        req.roundId = roundId;
        req.spuId = spuId;
        req.skuId = skuId;
        // Maps status, message, order detail link and the new user collect-thumb id into
        // CollectResult.
        request(new CollectThumb_CreateUserCollectThumb(req), r -> {
            CollectResult result = new CollectResult();
            result.status = r.status;
            result.message = r.desc;
            result.link = r.orderDetailLink;
            result.userCollectThumbId = r.userCollectThumbId;
            return result;
        }, callback);
    }

    /** Sets (isRemind) or cancels the start reminder of product productId in round activityId. */
    public static void remind(int collectThumbId, int activityId, int productId, boolean isRemind, ApiCallback<ActionResult> callback) {
        Api_COLLECTTHUMB_CollectThumbAppointRequest req = new Api_COLLECTTHUMB_CollectThumbAppointRequest();
        req.collectThumbId = collectThumbId;
        req.roundId = activityId;
        req.spuId = productId;
        // isRemind chooses between the appoint and cancel-appoint requests; both answer with the
        // same type, so one mapper serves both.
        ApiRequest<Api_COLLECTTHUMB_CollectThumbResultResponse> call = isRemind
                ? new CollectThumb_CollectThumbAppoint(req) : new CollectThumb_CollectThumbCancelAppoint(req);
        request(call, CollectThumbApi::toActionResult, callback);
    }

    /** Cancels the user's collect-thumb. */
    public static void cancel(int userCollectThumbId, ApiCallback<ActionResult> callback) {
        // Same result mapping as remind: success flag and cause text.
        request(new CollectThumb_CancelCollectThumb(userCollectThumbId), CollectThumbApi::toActionResult, callback);
    }

    /** Keeps the sold-out collect-thumb but stops reminding of it. */
    public static void delete(int userCollectThumbId, ApiCallback<ActionResult> callback) {
        request(new CollectThumb_CloseCollectThumbCancelRemind(userCollectThumbId), CollectThumbApi::toActionResult, callback);
    }

    /**
     * A null answer maps to success false with a null message; otherwise the message is the
     * gateway's cause, set even on success.
     */
    private static ActionResult toActionResult(Api_COLLECTTHUMB_CollectThumbResultResponse r) {
        ActionResult result = new ActionResult();
        result.success = r != null && r.isSuccess;
        result.message = r == null ? null : r.cause;
        return result;
    }

    /** The stock reminder of the activity page. */
    public static void queryStockRemind(ApiCallback<RemindInfo> callback) {
        request(new CollectThumb_GetStockRemind(), r -> {
            RemindInfo info = new RemindInfo();
            // ids is always an empty array, never null. Image and message stay null when the
            // answer is null.
            info.ids = new int[0];
            if (r != null) {
                info.image = r.imageUrl;
                info.message = r.content;
            }
            return info;
        }, callback);
    }

    /** Marks the stock reminders of these user collect-thumbs read. */
    public static void markRemindRead(int[] userCollectThumbIds, ApiCallback<Api_BoolResp> callback) {
        // The ids are sent as given; the answer reaches the callback unmapped.
        ApiClient.request(new CollectThumb_CancelStockRemind(userCollectThumbIds), callback);
    }

    /** Closes the lack-of-stock notice of the detail page. */
    public static void closeLackStockNotice(int[] userCollectThumbIds, ApiCallback<Api_BoolResp> callback) {
        ApiClient.request(new CollectThumb_CancelStockRemind(userCollectThumbIds), callback);
    }

    /** A page of the user's collect-thumbs. */
    public static void requestMineList(int offset, int limit, ApiCallback<CollectThumbListResult> callback) {
        // Offset and limit go into the page parameter as given.
        Api_COLLECTTHUMB_PageParameter page = new Api_COLLECTTHUMB_PageParameter();
        page.offset = offset;
        page.limit = limit;
        Api_COLLECTTHUMB_UserCollectThumbRequest req = new Api_COLLECTTHUMB_UserCollectThumbRequest();
        req.pageParameter = page;
        request(new CollectThumb_GetUserCollectThumb(req), r -> {
            CollectThumbListResult result = new CollectThumbListResult();
            // items is never null, even when the answer is null; code and total then keep their
            // defaults.
            result.items = new ArrayList<>();
            if (r != null) {
                result.cocode = r.code;
                result.total = r.total;
                if (r.userCollectThumbInfoList != null) {
                    for (Api_COLLECTTHUMB_UserCollectThumbInfo u : r.userCollectThumbInfoList) {
                        result.items.add(toMineItem(u));
                    }
                }
            }
            return result;
        }, callback);
    }

    /**
     * Mine list row. remainPrice takes canDiscountAmount, remainTime takes the countdown as sent,
     * and state is never null.
     */
    private static MineThumbItem toMineItem(Api_COLLECTTHUMB_UserCollectThumbInfo u) {
        MineThumbItem item = new MineThumbItem();
        item.userCollectThumbId = u.userCollectThumbId;
        item.productId = u.spuId;
        item.productName = u.productName;
        item.productDesc = u.property;
        item.picUrl = u.imageUrl;
        item.productUrl = u.linkUrl;
        item.payUrl = u.renderOrderUrl;
        item.detailParam = u.orderDetailUrl;
        item.isVip = u.isVip;
        item.startPrice = u.startPrice;
        item.vipStartPrice = u.vipStartPrice;
        item.lowestPrice = u.collectThumbLowestPurchasePrice;
        item.remainPrice = u.canDiscountAmount;
        item.remainTime = u.countDown;
        item.stock = u.stock;
        item.state = u.status == null ? "" : u.status;
        item.stateText = u.statusDesc;
        return item;
    }

    /** Whether the user's collect-thumb can still be bought. */
    public static void requestThumbAction(int userCollectThumbId, ApiCallback<com.dorsavex.m.app.client.api.resp.CollectThumbActionResult> callback) {
        request(new CollectThumb_PurchaseLimit(userCollectThumbId), r -> {
            com.dorsavex.m.app.client.api.resp.CollectThumbActionResult result = new com.dorsavex.m.app.client.api.resp.CollectThumbActionResult();
            // A null answer counts as not allowed, with a null message; failedDesc is the message
            // otherwise.
            result.success = r != null && r.success;
            result.message = r == null ? null : r.failedDesc;
            return result;
        }, callback);
    }

    /** Before buying from the detail page: whether the purchase is allowed. */
    public static void preBuy(int userCollectThumbId, ApiCallback<CollectThumbActionResult> callback) {
        request(new CollectThumb_PurchaseLimit(userCollectThumbId), r -> {
            CollectThumbActionResult result = new CollectThumbActionResult();
            // Same rule as requestThumbAction, but it fills the response-package result type that
            // the detail page uses.
            result.success = r != null && r.success;
            result.message = r == null ? null : r.failedDesc;
            return result;
        }, callback);
    }

    /** After a share: whether the share counted, to guide the user to share again. */
    public static void queryShareResult(final int userCollectThumbId, ApiCallback<CollectThumbJoinResult> callback) {
        request(new CollectThumb_ShareUserCollectThumb(userCollectThumbId), r -> {
            CollectThumbJoinResult result = new CollectThumbJoinResult();
            // The id comes from the argument, so it is set even when the answer is null; the other
            // fields then keep their defaults.
            result.userCollectThumbId = userCollectThumbId;
            if (r != null) {
                result.showGuide = r.success;
                result.stock = r.activityStock;
                // Float division: a discountAmount of 1250 gives the string "12.5".
                result.targetPrice = String.valueOf(r.discountAmount / 100f);
                // The relative remaining time becomes an absolute time on the device clock: 60000
                // left gives one minute after the answer arrives.
                result.endTime = System.currentTimeMillis() + r.remainingTimestamp;
            }
            return result;
        }, callback);
    }

    /** The detail page of the user's collect-thumb. */
    public static void getDetail(int userCollectThumbId, ApiCallback<CollectThumbDetailResponse> callback) {
        // detail is null when the gateway answer is null.
        request(new CollectThumb_GetUserCollectThumbDetail(userCollectThumbId), r -> {
            CollectThumbDetailResponse response = new CollectThumbDetailResponse();
            response.detail = toDetail(r);
            return response;
        }, callback);
    }

    /**
     * Builds the detail page model. Prices and counts are copied; remaining times become absolute
     * device-clock times; invisible buttons are dropped. Returns null for a null answer.
     */
    static CollectThumbDetail toDetail(Api_COLLECTTHUMB_GetUserCollectThumbDetailResponse r) {
        if (r == null) {
            return null;
        }
        // Read once, so endTime and payEndTime share the same base.
        long now = System.currentTimeMillis();
        CollectThumbDetail d = new CollectThumbDetail();
        d.collectThumbId = r.collectThumbId;
        d.status = r.status;
        // status and state both take the gateway status.
        d.state = r.status;
        d.desc = r.guideLanguage;
        if (r.userInfo != null) {
            d.initiator = new CollectThumbDetail.Initiator();
            d.initiator.avatar = r.userInfo.headImageUrl;
            d.initiator.nickname = r.userInfo.nickName;
            d.initiator.starterPriceFlag = r.userInfo.isVip;
        }
        if (r.productInfo != null) {
            // No round is passed for the detail product.
            d.product = toProduct(r.productInfo, null);
        }
        d.originalPrice = r.startPrice;
        // targetPrice and lowestPrice both take the collect-thumb lowest purchase price.
        d.targetPrice = r.collectThumbLowestPurchasePrice;
        d.currentPrice = r.priceAfterDiscount;
        d.lowestPrice = r.collectThumbLowestPurchasePrice;
        d.cutAmount = r.totalDiscountAmount;
        d.maxCutAmount = r.totalCanDiscountAmount;
        d.nextCutAmount = r.shareDiscountAmount;
        // A remaining time of 90000 puts endTime 90 seconds after now; payEndTime is computed the
        // same way from its own remaining time.
        d.endTime = now + r.remainingTimestamp;
        d.payEndTime = now + r.remainingPayTimestamp;
        // Paid only when an order number is present and non-empty.
        d.paid = r.orderNumber != null && !r.orderNumber.isEmpty();
        d.lackStock = r.lackStock;
        d.buyUrl = r.renderOrderUrl;
        d.payUrl = r.orderDetailUrl;
        // friends is never null; it stays empty when the gateway lists no thumb givers.
        d.friends = new ArrayList<>();
        if (r.thumbGiverList != null) {
            for (Api_COLLECTTHUMB_GetUserCollectThumbDetailResponse_ThumbGiver g : r.thumbGiverList) {
                FriendInfo f = new FriendInfo();
                f.avatar = g.headImageUrl;
                f.nickname = g.nickName;
                f.tag = g.designation;
                f.discount = g.discountAmount;
                d.friends.add(f);
            }
        }
        d.friendCount = r.thumbCount;
        d.buttons = new ArrayList<>();
        if (r.buttonList != null) {
            for (Api_COLLECTTHUMB_CollectThumbButtonInfo b : r.buttonList) {
                // Invisible buttons are skipped, and visible ones keep the gateway's order.
                if (!b.isVisible) {
                    continue;
                }
                ActionButtonInfo button = new ActionButtonInfo();
                // The action name is never null, so comparisons on it cannot fail on a missing
                // name.
                button.action = b.buttonName == null ? "" : b.buttonName;
                button.text = b.buttonText;
                button.flowText = b.buttonText2;
                // Only the H5 link is taken; it is null when the button has no link.
                button.link = b.link == null ? null : b.link.h5;
                d.buttons.add(button);
            }
        }
        return d;
    }
}
