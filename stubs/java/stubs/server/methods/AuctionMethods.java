// Stand-in for the app's API gateway (tests and the local start only): the auction's methods.
package stubs.server.methods;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import stubs.server.DataFile;
import stubs.server.GatewayCall;
import stubs.server.GatewayError;
import stubs.server.MethodSet;
import stubs.server.StubServer;

/**
 * The auction's gateway methods on stubs/data/auction.json: venues list their lots, a lot answers
 * its price, countdown and bid history; bids, proxy bids and reminders change the lots; deposit
 * orders are created unpaid (only the pay side could mark them paid); refunds take from the
 * user's paid deposit. A venue of its own deposit (FIXED, LADDER) takes the user's part of
 * activityDeposits in place of the account's. Times in the file are minutes from the server's start. Prices and balances
 * are in cents; the amounts a user types for a deposit or a refund come in whole yuan.
 */
public class AuctionMethods implements MethodSet {

    /** The bid is refused because the deposit does not cover it. */
    public static final int DEPOSIT_INSUFFICIENT = 52210006;
    /** The bid is below the next valid price (someone bid meanwhile, or too few steps). */
    public static final int PRICE_TOO_LOW = 52210003;
    /** The lot does not take bids now. */
    public static final int LOT_NOT_BIDDING = 52200003;
    /** The bid is refused until the venue's own deposit is paid (the bid sheet's type for the deposit page). */
    public static final int VENUE_DEPOSIT_UNPAID = 1988;

    private static final String VENUE_URL = "https://h5app.mall.example/apponly_auction.html";
    private static final String LOT_URL = "https://h5app.mall.example/apponly_lot_detail.html";
    private static final String DEPOSIT_URL = "https://h5app.mall.example/apponly_auction_paydeposit.html";
    private static final String REFUND_URL = "https://h5app.mall.example/apponly_auction_refund_deposit.html";
    private static final String DEPOSIT_LIST_URL = "https://h5app.mall.example/apponly_auction_my_deposit_list.html";
    private static final String ACCOUNT_URL = "https://h5app.mall.example/apponly_auction_my_deposit_account.html";
    private static final String CATEGORY_URL = "https://h5app.mall.example/apponly_auction_category.html";
    private static final String MY_AUCTION_URL = "https://h5app.mall.example/apponly_my_auction.html";

    private final DataFile data = new DataFile("auction.json");
    private final long start = System.currentTimeMillis();
    private final Map<Long, JsonObject> accounts = new HashMap<>();
    private final Map<Long, Set<Integer>> reminders = new HashMap<>();
    private final Map<Long, Set<Integer>> venueReminders = new HashMap<>();
    private final Map<Long, Map<Integer, Integer>> proxies = new HashMap<>();
    private final List<JsonObject> depositOrders = new ArrayList<>();
    private int nextBidId = 1000;
    private int nextOrder = 1;
    /** The rules pages of the venue's 拍卖规则 and the proxy-bid sheet's 代理出价规则, on this server. */
    private String rulesUrl;
    private String proxyRuleUrl;

    @Override
    public void register(StubServer server) {
        rulesUrl = rulesPage(server, "auction");
        proxyRuleUrl = rulesPage(server, "proxy");
        server.register("node_auctionClient.getAuctionVenueDetailsInfo", this::venue);
        server.register("node_auctionClient.batGetLotAuctionInfo", call -> {
            JsonArray infos = new JsonArray();
            for (JsonElement sku : JsonParser.parseString(call.string("skuIds")).getAsJsonArray()) {
                infos.add(lotInfo(lot(sku.getAsLong()), call.userId));
            }
            JsonObject o = new JsonObject();
            o.add("lotAuctionInfoList", infos);
            return o;
        });
        server.register("node_auctionSpuSearch.auctionActivitySpuSearch", call -> {
            JsonObject param = JsonParser.parseString(call.string("param")).getAsJsonObject();
            List<JsonObject> lots = venueLots(param, call.userId);
            JsonObject o = new JsonObject();
            o.addProperty("activitySpuTotal", lots.size());
            o.add("topAuctionSpuInfoList", new JsonArray());
            JsonArray all = briefs(lots);
            for (int i = 0; i < lots.size(); i++) {
                all.get(i).getAsJsonObject().add("auctionLotCardInfo", lotCard(lots.get(i), call.userId));
            }
            o.add("allAuctionSpuInfoList", all);
            return o;
        });
        server.register("node_auctionSpuSearch.auctionProductCatRec", call -> categoryLots(call,
                JsonParser.parseString(call.string("param")).getAsJsonObject()));
        server.register("auctionSpuSearch.auctionActivitySpuSearchCount", call -> GatewayCall.value(
                venueLots(JsonParser.parseString(call.string("param")).getAsJsonObject(), call.userId).size()));
        server.register("node_auctionClient.getAuctionChannel", this::channel);
        server.register("node_auctionSpuSearch.auctionFeed", call -> feed(
                JsonParser.parseString(call.string("param")).getAsJsonObject()));
        server.register("node_auctionClient.getActivityPrediction", this::predictions);
        server.register("node_auctionClient.getPagingLotGroup", this::lotGroups);
        server.register("node_auctionClient.getCurrentLiveAuctionInfo", this::currentLiveAuction);
        server.register("node_auctionRec.similarProductRecommend", this::similarLots);
        // The lot page's similar-lots sheet: the lots that similarProductRecommend lists, as lot cards.
        server.register("node_auctionClient.getSimAuctionSpuRec", call -> {
            JsonArray spuList = new JsonArray();
            for (JsonObject other : similarTo(lotOfSpu((int) call.number("spuId")))) {
                spuList.add(lotCard(other, call.userId).get("lotAuctionInfo"));
            }
            JsonObject o = new JsonObject();
            o.add("spuList", spuList);
            return o;
        });
        server.register("node_auctionRec.batchGetSimilarProductsByIds", call -> {
            JsonArray items = new JsonArray();
            for (JsonElement e : JsonParser.parseString(call.string("lotQueryRequests")).getAsJsonArray()) {
                JsonObject q = e.getAsJsonObject();
                if (q.has("type") && "auction".equals(q.get("type").getAsString())) {
                    items.add(similarItem(lotOfSpu(q.get("spuId").getAsInt()), 1, call.userId));
                }
            }
            JsonObject o = new JsonObject();
            o.add("dynamicEntityList", items);
            return o;
        });
        server.register("node_auctionClient.getAuctionDetailV3", call -> {
            Long user = call.userId;
            JsonObject lot = lot(call.number("skuId"));
            JsonObject o = new JsonObject();
            o.add("auctionInfo", lotInfo(lot, user));
            o.add("auctionBidRecords", bidRecords(lot, 0, 10));
            o.addProperty("lotQuantity", lotsOf(lot.get("amActivityId").getAsInt()).size());
            o.addProperty("l3CategorySpuNum", sameCategory(lot).size());
            o.addProperty("isShowSimAuctionSpu", !similarTo(lot).isEmpty());
            o.add("auctionActivityBaseInfo", activityBase(activity(lot.get("amActivityId").getAsInt())));
            if (user != null) {
                o.add("lotDetailWithUserInfo", lotWithUser(lot, user));
            }
            if (lot.has("description")) {
                // The lot's description text, in the product text part's description media.
                JsonObject media = new JsonObject();
                media.addProperty("type", "TEXT");
                media.add("note", lot.get("description"));
                JsonObject text = new JsonObject();
                text.add("productDescription", media);
                o.add("productTextInfo", text);
            }
            return o;
        });
        server.register("auctionClient.getAuctionActivityDetailInfo", call -> {
            JsonObject act = activity((int) call.number("activityId"));
            JsonArray items = new JsonArray();
            for (JsonObject lot : lotsOf(act.get("amActivityId").getAsInt())) {
                JsonObject item = new JsonObject();
                for (String k : new String[]{"amActivityId", "spuId", "skuId", "lotNo"}) {
                    item.add(k, lot.get(k));
                }
                item.addProperty("thumbnailUrl", "");
                items.add(item);
            }
            JsonObject o = new JsonObject();
            o.add("auctionActivityBaseInfo", activityBase(act));
            o.add("lotItemInfoList", items);
            return o;
        });
        server.register("auctionClient.getLotDetailWithUserInfo", call -> lotWithUser(lot(call.number("skuId")), call.requireUser()));
        server.register("auctionClient.getLotAuctionInfoV3", call -> lotInfo(lot(call.number("skuId")), call.userId));
        server.register("node_auctionClient.queryAuctionBidRecords", call -> {
            JsonObject page = call.json("pageParameter").getAsJsonObject();
            return bidRecords(lot(call.number("skuId")), page.get("offset").getAsInt(), page.get("limit").getAsInt());
        });
        server.register("node_auctionClient.bidForSku", call -> GatewayCall.value(bid(call, call.json("bidRequest").getAsJsonObject())));
        server.register("auctionClient.bidForSku", call -> GatewayCall.value(bid(call, call.json("bidRequest").getAsJsonObject())));
        server.register("auctionClient.validCanSetProxyBid", call -> proxyValid(call.requireUser(), lot(call.number("skuId")), 0));
        server.register("auctionClient.setProxyBidForLot", call -> {
            long user = call.requireUser();
            JsonObject req = call.json("request").getAsJsonObject();
            JsonObject lot = lot(req.get("skuId").getAsLong());
            int target = req.get("proxyTargetPrice").getAsInt();
            JsonObject valid = proxyValid(user, lot, target);
            JsonObject o = new JsonObject();
            boolean ok = "SUCCESS".equals(valid.get("validState").getAsString());
            if (ok) {
                proxies.computeIfAbsent(user, k -> new HashMap<>()).put(lot.get("skuId").getAsInt(), target);
                // A proxy bid puts the user ahead at once when someone else leads.
                if (leader(lot) != user) {
                    placeBid(lot, user, nextValidPrice(lot), "PROXY");
                }
            }
            o.addProperty("success", ok);
            o.add("result", valid);
            return o;
        });
        server.register("auctionClient.cancelProxyBidForLot", call -> {
            long user = call.requireUser();
            Map<Integer, Integer> mine = proxies.get(user);
            if (mine == null || mine.remove((int) call.number("skuId")) == null) {
                throw new GatewayError(GatewayError.PARAMETER_ERROR, "未设置代理出价");
            }
            return GatewayCall.value(true);
        });
        server.register("auctionClient.addOrCancelNotify", call -> {
            JsonObject req = call.json("notifySettingRequest").getAsJsonObject();
            boolean add = req.get("addNotify").getAsBoolean();
            remind(call.requireUser(), lot(req.get("skuId").getAsLong()), add);
            JsonObject o = new JsonObject();
            o.addProperty("success", true);
            o.addProperty("notifyDesc", add ? "已设置提醒，开拍前将通知您" : "已取消提醒");
            return o;
        });
        server.register("notify.addNotify", call -> GatewayCall.value(notify(call, true)));
        server.register("notify.cancelNotify", call -> GatewayCall.value(notify(call, false)));
        // Sent without a user token (security 0): a caller the gateway can't name gets an empty account.
        server.register("auctionClient.getMyAuctionAccount", call -> call.userId == null ? anonymousBrief()
                : brief(call.userId, call.number("activityId", 0), call.number("skuId", 0)));
        server.register("auctionClient.getDepositOrderInfoV2", call -> {
            call.requireUser();
            JsonObject act = activity((int) call.number("amActivityId"));
            JsonObject o = new JsonObject();
            o.addProperty("amActivityId", act.get("amActivityId").getAsInt());
            o.addProperty("activityName", act.get("amActivityName").getAsString());
            o.addProperty("auctionDepositType", act.get("auctionDepositType").getAsString());
            o.addProperty("submitKey", "deposit-" + act.get("amActivityId").getAsInt());
            o.addProperty("totalActualPrice", act.get("minDeposit").getAsInt());
            venueDepositOrder(o, act, call.requireUser());
            return o;
        });
        server.register("auctionClient.renderDepositOrderInfo", call -> {
            long user = call.requireUser();
            JsonObject act = depositActivity(call.number("amActivityId", 101));
            JsonObject acc = account(user);
            int paid = acc.get("paidDeposit").getAsInt();
            int unit = act.get("depositUnit").getAsInt();
            JsonObject o = new JsonObject();
            o.addProperty("amActivityId", act.get("amActivityId").getAsInt());
            o.addProperty("activityName", act.get("amActivityName").getAsString());
            o.addProperty("auctionDepositType", act.get("auctionDepositType").getAsString());
            o.addProperty("submitKey", "deposit-" + act.get("amActivityId").getAsInt());
            o.addProperty("totalActualPrice", (int) call.number("depositAmount", 0));
            if (!"GENERAL".equals(act.get("auctionDepositType").getAsString())) {
                // A venue of its own deposit: its page shows the venue's amount, or its steps.
                if ("FIXED".equals(act.get("auctionDepositType").getAsString())) {
                    o.addProperty("totalActualPrice", act.get("minDeposit").getAsInt());
                }
                venueDepositOrder(o, act, user);
                return o;
            }
            JsonObject ladder = new JsonObject();
            ladder.addProperty("totalValidDeposit", paid);
            ladder.addProperty("lockDeposit", lockedDeposit(user));
            ladder.addProperty("unlockDeposit", paid - lockedDeposit(user));
            ladder.addProperty("payBaseDeposit", unit);
            ladder.addProperty("minPayDeposit", act.get("minDeposit").getAsInt());
            ladder.addProperty("fillDefaultDeposit", act.get("minDeposit").getAsInt());
            ladder.addProperty("maxDeposit", unit * 50);
            ladder.addProperty("needPayToMaxDeposit", Math.max(0, unit * 50 - paid));
            ladder.addProperty("factorDesc", "每1元保证金可出价" + acc.get("factor").getAsInt() + "元");
            ladder.addProperty("depositRuleDesc", "");
            ladder.addProperty("defaultDepositDesc", "请选择缴纳的保证金金额");
            o.add("globalLadderPayDepositOrderInfo", ladder);
            return o;
        });
        server.register("auctionClient.getDepositPayingInfoV2", call -> depositPayingInfo(activity((int) call.number("activityId")), call.userId));
        // An unpaid order has no bidding number yet: the page polls until payment gives it one.
        server.register("auctionClient.getBiddingNumber", call -> {
            long user = call.requireUser();
            String number = call.string("depositOrderNumber");
            for (JsonObject order : depositOrders) {
                if (order.get("userId").getAsLong() == user && number.equals(order.get("orderNumber").getAsString())) {
                    JsonObject o = new JsonObject();
                    o.add("amActivityId", order.get("amActivityId"));
                    o.addProperty("auctionDepositType", depositActivity(order.get("amActivityId").getAsInt()).get("auctionDepositType").getAsString());
                    o.add("depositOrderAmount", order.get("depositAmount"));
                    if ("PAID".equals(order.get("payingState").getAsString())) {
                        o.addProperty("biddingNumber", account(user).get("biddingNumberPrefix").getAsString() + user);
                    } else {
                        o.addProperty("pollingTimes", 3);
                        o.addProperty("nextPollingInterval", 2000);
                    }
                    return o;
                }
            }
            throw new GatewayError(GatewayError.PARAMETER_ERROR, "保证金订单不存在");
        });
        server.register("auctionClient.validateDepositAmount", call -> {
            JsonObject act = depositActivity(call.number("amActivityId", 101));
            long user = call.requireUser();
            int amount = (int) call.number("depositAmount");
            String reason = depositRule(act, amount);
            JsonObject o = new JsonObject();
            o.addProperty("legalDepositAmount", reason == null);
            o.addProperty("depositDesc", reason == null ? "" : reason);
            o.addProperty("inputDeposit", amount);
            o.addProperty("addBidPriceQuota", amount * account(user).get("factor").getAsInt());
            int quota = "LADDER".equals(act.get("auctionDepositType").getAsString()) ? ladderQuota(user, act) : remainQuota(user);
            o.addProperty("remainBidPriceQuota", quota);
            o.addProperty("afterPayRemainQuota", quota + amount * account(user).get("factor").getAsInt());
            o.addProperty("afterPayQuotaPrefix", "缴纳后剩余出价额度");
            return o;
        });
        server.register("auctionClient.createDepositOrder", call -> {
            long user = call.requireUser();
            JsonObject req = call.json("createDepositOrderRequest").getAsJsonObject();
            JsonObject act = depositActivity(req.get("amActivityId").getAsInt());
            int amount = req.get("depositAmount").getAsInt();
            String reason = depositRule(act, amount);
            if (reason != null) {
                throw new GatewayError(GatewayError.PARAMETER_ERROR, reason);
            }
            JsonObject order = new JsonObject();
            order.addProperty("userId", user);
            order.addProperty("orderNumber", "D" + (100000 + nextOrder++));
            order.addProperty("amActivityId", act.get("amActivityId").getAsInt());
            order.addProperty("amActivityName", act.get("amActivityName").getAsString());
            order.addProperty("depositAmount", amount);
            order.addProperty("paidAmount", 0);
            order.addProperty("unpaidAmount", amount);
            order.addProperty("payingState", "NOT_PAID");
            depositOrders.add(order);
            JsonObject o = new JsonObject();
            o.addProperty("depositOrderNum", order.get("orderNumber").getAsString());
            o.addProperty("payDepositPageLink", "https://m.shop.local/cashier?orderNumber=" + order.get("orderNumber").getAsString());
            return o;
        });
        server.register("auctionClient.getDepositDetailV2", call -> {
            long user = call.requireUser();
            Map<Integer, JsonObject> groups = new HashMap<>();
            JsonArray list = new JsonArray();
            for (JsonObject order : depositOrders) {
                if (order.get("userId").getAsLong() != user) {
                    continue;
                }
                int act = order.get("amActivityId").getAsInt();
                JsonObject g = groups.get(act);
                if (g == null) {
                    g = new JsonObject();
                    g.addProperty("amActivityId", act);
                    g.addProperty("activityName", order.get("amActivityName").getAsString());
                    g.addProperty("totalDepositAmount", 0);
                    g.add("depositDetailList", new JsonArray());
                    groups.put(act, g);
                    list.add(g);
                }
                g.addProperty("totalDepositAmount", g.get("totalDepositAmount").getAsInt() + order.get("depositAmount").getAsInt());
                JsonObject d = order.deepCopy();
                d.remove("userId");
                g.getAsJsonArray("depositDetailList").add(d);
            }
            JsonObject o = new JsonObject();
            o.add("depositDetailGroupList", list);
            return o;
        });
        server.register("auctionClient.getMyAuctionLotRecords", call -> {
            long user = call.requireUser();
            JsonObject req = call.json("request").getAsJsonObject();
            String tab = req.has("auctionRecordTab") ? req.get("auctionRecordTab").getAsString() : "BIDDING_LOT";
            JsonArray records = new JsonArray();
            int bidding = 0;
            for (JsonObject lot : lots()) {
                boolean bid = hasBid(lot, user);
                boolean finished = "FINISHED".equals(state(lot));
                if (bid && !finished) {
                    bidding++;
                }
                boolean in;
                switch (tab) {
                    case "SUBSCRIBE_LOT": in = reminders.getOrDefault(user, new HashSet<>()).contains(lot.get("skuId").getAsInt()); break;
                    case "PURCHASED_LOT": in = finished && leader(lot) == user; break;
                    case "NOT_PURCHASED_LOT": in = finished && bid && leader(lot) != user; break;
                    default: in = bid && !finished;
                }
                if (in) {
                    JsonObject r = new JsonObject();
                    r.add("auctionLotCardInfo", lotCard(lot, user));
                    r.addProperty("ahead", leader(lot) == user);
                    r.addProperty("desc", leader(lot) == user ? "领先" : "出局");
                    records.add(r);
                }
            }
            JsonObject o = new JsonObject();
            o.add("auctionLotRecords", records);
            o.addProperty("biddingLotCount", bidding);
            o.addProperty("notPaidLotCount", 0);
            o.addProperty("totalPayActiveDeposit", account(user).get("paidDeposit").getAsInt());
            return o;
        });
        server.register("auctionClient.validateRefundDeposit", call -> {
            long user = call.requireUser();
            int amount = (int) call.number("refundDeposit");
            String reason = refundRule(user, amount);
            JsonObject o = new JsonObject();
            o.addProperty("legalDepositAmount", reason == null);
            o.addProperty("depositDesc", reason == null ? "" : reason);
            o.addProperty("inputDeposit", amount);
            return o;
        });
        server.register("auctionClient.applyRefundDeposit", call -> {
            long user = call.requireUser();
            int amount = call.json("request").getAsJsonObject().get("refundDeposit").getAsInt();
            String reason = refundRule(user, amount);
            if (reason != null) {
                throw new GatewayError(GatewayError.PARAMETER_ERROR, reason);
            }
            JsonObject acc = account(user);
            acc.addProperty("paidDeposit", acc.get("paidDeposit").getAsInt() - amount);
            acc.addProperty("refundedDeposit", acc.has("refundedDeposit") ? acc.get("refundedDeposit").getAsInt() + amount : amount);
            JsonObject o = new JsonObject();
            o.addProperty("refundDeposit", amount);
            o.addProperty("handleTime", time(System.currentTimeMillis()));
            return o;
        });
    }

    // ---- the venue (entrance) ----

    private JsonObject venue(GatewayCall call) throws Exception {
        JsonObject act = activity((int) call.number("activityId"));
        int id = act.get("amActivityId").getAsInt();
        JsonObject o = new JsonObject();
        o.addProperty("amActivityId", id);
        o.addProperty("amActivityName", act.get("amActivityName").getAsString());
        o.addProperty("pv", act.get("pv").getAsInt());
        o.addProperty("bidderQuantity", act.get("bidderQuantity").getAsInt());
        o.addProperty("announcement", act.get("announcement").getAsString());
        o.addProperty("auctionDepositType", act.get("auctionDepositType").getAsString());
        o.addProperty("rulesUrl", rulesUrl);
        o.addProperty("setActivityRemind", call.userId != null
                && venueReminders.getOrDefault(call.userId, new HashSet<>()).contains(id));
        // The deposit button of the venue's bottom bar: it opens the deposit payment of this venue.
        JsonObject mainTitle = new JsonObject();
        mainTitle.addProperty("text", "缴纳保证金");
        mainTitle.addProperty("color", "#FFFFFF");
        JsonObject subTitle = new JsonObject();
        subTitle.addProperty("text", "每1000元保证金可出价10000元");
        subTitle.addProperty("color", "#FFFFFF");
        JsonObject button = new JsonObject();
        button.add("mainTitle", mainTitle);
        button.add("subTitle", subTitle);
        button.addProperty("bkgColor", "#C13B38");
        button.addProperty("canClick", true);
        button.addProperty("clickUrl", DEPOSIT_URL + "?activityId=" + id);
        JsonObject deposit = new JsonObject();
        deposit.add("buttonInfo", button);
        o.add("depositPayingInfoNodeV2", deposit);
        o.add("depositPayingInfo", depositPayingInfo(act, call.userId));
        long s = at(act.get("startMinutes").getAsInt());
        long e = at(act.get("endMinutes").getAsInt());
        o.addProperty("startTime", time(s));
        o.addProperty("endTime", time(e));
        long now = System.currentTimeMillis();
        // Before its start a venue is in preview, but for one that has none ("preview": false).
        boolean preview = !act.has("preview") || act.get("preview").getAsBoolean();
        o.addProperty("activityState", now < s ? (preview ? "PREDICTING" : "INIT") : now < e ? "BIDDING" : "FINISHED");
        // A live auction: where it is held; its stream starts with the auction.
        if (act.has("auctionWay")) {
            o.add("auctionWay", act.get("auctionWay"));
            o.add("auctionLocation", act.get("auctionLocation"));
            o.addProperty("liveStartTime", time(s));
        }
        List<JsonObject> lots = lotsOf(id);
        o.addProperty("lotQuantity", lots.size());
        if (act.has("liveRoomNos")) {
            o.add("liveRoomInfos", liveRooms(call, act.getAsJsonArray("liveRoomNos")));
        }
        JsonObject spu = new JsonObject();
        JsonArray top = new JsonArray();
        for (JsonObject lot : lots) {
            top.add(lotInfo(lot, call.userId));
        }
        spu.add("topAuctionSpuInfoList", top);
        spu.add("allAuctionSpuInfoList", briefs(lots));
        JsonArray values = new JsonArray();
        // Each category with the end of its last lot, the line under its name ("12月20日 20:00结束").
        Map<String, Integer> categories = new java.util.LinkedHashMap<>();
        lots.forEach(lot -> categories.merge(lot.get("categoryName").getAsString(), lot.get("endMinutes").getAsInt(), Math::max));
        SimpleDateFormat f = new SimpleDateFormat("M月d日 HH:mm", Locale.CHINA);
        for (String c : categories.keySet()) {
            JsonObject v = new JsonObject();
            v.addProperty("showName", c);
            v.addProperty("value", c);
            v.addProperty("subText", f.format(new Date(at(categories.get(c)))) + "结束");
            values.add(v);
        }
        JsonObject filter = new JsonObject();
        filter.addProperty("name", "分类");
        filter.addProperty("showOut", true);
        filter.addProperty("showInPop", true);
        filter.add("filterValues", values);
        JsonArray filters = new JsonArray();
        filters.add(filter);
        spu.add("filters", filters);
        spu.addProperty("activitySpuTotal", lots.size());
        spu.addProperty("showEntry", true);
        o.add("auctionSpu", spu);
        return o;
    }

    /**
     * The venue's live rooms, in the order the venue names them, as the live channel (Social's
     * node_liveVideo.livingAndWarmed) answers them for this user: state, viewers, start and whether the user is reminded.
     */
    private JsonArray liveRooms(GatewayCall call, JsonArray roomNos) throws Exception {
        JsonObject channel = call.server.invoke("node_liveVideo.livingAndWarmed", new HashMap<>(), call.userId);
        Map<String, JsonObject> rooms = new HashMap<>();
        for (String group : new String[]{"living", "warmed"}) {
            for (JsonElement e : channel.getAsJsonArray(group)) {
                JsonObject base = e.getAsJsonObject().getAsJsonObject("baseInfo");
                rooms.put(base.get("roomNo").getAsString(), base);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonElement no : roomNos) {
            JsonObject base = rooms.get(no.getAsString());
            if (base == null) {
                continue;
            }
            JsonObject room = new JsonObject();
            room.addProperty("liveRoomNo", no.getAsString());
            room.add("title", base.get("title"));
            room.add("liveRoomStatus", base.get("status"));
            room.add("viewerNums", base.get("heat"));
            room.add("startTime", base.get("startTime"));
            Date startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(base.get("startTime").getAsString());
            room.addProperty("sWarmedStartTime", new SimpleDateFormat("M月d日 HH:mm开播", Locale.CHINA).format(startTime));
            room.addProperty("pageLink", "https://h5.example/live_player.html?roomId=" + no.getAsString());
            room.addProperty("isSetRemind", base.get("subscribed").getAsBoolean());
            list.add(room);
        }
        return list;
    }

    /** The channel: one group of activity cards (bidding first, then previews), each card with its lots in one schedule. */
    /**
     * The prediction list: the venues that have not started yet, soonest first, a page of them, each
     * with whether the user set its start reminder (the activity reminder that Product's
     * node_activityNotify methods keep, play method AUCTION).
     */
    private JsonObject predictions(GatewayCall call) throws Exception {
        JsonObject page = call.json("pageParameter").getAsJsonObject();
        int offset = page.get("offset").getAsInt();
        int limit = page.get("limit").getAsInt();
        long now = System.currentTimeMillis();
        List<JsonObject> coming = new ArrayList<>();
        for (JsonElement a : data.root().getAsJsonObject().getAsJsonArray("activities")) {
            if (now < at(a.getAsJsonObject().get("startMinutes").getAsInt())) {
                coming.add(a.getAsJsonObject());
            }
        }
        coming.sort((x, y) -> Integer.compare(x.get("startMinutes").getAsInt(), y.get("startMinutes").getAsInt()));
        JsonArray list = new JsonArray();
        for (int i = offset; i < coming.size() && i < offset + limit; i++) {
            JsonObject act = coming.get(i);
            int id = act.get("amActivityId").getAsInt();
            long s = at(act.get("startMinutes").getAsInt());
            JsonObject p = new JsonObject();
            p.addProperty("amActivityId", id);
            p.addProperty("amActivityName", act.get("amActivityName").getAsString());
            p.addProperty("title", act.get("amActivityName").getAsString());
            p.addProperty("subTitle", act.get("announcement").getAsString());
            p.addProperty("startTime", time(s));
            p.addProperty("startMD", new SimpleDateFormat("MM.dd", Locale.ENGLISH).format(new Date(s)));
            p.addProperty("startHM", new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(new Date(s)));
            p.addProperty("linkUrl", VENUE_URL + "?activityId=" + id);
            JsonObject thumb = new JsonObject();
            thumb.addProperty("url", "");
            p.add("thumb", thumb);
            JsonArray tags = new JsonArray();
            JsonObject tag = new JsonObject();
            tag.addProperty("name", lotsOf(id).size() + "件拍品");
            tags.add(tag);
            p.add("tagCommunityBriefList", tags);
            p.addProperty("setActivityRemind", activityReminded(call, id));
            list.add(p);
        }
        JsonObject o = new JsonObject();
        o.add("activityPredictionGroups", list);
        return o;
    }

    /**
     * Whether the user set the start reminder of the venue. Product's reminder methods answer only a
     * set or a cancel (each whether it changed anything): a cancel that removes one tells it was
     * set, and the reminder is set again.
     */
    private boolean activityReminded(GatewayCall call, int id) throws Exception {
        if (call.userId == null) {
            return false;
        }
        Map<String, String> p = new HashMap<>();
        p.put("amActivityId", String.valueOf(id));
        p.put("playmethodType", "AUCTION");
        boolean set = call.server.invoke("node_activityNotify.cancelActivityNotifyV2", p, call.userId).get("value").getAsBoolean();
        if (set) {
            call.server.invoke("node_activityNotify.addActivityNotifyV2", p, call.userId);
        }
        return set;
    }

    private JsonObject channel(GatewayCall call) {
        JsonArray cards = new JsonArray();
        long now = System.currentTimeMillis();
        List<JsonObject> acts = new ArrayList<>();
        for (JsonElement a : data.root().getAsJsonObject().getAsJsonArray("activities")) {
            acts.add(a.getAsJsonObject());
        }
        acts.sort((x, y) -> Integer.compare(x.get("startMinutes").getAsInt(), y.get("startMinutes").getAsInt()));
        for (JsonObject act : acts) {
            int id = act.get("amActivityId").getAsInt();
            long s = at(act.get("startMinutes").getAsInt());
            long e = at(act.get("endMinutes").getAsInt());
            if (now >= e) {
                continue;
            }
            JsonObject card = new JsonObject();
            card.addProperty("amActivityId", id);
            card.addProperty("amActivityName", act.get("amActivityName").getAsString());
            card.addProperty("description", act.get("announcement").getAsString());
            card.addProperty("pv", act.get("pv").getAsInt());
            card.addProperty("lotQuantity", lotsOf(id).size());
            card.addProperty("auctionWay", act.has("auctionWay") ? act.get("auctionWay").getAsString() : "NORMAL");
            card.addProperty("activityState", now < s ? "PREDICTING" : "BIDDING");
            card.addProperty("liveStatusDesc", "");
            card.addProperty("venuePageUrl", VENUE_URL + "?activityId=" + id);
            card.addProperty("startTime", time(s));
            card.addProperty("endTime", time(e));
            JsonObject schedule = new JsonObject();
            schedule.addProperty("scheduleName", act.get("amActivityName").getAsString());
            schedule.addProperty("scheduleStartTime", time(s));
            schedule.addProperty("scheduleEndTime", time(e));
            schedule.addProperty("expectScheduleEndTime", time(e));
            schedule.addProperty("startCountDown", Math.max(0, s - now));
            schedule.addProperty("endCountDown", Math.max(0, e - now));
            JsonArray briefs = new JsonArray();
            for (JsonObject lot : lotsOf(id)) {
                JsonObject brief = new JsonObject();
                brief.add("spuId", lot.get("spuId"));
                brief.add("productName", lot.get("productName"));
                brief.addProperty("thumbnailUrl", "");
                brief.addProperty("auctionState", state(lot));
                brief.add("startingPrice", lot.get("startingPrice"));
                brief.addProperty("currentPrice", currentPrice(lot));
                brief.addProperty("recommendedReason", "当前价¥" + yuan(currentPrice(lot)));
                brief.addProperty("lotDetailUrl", LOT_URL + "?activityId=" + id + "&spuId=" + lot.get("spuId").getAsInt()
                        + "&skuId=" + lot.get("skuId").getAsInt());
                brief.addProperty("venuePageUrl", VENUE_URL + "?activityId=" + id + "&skuId=" + lot.get("skuId").getAsInt());
                briefs.add(brief);
            }
            schedule.addProperty("scheduleLotQuantity", briefs.size());
            schedule.add("lotAuctionInfoBriefList", briefs);
            JsonArray schedules = new JsonArray();
            schedules.add(schedule);
            card.add("scheduleBriefInfoList", schedules);
            cards.add(card);
        }
        JsonObject header = new JsonObject();
        header.addProperty("title", "正在拍卖");
        header.addProperty("subTitle", "每日精选拍品");
        JsonObject group = new JsonObject();
        group.add("header", header);
        group.add("activityList", cards);
        JsonArray groups = new JsonArray();
        groups.add(group);
        JsonObject o = new JsonObject();
        o.add("auctionActivityGroup", groups);
        return o;
    }

    /**
     * A page of the auction feed: the lots not yet finished (of the flow's categories, when the param
     * names some) in its sort (DEFAULT lot order, ENDING soonest first, PRICE by current price,
     * BID_COUNT by bids; sortAsc up or down), pullNum a page from the offset that the session id holds.
     */
    private JsonObject feed(JsonObject param) {
        Set<Integer> categories = new HashSet<>();
        if (param.has("auctionFlowCategoryIds") && param.get("auctionFlowCategoryIds").isJsonArray()) {
            for (JsonElement e : param.getAsJsonArray("auctionFlowCategoryIds")) {
                categories.add(e.getAsInt());
            }
        }
        List<JsonObject> lots = new ArrayList<>();
        for (JsonObject lot : lots()) {
            if (!"FINISHED".equals(state(lot)) && (categories.isEmpty() || categories.contains(lot.get("categoryId").getAsInt()))) {
                lots.add(lot);
            }
        }
        String sort = param.has("sortType") ? param.get("sortType").getAsString() : "DEFAULT";
        boolean asc = param.has("sortAsc") && param.get("sortAsc").getAsBoolean();
        if ("ENDING".equals(sort)) {
            lots.sort((x, y) -> Integer.compare(x.get("endMinutes").getAsInt(), y.get("endMinutes").getAsInt()));
        } else if ("PRICE".equals(sort)) {
            lots.sort((x, y) -> asc ? Integer.compare(currentPrice(x), currentPrice(y)) : Integer.compare(currentPrice(y), currentPrice(x)));
        } else if ("BID_COUNT".equals(sort)) {
            lots.sort((x, y) -> asc ? Integer.compare(bids(x).size(), bids(y).size()) : Integer.compare(bids(y).size(), bids(x).size()));
        }
        JsonObject session = param.has("sessionRequest") && param.get("sessionRequest").isJsonObject()
                ? param.getAsJsonObject("sessionRequest") : new JsonObject();
        String sessionId = session.has("sessionId") && !session.get("sessionId").isJsonNull() ? session.get("sessionId").getAsString() : "";
        int from = Math.min(lots.size(), sessionId.isEmpty() ? 0 : Integer.parseInt(sessionId));
        int pull = session.has("pullNum") && session.get("pullNum").getAsInt() > 0 ? session.get("pullNum").getAsInt() : 20;
        int to = Math.min(lots.size(), from + pull);
        JsonArray items = new JsonArray();
        for (JsonObject lot : lots.subList(from, to)) {
            int id = lot.get("amActivityId").getAsInt();
            JsonObject card = new JsonObject();
            card.addProperty("imageUrl", "");
            card.add("title", lot.get("productName"));
            card.addProperty("auctionState", state(lot));
            card.addProperty("startTime", time(at(lot.get("startMinutes").getAsInt())));
            card.addProperty("expectEndTime", time(at(lot.get("endMinutes").getAsInt())));
            card.add("startingPrice", lot.get("startingPrice"));
            card.addProperty("currentPrice", currentPrice(lot));
            card.addProperty("bidCount", bids(lot).size());
            card.addProperty("linkUrl", LOT_URL + "?activityId=" + id + "&spuId=" + lot.get("spuId").getAsInt()
                    + "&skuId=" + lot.get("skuId").getAsInt());
            JsonObject product = new JsonObject();
            product.addProperty("activityId", id);
            product.add("spuId", lot.get("spuId"));
            product.add("skuId", lot.get("skuId"));
            product.addProperty("auctionState", state(lot));
            product.add("auctionLotCardInfo", card);
            JsonObject item = new JsonObject();
            item.addProperty("typeName", "BriefAuctionProduct");
            item.add("entity", product);
            items.add(item);
        }
        JsonObject next = new JsonObject();
        next.addProperty("sessionId", String.valueOf(to));
        next.addProperty("hasMore", to < lots.size());
        JsonObject o = new JsonObject();
        o.add("sessionResponse", next);
        o.add("dynamicEntityList", items);
        return o;
    }

    /**
     * A page of a venue's lots (pageParameter offset/limit over its lots) in their groups: lots that
     * share start and end times form one session. A group cut by the page end heads the next page
     * again. The version counts the venue's bids, so a page asked with an older one answers
     * dataChanged (and nothing else) for the list to load again.
     */
    private JsonObject lotGroups(GatewayCall call) {
        int id = (int) call.number("activityId");
        activity(id);
        JsonObject page = call.json("pageParameter").getAsJsonObject();
        int offset = page.get("offset").getAsInt();
        int limit = page.get("limit").getAsInt();
        String last = call.params.getOrDefault("lastVersion", "");
        JsonObject o = new JsonObject();
        synchronized (data) {
            List<JsonObject> lots = lotsOf(id);
            lots.sort((x, y) -> x.get("startMinutes").getAsInt() != y.get("startMinutes").getAsInt()
                    ? Integer.compare(x.get("startMinutes").getAsInt(), y.get("startMinutes").getAsInt())
                    : x.get("endMinutes").getAsInt() != y.get("endMinutes").getAsInt()
                    ? Integer.compare(x.get("endMinutes").getAsInt(), y.get("endMinutes").getAsInt())
                    : Integer.compare(x.get("lotNo").getAsInt(), y.get("lotNo").getAsInt()));
            int bidCount = 0;
            for (JsonObject lot : lots) {
                bidCount += bids(lot).size();
            }
            String version = "bids-" + bidCount;
            o.addProperty("version", version);
            o.addProperty("totalLotCount", lots.size());
            if (last != null && !last.isEmpty() && !last.equals(version)) {
                o.addProperty("dataChanged", true);
                return o;
            }
            JsonArray groups = new JsonArray();
            JsonObject group = null;
            String groupKey = null;
            List<String> keys = new ArrayList<>();
            for (JsonObject lot : lots) {
                String key = lot.get("startMinutes").getAsInt() + "/" + lot.get("endMinutes").getAsInt();
                if (!keys.contains(key)) {
                    keys.add(key);
                }
                if (lots.indexOf(lot) < offset || lots.indexOf(lot) >= offset + limit) {
                    continue;
                }
                if (!key.equals(groupKey)) {
                    groupKey = key;
                    group = lotGroup(id, lot, keys.size());
                    groups.add(group);
                }
                group.getAsJsonArray("lotAuctionInfoList").add(lotInfo(lot, call.userId));
            }
            o.add("lotGroupList", groups);
        }
        return o;
    }

    /** The group (session) of a lot: its times, state and header ("第n场 • 竞拍中 12月20日 20:00结束"). */
    private JsonObject lotGroup(int activityId, JsonObject lot, int number) {
        long s = at(lot.get("startMinutes").getAsInt());
        long e = at(lot.get("endMinutes").getAsInt());
        String state = state(lot);
        JsonObject g = new JsonObject();
        g.addProperty("groupIdentity", activityId + "-" + lot.get("startMinutes").getAsInt() + "-" + lot.get("endMinutes").getAsInt());
        g.addProperty("activityState", state);
        g.addProperty("startTime", time(s));
        g.addProperty("endTime", time(e));
        g.addProperty("tagName", "第" + number + "场");
        g.addProperty("isBiddingDelay", false);
        JsonObject title = new JsonObject();
        title.addProperty("prefixDesc", "INIT".equals(state) ? "即将开拍" : "BIDDING".equals(state) ? "竞拍中" : "已结束");
        SimpleDateFormat f = new SimpleDateFormat("M月d日 HH:mm", Locale.CHINA);
        title.addProperty("dateDesc", "INIT".equals(state) ? f.format(new Date(s)) + "开始" : f.format(new Date(e)) + "结束");
        g.add("headerTitle", title);
        g.add("lotAuctionInfoList", new JsonArray());
        return g;
    }

    /** Each lot in brief (sku, state), as the venue's list takes them. */
    private JsonArray briefs(List<JsonObject> lots) {
        JsonArray all = new JsonArray();
        for (JsonObject lot : lots) {
            JsonObject b = new JsonObject();
            b.add("skuId", lot.get("skuId"));
            b.addProperty("auctionState", state(lot));
            b.addProperty("topSku", false);
            all.add(b);
        }
        return all;
    }

    /**
     * The venue's lots (every venue's for activityId 0) that pass a search param's filters (subscribe:
     * the user's reminded lots; leakage: lots nobody bid on; category values), in its sort (DEFAULT and FOLLOW lot number,
     * BID_COUNT most first, PRICE by current price, AUCTION_TIME by end time).
     */
    private List<JsonObject> venueLots(JsonObject param, Long user) {
        Set<Integer> mine = user == null ? new HashSet<>() : reminders.getOrDefault(user, new HashSet<>());
        Set<String> categories = new HashSet<>();
        for (String key : new String[]{"catFilterValues", "filterValues"}) {
            if (param.has(key) && param.get(key).isJsonArray()) {
                param.getAsJsonArray(key).forEach(v -> categories.add(v.getAsString()));
            }
        }
        List<JsonObject> lots = new ArrayList<>();
        synchronized (data) {
            for (JsonObject lot : param.get("activityId").getAsInt() == 0 ? lots() : lotsOf(param.get("activityId").getAsInt())) {
                if (param.has("subscribe") && param.get("subscribe").getAsInt() == 1 && !mine.contains(lot.get("skuId").getAsInt())) {
                    continue;
                }
                if (param.has("leakage") && param.get("leakage").getAsInt() == 1 && !bids(lot).isEmpty()) {
                    continue;
                }
                if (!categories.isEmpty() && !categories.contains(lot.get("categoryName").getAsString())) {
                    continue;
                }
                lots.add(lot);
            }
        }
        String sort = param.has("sortType") ? param.get("sortType").getAsString() : "DEFAULT";
        boolean asc = !param.has("sortAsc") || param.get("sortAsc").getAsBoolean();
        if ("BID_COUNT".equals(sort)) {
            lots.sort((x, y) -> Integer.compare(bids(y).size(), bids(x).size()));
        } else if ("PRICE".equals(sort)) {
            lots.sort((x, y) -> asc ? Integer.compare(currentPrice(x), currentPrice(y)) : Integer.compare(currentPrice(y), currentPrice(x)));
        } else if ("AUCTION_TIME".equals(sort)) {
            lots.sort((x, y) -> (asc ? 1 : -1) * Integer.compare(x.get("endMinutes").getAsInt(), y.get("endMinutes").getAsInt()));
        }
        return lots;
    }

    /**
     * The guess-you-like list for a lot (type auction): the other lots not finished, those of the
     * lot's category first. Only lots are in the data, so an artwork (type art) has none.
     */
    private JsonObject similarLots(GatewayCall call) {
        JsonArray items = new JsonArray();
        if ("auction".equals(call.string("type"))) {
            JsonObject lot = lotOfSpu((int) call.number("spuId"));
            int category = lot.get("categoryId").getAsInt();
            for (JsonObject other : similarTo(lot)) {
                items.add(similarItem(other, other.get("categoryId").getAsInt() == category ? 1 : 0.5, call.userId));
            }
        }
        JsonObject o = new JsonObject();
        o.add("dynamicEntityList", items);
        return o;
    }

    /** The lots like this one: the others that have not finished, those of its category first. */
    private List<JsonObject> similarTo(JsonObject lot) {
        List<JsonObject> others = new ArrayList<>();
        for (JsonObject other : lots()) {
            if (other != lot && !"FINISHED".equals(state(other))) {
                others.add(other);
            }
        }
        int category = lot.get("categoryId").getAsInt();
        others.sort((x, y) -> Boolean.compare(y.get("categoryId").getAsInt() == category, x.get("categoryId").getAsInt() == category));
        return others;
    }

    /** A lot as the guess-you-like list's card: state, times, prices, bids, reminder and link. */
    private JsonObject similarItem(JsonObject lot, double score, Long user) {
        int id = lot.get("amActivityId").getAsInt();
        JsonObject card = new JsonObject();
        card.add("id", lot.get("spuId"));
        card.add("skuId", lot.get("skuId"));
        card.addProperty("activityId", id);
        card.addProperty("imageUrl", "");
        card.add("images", new JsonArray());
        card.add("title", lot.get("productName"));
        card.add("secondTitle", lot.get("brandName"));
        card.addProperty("referencePriceDesc", "参考价 RMB " + yuan(lot.get("marketPrice").getAsInt()));
        card.addProperty("auctionState", state(lot));
        if ("FINISHED".equals(state(lot))) {
            card.addProperty("auctionResultState", bids(lot).isEmpty() ? "PASS" : "SOLD");
        }
        card.addProperty("startTime", time(at(lot.get("startMinutes").getAsInt())));
        card.addProperty("expectEndTime", time(at(lot.get("endMinutes").getAsInt())));
        card.add("startingPrice", lot.get("startingPrice"));
        card.addProperty("currentPrice", currentPrice(lot));
        card.addProperty("bidCount", bids(lot).size());
        card.add("pv", activity(id).get("pv"));
        card.addProperty("setRemind", user != null && reminders.getOrDefault(user, new HashSet<>()).contains(lot.get("skuId").getAsInt()));
        card.addProperty("linkUrl", LOT_URL + "?activityId=" + id + "&spuId=" + lot.get("spuId").getAsInt()
                + "&skuId=" + lot.get("skuId").getAsInt());
        JsonObject entity = new JsonObject();
        entity.add("entityId", lot.get("spuId"));
        entity.addProperty("entityType", "auction");
        entity.addProperty("score", score);
        entity.add("entityInfo", card);
        JsonObject item = new JsonObject();
        item.addProperty("typeName", "SimilarAuctionFeedEntity");
        item.add("entity", entity);
        return item;
    }

    // ---- lots, bids ----

    /**
     * A lot as a card shows it: its brief auction info (the lot's prices and link beside its state
     * and times, flat), its venue's name and how many lots the venue has.
     */
    private JsonObject lotCard(JsonObject lot, Long user) {
        JsonObject card = new JsonObject();
        JsonObject info = lotInfo(lot, user);
        for (Map.Entry<String, JsonElement> e : info.getAsJsonObject("lotBasicInfo").entrySet()) {
            info.add(e.getKey(), e.getValue());
        }
        info.addProperty("lotDetailUrl", LOT_URL + "?activityId=" + lot.get("amActivityId").getAsInt()
                + "&spuId=" + lot.get("spuId").getAsInt() + "&skuId=" + lot.get("skuId").getAsInt());
        card.add("lotAuctionInfo", info);
        card.addProperty("activityName", activity(lot.get("amActivityId").getAsInt()).get("amActivityName").getAsString());
        card.addProperty("lotQuantity", lotsOf(lot.get("amActivityId").getAsInt()).size());
        return card;
    }

    /** The lots (of every venue) in the lot's category, the lot itself included. */
    private List<JsonObject> sameCategory(JsonObject lot) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject other : lots()) {
            if (other.get("categoryId").getAsInt() == lot.get("categoryId").getAsInt()) {
                list.add(other);
            }
        }
        return list;
    }

    /**
     * A page of the lots in a lot's category (the category page, ten a page): the session id that
     * the answer hands back is where the next page starts.
     */
    private JsonObject categoryLots(GatewayCall call, JsonObject param) {
        JsonObject lot = lot(param.get("skuId").getAsLong());
        List<JsonObject> all = sameCategory(lot);
        JsonObject session = param.has("sessionRequest") && param.get("sessionRequest").isJsonObject()
                ? param.getAsJsonObject("sessionRequest") : new JsonObject();
        String sessionId = session.has("sessionId") && !session.get("sessionId").isJsonNull() ? session.get("sessionId").getAsString() : "";
        int from = sessionId.isEmpty() ? 0 : Integer.parseInt(sessionId);
        int to = Math.min(all.size(), from + 10);
        JsonArray products = new JsonArray();
        for (JsonObject item : all.subList(Math.min(from, to), to)) {
            JsonObject p = new JsonObject();
            p.add("activityId", item.get("amActivityId"));
            p.add("spuId", item.get("spuId"));
            p.add("skuId", item.get("skuId"));
            p.addProperty("auctionState", state(item));
            p.add("auctionLotCardInfo", lotCard(item, call.userId));
            products.add(p);
        }
        JsonObject next = new JsonObject();
        next.addProperty("sessionId", String.valueOf(to));
        next.addProperty("hasMore", to < all.size());
        JsonObject o = new JsonObject();
        o.add("sessionResponse", next);
        o.addProperty("total", all.size());
        o.add("l3CategoryId", lot.get("categoryId"));
        o.add("l3CategoryName", lot.get("categoryName"));
        o.add("products", products);
        return o;
    }

    private JsonObject lotInfo(JsonObject lot, Long user) {
        JsonObject basic = new JsonObject();
        for (String k : new String[]{"amActivityId", "spuId", "skuId", "lotNo", "marketPrice", "startingPrice", "markupAmount"}) {
            basic.add(k, lot.get(k));
        }
        basic.addProperty("currentPrice", currentPrice(lot));
        basic.addProperty("relShowPrice", currentPrice(lot));
        basic.addProperty("hasReservePrice", false);
        JsonObject o = new JsonObject();
        o.add("lotBasicInfo", basic);
        for (String k : new String[]{"productName", "brandName", "categoryName", "categoryId", "maxMarkupMultiple"}) {
            o.add(k, lot.get(k));
        }
        for (String k : new String[]{"brandDesc", "productAttributes"}) {
            if (lot.has(k)) {
                o.add(k, lot.get(k));
            }
        }
        long s = at(lot.get("startMinutes").getAsInt());
        long e = at(lot.get("endMinutes").getAsInt());
        String state = state(lot);
        o.addProperty("startTime", time(s));
        o.addProperty("expectEndTime", time(e));
        o.addProperty("expectEndTimeCountdown", Math.max(0, e - System.currentTimeMillis()));
        o.addProperty("auctionState", state);
        if ("FINISHED".equals(state)) {
            o.addProperty("auctionResultState", bids(lot).size() > 0 ? "SOLD" : "PASS");
        }
        o.addProperty("bidCount", bids(lot).size());
        o.addProperty("lotCategoryUrl", CATEGORY_URL + "?activityId=" + lot.get("amActivityId").getAsInt()
                + "&spuId=" + lot.get("spuId").getAsInt() + "&skuId=" + lot.get("skuId").getAsInt());
        o.addProperty("thumbnailUrl", "");
        o.addProperty("mainImageUrl", "");
        long leader = leader(lot);
        o.addProperty("currentPriceUserId", leader);
        o.addProperty("remainingAdditionalTimes", user != null && leader == user ? 0 : -1);
        o.addProperty("setRemind", user != null && reminders.getOrDefault(user, new HashSet<>()).contains(lot.get("skuId").getAsInt()));
        o.addProperty("bidMaxPrice", nextValidPrice(lot));
        o.add("bidRecordResp", bidRecords(lot, 0, 10));
        return o;
    }

    /**
     * A live auction as its live page shows it: the lot on the block (the first of its lots, by
     * number, that has not ended; the last one once all have), how many lots have started, the
     * live room (waiting before the auction starts, living during it, ended after), the lot's bid
     * records and the user's deposit.
     */
    private JsonObject currentLiveAuction(GatewayCall call) {
        JsonObject act = activity((int) call.number("amActivityId"));
        int id = act.get("amActivityId").getAsInt();
        List<JsonObject> lots = lotsOf(id);
        if (lots.isEmpty()) {
            throw new GatewayError(GatewayError.PARAMETER_ERROR, "暂无拍品");
        }
        lots.sort((x, y) -> Integer.compare(x.get("lotNo").getAsInt(), y.get("lotNo").getAsInt()));
        JsonObject current = null;
        int started = 0;
        for (JsonObject lot : lots) {
            if (!"INIT".equals(state(lot))) {
                started++;
            }
            if (current == null && !"FINISHED".equals(state(lot))) {
                current = lot;
            }
        }
        if (current == null) {
            current = lots.get(lots.size() - 1);
        }
        long now = System.currentTimeMillis();
        long s = at(act.get("startMinutes").getAsInt());
        long e = at(act.get("endMinutes").getAsInt());
        JsonObject info = new JsonObject();
        info.addProperty("amActivityId", id);
        info.addProperty("activityName", act.get("amActivityName").getAsString());
        String roomNo = act.has("liveRoomNos") ? act.getAsJsonArray("liveRoomNos").get(0).getAsString() : "A" + id;
        info.addProperty("liveRoomNo", roomNo);
        info.addProperty("conversationGroupId", "auction-live-" + id);
        info.addProperty("startedLotQuantity", started);
        info.addProperty("totalLotQuantity", lots.size());
        info.addProperty("activityState", now < s ? "INIT" : now < e ? "BIDDING" : "FINISHED");
        JsonObject room = new JsonObject();
        room.addProperty("roomNo", roomNo);
        room.addProperty("status", now < s ? "WARMED" : now < e ? "LIVING" : "END");
        room.addProperty("playWay", "LANDSCAPE");
        room.addProperty("sharpness", "HIGH");
        JsonObject lot = lotInfo(current, call.userId);
        lot.getAsJsonObject("lotBasicInfo").addProperty("pricePrefix", bids(current).isEmpty() ? "起拍价" : "当前价");
        JsonObject o = new JsonObject();
        o.addProperty("userId", call.userId == null ? 0 : call.userId);
        o.add("liveAuctionActivityInfo", info);
        o.add("lotAuctionInfo", lot);
        o.add("liveRoomInfo", room);
        o.add("auctionBidRecords", bidRecords(current, 0, 10));
        o.add("userDepositPayingInfo", depositPayingInfo(act, call.userId));
        return o;
    }

    /** An auction (venue) as the lot page shows it: its name, state and times, and how bids are secured. */
    private JsonObject activityBase(JsonObject act) {
        JsonObject o = new JsonObject();
        long now = System.currentTimeMillis();
        long s = at(act.get("startMinutes").getAsInt());
        long e = at(act.get("endMinutes").getAsInt());
        o.add("amActivityId", act.get("amActivityId"));
        o.add("amActivityName", act.get("amActivityName"));
        o.addProperty("activityState", now < s ? "INIT" : now < e ? "BIDDING" : "FINISHED");
        o.addProperty("startTime", time(s));
        o.addProperty("endTime", time(e));
        o.add("auctionDepositType", act.get("auctionDepositType"));
        o.addProperty("venuePageUrl", VENUE_URL + "?activityId=" + act.get("amActivityId").getAsInt());
        o.addProperty("auctionWay", "ONLINE");
        o.addProperty("dailyActivity", false);
        return o;
    }

    /** The lot with the user's part in it: leading or not, and the proxy bid the user set. */
    private JsonObject lotWithUser(JsonObject lot, long user) {
        JsonObject o = new JsonObject();
        o.addProperty("auctionState", state(lot));
        o.addProperty("currentPrice", currentPrice(lot));
        o.add("startingPrice", lot.get("startingPrice"));
        o.addProperty("aheadUser", leader(lot) == user);
        Integer proxy = proxies.getOrDefault(user, new HashMap<>()).get(lot.get("skuId").getAsInt());
        o.addProperty("proxyTargetPrice", proxy == null ? 0 : proxy);
        o.addProperty("currentProxyPrice", proxy == null ? 0 : Math.min(proxy, currentPrice(lot)));
        String lotState = state(lot);
        o.addProperty("proxyBidState", proxy == null ? "CANCEL"
                : "INIT".equals(lotState) ? "INIT" : "BIDDING".equals(lotState) ? "PROCESSING" : "FINISHED");
        String end = time(at(lot.get("endMinutes").getAsInt()));
        o.addProperty("proxySetEndTime", end);
        o.addProperty("cancelProxyEndTime", end);
        // The proxy-bid sheet's 查看全部 opens my auctions at its 竞拍中 tab.
        o.addProperty("proxyPageLink", MY_AUCTION_URL + "?source=PROXY");
        o.addProperty("proxyRuleUrl", proxyRuleUrl);
        JsonObject userInfo = new JsonObject();
        userInfo.addProperty("unLimitedBidPriceQuota", false);
        userInfo.addProperty("bannedBidUser", false);
        o.add("auctionUserInfo", userInfo);
        return o;
    }

    private JsonObject bidRecords(JsonObject lot, int offset, int limit) {
        List<JsonObject> bids = bids(lot);
        JsonArray list = new JsonArray();
        // Newest first; the newest valid bid leads.
        for (int i = bids.size() - 1 - offset; i >= 0 && list.size() < limit; i--) {
            JsonObject b = bids.get(i);
            JsonObject r = new JsonObject();
            r.addProperty("id", b.get("id").getAsInt());
            r.add("amActivityId", lot.get("amActivityId"));
            r.add("spuId", lot.get("spuId"));
            r.add("skuId", lot.get("skuId"));
            r.add("bidUserId", b.get("bidUserId"));
            r.add("biddingNumber", b.get("biddingNumber"));
            r.add("bidPrice", b.get("bidPrice"));
            r.add("afterBiddingPrice", b.get("bidPrice"));
            r.add("markupMultiple", b.get("markupMultiple"));
            r.addProperty("bidTime", time(b.has("time") ? b.get("time").getAsLong() : start - b.get("minutesAgo").getAsLong() * 60000));
            r.addProperty("ahead", i == bids.size() - 1);
            r.addProperty("valid", true);
            r.addProperty("bidSource", b.has("bidSource") ? b.get("bidSource").getAsString() : "NORMAL");
            list.add(r);
        }
        JsonObject o = new JsonObject();
        o.add("bidRecordList", list);
        o.addProperty("count", bids.size());
        return o;
    }

    private boolean bid(GatewayCall call, JsonObject req) {
        long user = call.requireUser();
        synchronized (data) {
            JsonObject lot = lot(req.get("skuId").getAsLong());
            if (!"BIDDING".equals(state(lot))) {
                throw new GatewayError(LOT_NOT_BIDDING, "FINISHED".equals(state(lot)) ? "拍品已结拍" : "拍品尚未开拍");
            }
            int steps = req.get("markupMultiple").getAsInt();
            int markup = lot.get("markupAmount").getAsInt();
            if (steps < 0 || steps > lot.get("maxMarkupMultiple").getAsInt()
                    || req.get("markupMultiplePrice").getAsInt() != steps * markup) {
                throw new GatewayError(GatewayError.PARAMETER_ERROR, "加价幅度不正确");
            }
            boolean additional = req.has("isAdditionalBid") && req.get("isAdditionalBid").getAsBoolean();
            if (leader(lot) == user && !additional) {
                throw new GatewayError(PRICE_TOO_LOW, "当前你的出价已处于最高");
            }
            int price = req.get("currentPrice").getAsInt() + steps * markup;
            int next = nextValidPrice(lot);
            if (price < next) {
                throw new GatewayError(PRICE_TOO_LOW, "出价低于当前最低可出价￥" + yuan(next) + "，请重新出价");
            }
            JsonObject act = activity(lot.get("amActivityId").getAsInt());
            if (!general(lot) && venueDeposit(user, act) < act.get("minDeposit").getAsInt()) {
                throw new GatewayError(VENUE_DEPOSIT_UNPAID, "请先缴纳本场保证金");
            }
            if (price > quota(user, lot) + leadingPrice(lot, user)) {
                throw new GatewayError(DEPOSIT_INSUFFICIENT, general(lot) ? "保证金额度不足，请先缴纳保证金" : "出价额度不足，请补缴保证金");
            }
            placeBid(lot, user, price, "NORMAL");
            return true;
        }
    }

    private void placeBid(JsonObject lot, long user, int price, String source) {
        JsonObject b = new JsonObject();
        b.addProperty("id", nextBidId++);
        b.addProperty("bidUserId", user);
        b.addProperty("biddingNumber", account(user).get("biddingNumberPrefix").getAsString() + user);
        b.addProperty("bidPrice", price);
        b.addProperty("markupMultiple", bids(lot).isEmpty() ? 0 : (price - currentPrice(lot)) / lot.get("markupAmount").getAsInt());
        b.addProperty("time", System.currentTimeMillis());
        b.addProperty("bidSource", source);
        lot.getAsJsonArray("bids").add(b);
    }

    private JsonObject proxyValid(long user, JsonObject lot, int target) {
        JsonObject o = new JsonObject();
        String reason = null;
        // The states the app tells apart: LIMIT_BID_PRICE_QUOTA (the deposit is short), OTHER_REASON (the rest).
        String state = "OTHER_REASON";
        if (!"BIDDING".equals(state(lot))) {
            reason = "拍品不在竞拍中，无法设置代理出价";
        } else if (target > 0 && target < nextValidPrice(lot)) {
            reason = "代理出价不能低于当前最低可出价￥" + yuan(nextValidPrice(lot));
        } else if (target > 0 && (target - currentPrice(lot)) % lot.get("markupAmount").getAsInt() != 0) {
            reason = "代理出价须按加价幅度递增";
        } else if (target > quota(user, lot) + leadingPrice(lot, user)) {
            reason = "保证金额度不足，请先缴纳保证金";
            state = "LIMIT_BID_PRICE_QUOTA";
        }
        o.addProperty("validState", reason == null ? "SUCCESS" : state);
        o.addProperty("failedReason", reason == null ? "" : reason);
        o.addProperty("proxyPayDepositPageLink", DEPOSIT_URL + "?activityId=" + lot.get("amActivityId").getAsInt());
        o.addProperty("proxyRuleUrl", proxyRuleUrl);
        return o;
    }

    /** A reminder of a lot (its skuId), or of a whole venue (skuId 0, the venue as bizId). */
    private boolean notify(GatewayCall call, boolean add) {
        long user = call.requireUser();
        JsonObject setting = call.json("notifySetting").getAsJsonObject();
        long sku = setting.has("skuId") ? setting.get("skuId").getAsLong() : 0;
        synchronized (data) {
            if (sku != 0) {
                return remind(user, lot(sku), add);
            }
            JsonObject act = activity(setting.get("bizId").getAsInt());
            int id = act.get("amActivityId").getAsInt();
            if (add && System.currentTimeMillis() >= at(act.get("endMinutes").getAsInt())) {
                throw new GatewayError(GatewayError.PARAMETER_ERROR, "拍卖已结束");
            }
            Set<Integer> mine = venueReminders.computeIfAbsent(user, k -> new HashSet<>());
            return add ? mine.add(id) : mine.remove(id);
        }
    }

    private boolean remind(long user, JsonObject lot, boolean add) {
        Set<Integer> mine = reminders.computeIfAbsent(user, k -> new HashSet<>());
        int sku = lot.get("skuId").getAsInt();
        if (add && "FINISHED".equals(state(lot))) {
            throw new GatewayError(GatewayError.PARAMETER_ERROR, "拍品已结拍");
        }
        return add ? mine.add(sku) : mine.remove(sku);
    }

    private static int currentPrice(JsonObject lot) {
        JsonArray bids = lot.getAsJsonArray("bids");
        return bids.size() == 0 ? lot.get("startingPrice").getAsInt()
                : bids.get(bids.size() - 1).getAsJsonObject().get("bidPrice").getAsInt();
    }

    /** The lowest price a new bid may have: the starting price before any bid, then one step above the current price. */
    static int nextValidPrice(JsonObject lot) {
        return lot.getAsJsonArray("bids").size() == 0 ? lot.get("startingPrice").getAsInt()
                : currentPrice(lot) + lot.get("markupAmount").getAsInt();
    }

    private static long leader(JsonObject lot) {
        JsonArray bids = lot.getAsJsonArray("bids");
        return bids.size() == 0 ? -1 : bids.get(bids.size() - 1).getAsJsonObject().get("bidUserId").getAsLong();
    }

    private static boolean hasBid(JsonObject lot, long user) {
        for (JsonObject b : bids(lot)) {
            if (b.get("bidUserId").getAsLong() == user) {
                return true;
            }
        }
        return false;
    }

    private static List<JsonObject> bids(JsonObject lot) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : lot.getAsJsonArray("bids")) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** A lot's auction state as the app reads it: INIT before it starts, then BIDDING, then FINISHED. */
    private String state(JsonObject lot) {
        long now = System.currentTimeMillis();
        if (now < at(lot.get("startMinutes").getAsInt())) {
            return "INIT";
        }
        return now < at(lot.get("endMinutes").getAsInt()) ? "BIDDING" : "FINISHED";
    }

    // ---- deposits ----

    /** The auction a deposit call names; none (0) is the account's general deposit (auction.json's generalDeposit). */
    private JsonObject depositActivity(long id) {
        return id == 0 ? data.root().getAsJsonObject().getAsJsonObject("generalDeposit") : activity((int) id);
    }

    private JsonObject account(long user) {
        return accounts.computeIfAbsent(user, k -> {
            JsonObject acc = data.root().getAsJsonObject().getAsJsonObject("account").deepCopy();
            // A user of userAccounts (by id) has the fields given there in place of the default account's.
            JsonElement own = data.root().getAsJsonObject().getAsJsonObject("userAccounts").get(String.valueOf(k));
            if (own != null) {
                own.getAsJsonObject().entrySet().forEach(e -> acc.add(e.getKey(), e.getValue()));
            }
            return acc;
        });
    }

    /** The price of the user's lead on this lot (0 when not leading): its quota is already taken. */
    private int leadingPrice(JsonObject lot, long user) {
        return "BIDDING".equals(state(lot)) && leader(lot) == user ? currentPrice(lot) : 0;
    }

    /** Bid quota left: paid deposit times the factor, less the prices of the GENERAL venues' lots the user leads. */
    private int remainQuota(long user) {
        JsonObject acc = account(user);
        int quota = (acc.get("paidDeposit").getAsInt() + acc.get("giftDeposit").getAsInt()) * acc.get("factor").getAsInt();
        for (JsonObject lot : lots()) {
            quota -= general(lot) ? leadingPrice(lot, user) : 0;
        }
        return quota;
    }

    /** Whether the lot's venue takes the account's general deposit (not one of its own). */
    private boolean general(JsonObject lot) {
        return "GENERAL".equals(activity(lot.get("amActivityId").getAsInt()).get("auctionDepositType").getAsString());
    }

    /** What the user paid of a venue's own deposit (the account's activityDeposits). */
    private int venueDeposit(long user, JsonObject act) {
        JsonElement paid = account(user).getAsJsonObject("activityDeposits").get(act.get("amActivityId").getAsString());
        return paid == null ? 0 : paid.getAsInt();
    }

    /** A ladder venue's quota left: its paid steps times the factor, less the prices of its lots the user leads. */
    private int ladderQuota(long user, JsonObject act) {
        int quota = venueDeposit(user, act) * account(user).get("factor").getAsInt();
        for (JsonObject lot : lotsOf(act.get("amActivityId").getAsInt())) {
            quota -= leadingPrice(lot, user);
        }
        return quota;
    }

    /** The quota a bid on the lot may use: the account's, a ladder venue's own; a fixed venue's paid deposit covers any bid. */
    private int quota(long user, JsonObject lot) {
        JsonObject act = activity(lot.get("amActivityId").getAsInt());
        switch (act.get("auctionDepositType").getAsString()) {
            case "FIXED": return venueDeposit(user, act) >= act.get("minDeposit").getAsInt() ? Integer.MAX_VALUE / 2 : 0;
            case "LADDER": return ladderQuota(user, act);
            default: return remainQuota(user);
        }
    }

    /** A venue's deposit rules; a fixed or ladder venue's deposit page also gets the amount to pay, or the steps paid and left. */
    private void venueDepositOrder(JsonObject o, JsonObject act, long user) {
        int min = act.get("minDeposit").getAsInt();
        int paid = venueDeposit(user, act);
        int factor = account(user).get("factor").getAsInt();
        JsonArray rules = new JsonArray();
        if ("FIXED".equals(act.get("auctionDepositType").getAsString())) {
            rules.add("本场保证金" + yuan(min) + "元，缴纳后可出价本场全部拍品");
        } else {
            rules.add("保证金最低" + yuan(min) + "元，按" + yuan(act.get("depositUnit").getAsInt()) + "元递增");
            rules.add("每1元保证金可出价" + factor + "元");
        }
        o.add("depositInstructionList", rules);
        if ("FIXED".equals(act.get("auctionDepositType").getAsString())) {
            JsonObject fix = new JsonObject();
            fix.addProperty("baseDeposit", min);
            fix.addProperty("userDeposit", min);
            fix.addProperty("depositMultiple", 1);
            fix.addProperty("paidDeposit", paid);
            fix.addProperty("unpaidDeposit", Math.max(0, min - paid));
            o.add("fixPayDepositOrderInfo", fix);
        } else if ("LADDER".equals(act.get("auctionDepositType").getAsString())) {
            int max = act.get("maxDeposit").getAsInt();
            JsonObject ladder = new JsonObject();
            ladder.addProperty("depositTip", "已缴" + yuan(paid) + "元，本场最多缴纳" + yuan(max) + "元");
            ladder.addProperty("baseDeposit", min);
            ladder.addProperty("depositFactor", factor);
            ladder.addProperty("maxDeposit", max);
            ladder.addProperty("needPayToMaxDeposit", Math.max(0, max - paid));
            ladder.addProperty("needPayDesc", "缴满" + yuan(Math.max(0, max - paid)) + "元");
            ladder.addProperty("depositFactorDesc", "每1元保证金可出价" + factor + "元");
            JsonArray desc = new JsonArray();
            desc.add("保证金按" + yuan(act.get("depositUnit").getAsInt()) + "元一档缴纳，每1元保证金可出价" + factor + "元");
            ladder.add("depositDesc", desc);
            o.add("ladderPayDepositOrderInfo", ladder);
        }
    }

    /** Deposit lent to leading bids: the part of the deposit that can't be refunded now. */
    private int lockedDeposit(long user) {
        int locked = 0;
        int factor = account(user).get("factor").getAsInt();
        for (JsonObject lot : lots()) {
            locked += general(lot) ? (leadingPrice(lot, user) + factor - 1) / factor : 0;
        }
        return locked;
    }

    private static String depositRule(JsonObject act, int amount) {
        int min = act.get("minDeposit").getAsInt();
        int unit = act.get("depositUnit").getAsInt();
        if (amount < min) {
            return "保证金最低" + yuan(min) + "元";
        }
        if (amount % unit != 0) {
            return "保证金须为" + yuan(unit) + "元的整数倍";
        }
        return null;
    }

    private String refundRule(long user, int amount) {
        int refundable = account(user).get("paidDeposit").getAsInt() - lockedDeposit(user);
        if (amount <= 0) {
            return "请输入退还金额";
        }
        if (amount > refundable) {
            return "最多可退还" + yuan(Math.max(0, refundable)) + "元";
        }
        return null;
    }

    /** The user's account; the deposit page it links to is the auction's (and lot's) that the call names. */
    private JsonObject brief(long user, long activityId, long skuId) {
        JsonObject acc = account(user);
        int paid = acc.get("paidDeposit").getAsInt();
        int locked = lockedDeposit(user);
        int unpaidOrders = 0;
        for (JsonObject order : depositOrders) {
            if (order.get("userId").getAsLong() == user && "NOT_PAID".equals(order.get("payingState").getAsString())) {
                unpaidOrders++;
            }
        }
        int ahead = 0;
        int proxy = proxies.getOrDefault(user, new HashMap<>()).size();
        for (JsonObject lot : lots()) {
            if (leadingPrice(lot, user) > 0) {
                ahead++;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("totalValidDeposit", paid + acc.get("giftDeposit").getAsInt());
        o.addProperty("displayTotalValidDeposit", paid + acc.get("giftDeposit").getAsInt());
        o.addProperty("paidValidDeposit", paid);
        o.addProperty("giftValidDeposit", acc.get("giftDeposit").getAsInt());
        o.addProperty("lockDeposit", locked);
        o.addProperty("paidLockDeposit", locked);
        o.addProperty("unlockDeposit", paid - locked);
        o.addProperty("paidUnlockDeposit", paid - locked);
        o.addProperty("remainBidPriceQuota", remainQuota(user));
        o.addProperty("usedBidPriceQuota", (paid + acc.get("giftDeposit").getAsInt()) * acc.get("factor").getAsInt() - remainQuota(user));
        o.addProperty("factor", acc.get("factor").getAsInt());
        o.addProperty("factorDesc", "每1元保证金可出价" + acc.get("factor").getAsInt() + "元");
        o.addProperty("biddingNumber", acc.get("biddingNumberPrefix").getAsString() + user);
        o.addProperty("aheadLotCount", ahead);
        o.addProperty("proxyBidLotCount", proxy);
        o.addProperty("unPaidLotOrderCount", unpaidOrders);
        o.addProperty("canPayDeposit", true);
        // Nothing bars a user from bidding; one with no bid quota left is sent to pay the deposit first.
        o.addProperty("canBid", true);
        o.addProperty("showPayDepositWindow", remainQuota(user) <= 0);
        o.addProperty("forbidBidDesc", paid > 0 ? "" : "请先缴纳保证金");
        o.addProperty("clickPayDepositButton", true);
        o.addProperty("clickRefundDepositButton", paid - locked > 0);
        o.addProperty("payDepositButtonDesc", "缴纳保证金");
        o.addProperty("refundDepositDesc", "可退还" + yuan(Math.max(0, paid - locked)) + "元");
        o.add("refundBaseDeposit", acc.get("refundBaseDeposit"));
        o.add("depositRuleDesc", acc.get("depositRuleDesc"));
        o.addProperty("payDepositUrl", DEPOSIT_URL + (activityId > 0 ? "?activityId=" + activityId + "&skuId=" + skuId : ""));
        o.addProperty("refundDepositUrl", REFUND_URL);
        o.addProperty("depositDetailUrl", DEPOSIT_LIST_URL);
        // 我的拍卖's 保证金 opens the deposit account page.
        o.addProperty("myAccountUrl", ACCOUNT_URL);
        // The used (locked) deposit is held by the lots the user leads: my auctions lists them.
        o.addProperty("lockDepositDetailUrl", MY_AUCTION_URL);
        return o;
    }

    /** auction.json's rules of that name as a page that this server serves; answers its address. */
    private String rulesPage(StubServer server, String name) {
        JsonObject rules = data.root().getAsJsonObject().getAsJsonObject("rules").getAsJsonObject(name);
        String title = rules.get("title").getAsString();
        StringBuilder html = new StringBuilder("<html><head><title>" + title + "</title></head><body><h3>" + title + "</h3>");
        for (JsonElement line : rules.getAsJsonArray("lines")) {
            html.append("<p>").append(line.getAsString()).append("</p>");
        }
        return server.page("/auction/rules/" + name + ".html", html.append("</body></html>").toString());
    }

    private JsonObject anonymousBrief() {
        JsonObject o = new JsonObject();
        o.addProperty("canPayDeposit", true);
        o.addProperty("canBid", false);
        o.addProperty("forbidBidDesc", "请先登录");
        o.addProperty("payDepositButtonDesc", "缴纳保证金");
        o.add("depositRuleDesc", data.root().getAsJsonObject().getAsJsonObject("account").get("depositRuleDesc"));
        return o;
    }

    // ---- data ----

    private List<JsonObject> lots() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.root().getAsJsonObject().getAsJsonArray("lots")) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    private List<JsonObject> lotsOf(int activityId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject lot : lots()) {
            if (lot.get("amActivityId").getAsInt() == activityId) {
                list.add(lot);
            }
        }
        return list;
    }

    private JsonObject lot(long skuId) {
        for (JsonObject lot : lots()) {
            if (lot.get("skuId").getAsLong() == skuId) {
                return lot;
            }
        }
        throw new GatewayError(GatewayError.PARAMETER_ERROR, "拍品不存在");
    }

    private JsonObject lotOfSpu(int spuId) {
        for (JsonObject lot : lots()) {
            if (lot.get("spuId").getAsInt() == spuId) {
                return lot;
            }
        }
        throw new GatewayError(GatewayError.PARAMETER_ERROR, "拍品不存在");
    }

    /** What the user paid of a venue's deposit and whether they may bid (the venue's deposit row and the lot page read it). */
    private JsonObject depositPayingInfo(JsonObject act, Long userId) {
        JsonObject o = new JsonObject();
        o.addProperty("amActivityId", act.get("amActivityId").getAsInt());
        o.addProperty("auctionDepositType", act.get("auctionDepositType").getAsString());
        o.addProperty("baseDeposit", act.get("minDeposit").getAsInt());
        o.addProperty("canPayDeposit", true);
        int factor = data.root().getAsJsonObject().getAsJsonObject("account").get("factor").getAsInt();
        String type = act.get("auctionDepositType").getAsString();
        int min = act.get("minDeposit").getAsInt();
        int paid = userId == null ? 0 : venueDeposit(userId, act);
        if ("GENERAL".equals(type)) {
            o.addProperty("canBid", userId != null && account(userId).get("paidDeposit").getAsInt() > 0);
            o.addProperty("title", "缴纳保证金后方可出价，每1元保证金可出价" + factor + "元");
        } else {
            // A venue of its own deposit: its fixed amount, or its ladder of steps and the quota they leave.
            o.addProperty("canBid", paid >= min);
            o.addProperty("title", "FIXED".equals(type) ? "缴纳本场保证金后可出价本场全部拍品" : "按档缴纳本场保证金，每1元保证金可出价" + factor + "元");
        }
        if ("FIXED".equals(type)) {
            JsonObject fix = new JsonObject();
            fix.addProperty("userDeposit", min);
            fix.addProperty("depositMultiple", 1);
            fix.addProperty("payingState", paid >= min ? "PAID" : "NOT_PAID");
            o.add("fixDepositPayingInfo", fix);
        } else if ("LADDER".equals(type)) {
            int quota = userId == null ? 0 : ladderQuota(userId, act);
            JsonObject ladder = new JsonObject();
            ladder.addProperty("depositFactor", factor);
            ladder.add("maxDeposit", act.get("maxDeposit"));
            ladder.addProperty("userPaidDeposit", paid);
            ladder.addProperty("remainBidPriceQuota", quota);
            ladder.addProperty("bidPriceQuotaDesc", paid > 0 ? "当前出价额度剩余¥" + yuan(quota) : "");
            o.add("ladderPayDepositInfo", ladder);
        }
        if (userId != null) {
            o.addProperty("biddingNumber", account(userId).get("biddingNumberPrefix").getAsString() + userId);
        }
        return o;
    }

    private JsonObject activity(int id) {
        for (JsonElement e : data.root().getAsJsonObject().getAsJsonArray("activities")) {
            if (e.getAsJsonObject().get("amActivityId").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new GatewayError(GatewayError.PARAMETER_ERROR, "专场不存在");
    }

    private long at(int minutes) {
        return start + minutes * 60000L;
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date(millis));
    }

    private static String yuan(int cents) {
        return cents % 100 == 0 ? String.valueOf(cents / 100) : String.format(Locale.ENGLISH, "%.2f", cents / 100.0);
    }
}
