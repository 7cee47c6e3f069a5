// Stand-in for the app's API gateway (tests and the local start only): Base's methods.
package stubs.server.methods;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubs.server.DataFile;
import stubs.server.GatewayCall;
import stubs.server.GatewayError;
import stubs.server.MethodSet;
import stubs.server.StubServer;

/**
 * Base's gateway methods on stubs/data/base.json: the coupons a product or a cart item can use
 * (the platform's and its shop's, each with whether the user holds it and whether it is all
 * handed out), and receiving a coupon (once per user, while pieces are left); a page's recommended
 * products and the user's "fewer like this" on one of them (answered with a replacement); the
 * guess-you-like feed's pages by session, and its "fewer like this" with a refill card; the
 * cashier's pay info and pay sign on the user's unpaid orders (Mine's and the food orders); the
 * direct purchase of one SKU (render, then submit: an unpaid order in Mine's orders).
 */
public class BaseMethods implements MethodSet {

    private final DataFile data = new DataFile("base.json");

    @Override
    public void register(StubServer server) {
        server.register("coupon.getProductCardInfoGroup", call ->
                cardGroup(call.userId, "spuIds", call.number("spuId")));
        server.register("coupon.getCartCardInfoGroup", call ->
                cardGroup(call.requireUser(), "skuIds", call.number("skuId")));
        server.register("coupon.receiveCouponV3", call -> receive(call));
        // The shop home's 领取: received as above, once per user, so the user is then at the limit.
        server.register("node_coupon.receiveCoupon", call -> {
            receive(call);
            JsonObject result = new JsonObject();
            result.addProperty("code", call.string("code"));
            result.addProperty("couponStatus", "USER_COUNT_LIMIT");
            result.addProperty("receiveToast", "领取成功");
            return result;
        });
        server.register("userRec.getRecommendProductList", call ->
                recommendList(call.userId, call.number("sceneId")));
        server.register("userRec.dislikeRecommendProduct", call -> dislike(call));
        server.register("node_userRec.getGuessLikeList", call -> guessLikePage(call));
        server.register("node_userRec.dislikeEntityAndRefill", call -> guessLikeDislike(call));
        server.register("art.getArtBasePopupInfo", call -> artPopups(call.string("requestPosition")));
        server.register("product.getStockPriceV3", call -> stockPrices(call.json("productIds").getAsJsonArray()));
        server.register("backendMessage.acknowledgeBackendMessages", call -> acknowledge(call.json("backendMessageKeys").getAsJsonArray()));
        server.register("orders.getPayInfo", call -> payInfo(call));
        server.register("orders.getPaySign", call -> paySign(call));
        server.register("trade.directPurchaseRenderOrderV3", call -> directRender(call));
        server.register("trade.directPurchaseSubmitOrderV3", call -> directSubmit(call));
    }

    // ---- direct purchase of one SKU (e.g. a paid long article): the render prices it from the
    // catalogue and hands out a submit key; the submit turns that key into an unpaid order in
    // Mine's orders, which the cashier then finds.

    /** Per submit key: {userId, skuId, qty, total (fen)}. */
    private final java.util.Map<String, long[]> submitKeys = new java.util.HashMap<>();

    /** The catalogue's SKU with its product's name and image, or null. */
    private JsonObject catalogueSku(long skuId) {
        synchronized (catalogue) {
            for (JsonElement e : catalogue.root().getAsJsonObject().getAsJsonArray("products")) {
                JsonObject product = e.getAsJsonObject();
                for (JsonElement s : product.getAsJsonArray("skus")) {
                    JsonObject sku = s.getAsJsonObject();
                    if (sku.get("skuId").getAsLong() == skuId) {
                        JsonObject found = sku.deepCopy();
                        found.add("name", product.get("name"));
                        found.add("image", product.get("image"));
                        return found;
                    }
                }
            }
        }
        return null;
    }

    private JsonObject directRender(GatewayCall call) {
        long user = call.requireUser();
        long skuId = call.number("skuId");
        long qty = call.number("qty");
        JsonObject sku = catalogueSku(skuId);
        JsonObject o = new JsonObject();
        if (sku == null || qty < 1 || sku.get("stock").getAsLong() < qty) {
            o.addProperty("isSuccess", false);
            o.addProperty("errorMessage", sku == null ? "商品不存在" : "库存不足");
            return o;
        }
        long total = sku.get("price").getAsLong() * qty;
        String key = java.util.UUID.randomUUID().toString();
        synchronized (submitKeys) {
            submitKeys.put(key, new long[]{user, skuId, qty, total});
        }
        o.addProperty("isSuccess", true);
        o.addProperty("isAllSkuValidate", true);
        o.addProperty("totalSkuCount", qty);
        o.addProperty("totalSkuPrice", Double.parseDouble(yuan(total)));
        o.addProperty("totalActualPrice", Double.parseDouble(yuan(total)));
        o.addProperty("submitKey", key);
        return o;
    }

    /** Once per submit key, for the same user, SKU, quantity and price as rendered: a new unpaid order. */
    private JsonObject directSubmit(GatewayCall call) {
        long user = call.requireUser();
        long[] rendered;
        synchronized (submitKeys) {
            rendered = submitKeys.get(call.string("submitKey"));
            if (rendered == null || rendered[0] != user || rendered[1] != call.number("skuId") || rendered[2] != call.number("qty")) {
                throw new GatewayError(GatewayError.PARAMETER_ERROR, "订单已失效，请重新下单");
            }
            JsonObject o = new JsonObject();
            if (fen(call.string("price")) != rendered[3]) {
                o.addProperty("isSuccess", false);
                o.addProperty("errorMessage", "商品价格有变化，请重新确认");
                return o;
            }
            submitKeys.remove(call.string("submitKey"));
        }
        JsonObject sku = catalogueSku(rendered[1]);
        JsonObject item = new JsonObject();
        item.add("skuId", sku.get("skuId"));
        item.add("title", sku.get("name"));
        item.add("price", sku.get("price"));
        item.addProperty("count", rendered[2]);
        item.add("image", sku.get("image"));
        String number = MineMethods.registered.addUnpaidOrder(user, item, rendered[3]);
        JsonObject o = new JsonObject();
        o.addProperty("isSuccess", true);
        o.addProperty("isAllSkuValidate", true);
        o.addProperty("needPay", true);
        o.addProperty("orderNumber", number);
        o.addProperty("totalActualPrice", Double.parseDouble(yuan(rendered[3])));
        return o;
    }

    // ---- the cashier: the orders are Mine's (orders.getNewOrderDetail) and the food orders Cart's
    // (catering.getUserOrders), asked in-process; paying is the pay channel's part, so nothing here
    // marks an order paid.

    /** Minutes an order may wait for payment from the first time the cashier shows it (food orders say their own). */
    static final long PAY_WINDOW_MS = 30 * 60 * 1000L;

    /** Per order number: when its payment is due. */
    private final java.util.Map<String, Long> payDeadlines = new java.util.HashMap<>();

    /** The signed-in user's unpaid order: {orderNum, due (fen), deadline (ms)}; an error when it is not there or not payable. */
    private long[] unpaidOrder(GatewayCall call, String number) throws Exception {
        long user = call.requireUser();
        java.util.Map<String, String> p = new java.util.HashMap<>();
        p.put("orderNum", number);
        long due = -1;
        long window = PAY_WINDOW_MS;
        try {
            JsonObject detail = call.server.invoke("orders.getNewOrderDetail", p, user);
            if (!"new".equals(detail.get("orderState").getAsString())) {
                throw new GatewayError(GatewayError.PARAMETER_ERROR, "订单已支付或已取消");
            }
            JsonObject amount = detail.getAsJsonObject("orderDetailAmountInfo");
            due = amount.get("grandTotal").getAsLong() - amount.get("paidAmount").getAsLong();
        } catch (GatewayError e) {
            if (!"订单不存在".equals(e.getMessage())) throw e;
        }
        if (due < 0) {
            p.clear();
            p.put("cateringStatus", "ALL");
            p.put("limit", "1000");
            for (JsonElement e : call.server.invoke("catering.getUserOrders", p, user).getAsJsonArray("list")) {
                JsonObject o = e.getAsJsonObject();
                if (!number.equals(o.get("orderNumber").getAsString())) continue;
                if (!"new".equals(o.get("orderStatus").getAsString())) {
                    throw new GatewayError(GatewayError.PARAMETER_ERROR, "订单已支付或已取消");
                }
                due = o.get("payAmount").getAsLong();
                String left = o.has("remainingPayTime") ? o.get("remainingPayTime").getAsString().replaceAll("\\D", "") : "";
                if (!left.isEmpty()) window = Long.parseLong(left) * 60 * 1000L;
            }
        }
        if (due < 0) throw new GatewayError(GatewayError.PARAMETER_ERROR, "订单不存在");
        long deadline;
        synchronized (payDeadlines) {
            Long d = payDeadlines.get(number);
            if (d == null) payDeadlines.put(number, d = System.currentTimeMillis() + window);
            deadline = d;
        }
        if (deadline <= System.currentTimeMillis()) throw new GatewayError(GatewayError.PARAMETER_ERROR, "订单已超时");
        return new long[]{due, deadline};
    }

    /** Fen from a yuan amount as the app sends it ("199", "199.00"); -1 when it is none. */
    private static long fen(String yuan) {
        try {
            return new java.math.BigDecimal(yuan.trim()).movePointRight(2).longValueExact();
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static String yuan(long fen) {
        return java.math.BigDecimal.valueOf(fen, 2).toPlainString();
    }

    /** What the order has to pay now (the link's amount when it is a part of what is due) and the time left. */
    private JsonObject payInfo(GatewayCall call) throws Exception {
        String number = call.string("orderNum");
        long[] order = unpaidOrder(call, number);
        long asked = fen(call.string("amount", ""));
        JsonObject o = new JsonObject();
        o.addProperty("payAmount", yuan(asked > 0 && asked <= order[0] ? asked : order[0]));
        o.addProperty("remainTime", String.valueOf(order[1] - System.currentTimeMillis()));
        return o;
    }

    /** The signed order for the chosen channel (1 WeChat, 2 Alipay), for the amount asked. */
    private JsonObject paySign(GatewayCall call) throws Exception {
        String number = call.string("orderNum");
        long[] order = unpaidOrder(call, number);
        long amount = fen(call.string("payAmount", ""));
        if (amount <= 0 || amount > order[0]) throw new GatewayError(GatewayError.PARAMETER_ERROR, "支付金额有误");
        long payType = call.number("payType");
        String trade = number + "-" + System.currentTimeMillis();
        JsonObject o = new JsonObject();
        o.addProperty("payAmount", yuan(amount));
        o.addProperty("remainTime", String.valueOf(order[1] - System.currentTimeMillis()));
        if (payType == 2) {
            String info = "out_trade_no=\"" + trade + "\"&total_fee=\"" + yuan(amount) + "\"&subject=\"订单" + number + "\"";
            o.addProperty("alipayOrder", info + "&sign=\"" + Integer.toHexString(info.hashCode()) + "\"");
        } else if (payType == 1) {
            JsonObject w = new JsonObject();
            w.addProperty("partnerid", "stand-in");
            w.addProperty("prepayid", trade);
            w.addProperty("package", "Sign=WXPay");
            w.addProperty("noncestr", Long.toHexString(System.nanoTime()));
            w.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            w.addProperty("sign", Integer.toHexString(w.toString().hashCode()));
            o.addProperty("wechatParams", w.toString());
        } else {
            throw new GatewayError(GatewayError.PARAMETER_ERROR, "请选择支付方式");
        }
        return o;
    }

    /** The backend-message keys that the app reported shown. */
    private final java.util.Set<String> acknowledged = new java.util.HashSet<>();

    /** Records the keys; true when one of them was new. */
    private JsonObject acknowledge(JsonArray keys) {
        boolean added = false;
        synchronized (acknowledged) {
            for (JsonElement key : keys) {
                added |= acknowledged.add(key.getAsString());
            }
        }
        return GatewayCall.value(added);
    }

    /** The catalogue (Product's data file, read only here) that prices and stock are worked out from. */
    private final DataFile catalogue = new DataFile("product.json");

    /**
     * Each asked product that the catalogue holds (unknown ids are left out): its stock (all its
     * SKUs'), lowest and highest SKU price (a SKU's tagPrice when it has one, else its price) and
     * whether it is on sale.
     */
    JsonObject stockPrices(JsonArray productIds) {
        JsonArray list = new JsonArray();
        synchronized (catalogue) {
            for (JsonElement id : productIds) {
                for (JsonElement e : catalogue.root().getAsJsonObject().getAsJsonArray("products")) {
                    JsonObject product = e.getAsJsonObject();
                    if (product.get("spuId").getAsLong() != id.getAsLong()) {
                        continue;
                    }
                    long stock = 0;
                    JsonObject min = null;
                    JsonObject max = null;
                    for (JsonElement s : product.getAsJsonArray("skus")) {
                        JsonObject sku = s.getAsJsonObject();
                        stock += sku.get("stock").getAsLong();
                        long price = sku.get("price").getAsLong();
                        JsonObject info = new JsonObject();
                        info.addProperty("price", price);
                        info.addProperty("tagPrice", sku.has("tagPrice") ? sku.get("tagPrice").getAsLong() : price);
                        if (min == null || price < min.get("price").getAsLong()) {
                            min = info;
                        }
                        if (max == null || price > max.get("price").getAsLong()) {
                            max = info;
                        }
                    }
                    JsonObject priceInfo = new JsonObject();
                    if (min != null) {
                        priceInfo.add("minPriceInfo", min);
                        priceInfo.add("maxPriceInfo", max);
                    }
                    JsonObject entry = new JsonObject();
                    entry.addProperty("id", product.get("spuId").getAsInt());
                    entry.addProperty("stock", stock);
                    entry.add("priceInfo", priceInfo);
                    entry.addProperty("onSale", !product.has("onSale") || product.get("onSale").getAsBoolean());
                    entry.addProperty("productName", product.get("name").getAsString());
                    entry.addProperty("mainImageUrl", product.get("image").getAsString());
                    list.add(entry);
                }
            }
        }
        JsonObject resp = new JsonObject();
        resp.add("value", list);
        return resp;
    }

    /** The art pop-ups (partner invitation, evaluation) set for a page position; none unless base.json "artPopups" lists some. */
    private JsonObject artPopups(String position) {
        JsonArray list = new JsonArray();
        synchronized (data) {
            JsonObject popups = root().getAsJsonObject("artPopups");
            if (popups.has(position)) {
                list.addAll(popups.getAsJsonArray(position));
            }
        }
        JsonObject resp = new JsonObject();
        resp.add("dynamicEntityList", list);
        return resp;
    }

    /** Where each feed session has got to in the cards. */
    private final java.util.Map<String, Integer> guessLikeOffsets = new java.util.HashMap<>();

    /** The feed's next numberPush cards for the session (less the user's disliked ones), and whether more are left. */
    private JsonObject guessLikePage(GatewayCall call) {
        String sessionId = call.string("sessionId", "");
        int size = (int) call.number("numberPush");
        JsonArray page = new JsonArray();
        boolean hasMore;
        synchronized (data) {
            JsonArray disliked = call.userId == null ? new JsonArray() : guessLikeDislikedBy(call.userId);
            JsonArray cards = new JsonArray();
            for (JsonElement e : root().getAsJsonObject("guessLike").getAsJsonArray("cards")) {
                if (!contains(disliked, e.getAsJsonObject().getAsJsonObject("entity").get("id").getAsLong())) {
                    cards.add(e);
                }
            }
            int from = guessLikeOffsets.getOrDefault(sessionId, 0);
            int to = Math.min(cards.size(), from + size);
            for (int i = from; i < to; i++) {
                page.add(cards.get(i));
            }
            guessLikeOffsets.put(sessionId, to);
            hasMore = to < cards.size();
        }
        JsonObject resp = new JsonObject();
        resp.add("dynamicEntityList", page);
        synchronized (data) {
            resp.add("feedTabInfos", root().getAsJsonObject("guessLike").getAsJsonArray("feedTabInfos").deepCopy());
        }
        resp.addProperty("hasMore", hasMore);
        resp.addProperty("total", page.size());
        return resp;
    }

    /** Records the user's dislike of a card; answers the next card the session has not shown yet, if any. */
    private JsonObject guessLikeDislike(GatewayCall call) {
        long userId = call.requireUser();
        long entityId = call.number("entityId");
        String sessionId = call.string("sessionId", "");
        JsonArray refill = new JsonArray();
        synchronized (data) {
            JsonArray disliked = guessLikeDislikedBy(userId);
            if (!contains(disliked, entityId)) {
                disliked.add(entityId);
            }
            JsonArray cards = root().getAsJsonObject("guessLike").getAsJsonArray("cards");
            int from = guessLikeOffsets.getOrDefault(sessionId, 0);
            for (int i = from; i < cards.size() && refill.size() == 0; i++) {
                if (!contains(disliked, cards.get(i).getAsJsonObject().getAsJsonObject("entity").get("id").getAsLong())) {
                    refill.add(cards.get(i));
                    guessLikeOffsets.put(sessionId, i + 1);
                }
            }
        }
        JsonObject resp = new JsonObject();
        resp.add("dynamicEntityList", refill);
        return resp;
    }

    private JsonArray guessLikeDislikedBy(long userId) {
        JsonObject disliked = root().getAsJsonObject("guessLike").getAsJsonObject("disliked");
        String key = String.valueOf(userId);
        if (!disliked.has(key)) {
            disliked.add(key, new JsonArray());
        }
        return disliked.getAsJsonArray(key);
    }

    /** A scene's first pageSize recommended products, less those the user disliked. */
    private JsonObject recommendList(Long userId, long sceneId) {
        JsonArray products = new JsonArray();
        synchronized (data) {
            JsonObject rec = root().getAsJsonObject("recommend");
            int pageSize = rec.get("pageSize").getAsInt();
            JsonArray disliked = userId == null ? new JsonArray() : dislikedBy(userId);
            for (JsonElement e : rec.getAsJsonArray("products")) {
                JsonObject product = e.getAsJsonObject();
                if (products.size() < pageSize && contains(product.getAsJsonArray("scenes"), sceneId)
                        && !contains(disliked, product.get("id").getAsLong())) {
                    products.add(product);
                }
            }
        }
        JsonObject resp = new JsonObject();
        resp.addProperty("value", true);
        resp.add("products", products);
        return resp;
    }

    /**
     * Records the dislike; answers the first product of the disliked one's scenes that is neither
     * disliked nor among shownIds (none: an empty answer).
     */
    private JsonObject dislike(GatewayCall call) {
        long userId = call.requireUser();
        long productId = call.number("productId");
        java.util.Set<String> shown = new java.util.HashSet<>(java.util.Arrays.asList(call.string("shownIds", "").split(",")));
        synchronized (data) {
            JsonObject rec = root().getAsJsonObject("recommend");
            JsonArray disliked = dislikedBy(userId);
            JsonObject target = null;
            for (JsonElement e : rec.getAsJsonArray("products")) {
                if (e.getAsJsonObject().get("id").getAsLong() == productId) {
                    target = e.getAsJsonObject();
                }
            }
            if (target == null) {
                throw new GatewayError(GatewayError.PARAMETER_ERROR, "商品不存在");
            }
            if (!contains(disliked, productId)) {
                disliked.add(productId);
            }
            for (JsonElement e : rec.getAsJsonArray("products")) {
                JsonObject product = e.getAsJsonObject();
                long id = product.get("id").getAsLong();
                boolean sameScene = false;
                for (JsonElement scene : target.getAsJsonArray("scenes")) {
                    sameScene |= contains(product.getAsJsonArray("scenes"), scene.getAsLong());
                }
                if (sameScene && !contains(disliked, id) && !shown.contains(String.valueOf(id))) {
                    return product;
                }
            }
        }
        return new JsonObject();
    }

    private JsonArray dislikedBy(long userId) {
        JsonObject disliked = root().getAsJsonObject("recommend").getAsJsonObject("disliked");
        String key = String.valueOf(userId);
        if (!disliked.has(key)) {
            disliked.add(key, new JsonArray());
        }
        return disliked.getAsJsonArray(key);
    }

    private JsonObject root() {
        return data.root().getAsJsonObject();
    }

    /** The coupons for an item: those that name it under listKey, and those that name no item. */
    private JsonObject cardGroup(Long userId, String listKey, long itemId) {
        JsonArray yit = new JsonArray();
        JsonArray shop = new JsonArray();
        synchronized (data) {
            for (JsonElement e : root().getAsJsonArray("coupons")) {
                JsonObject card = e.getAsJsonObject();
                JsonArray items = card.getAsJsonArray(listKey);
                if (items.size() > 0 && !contains(items, itemId)) {
                    continue;
                }
                JsonObject info = new JsonObject();
                info.add("cardInfoResponse", cardInfo(card));
                String code = card.get("cardCode").getAsString();
                info.addProperty("received", userId != null && contains(receivedBy(userId), code));
                info.addProperty("runOut", receivedCount(code) >= card.get("totalPieces").getAsInt());
                info.addProperty("userReceiveLimit", false);
                info.addProperty("setNotify", false);
                ("shop".equals(card.get("platform").getAsString()) ? shop : yit).add(info);
            }
        }
        JsonObject resp = new JsonObject();
        resp.add("yitCardList", yit);
        resp.add("shopCardList", shop);
        return resp;
    }

    private JsonObject receive(GatewayCall call) {
        long userId = call.requireUser();
        String code = call.string("code");
        synchronized (data) {
            JsonObject card = null;
            for (JsonElement e : root().getAsJsonArray("coupons")) {
                if (code.equals(e.getAsJsonObject().get("cardCode").getAsString())) {
                    card = e.getAsJsonObject();
                }
            }
            if (card == null) {
                throw new GatewayError(GatewayError.PARAMETER_ERROR, "优惠券不存在");
            }
            JsonArray mine = receivedBy(userId);
            if (contains(mine, code)) {
                throw new GatewayError(GatewayError.UNKNOWN_ERROR, "已经领取过了");
            }
            if (receivedCount(code) >= card.get("totalPieces").getAsInt()) {
                throw new GatewayError(GatewayError.UNKNOWN_ERROR, "优惠券已领完");
            }
            mine.add(code);
            JsonObject resp = new JsonObject();
            resp.addProperty("amountDesc", card.get("amountDesc").getAsString());
            resp.addProperty("timeDesc", card.get("timeDesc").getAsString());
            resp.addProperty("value", card.get("cardAmount").getAsInt());
            resp.addProperty("receiveToast", "领取成功");
            return resp;
        }
    }

    private JsonObject cardInfo(JsonObject card) {
        JsonObject info = new JsonObject();
        for (String key : new String[]{"cardId", "cardCode", "cardName", "cardType", "amountDesc", "fullOffDesc",
                "timeDesc", "cardAmount", "cardThreshold", "totalPieces", "shopId", "shopName"}) {
            if (card.has(key)) {
                info.add(key, card.get(key));
            }
        }
        return info;
    }

    private JsonArray receivedBy(long userId) {
        JsonObject received = root().getAsJsonObject("received");
        String key = String.valueOf(userId);
        if (!received.has(key)) {
            received.add(key, new JsonArray());
        }
        return received.getAsJsonArray(key);
    }

    private int receivedCount(String code) {
        int n = 0;
        for (java.util.Map.Entry<String, JsonElement> entry : root().getAsJsonObject("received").entrySet()) {
            if (contains(entry.getValue().getAsJsonArray(), code)) {
                n++;
            }
        }
        return n;
    }

    private static boolean contains(JsonArray array, long value) {
        for (JsonElement e : array) {
            if (e.getAsLong() == value) {
                return true;
            }
        }
        return false;
    }

    private static boolean contains(JsonArray array, String value) {
        for (JsonElement e : array) {
            if (value.equals(e.getAsString())) {
                return true;
            }
        }
        return false;
    }
}
