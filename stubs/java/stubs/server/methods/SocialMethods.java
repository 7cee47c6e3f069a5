// Stand-in for the app's API gateway (tests and the local start only): the social part's methods.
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
 * The social part's gateway methods on stubs/data/social.json: chat conversations and messages
 * (newest last, paged backwards by message id); collect-thumb activities, rules and the users'
 * collect-thumbs, whose amounts follow from the thumbs they got (the first share counts as one);
 * live rooms and their products; post likes and comments.
 */
public class SocialMethods implements MethodSet {

    private final DataFile data = new DataFile("social.json");

    @Override
    public void register(StubServer server) {
        current = this;
        registerCollectThumb(server);
        registerLive(server);
        registerPosts(server);
        registerArticles(server);
        registerArt(server);
        registerNft(server);
        registerFollow(server);
        registerBusiness(server);
        registerShareMoment(server);
        registerFloorVideos(server);
        server.register("instantMessaging.beginConversation", call -> {
            long me = call.requireUser();
            long target = call.number("targetUserId");
            user(target);
            JsonObject o = new JsonObject();
            o.addProperty("userId", me);
            o.addProperty("imUid", String.valueOf(me));
            o.addProperty("imSig", "sig-" + me);
            o.addProperty("targetUserId", target);
            return o;
        });
        server.register("node_social.initChatRoom", call -> {
            long me = call.requireUser();
            long target = call.number("targetUserId");
            JsonObject o = new JsonObject();
            JsonObject mine = new JsonObject();
            mine.addProperty("imUid", String.valueOf(me));
            mine.addProperty("imSig", "sig-" + me);
            mine.add("userInfo", userCell(me));
            o.add("myselfUserInfo", mine);
            o.add("otherUserInfo", userCell(target));
            JsonArray phrases = new JsonArray();
            int i = 0;
            for (JsonElement p : root().getAsJsonArray("phrases")) {
                JsonObject one = new JsonObject();
                one.addProperty("id", ++i);
                one.addProperty("quickPhrases", p.getAsString());
                phrases.add(one);
            }
            o.add("shortcutPhraseList", phrases);
            return o;
        });
        server.register("instantMessaging.getMessageList", call -> {
            long me = call.requireUser();
            long target = call.number("targetUserId");
            JsonObject page = call.json("rollPageParameter").getAsJsonObject();
            long before = page.has("nextReqMessageId") ? page.get("nextReqMessageId").getAsLong() : 0;
            int count = page.has("count") ? page.get("count").getAsInt() : 20;
            JsonArray list = new JsonArray();
            synchronized (data) {
                JsonArray all = root().getAsJsonArray("messages");
                // Walk from the newest back, then answer oldest first.
                for (int i = all.size() - 1; i >= 0 && list.size() < count; i--) {
                    JsonObject m = all.get(i).getAsJsonObject();
                    if (!between(m, me, target) || (before > 0 && m.get("id").getAsLong() >= before)) {
                        continue;
                    }
                    list.add(message(m, me));
                }
            }
            JsonArray ordered = new JsonArray();
            for (int i = list.size() - 1; i >= 0; i--) {
                ordered.add(list.get(i));
            }
            JsonObject o = new JsonObject();
            o.add("messageList", ordered);
            o.addProperty("nextReqMessageId", ordered.size() == 0 ? before : ordered.get(0).getAsJsonObject().get("id").getAsLong());
            return o;
        });
        server.register("instantMessaging.setMessageRead", call -> {
            call.requireUser();
            return GatewayCall.value(find(call.string("tencentKey")) != null);
        });
        server.register("instantMessaging.revokeMessage", call -> {
            long me = call.requireUser();
            synchronized (data) {
                JsonObject m = find(call.string("tencentKey"));
                if (m == null || m.get("from").getAsLong() != me) {
                    return GatewayCall.value(false);
                }
                m.addProperty("type", "Withdraw");
                m.addProperty("text", "对方撤回了一条消息");
                return GatewayCall.value(true);
            }
        });
        // The @ sheet's recent chats: one row a user the signed-in user has messages with, newest first.
        server.register("node_social.getMessageInfo", call -> {
            long me = call.requireUser();
            JsonArray imList = new JsonArray();
            synchronized (data) {
                java.util.Set<Long> seen = new java.util.HashSet<>();
                JsonArray all = root().getAsJsonArray("messages");
                for (int i = all.size() - 1; i >= 0; i--) {
                    JsonObject m = all.get(i).getAsJsonObject();
                    long from = m.get("from").getAsLong();
                    long other = from == me ? m.get("to").getAsLong() : from;
                    if (!between(m, me, other) || !seen.add(other)) {
                        continue;
                    }
                    JsonObject row = new JsonObject();
                    row.addProperty("imUid", String.valueOf(other));
                    if (m.has("text")) {
                        row.add("msgText", m.get("text"));
                    }
                    row.add("time", m.get("time"));
                    row.add("userInfo", userCell(other));
                    imList.add(row);
                }
            }
            JsonObject o = new JsonObject();
            o.add("imList", imList);
            return o;
        });
        server.register("node_social.getSocialImSearchResult", call -> {
            JsonObject param = call.json("param").getAsJsonObject();
            String q = param.has("q") && !param.get("q").isJsonNull() ? param.get("q").getAsString().trim() : "";
            JsonArray list = new JsonArray();
            synchronized (data) {
                for (JsonElement e : root().getAsJsonArray("imArtProducts")) {
                    if (!q.isEmpty() && e.getAsJsonObject().get("productName").getAsString().contains(q)) {
                        list.add(imProduct(e.getAsJsonObject()));
                    }
                }
            }
            JsonObject o = new JsonObject();
            o.add("list", list);
            return o;
        });
        server.register("node_social.getRecentViewedArtProductListV2", call -> {
            long me = call.requireUser();
            JsonArray viewed = new JsonArray();
            JsonArray collected = new JsonArray();
            synchronized (data) {
                for (JsonElement r : root().getAsJsonArray("imRecentViewed")) {
                    if (r.getAsJsonObject().get("userId").getAsLong() != me) {
                        continue;
                    }
                    for (JsonElement id : r.getAsJsonObject().getAsJsonArray("viewed")) {
                        viewed.add(imProduct(imArtProduct(id.getAsInt())));
                    }
                    for (JsonElement id : r.getAsJsonObject().getAsJsonArray("collected")) {
                        collected.add(imProduct(imArtProduct(id.getAsInt())));
                    }
                }
            }
            JsonObject o = new JsonObject();
            o.add("list", viewed);
            o.add("collectAndCartList", collected);
            o.addProperty("length", viewed.size());
            return o;
        });
        server.register("art.sendProductMessage", call -> {
            long me = call.requireUser();
            long to = call.number("toUserId");
            user(to);
            JsonObject m = new JsonObject();
            m.addProperty("from", me);
            m.addProperty("to", to);
            m.addProperty("type", "SocialProductLink");
            m.addProperty("spuId", call.number("spuId"));
            add(m);
            return GatewayCall.value(true);
        });
    }

    private JsonObject imArtProduct(int spuId) {
        for (JsonElement e : root().getAsJsonArray("imArtProducts")) {
            if (e.getAsJsonObject().get("spuId").getAsInt() == spuId) {
                return e.getAsJsonObject();
            }
        }
        throw new GatewayError(GatewayError.PARAMETER_ERROR, "作品不存在");
    }

    /** An artwork as a chat sheet's list entry (a SocialImProductInfo dynamic entity). */
    private JsonObject imProduct(JsonObject product) {
        JsonObject o = new JsonObject();
        o.addProperty("typeName", "SocialImProductInfo");
        o.add("entity", product.deepCopy());
        return o;
    }

    private void registerCollectThumb(StubServer server) {
        server.register("collectThumb.getCollectThumbRule", call -> {
            long id = call.number("collectThumbId");
            for (JsonElement e : root().getAsJsonArray("collectThumbRules")) {
                if (e.getAsJsonObject().get("collectThumbId").getAsLong() == id) {
                    return e.getAsJsonObject().deepCopy();
                }
            }
            throw new GatewayError(GatewayError.PARAMETER_ERROR, "活动不存在");
        });
        server.register("collectThumb.getCollectThumbActivity", call -> {
            JsonObject req = call.json("collectThumbActivityRequest").getAsJsonObject();
            JsonObject ct = ct();
            long roundId = req.has("roundId") ? req.get("roundId").getAsLong() : 0;
            JsonArray rounds = ct.getAsJsonArray("rounds");
            if (roundId == 0) {
                roundId = rounds.get(0).getAsJsonObject().get("roundId").getAsLong();
            }
            JsonObject o = new JsonObject();
            o.addProperty("collectThumbId", ct.get("collectThumbId").getAsInt());
            o.addProperty("roundId", roundId);
            JsonObject render = new JsonObject();
            render.addProperty("bannerUrl", ct.get("bannerUrl").getAsString());
            render.addProperty("colorNumber", ct.get("colorNumber").getAsString());
            o.add("renderInfo", render);
            JsonArray roundList = new JsonArray();
            for (JsonElement e : rounds) {
                JsonObject r = e.getAsJsonObject();
                JsonObject one = new JsonObject();
                one.addProperty("collectThumbId", ct.get("collectThumbId").getAsInt());
                one.addProperty("roundId", r.get("roundId").getAsLong());
                one.addProperty("name", r.get("name").getAsString());
                one.addProperty("name2", r.get("name2").getAsString());
                one.addProperty("selectedRound", r.get("roundId").getAsLong() == roundId);
                one.addProperty("roundStatus", r.get("roundStatus").getAsString());
                one.addProperty("scheduleStartTimeST", r.get("start").getAsLong());
                one.addProperty("scheduleEndTimeST", r.get("end").getAsLong());
                roundList.add(one);
            }
            o.add("collectThumbRoundList", roundList);
            JsonArray products = new JsonArray();
            for (JsonElement e : ct.getAsJsonArray("products")) {
                if (e.getAsJsonObject().get("roundId").getAsLong() == roundId) {
                    JsonObject p = e.getAsJsonObject().deepCopy();
                    p.addProperty("collectThumbId", ct.get("collectThumbId").getAsInt());
                    products.add(p);
                }
            }
            o.add("collectThumbProductInfoList", products);
            JsonArray mine = new JsonArray();
            if (call.userId != null) {
                synchronized (data) {
                    for (JsonElement e : ct.getAsJsonArray("userCollects")) {
                        JsonObject u = e.getAsJsonObject();
                        if (u.get("userId").getAsLong() == call.userId && u.get("roundId").getAsLong() == roundId) {
                            mine.add(userCollectInfo(u));
                        }
                    }
                }
            }
            o.add("userCollectThumbInfoList", mine);
            return o;
        });
        server.register("collectThumb.getUserCollectThumb", call -> {
            long me = call.requireUser();
            JsonObject page = call.json("userCollectThumbRequest").getAsJsonObject().getAsJsonObject("pageParameter");
            int offset = page == null ? 0 : page.get("offset").getAsInt();
            int limit = page == null ? 10 : page.get("limit").getAsInt();
            JsonArray all = new JsonArray();
            synchronized (data) {
                for (JsonElement e : ct().getAsJsonArray("userCollects")) {
                    if (e.getAsJsonObject().get("userId").getAsLong() == me) {
                        all.add(userCollectInfo(e.getAsJsonObject()));
                    }
                }
            }
            JsonArray list = new JsonArray();
            for (int i = offset; i < all.size() && i < offset + limit; i++) {
                list.add(all.get(i));
            }
            JsonObject o = new JsonObject();
            o.addProperty("total", all.size());
            o.addProperty("code", ct().get("code").getAsString());
            o.add("userCollectThumbInfoList", list);
            return o;
        });
        server.register("collectThumb.getUserCollectThumbDetail", call -> {
            synchronized (data) {
                JsonObject u = userCollect(call.number("userCollectThumbId"));
                JsonObject info = userCollectInfo(u);
                JsonObject o = new JsonObject();
                JsonObject starter = new JsonObject();
                starter.addProperty("nickName", userCell(u.get("userId").getAsLong()).get("nickname").getAsString());
                o.add("userInfo", starter);
                o.addProperty("userCollectThumbId", info.get("userCollectThumbId").getAsInt());
                o.addProperty("collectThumbId", ct().get("collectThumbId").getAsInt());
                o.addProperty("status", info.get("status").getAsString());
                o.add("guideLanguage", ct().get("guideLanguage"));
                o.add("productInfo", product(u.get("spuId").getAsLong()).deepCopy());
                o.addProperty("hasShared", u.has("hasShared") && u.get("hasShared").getAsBoolean());
                o.addProperty("thumbCount", u.getAsJsonArray("thumbGivers").size());
                o.addProperty("startPrice", info.get("startPrice").getAsInt());
                o.addProperty("totalCanDiscountAmount", info.get("totalCanDiscountAmount").getAsInt());
                o.addProperty("totalDiscountAmount", info.get("discountAmount").getAsInt());
                o.addProperty("priceAfterDiscount", info.get("discountPrice").getAsInt());
                o.addProperty("remainingDiscountAmount", info.get("canDiscountAmount").getAsInt());
                o.addProperty("shareDiscountAmount", thumbAmount(u));
                o.addProperty("collectThumbLowestPurchasePrice", info.get("collectThumbLowestPurchasePrice").getAsInt());
                o.add("thumbGiverList", u.getAsJsonArray("thumbGivers").deepCopy());
                return o;
            }
        });
        server.register("collectThumb.createUserCollectThumb", call -> {
            long me = call.requireUser();
            JsonObject req = call.json("createUserCollectThumbRequest").getAsJsonObject();
            long spuId = req.get("spuId").getAsLong();
            long roundId = req.get("roundId").getAsLong();
            JsonObject product = product(spuId);
            JsonObject o = new JsonObject();
            synchronized (data) {
                for (JsonElement e : ct().getAsJsonArray("userCollects")) {
                    JsonObject u = e.getAsJsonObject();
                    if (u.get("userId").getAsLong() == me && u.get("roundId").getAsLong() == roundId
                            && !"cancel".equals(u.get("status").getAsString())) {
                        o.addProperty("status", "existed");
                        o.addProperty("desc", "同场次下仅限发起一件");
                        o.addProperty("userCollectThumbId", u.get("userCollectThumbId").getAsInt());
                        return o;
                    }
                }
                if (product.get("spuStock").getAsInt() <= 0) {
                    o.addProperty("status", "soldOut");
                    o.addProperty("desc", "商品已抢光");
                    return o;
                }
                JsonArray all = ct().getAsJsonArray("userCollects");
                int id = 9001;
                for (JsonElement e : all) {
                    id = Math.max(id, e.getAsJsonObject().get("userCollectThumbId").getAsInt() + 1);
                }
                JsonObject u = new JsonObject();
                u.addProperty("userCollectThumbId", id);
                u.addProperty("userId", me);
                u.addProperty("roundId", roundId);
                u.addProperty("spuId", spuId);
                u.addProperty("skuId", req.has("skuId") ? req.get("skuId").getAsLong() : 0);
                u.addProperty("status", "processing");
                u.add("thumbGivers", new JsonArray());
                all.add(u);
                o.addProperty("status", "success");
                o.addProperty("userCollectThumbId", id);
                o.addProperty("collectThumbLowestPurchasePrice", product.get("lowestPurchasePrice").getAsInt());
                return o;
            }
        });
        server.register("collectThumb.shareUserCollectThumb", call -> {
            long me = call.requireUser();
            synchronized (data) {
                JsonObject u = userCollect(call.number("userCollectThumbId"));
                if (u.get("userId").getAsLong() != me) {
                    throw new GatewayError(GatewayError.PARAMETER_ERROR, "不是您发起的集赞");
                }
                JsonObject o = new JsonObject();
                boolean first = !(u.has("hasShared") && u.get("hasShared").getAsBoolean());
                if (first && "processing".equals(u.get("status").getAsString())) {
                    // The first share counts as the starter's own thumb.
                    JsonObject giver = new JsonObject();
                    giver.addProperty("nickName", userCell(me).get("nickname").getAsString());
                    giver.addProperty("designation", "分享");
                    giver.addProperty("discountAmount", thumbAmount(u));
                    u.getAsJsonArray("thumbGivers").add(giver);
                    u.addProperty("hasShared", true);
                }
                JsonObject info = userCollectInfo(u);
                o.addProperty("success", first);
                if (!first) {
                    o.addProperty("failReason", "已分享过");
                }
                o.addProperty("discountAmount", info.get("discountAmount").getAsInt());
                o.addProperty("activityStock", info.get("stock").getAsInt());
                return o;
            }
        });
        server.register("collectThumb.getStockRemind", call -> new JsonObject());
        server.register("collectThumb.cancelCollectThumb", call -> {
            JsonObject u = myCollect(call.requireUser(), (int) call.number("userCollectThumbId"));
            JsonObject o = new JsonObject();
            synchronized (data) {
                if (!"processing".equals(u.get("status").getAsString())) {
                    o.addProperty("isSuccess", false);
                    o.addProperty("cause", "集赞已结束");
                    return o;
                }
                u.addProperty("status", "cancel");
            }
            o.addProperty("isSuccess", true);
            return o;
        });
        server.register("collectThumb.closeCollectThumbCancelRemind", call -> {
            JsonObject u = myCollect(call.requireUser(), (int) call.number("userCollectThumbId"));
            synchronized (data) {
                u.addProperty("cancelRemindClosed", true);
            }
            JsonObject o = new JsonObject();
            o.addProperty("isSuccess", true);
            return o;
        });
        server.register("collectThumb.cancelStockRemind", call -> {
            long me = call.requireUser();
            synchronized (data) {
                for (JsonElement id : call.json("userCollectThumbIdList").getAsJsonArray()) {
                    myCollect(me, id.getAsInt()).addProperty("stockRemind", false);
                }
            }
            return GatewayCall.value(true);
        });
        server.register("collectThumb.collectThumbAppoint", call -> appoint(call, true));
        server.register("collectThumb.collectThumbCancelAppoint", call -> appoint(call, false));
        server.register("collectThumb.getCollectThumbSkuStock", call -> {
            JsonObject req = call.json("collectThumbSkuStockRequest").getAsJsonObject();
            JsonObject product = product(req.get("spuId").getAsLong());
            JsonObject o = new JsonObject();
            synchronized (data) {
                o.addProperty("spuId", product.get("spuId").getAsInt());
                o.addProperty("spuStock", product.get("spuStock").getAsInt());
                o.addProperty("status", product.get("spuStock").getAsInt() > 0 ? "success" : "soldOut");
                o.add("skuStockInfoList", product.getAsJsonArray("skuStockInfoList").deepCopy());
            }
            return o;
        });
        server.register("collectThumb.purchaseLimit", call -> {
            synchronized (data) {
                JsonObject info = userCollectInfo(userCollect(call.number("userCollectThumbId")));
                JsonObject o = new JsonObject();
                boolean open = "processing".equals(info.get("status").getAsString());
                o.addProperty("success", open);
                if (!open) {
                    o.addProperty("failedDesc", "活动已结束");
                }
                o.addProperty("totalDiscountAmount", info.get("discountAmount").getAsInt());
                o.addProperty("lowestPurchasePrice", info.get("collectThumbLowestPurchasePrice").getAsInt());
                return o;
            }
        });
    }

    private JsonObject ct() {
        return root().getAsJsonObject("collectThumb");
    }

    private JsonObject product(long spuId) {
        for (JsonElement e : ct().getAsJsonArray("products")) {
            if (e.getAsJsonObject().get("spuId").getAsLong() == spuId) {
                return e.getAsJsonObject();
            }
        }
        throw new GatewayError(GatewayError.PARAMETER_ERROR, "商品不存在");
    }

    private JsonObject userCollect(long id) {
        for (JsonElement e : ct().getAsJsonArray("userCollects")) {
            if (e.getAsJsonObject().get("userCollectThumbId").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new GatewayError(GatewayError.PARAMETER_ERROR, "集赞不存在");
    }

    /** What one thumb takes off: the product's reducible amount spread over its discountNum thumbs. */
    private int thumbAmount(JsonObject u) {
        JsonObject p = product(u.get("spuId").getAsLong());
        int total = p.get("startPrice").getAsInt() - p.get("lowestPurchasePrice").getAsInt();
        return total / Math.max(1, p.get("discountNum").getAsInt());
    }

    /** A user collect-thumb as Api_COLLECTTHUMB_UserCollectThumbInfo reads it: the amounts follow from its thumbs. */
    private JsonObject userCollectInfo(JsonObject u) {
        JsonObject p = product(u.get("spuId").getAsLong());
        int start = p.get("startPrice").getAsInt();
        int lowest = p.get("lowestPurchasePrice").getAsInt();
        int total = start - lowest;
        int discount = 0;
        for (JsonElement g : u.getAsJsonArray("thumbGivers")) {
            discount += g.getAsJsonObject().get("discountAmount").getAsInt();
        }
        discount = Math.min(discount, total);
        String status = u.get("status").getAsString();
        if ("processing".equals(status) && discount >= total) {
            status = "complete";
        }
        JsonObject o = new JsonObject();
        o.addProperty("userCollectThumbId", u.get("userCollectThumbId").getAsInt());
        o.addProperty("spuId", p.get("spuId").getAsInt());
        o.addProperty("skuId", u.get("skuId").getAsInt());
        o.addProperty("imageUrl", p.get("imageUrl").getAsString());
        o.addProperty("productName", p.get("productName").getAsString());
        o.addProperty("property", p.get("options").getAsString());
        o.addProperty("stock", p.get("spuStock").getAsInt());
        o.addProperty("startPrice", start);
        o.addProperty("vipStartPrice", p.get("vipStartPrice").getAsInt());
        o.addProperty("discountPrice", start - discount);
        o.addProperty("totalCanDiscountAmount", total);
        o.addProperty("discountAmount", discount);
        o.addProperty("canDiscountAmount", total - discount);
        o.addProperty("collectThumbLowestPurchasePrice", lowest);
        o.addProperty("status", status);
        o.addProperty("statusDesc", "processing".equals(status) ? "集赞中" : "complete".equals(status) ? "已集满" : status);
        return o;
    }

    /** The user's own collect-thumb; another user's or an unknown one is refused. */
    private JsonObject myCollect(long me, int userCollectThumbId) {
        synchronized (data) {
            for (JsonElement e : ct().getAsJsonArray("userCollects")) {
                JsonObject u = e.getAsJsonObject();
                if (u.get("userCollectThumbId").getAsInt() == userCollectThumbId && u.get("userId").getAsLong() == me) {
                    return u;
                }
            }
        }
        throw new GatewayError(GatewayError.PARAMETER_ERROR, "集赞不存在");
    }

    /** Books (or cancels) the start-of-round reminder of a product that has not started. */
    private JsonObject appoint(GatewayCall call, boolean on) {
        call.requireUser();
        JsonObject req = call.json("collectThumbAppointRequest").getAsJsonObject();
        JsonObject product = product(req.get("spuId").getAsLong());
        JsonObject o = new JsonObject();
        synchronized (data) {
            if (on && !"notStart".equals(product.get("realSpuStatus").getAsString())) {
                o.addProperty("isSuccess", false);
                o.addProperty("cause", "活动已开始");
                return o;
            }
            product.addProperty("remindStatus", on ? "CANCEL_REMIND" : "REMIND");
        }
        o.addProperty("isSuccess", true);
        return o;
    }

    private void registerLive(StubServer server) {
        server.register("node_social.getLiveRoomInfo", call -> {
            JsonObject room = liveRoom(call.string("roomNo"));
            JsonObject base = new JsonObject();
            for (String key : new String[]{"roomNo", "title", "status", "announcement", "startTime"}) {
                base.add(key, room.get(key));
            }
            base.addProperty("viewerNums", room.get("viewerNums").getAsLong());
            base.addProperty("likeNum", room.get("likeNum").getAsLong());
            JsonObject anchor = new JsonObject();
            anchor.addProperty("userId", room.get("anchorUserId").getAsLong());
            base.add("anchor", anchor);
            JsonObject entity = new JsonObject();
            entity.add("baseInfo", base);
            entity.add("liveStreamUrlStandFLV", room.get("liveStreamUrlStandFLV"));
            entity.add("sharpness", room.get("sharpness"));
            entity.add("imGroupId", room.get("imGroupId"));
            entity.add("curLiveSpuId", room.get("curLiveSpuId"));
            JsonObject spuInfo = new JsonObject();
            spuInfo.add("list", room.getAsJsonArray("products").deepCopy());
            entity.add("spuInfo", spuInfo);
            // the room's coupons by code: the coupon button shows when there are any
            JsonArray couponInfoList = new JsonArray();
            for (JsonElement e : room.getAsJsonArray("coupons")) {
                JsonObject coupon = new JsonObject();
                coupon.add("code", e.getAsJsonObject().get("code"));
                couponInfoList.add(coupon);
            }
            entity.add("couponInfoList", couponInfoList);
            JsonObject ext = new JsonObject();
            ext.add("roomEntity", entity);
            if (call.userId != null) {
                ext.addProperty("userSig", "sig-" + call.userId);
            }
            JsonObject o = new JsonObject();
            o.add("liveVideoInfo", ext);
            JsonObject anchorInfo = userCell(room.get("anchorUserId").getAsLong());
            o.add("userInfo", anchorInfo);
            return o;
        });
        server.register("livevideo.likeLiveRoom", call -> {
            call.requireUser();
            JsonObject req = call.json("request").getAsJsonObject();
            int count = req.has("count") ? Math.max(0, req.get("count").getAsInt()) : 1;
            synchronized (data) {
                JsonObject room = liveRoom(req.get("roomNo").getAsString());
                room.addProperty("likeNum", room.get("likeNum").getAsLong() + count);
                return GatewayCall.value(true);
            }
        });
        server.register("livevideo.getOtherLivingRooms", call -> {
            String roomNo = call.string("roomNo", "");
            JsonArray list = new JsonArray();
            synchronized (data) {
                for (JsonElement e : root().getAsJsonArray("liveRooms")) {
                    JsonObject r = e.getAsJsonObject();
                    if ("LIVING".equals(r.get("status").getAsString()) && !r.get("roomNo").getAsString().equals(roomNo)) {
                        list.add(roomBrief(r));
                    }
                }
            }
            JsonObject o = new JsonObject();
            o.add("list", list);
            return o;
        });
        server.register("node_social.getLivingRoomList", call -> {
            JsonObject page = call.json("pageParameter").getAsJsonObject();
            int offset = page.has("offset") ? page.get("offset").getAsInt() : 0;
            int limit = page.has("limit") ? page.get("limit").getAsInt() : 20;
            JsonArray list = new JsonArray();
            synchronized (data) {
                int seen = 0;
                for (JsonElement e : root().getAsJsonArray("liveRooms")) {
                    JsonObject r = e.getAsJsonObject();
                    if (!"LIVING".equals(r.get("status").getAsString()) || seen++ < offset || list.size() >= limit) {
                        continue;
                    }
                    JsonObject video = new JsonObject();
                    video.addProperty("type", "LiveVideo");
                    video.add("userInfo", userCell(r.get("anchorUserId").getAsLong()));
                    video.addProperty("linkUrl", "/live_player.html?roomId=" + r.get("roomNo").getAsString());
                    JsonObject title = new JsonObject();
                    title.add("title", r.get("title"));
                    video.add("titleInfo", title);
                    JsonObject info = new JsonObject();
                    for (String key : new String[]{"roomNo", "title", "status", "viewerNums", "likeNum"}) {
                        info.add(key, r.get(key));
                    }
                    video.add("liveVideoInfo", info);
                    JsonArray products = new JsonArray();
                    for (JsonElement p : r.getAsJsonArray("products")) {
                        JsonObject spu = new JsonObject();
                        spu.add("id", p.getAsJsonObject().get("id"));
                        spu.add("spuId", p.getAsJsonObject().get("id"));
                        spu.add("title", p.getAsJsonObject().get("productName"));
                        products.add(spu);
                    }
                    video.add("relatedProducts", products);
                    JsonObject entity = new JsonObject();
                    entity.addProperty("typeName", "LiveVideo");
                    entity.add("entity", video);
                    list.add(entity);
                }
            }
            JsonObject o = new JsonObject();
            o.add("dynamicEntityList", list);
            return o;
        });
        server.register("node_liveVideo.livingAndWarmed", call -> {
            JsonArray living = new JsonArray();
            JsonArray warmed = new JsonArray();
            synchronized (data) {
                for (JsonElement e : root().getAsJsonArray("liveRooms")) {
                    JsonObject r = e.getAsJsonObject();
                    String status = r.get("status").getAsString();
                    JsonObject base = new JsonObject();
                    for (String key : new String[]{"roomNo", "title", "status", "startTime"}) {
                        base.add(key, r.get(key));
                    }
                    base.add("heat", r.get("viewerNums"));
                    base.addProperty("horizontalCoverImgUrl", "https://img.example/live/" + r.get("roomNo").getAsString() + ".png");
                    boolean subscribed = false;
                    for (JsonElement u : r.getAsJsonArray("notifyUsers")) {
                        subscribed |= call.userId != null && u.getAsLong() == call.userId;
                    }
                    base.addProperty("subscribed", subscribed);
                    JsonArray spus = new JsonArray();
                    for (JsonElement p : r.getAsJsonArray("products")) {
                        JsonObject product = p.getAsJsonObject();
                        JsonObject spu = new JsonObject();
                        spu.add("id", product.get("id"));
                        spu.add("spuId", product.get("id"));
                        spu.add("title", product.get("productName"));
                        spu.add("onSale", product.get("onSale"));
                        spu.add("stock", product.get("stock"));
                        spu.add("linkUrl", product.get("pageLink"));
                        JsonObject price = new JsonObject();
                        price.add("price", product.get("price"));
                        price.add("dailyPrice", product.get("dailyPrice"));
                        JsonObject priceInfo = new JsonObject();
                        priceInfo.add("minPriceInfo", price);
                        spu.add("spuPriceInfo", priceInfo);
                        spus.add(spu);
                    }
                    JsonObject item = new JsonObject();
                    item.add("baseInfo", base);
                    item.add("spuList", spus);
                    if ("LIVING".equals(status)) {
                        living.add(item);
                    } else if ("WARMED".equals(status)) {
                        warmed.add(item);
                    }
                }
            }
            JsonObject o = new JsonObject();
            o.add("backgroundImg", root().get("liveChannelBackground"));
            o.add("living", living);
            o.add("warmed", warmed);
            return o;
        });
        server.register("node_liveVideo.reviewLiveVideoList", call -> {
            String type = call.string("type", "");
            JsonObject page = call.json("pageParameter").getAsJsonObject();
            int offset = page.has("offset") ? page.get("offset").getAsInt() : 0;
            int limit = page.has("limit") ? page.get("limit").getAsInt() : 10;
            JsonArray list = new JsonArray();
            synchronized (data) {
                int seen = 0;
                for (JsonElement e : root().getAsJsonArray("liveReviews")) {
                    JsonObject r = e.getAsJsonObject();
                    if (!type.equals(r.get("type").getAsString()) || seen++ < offset || list.size() >= limit) {
                        continue;
                    }
                    JsonObject cell = r.deepCopy();
                    cell.remove("type");
                    list.add(cell);
                }
            }
            JsonObject o = new JsonObject();
            o.add("list", list);
            return o;
        });
        server.register("livevideo.queryNextLiveRooms", call -> {
            JsonObject req = call.json("req").getAsJsonObject();
            String tail = req.has("tailRoomNo") ? req.get("tailRoomNo").getAsString() : "";
            int amount = req.has("amount") ? req.get("amount").getAsInt() : 5;
            JsonArray list = new JsonArray();
            synchronized (data) {
                JsonArray rooms = root().getAsJsonArray("liveRooms");
                int start = 0;
                for (int i = 0; i < rooms.size(); i++) {
                    if (rooms.get(i).getAsJsonObject().get("roomNo").getAsString().equals(tail)) {
                        start = i + 1;
                    }
                }
                for (int i = start; i < rooms.size() && list.size() < amount; i++) {
                    if ("LIVING".equals(rooms.get(i).getAsJsonObject().get("status").getAsString())) {
                        list.add(roomBrief(rooms.get(i).getAsJsonObject()));
                    }
                }
            }
            JsonObject o = new JsonObject();
            o.add("nextliveRoomList", list);
            return o;
        });
        server.register("livevideo.reportLiveRoom", call -> {
            long me = call.requireUser();
            JsonObject req = call.json("request").getAsJsonObject();
            synchronized (data) {
                JsonObject report = new JsonObject();
                report.addProperty("userId", me);
                report.add("note", req.get("note"));
                liveRoom(req.get("roomNo").getAsString()).getAsJsonArray("reports").add(report);
            }
            return GatewayCall.value(true);
        });
        server.register("node_social.getLiveRoomCouponInfos", call -> {
            JsonArray list = new JsonArray();
            synchronized (data) {
                for (JsonElement e : liveRoom(call.string("roomNo")).getAsJsonArray("coupons")) {
                    list.add(liveCoupon(e.getAsJsonObject(), call.userId));
                }
            }
            JsonObject o = new JsonObject();
            o.add("list", list);
            return o;
        });
        server.register("node_social.receiveLiveVideoCoupon", call -> {
            long me = call.requireUser();
            String code = call.string("code");
            synchronized (data) {
                for (JsonElement e : liveRoom(call.string("roomNo")).getAsJsonArray("coupons")) {
                    JsonObject c = e.getAsJsonObject();
                    if (!c.get("code").getAsString().equals(code)) {
                        continue;
                    }
                    JsonObject o = new JsonObject();
                    o.addProperty("code", code);
                    int mine = 0;
                    for (JsonElement u : c.getAsJsonArray("receivedBy")) {
                        mine += u.getAsLong() == me ? 1 : 0;
                    }
                    if (mine >= c.get("eachUserNumber").getAsInt()) {
                        o.addProperty("couponStatus", "RECEIVED");
                        o.addProperty("disableReason", "已领取");
                    } else if (c.get("receivedNumber").getAsInt() >= c.get("totalNumber").getAsInt()) {
                        o.addProperty("couponStatus", "EXHAUST");
                        o.addProperty("disableReason", "已抢光");
                    } else {
                        c.getAsJsonArray("receivedBy").add(me);
                        c.addProperty("receivedNumber", c.get("receivedNumber").getAsInt() + 1);
                        o.addProperty("couponStatus", "RECEIVED");
                        o.addProperty("receiveToast", "领取成功");
                    }
                    return o;
                }
            }
            throw new GatewayError(GatewayError.PARAMETER_ERROR, "优惠券不存在");
        });
        server.register("liveVideoNotify.addLiveVideoNotify", call -> liveNotify(call, true));
        server.register("liveVideoNotify.cancelLiveVideoNotify", call -> liveNotify(call, false));
        server.register("node_social.getLiveProductList", call -> {
            JsonObject o = new JsonObject();
            o.add("list", liveRoom(call.string("roomNo")).getAsJsonArray("products").deepCopy());
            o.add("activeInfoList", new JsonArray());
            return o;
        });
    }

    private JsonObject liveRoom(String roomNo) {
        for (JsonElement e : root().getAsJsonArray("liveRooms")) {
            if (e.getAsJsonObject().get("roomNo").getAsString().equals(roomNo)) {
                return e.getAsJsonObject();
            }
        }
        throw new GatewayError(GatewayError.PARAMETER_ERROR, "直播间不存在");
    }

    /** Posts: a like a user, like counts and comments (newest first) follow from the data. */
    /** A live room coupon as Api_NodeCOUPON_LiveVideoCouponResponse reads it, for the given viewer. */
    private JsonObject liveCoupon(JsonObject c, Long viewer) {
        boolean received = false;
        for (JsonElement u : c.getAsJsonArray("receivedBy")) {
            received |= viewer != null && u.getAsLong() == viewer;
        }
        JsonObject coupon = new JsonObject();
        for (String key : new String[]{"code", "title", "amountDesc", "timeDesc", "value", "fullAmount", "hasCondition"}) {
            coupon.add(key, c.get(key));
        }
        coupon.addProperty("received", received);
        JsonObject o = new JsonObject();
        o.add("couponResponse", coupon);
        o.addProperty("received", received);
        o.addProperty("totalNumber", c.get("totalNumber").getAsInt());
        o.addProperty("receivedNumber", c.get("receivedNumber").getAsInt());
        o.addProperty("eachUserNumber", c.get("eachUserNumber").getAsInt());
        o.addProperty("exhaust", c.get("receivedNumber").getAsInt() >= c.get("totalNumber").getAsInt());
        o.addProperty("couponStatus", received ? "RECEIVED" : "NOTRECEIVED");
        return o;
    }

    private JsonObject roomBrief(JsonObject room) {
        JsonObject o = new JsonObject();
        o.add("roomNo", room.get("roomNo"));
        o.add("title", room.get("title"));
        o.add("status", room.get("status"));
        JsonObject anchor = new JsonObject();
        anchor.addProperty("userId", room.get("anchorUserId").getAsLong());
        o.add("anchor", anchor);
        o.addProperty("pageLink", "/live_player.html?roomId=" + room.get("roomNo").getAsString());
        return o;
    }

    /** Turns the user's start-of-live reminder of a room on or off. */
    private JsonObject liveNotify(GatewayCall call, boolean on) {
        long me = call.requireUser();
        JsonObject req = call.json("request").getAsJsonObject();
        synchronized (data) {
            JsonArray users = liveRoom(req.get("roomNo").getAsString()).getAsJsonArray("notifyUsers");
            for (int i = users.size() - 1; i >= 0; i--) {
                if (users.get(i).getAsLong() == me) {
                    users.remove(i);
                }
            }
            if (on) {
                users.add(me);
            }
            return GatewayCall.value(true);
        }
    }

    /** Users following users (and other entities, by group): socialFollow.followEntity and follow.checkFollowState. */
    /**
     * A user's business cards (social.json "businessCards": the shop or store each user adds on the
     * profile page) and mini-shop applications ("businessApplications"); "businessCardTypes" lists the
     * kinds that the profile page offers, each NOTAPPLY until the user has one.
     */
    private void registerBusiness(StubServer server) {
        server.register("socialUser.getBusinessCardsForEdit", call -> {
            JsonArray list = new JsonArray();
            if (call.userId != null) {
                synchronized (data) {
                    for (JsonElement t : root().getAsJsonArray("businessCardTypes")) {
                        String type = t.getAsString();
                        JsonObject card = "YITIAOSHOP".equals(type) ? null : businessCard(call.userId, type);
                        JsonObject o = card != null ? card.deepCopy() : new JsonObject();
                        o.addProperty("type", type);
                        if (card == null) {
                            o.addProperty("state", "YITIAOSHOP".equals(type) && applied(call.userId) ? "APPLYING" : "NOTAPPLY");
                            o.addProperty("manageLink", "https://h5.store.example/apponly_business_apply.html");
                        }
                        list.add(o);
                    }
                }
            }
            JsonObject o = new JsonObject();
            o.add("value", list);
            return o;
        });
        server.register("socialUser.getBusinessCard", call -> {
            JsonArray list = new JsonArray();
            if (call.userId != null) {
                synchronized (data) {
                    for (JsonElement e : root().getAsJsonArray("businessCards")) {
                        if (e.getAsJsonObject().get("userId").getAsLong() == call.userId) {
                            list.add(e.deepCopy());
                        }
                    }
                }
            }
            JsonObject o = new JsonObject();
            o.add("businessCardList", list);
            return o;
        });
        server.register("socialUser.postBusinessCard", call -> {
            long me = call.requireUser();
            long id = call.number("id", 0);
            String type = call.string("type");
            synchronized (data) {
                JsonArray all = root().getAsJsonArray("businessCards");
                JsonObject card = null;
                long next = 1;
                for (JsonElement e : all) {
                    JsonObject c = e.getAsJsonObject();
                    next = Math.max(next, c.get("id").getAsLong() + 1);
                    if (id > 0 && c.get("id").getAsLong() == id && c.get("userId").getAsLong() == me) {
                        card = c;
                    }
                }
                if (id > 0 && card == null) {
                    throw new GatewayError(GatewayError.PARAMETER_ERROR, "店铺不存在");
                }
                if (card == null) {
                    card = new JsonObject();
                    card.addProperty("id", next);
                    card.addProperty("userId", me);
                    card.addProperty("type", type);
                    all.add(card);
                }
                card.addProperty("title", call.string("title"));
                card.addProperty("address", call.string("address"));
                card.addProperty("imageUrl", call.string("imageUrl", ""));
                card.addProperty("state", "PASS");
                return GatewayCall.value(card.get("id").getAsLong());
            }
        });
        server.register("socialUser.deleteBusinessCard", call -> {
            long me = call.requireUser();
            long id = call.number("id");
            synchronized (data) {
                JsonArray all = root().getAsJsonArray("businessCards");
                for (int i = 0; i < all.size(); i++) {
                    JsonObject c = all.get(i).getAsJsonObject();
                    if (c.get("id").getAsLong() == id && c.get("userId").getAsLong() == me) {
                        all.remove(i);
                        return GatewayCall.value(true);
                    }
                }
                return GatewayCall.value(false);
            }
        });
        server.register("socialUser.applyYitiaoShop", call -> {
            long me = call.requireUser();
            JsonObject a = new JsonObject();
            a.addProperty("userId", me);
            a.addProperty("name", call.string("name"));
            a.addProperty("mobile", call.string("mobile"));
            a.addProperty("weChatNo", call.string("weChatNo"));
            a.add("productSamples", call.json("productSamples"));
            synchronized (data) {
                root().getAsJsonArray("businessApplications").add(a);
            }
            return GatewayCall.value(true);
        });
    }

    /** The user's card of this type, or null. */
    private JsonObject businessCard(long user, String type) {
        for (JsonElement e : root().getAsJsonArray("businessCards")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("userId").getAsLong() == user && c.get("type").getAsString().equals(type)) {
                return c;
            }
        }
        return null;
    }

    private boolean applied(long user) {
        for (JsonElement e : root().getAsJsonArray("businessApplications")) {
            if (e.getAsJsonObject().get("userId").getAsLong() == user) {
                return true;
            }
        }
        return false;
    }

    private void registerFollow(StubServer server) {
        server.register("socialFollow.followEntity", call -> {
            long me = call.requireUser();
            String group = call.string("entityGroup");
            long id = call.number("entityId");
            boolean follow = call.bool("isFollow", true);
            if (follow && "USER".equals(group) && id == me) {
                throw new GatewayError(GatewayError.PARAMETER_ERROR, "不能关注自己");
            }
            synchronized (data) {
                JsonArray all = root().getAsJsonArray("follows");
                boolean had = false;
                for (int i = all.size() - 1; i >= 0; i--) {
                    JsonObject f = all.get(i).getAsJsonObject();
                    if (f.get("userId").getAsLong() == me && f.get("entityGroup").getAsString().equals(group)
                            && f.get("entityId").getAsLong() == id) {
                        had = true;
                        if (!follow) {
                            all.remove(i);
                        }
                    }
                }
                if (follow && !had) {
                    JsonObject f = new JsonObject();
                    f.addProperty("userId", me);
                    f.addProperty("entityGroup", group);
                    f.addProperty("entityId", id);
                    all.add(f);
                }
                return followInfo(me, group, id);
            }
        });
        server.register("follow.checkFollowState", call -> {
            long me = call.requireUser();
            String group = call.string("entityGroup");
            JsonArray list = new JsonArray();
            synchronized (data) {
                for (JsonElement e : call.json("entityIds").getAsJsonArray()) {
                    list.add(followInfo(me, group, e.getAsLong()));
                }
            }
            JsonObject o = new JsonObject();
            o.add("value", list);
            return o;
        });
    }

    /** FOLLOWED, COMMUTATIVE (both ways, users only) or UNFOLLOWED. */
    private JsonObject followInfo(long me, String group, long id) {
        boolean mine = false;
        boolean back = false;
        for (JsonElement e : root().getAsJsonArray("follows")) {
            JsonObject f = e.getAsJsonObject();
            if (!f.get("entityGroup").getAsString().equals(group)) {
                continue;
            }
            if (f.get("userId").getAsLong() == me && f.get("entityId").getAsLong() == id) {
                mine = true;
            }
            if ("USER".equals(group) && f.get("userId").getAsLong() == id && f.get("entityId").getAsLong() == me) {
                back = true;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("entityGroup", group);
        o.addProperty("entityId", id);
        o.addProperty("followState", mine ? (back ? "COMMUTATIVE" : "FOLLOWED") : "UNFOLLOWED");
        return o;
    }

    private void registerPosts(StubServer server) {
        server.register("socialLike.userLike", call -> {
            long me = call.requireUser();
            boolean like = call.bool("isLike", true);
            synchronized (data) {
                if ("COMMENT".equals(call.string("group", ""))) { // a comment, by its id among all posts' comments
                    long id = call.number("entityId");
                    return GatewayCall.value(likeComment(me, postOfComment(id).get("id").getAsLong(), id, like));
                }
                JsonObject post = post(call.number("entityId"));
                JsonArray likedBy = post.getAsJsonArray("likedBy");
                boolean had = false;
                for (int i = 0; i < likedBy.size(); i++) {
                    if (likedBy.get(i).getAsLong() == me) {
                        had = true;
                        if (!like) {
                            likedBy.remove(i);
                        }
                        break;
                    }
                }
                if (like && !had) {
                    likedBy.add(me);
                    if (!post.has("likeTimes")) {
                        post.add("likeTimes", new JsonObject());
                    }
                    post.getAsJsonObject("likeTimes").addProperty(String.valueOf(me), System.currentTimeMillis());
                }
                if (like != had) {
                    post.addProperty("likeCount", post.get("likeCount").getAsLong() + (like ? 1 : -1));
                }
                return GatewayCall.value(true);
            }
        });
        server.register("node_social.getUserLikeList", call -> {
            JsonObject page = call.json("pageParameter").getAsJsonObject();
            int offset = page.get("offset").getAsInt();
            int limit = page.get("limit").getAsInt();
            Long me = call.userId;
            synchronized (data) {
                JsonObject post = post(call.number("postId"));
                JsonArray likedBy = post.getAsJsonArray("likedBy");
                JsonObject times = post.has("likeTimes") ? post.getAsJsonObject("likeTimes") : new JsonObject();
                JsonArray list = new JsonArray();
                // Newest like first.
                for (int i = likedBy.size() - 1 - offset; i >= 0 && list.size() < limit; i--) {
                    long id = likedBy.get(i).getAsLong();
                    JsonObject cell = userCell(id);
                    JsonObject u = new JsonObject();
                    u.addProperty("id", id);
                    u.add("nickName", cell.get("nickname"));
                    if (cell.has("avatar")) {
                        u.add("avatar", cell.get("avatar"));
                    }
                    if (times.has(String.valueOf(id))) {
                        u.addProperty("likeTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH)
                                .format(new java.util.Date(times.get(String.valueOf(id)).getAsLong())));
                    }
                    u.addProperty("followState", me == null ? "UNFOLLOWED"
                            : followInfo(me, "USER", id).get("followState").getAsString());
                    list.add(u);
                }
                JsonObject o = new JsonObject();
                o.addProperty("count", post.get("likeCount").getAsLong());
                o.add("userLikeList", list);
                return o;
            }
        });
        // A group a comment, the newest first, a page of groups at a time: the comment, then the replies in its
        // group (to it or to one of them) as they came.
        server.register("socialComment.getCommentListV2", call -> {
            JsonObject page = call.json("pageParameter").getAsJsonObject();
            int offset = page.has("offset") ? page.get("offset").getAsInt() : 0;
            int limit = page.has("limit") ? page.get("limit").getAsInt() : 10;
            synchronized (data) {
                JsonObject post = post(call.number("entityId"));
                JsonArray comments = post.getAsJsonArray("comments");
                JsonArray cursors = new JsonArray();
                int groups = 0;
                for (int i = comments.size() - 1; i >= 0; i--) {
                    JsonObject c = comments.get(i).getAsJsonObject();
                    if (c.has("groupId") || groups++ < offset || cursors.size() >= limit) {
                        continue;
                    }
                    JsonArray list = new JsonArray();
                    list.add(commentDetail(post, c, call.userId));
                    for (JsonElement e : comments) {
                        if (e.getAsJsonObject().has("groupId") && e.getAsJsonObject().get("groupId").getAsLong() == c.get("id").getAsLong()) {
                            list.add(commentDetail(post, e.getAsJsonObject(), call.userId));
                        }
                    }
                    JsonObject cursor = new JsonObject();
                    cursor.addProperty("entityId", post.get("id").getAsLong());
                    cursor.add("commentList", list);
                    cursors.add(cursor);
                }
                JsonObject o = new JsonObject();
                o.addProperty("count", comments.size());
                o.add("commentCursorList", cursors);
                return o;
            }
        });
        server.register("socialComment.addCommentV2", call -> {
            long me = call.requireUser();
            JsonObject req = call.json("addCommentReq").getAsJsonObject();
            String text = req.has("comment") ? req.get("comment").getAsString().trim() : "";
            if (text.isEmpty()) {
                throw new GatewayError(GatewayError.PARAMETER_ERROR, "评论内容不能为空");
            }
            synchronized (data) {
                JsonObject post = post(req.get("entityId").getAsLong());
                JsonArray comments = post.getAsJsonArray("comments");
                long id = 1; // an id names one comment among all posts'
                for (JsonElement p : root().getAsJsonArray("posts")) {
                    for (JsonElement e : p.getAsJsonObject().getAsJsonArray("comments")) {
                        id = Math.max(id, e.getAsJsonObject().get("id").getAsLong() + 1);
                    }
                }
                JsonObject c = new JsonObject();
                c.addProperty("id", id);
                c.addProperty("userId", me);
                c.addProperty("comment", text);
                c.addProperty("time", System.currentTimeMillis());
                long replied = req.has("replyCommentId") ? req.get("replyCommentId").getAsLong() : 0;
                if (replied > 0) {
                    // a reply joins the group of the comment it answers
                    JsonObject answered = comment(post, replied);
                    c.addProperty("replyCommentId", replied);
                    c.addProperty("groupId", answered.has("groupId") ? answered.get("groupId").getAsLong() : replied);
                }
                comments.add(c);
                return commentDetail(post, c, me);
            }
        });
        server.register("comment.deleteComment", call -> {
            long me = call.requireUser();
            long id = call.number("commentId");
            synchronized (data) {
                for (JsonElement p : root().getAsJsonArray("posts")) {
                    JsonArray comments = p.getAsJsonObject().getAsJsonArray("comments");
                    for (int i = 0; i < comments.size(); i++) {
                        JsonObject c = comments.get(i).getAsJsonObject();
                        if (c.get("id").getAsLong() == id && c.get("userId").getAsLong() == me) {
                            comments.remove(i);
                            // a comment goes with the replies in its group, as the list drops them
                            for (int j = comments.size() - 1; j >= 0; j--) {
                                JsonObject r = comments.get(j).getAsJsonObject();
                                if (r.has("groupId") && r.get("groupId").getAsLong() == id) {
                                    comments.remove(j);
                                }
                            }
                            return GatewayCall.value(true);
                        }
                    }
                }
            }
            return GatewayCall.value(false);
        });
    }

    /**
     * Long articles: a post's detail as the reader sees it (liked and collected by them or not,
     * counts, the newest comment, the body entities in order), the other posts as its related
     * posts, and a read that counts one more reading.
     */
    private void registerArticles(StubServer server) {
        server.register("node_social.getPostInfoDetailV2", call -> {
            synchronized (data) {
                return postDetail(post(call.number("postId")), call.userId);
            }
        });
        // An art showroom post (the art article page): the post's detail, as the reader sees it.
        server.register("node_social.getArtShowroomDetails", call -> {
            synchronized (data) {
                JsonObject o = postDetail(post(call.number("postId")), call.userId);
                o.addProperty("type", "ART_SHOWROOM");
                return o;
            }
        });
        server.register("node_social.graphicRecommendationList", call -> {
            long id = call.number("contentId");
            synchronized (data) {
                post(id);
                JsonArray related = new JsonArray();
                for (JsonElement e : root().getAsJsonArray("posts")) {
                    JsonObject p = e.getAsJsonObject();
                    if (p.get("id").getAsLong() != id) {
                        related.add(simplePost(p));
                    }
                }
                JsonObject o = new JsonObject();
                o.add("relatedPosts", related);
                return o;
            }
        });
        server.register("socialPost.reportRead", call -> {
            synchronized (data) {
                JsonObject post = post(call.number("entityId"));
                post.addProperty("readCount", count(post, "readCount") + 1);
                return GatewayCall.value(true);
            }
        });
    }

    private static long count(JsonObject o, String name) {
        return o.has(name) ? o.get(name).getAsLong() : 0;
    }

    private static boolean holds(JsonObject post, String name, Long user) {
        if (user == null || !post.has(name)) {
            return false;
        }
        for (JsonElement e : post.getAsJsonArray(name)) {
            if (e.getAsLong() == user) {
                return true;
            }
        }
        return false;
    }

    /** FREE unless the post names another purchase status (a paid article stays NOT_PAID: no pay channel here pays). */
    private static String purchase(JsonObject post) {
        return post.has("purchaseStatus") ? post.get("purchaseStatus").getAsString() : "FREE";
    }

    /** The purchase status, with the payment (the SKU that buys the post, its price) while it is not paid. */
    private static void addPurchase(JsonObject o, JsonObject post) {
        o.addProperty("purchaseStatus", purchase(post));
        if ("NOT_PAID".equals(purchase(post)) && post.has("paymentInfo")) {
            o.add("paymentInfo", post.get("paymentInfo").deepCopy());
        }
    }

    private static String time(JsonObject o) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH)
                .format(new java.util.Date(count(o, "postTime")));
    }

    /** A post as Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2 reads it, seen by user (null: signed out). */
    private JsonObject postDetail(JsonObject post, Long user) {
        JsonObject o = new JsonObject();
        long id = post.get("id").getAsLong();
        o.addProperty("id", id);
        o.addProperty("type", "ARTICLE");
        o.addProperty("postSection", post.has("postSection") ? post.get("postSection").getAsString() : "ARTICLE");
        o.addProperty("title", post.get("title").getAsString());
        if (post.has("subTitle")) {
            o.addProperty("subTitle", post.get("subTitle").getAsString());
        }
        o.add("userInfo", userCell(post.get("authorId").getAsLong()));
        if (post.has("topicId") && post.has("topicName")) {
            JsonObject topic = new JsonObject();
            topic.add("id", post.get("topicId"));
            topic.add("name", post.get("topicName"));
            o.add("topicInfo", topic);
        }
        o.addProperty("postTime", time(post));
        if (post.has("coverImage")) {
            o.add("coverImage", post.get("coverImage").deepCopy());
        }
        o.add("dynamicEntityList", post.has("body") ? post.get("body").deepCopy() : new JsonArray());
        o.addProperty("postState", "NORMAL");
        o.addProperty("visitable", 1);
        addPurchase(o, post);
        o.addProperty("readCount", count(post, "readCount"));
        JsonArray comments = post.getAsJsonArray("comments");
        o.addProperty("commentCount", comments.size());
        o.addProperty("likeCount", count(post, "likeCount"));
        o.addProperty("collectCount", count(post, "collectCount"));
        o.addProperty("isUserLike", holds(post, "likedBy", user));
        o.addProperty("isCollect", holds(post, "collectedBy", user));
        JsonObject commentList = new JsonObject();
        commentList.addProperty("count", comments.size());
        JsonArray cursors = new JsonArray();
        if (comments.size() > 0) {
            JsonObject cursor = new JsonObject();
            cursor.addProperty("entityId", id);
            JsonArray newest = new JsonArray();
            newest.add(commentDetail(post, comments.get(comments.size() - 1).getAsJsonObject(), user));
            cursor.add("commentList", newest);
            cursors.add(cursor);
        }
        commentList.add("commentCursorList", cursors);
        o.add("commentList", commentList);
        return o;
    }

    /** A post as Api_NodeSOCIALPOST_SimplePost reads it (a related post card). */
    private JsonObject simplePost(JsonObject post) {
        JsonObject o = new JsonObject();
        long id = post.get("id").getAsLong();
        long author = post.get("authorId").getAsLong();
        o.addProperty("id", id);
        o.addProperty("userId", author);
        o.addProperty("userName", userCell(author).get("nickname").getAsString());
        o.addProperty("title", post.get("title").getAsString());
        o.addProperty("postTime", time(post));
        if (post.has("coverImage")) {
            o.add("coverImage", post.get("coverImage").deepCopy());
        }
        o.addProperty("linkUrl", "/social/long_article.html?postId=" + id);
        addPurchase(o, post);
        o.addProperty("readCount", count(post, "readCount"));
        o.addProperty("likeCount", count(post, "likeCount"));
        return o;
    }

    /** An artwork's explain and service segments: HTML fragments, "" when it has none. */
    private void registerArt(StubServer server) {
        server.register("socialArt.getArtworkServiceSegment", call -> {
            synchronized (data) {
                JsonElement e = artwork(call.number("spuId")).get("explain");
                return GatewayCall.value(e == null ? "" : e.getAsString());
            }
        });
        server.register("node_social.getArtProductDetail", call -> {
            long spuId = call.number("spuId");
            JsonObject work;
            synchronized (data) {
                work = artwork(spuId).deepCopy();
            }
            boolean collected = false;
            if (call.userId != null) {
                java.util.Map<String, String> params = new java.util.HashMap<>();
                params.put("spuId", String.valueOf(spuId));
                collected = call.server.invoke("collectSpu.getSpuCollectState", params, call.userId).get("value").getAsBoolean();
            }
            synchronized (data) {
                return artProductDetail(work, call.userId, collected);
            }
        });
        // The art product page's artist card: an artist of social.json's artists has one, opening the artist's page.
        server.register("artCard.getArtistCardPopupInfo", call -> {
            call.requireUser();
            long artistId = call.number("artistId");
            JsonObject o = new JsonObject();
            synchronized (data) {
                for (JsonElement e : root().getAsJsonArray("artists")) {
                    JsonObject artist = e.getAsJsonObject();
                    if (artist.get("userId").getAsLong() == artistId) {
                        o.add("popupTxt", artist.get("cardText"));
                        o.add("cardImageInfo", artist.get("cardImage").deepCopy());
                        o.addProperty("pageLink", "/social/mine?userId=" + artistId);
                    }
                }
            }
            o.addProperty("isPopup", o.has("popupTxt"));
            return o;
        });
        // The art search (the search page's 艺术 tab): the artworks whose name, media, introduction or author holds the word, as
        // search product items, with the art fair's consultant; its filter groups (材质, 作者) are those of the works the word finds,
        // and the chosen values (artFilterValues, "media_" or "author_" and the value) keep the works that hold one of each group's.
        // DEFAULT keeps the file's order; FIRST_ON_SALE puts the newest on sale first; MIN_SKU_PRICE sorts by price.
        server.register("node_social.getArtSearchResult", call -> {
            JsonObject param = call.json("param").getAsJsonObject();
            String q = param.has("q") ? param.get("q").getAsString() : "";
            java.util.List<JsonObject> found = new java.util.ArrayList<>();
            java.util.Map<JsonObject, String> onSale = new java.util.IdentityHashMap<>();
            java.util.Map<String, java.util.Map<String, String>> offered = new java.util.LinkedHashMap<>();
            offered.put("材质", new java.util.LinkedHashMap<>());
            offered.put("作者", new java.util.LinkedHashMap<>());
            java.util.List<String> chosen = new java.util.ArrayList<>();
            if (param.has("artFilterValues")) {
                for (JsonElement v : param.getAsJsonArray("artFilterValues")) {
                    chosen.add(v.getAsString());
                }
            }
            JsonObject consultant = new JsonObject();
            synchronized (data) {
                for (JsonElement e : root().getAsJsonArray("artworks")) {
                    JsonObject w = e.getAsJsonObject();
                    JsonObject item = new JsonObject();
                    item.add("productId", w.get("spuId"));
                    item.add("productName", w.get("name"));
                    item.addProperty("secondTitle", userCell(w.get("authorId").getAsLong()).get("nickname").getAsString());
                    item.addProperty("thumbnailUrl", w.getAsJsonArray("images").get(0).getAsJsonObject().get("url").getAsString());
                    item.addProperty("linkUrl", "/r/product?product_id=" + w.get("spuId").getAsLong());
                    item.add("spuStockCount", w.get("stock"));
                    JsonObject price = new JsonObject();
                    price.addProperty("price", new java.math.BigDecimal(w.get("price").getAsString()).movePointRight(2).longValue());
                    JsonObject priceInfo = new JsonObject();
                    priceInfo.add("minPriceInfo", price);
                    JsonObject sale = new JsonObject();
                    sale.add("stock", w.get("stock"));
                    sale.addProperty("onSale", "ON_SALE".equals(w.get("saleStatus").getAsString()));
                    sale.add("priceInfo", priceInfo);
                    item.add("saleInfo", sale);
                    String text = w.get("name").getAsString() + " " + w.get("media").getAsString() + " " + w.get("introduction").getAsString();
                    if (!(text + " " + item.get("secondTitle").getAsString()).contains(q)) {
                        continue;
                    }
                    String medium = "media_" + w.get("media").getAsString();
                    String author = "author_" + w.get("authorId").getAsLong();
                    offered.get("材质").put(medium, w.get("media").getAsString());
                    offered.get("作者").put(author, item.get("secondTitle").getAsString());
                    boolean anyMedium = chosen.stream().noneMatch(v -> v.startsWith("media_"));
                    boolean anyAuthor = chosen.stream().noneMatch(v -> v.startsWith("author_"));
                    if ((anyMedium || chosen.contains(medium)) && (anyAuthor || chosen.contains(author))) {
                        found.add(item);
                        onSale.put(item, w.get("onSaleDate").getAsString());
                    }
                }
                consultant.add("consultPageLink", root().getAsJsonObject("artFair").get("consultantPageLink"));
            }
            String sortType = param.has("sortType") ? param.get("sortType").getAsString() : "";
            boolean asc = param.has("sortAsc") && param.get("sortAsc").getAsBoolean();
            if ("MIN_SKU_PRICE".equals(sortType)) {
                java.util.Comparator<JsonObject> byPrice = java.util.Comparator.comparingLong((JsonObject i) ->
                        i.getAsJsonObject("saleInfo").getAsJsonObject("priceInfo").getAsJsonObject("minPriceInfo").get("price").getAsLong());
                found.sort(asc ? byPrice : byPrice.reversed());
            } else if ("FIRST_ON_SALE".equals(sortType)) {
                java.util.Comparator<JsonObject> byDate = java.util.Comparator.comparing(onSale::get);
                found.sort(asc ? byDate : byDate.reversed());
            }
            JsonArray groups = new JsonArray();
            for (java.util.Map.Entry<String, java.util.Map<String, String>> g : offered.entrySet()) {
                JsonArray values = new JsonArray();
                for (java.util.Map.Entry<String, String> v : g.getValue().entrySet()) {
                    JsonObject value = new JsonObject();
                    value.addProperty("showName", v.getValue());
                    value.addProperty("value", v.getKey());
                    values.add(value);
                }
                JsonObject group = new JsonObject();
                group.addProperty("name", g.getKey());
                group.add("filterValues", values);
                groups.add(group);
            }
            JsonObject filters = new JsonObject();
            filters.add("filters", groups);
            JsonObject session = param.has("sessionRequest") ? param.getAsJsonObject("sessionRequest") : new JsonObject();
            int from = session.has("sessionId") && !session.get("sessionId").getAsString().isEmpty() ? Integer.parseInt(session.get("sessionId").getAsString()) : 0;
            int pull = session.has("pullNum") && session.get("pullNum").getAsInt() > 0 ? session.get("pullNum").getAsInt() : 20;
            JsonArray result = new JsonArray();
            for (int i = from; i < found.size() && result.size() < pull; i++) {
                JsonObject entity = new JsonObject();
                entity.addProperty("typeName", "SearchProductItem");
                entity.add("entity", found.get(i));
                result.add(entity);
            }
            JsonObject next = new JsonObject();
            next.addProperty("sessionId", String.valueOf(from + result.size()));
            next.addProperty("hasMore", from + result.size() < found.size());
            JsonObject o = new JsonObject();
            o.add("filters", filters);
            o.add("result", result);
            o.add("sessionResponse", next);
            o.add("artConsultant", consultant);
            return o;
        });
        server.register("node_social.getArtExhibitionsDetail", call -> {
            long spuId = call.number("spuId");
            synchronized (data) {
                return artExhibition(spuId, call.userId);
            }
        });
        server.register("artFair.verifyArtFairWhitelist", call -> {
            long me = call.requireUser();
            long inviter = Long.parseLong(call.string("inviterUserId", "0"));
            synchronized (data) {
                return verifyArtFairWhitelist(me, inviter);
            }
        });
        server.register("node_artFair.getGalleryDetail", call -> {
            long id = call.number("galleryId");
            synchronized (data) {
                return galleryDetail(gallery(id), call.userId);
            }
        });
        server.register("node_artFair.getGalleryExhibitions", call -> {
            long id = call.number("galleryId");
            JsonObject page = call.json("pageParameter").getAsJsonObject();
            int offset = page.get("offset").getAsInt();
            int limit = page.get("limit").getAsInt();
            JsonArray spuIds;
            synchronized (data) {
                spuIds = gallery(id).getAsJsonArray("spuIds").deepCopy();
            }
            JsonArray list = new JsonArray();
            for (int i = offset; i < spuIds.size() && i < offset + limit; i++) {
                long spuId = spuIds.get(i).getAsLong();
                boolean collected = false;
                if (call.userId != null) {
                    java.util.Map<String, String> params = new java.util.HashMap<>();
                    params.put("spuId", String.valueOf(spuId));
                    collected = call.server.invoke("collectSpu.getSpuCollectState", params, call.userId).get("value").getAsBoolean();
                }
                synchronized (data) {
                    list.add(galleryProduct(artwork(spuId), collected));
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("hasMore", offset + limit < spuIds.size());
            o.add("productList", list);
            return o;
        });
        server.register("art.getArtworkServiceSegment", call -> {
            String type = call.string("artworkSegmentType", "");
            synchronized (data) {
                JsonObject segments = artwork(call.number("spuId")).getAsJsonObject("segments");
                JsonElement e = segments == null ? null : segments.get(type);
                return GatewayCall.value(e == null ? "" : e.getAsString());
            }
        });
    }

    /**
     * An artwork as the art product page reads it (Api_NodeSOCIAL_GetArtProductDetailResponse): its
     * name, author (with the reader's follow state), slide images, price, board introduction, bottom
     * bar (collect and cart, the artwork's buttons, whether the reader collected it) and the other
     * artworks as its recommendations.
     */
    private JsonObject artProductDetail(JsonObject work, Long me, boolean collected) {
        long spuId = work.get("spuId").getAsLong();
        long authorId = work.get("authorId").getAsLong();
        JsonObject info = new JsonObject();
        info.addProperty("spuId", spuId);
        info.addProperty("name", work.get("name").getAsString());
        info.addProperty("saleStatus", work.get("saleStatus").getAsString());
        JsonObject author = userCell(authorId);
        author.addProperty("followed", me == null ? "UNFOLLOWED" : followInfo(me, "USER", authorId).get("followState").getAsString());
        author.addProperty("linkUrl", "/social/mine?userId=" + authorId);
        info.add("authorInfo", author);
        JsonObject slides = new JsonObject();
        slides.add("images", work.getAsJsonArray("images").deepCopy());
        info.add("slideImagesInformation", slides);
        JsonObject price = new JsonObject();
        price.addProperty("text", work.get("price").getAsString());
        info.add("priceDescriptions", price);
        JsonObject board = new JsonObject();
        board.addProperty("introduction", work.get("introduction").getAsString());
        info.add("boardInfo", board);
        JsonObject bottom = new JsonObject();
        JsonArray modules = new JsonArray();
        modules.add("collect");
        modules.add("cart");
        bottom.add("moduleList", modules);
        bottom.addProperty("isCollected", collected);
        bottom.add("bottomBtns", work.getAsJsonArray("bottomBtns").deepCopy());
        info.add("bottomInfo", bottom);
        JsonArray recommend = new JsonArray();
        for (JsonElement e : root().getAsJsonArray("artworks")) {
            JsonObject other = e.getAsJsonObject();
            if (other.get("spuId").getAsLong() == spuId) {
                continue;
            }
            JsonObject product = new JsonObject();
            product.addProperty("id", other.get("spuId").getAsLong());
            product.addProperty("productName", other.get("name").getAsString());
            product.addProperty("thumbnailUrl", other.getAsJsonArray("images").get(0).getAsJsonObject().get("url").getAsString());
            product.addProperty("priceStr", other.get("price").getAsString());
            product.addProperty("pageLink", "/r/product?product_id=" + other.get("spuId").getAsLong());
            JsonObject entity = new JsonObject();
            entity.addProperty("typeName", "ArtProductInfo");
            entity.add("entity", product);
            recommend.add(entity);
        }
        info.add("recommendProductList", recommend);
        info.addProperty("showRecommendList", recommend.size() > 0);
        JsonObject user = new JsonObject();
        user.addProperty("isCollected", collected);
        JsonObject o = new JsonObject();
        o.add("productDetailInformation", info);
        o.add("userInformation", user);
        return o;
    }

    /**
     * An art exhibition ticket as its page reads it (Api_NodeSOCIAL_GetArtExhibitionsDetailResponse):
     * title, dates, opening hours, state, price range (cents), venue and address, its highlights, its
     * introduction (one text entity a paragraph), its artists (with the reader's follow state) and
     * the bottom bar with its buttons.
     */
    private JsonObject artExhibition(long spuId, Long me) {
        JsonObject show = null;
        for (JsonElement e : root().getAsJsonArray("artExhibitions")) {
            if (e.getAsJsonObject().get("spuId").getAsLong() == spuId) {
                show = e.getAsJsonObject();
            }
        }
        if (show == null) {
            throw new GatewayError(GatewayError.PARAMETER_ERROR, "展览不存在");
        }
        JsonObject o = new JsonObject();
        o.addProperty("spuId", spuId);
        for (String key : new String[]{"title", "timeDesc", "openTimeTxt", "exhibitionState", "artisanName", "exhibitionAddress"}) {
            o.addProperty(key, show.get(key).getAsString());
        }
        o.addProperty("minPrice", show.get("minPrice").getAsInt());
        o.addProperty("maxPrice", show.get("maxPrice").getAsInt());
        o.addProperty("readCount", show.get("readCount").getAsLong());
        o.add("exhibitionWorthyPoints", show.getAsJsonArray("worthyPoints").deepCopy());
        JsonArray body = new JsonArray();
        for (JsonElement p : show.getAsJsonArray("body")) {
            JsonObject text = new JsonObject();
            text.addProperty("text", p.getAsString());
            JsonObject entity = new JsonObject();
            entity.addProperty("typeName", "TextInfo");
            entity.add("entity", text);
            body.add(entity);
        }
        o.add("dynamicEntityList", body);
        JsonArray artists = new JsonArray();
        for (JsonElement id : show.getAsJsonArray("artistIds")) {
            JsonObject artist = userCell(id.getAsLong());
            artist.addProperty("followed", me == null ? "UNFOLLOWED" : followInfo(me, "USER", id.getAsLong()).get("followState").getAsString());
            artists.add(artist);
        }
        o.add("artisanUserInfoList", artists);
        JsonObject bottom = new JsonObject();
        bottom.add("bottomBtns", show.getAsJsonArray("bottomBtns").deepCopy());
        o.add("bottomInfo", bottom);
        return o;
    }

    private JsonObject gallery(long id) {
        for (JsonElement e : root().getAsJsonObject("artFair").getAsJsonArray("galleries")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new GatewayError(GatewayError.PARAMETER_ERROR, "画廊不存在");
    }

    /** A user as the gallery page reads it: name, avatar, brief, link and the reader's follow state. */
    private JsonObject galleryUser(long id, String brief, Long me) {
        JsonObject u = userCell(id);
        u.addProperty("linkUrl", "/social/mine?userId=" + id);
        u.addProperty("followed", me == null ? "UNFOLLOWED" : followInfo(me, "USER", id).get("followState").getAsString());
        u.addProperty("userBriefIntroduction", brief == null ? (u.has("signature") ? u.get("signature").getAsString() : "") : brief);
        return u;
    }

    /**
     * A gallery of the art fair (Api_NodeARTFAIR_GetGalleryDetailResponse): the gallery's own user
     * with its introduction, its artists and its banner.
     */
    private JsonObject galleryDetail(JsonObject gallery, Long me) {
        JsonObject o = new JsonObject();
        o.add("galleryInfo", galleryUser(gallery.get("userId").getAsLong(), gallery.get("introduction").getAsString(), me));
        JsonArray artists = new JsonArray();
        for (JsonElement id : gallery.getAsJsonArray("artistIds")) {
            artists.add(galleryUser(id.getAsLong(), null, me));
        }
        o.add("artistList", artists);
        if (gallery.has("banner")) {
            o.add("banner", gallery.getAsJsonObject("banner").deepCopy());
        }
        return o;
    }

    /** An artwork as a gallery's exhibition card reads it (Api_NodeARTFAIR_GalleryProductInfo). */
    private JsonObject galleryProduct(JsonObject work, boolean collected) {
        long spuId = work.get("spuId").getAsLong();
        JsonObject p = new JsonObject();
        p.addProperty("id", spuId);
        p.addProperty("productName", work.get("name").getAsString());
        p.addProperty("artRenderName", work.get("name").getAsString());
        p.addProperty("sceneImage", work.getAsJsonArray("images").get(0).getAsJsonObject().get("url").getAsString());
        p.addProperty("media", work.has("media") ? work.get("media").getAsString() : "");
        p.addProperty("size", work.has("size") ? work.get("size").getAsString() : "");
        p.addProperty("supplierName", userCell(work.get("authorId").getAsLong()).get("nickname").getAsString());
        p.addProperty("priceStr", "¥ " + work.get("price").getAsString());
        p.addProperty("pageLink", "/r/product?product_id=" + spuId);
        p.addProperty("isCollect", collected);
        p.addProperty("isArt", true);
        return p;
    }

    /**
     * The art fair's entry check: a signed-in user on the fair's whitelist, or invited by one on it,
     * may enter and gets the fair's page; any other user gets the consultant's page.
     */
    private JsonObject verifyArtFairWhitelist(long me, long inviter) {
        JsonObject fair = root().getAsJsonObject("artFair");
        boolean access = false;
        for (JsonElement e : fair.getAsJsonArray("whitelist")) {
            access |= e.getAsLong() == me || e.getAsLong() == inviter;
        }
        JsonObject o = new JsonObject();
        o.addProperty("canAccess", access);
        o.addProperty("pageLink", fair.get(access ? "pageLink" : "consultantPageLink").getAsString());
        return o;
    }

    /**
     * The NFT play page (social.json nftPlay): a user exhibits NFTs of their own; each gives nftEnergy, and a series
     * (an NFT's spu) with more exhibited gets the bonus percent of the highest step it reached. The ranking is by energy.
     */
    private void registerNftPlay(StubServer server) {
        server.register("node_nft.getUserNftExhibitionActivityInfo", call -> {
            long me = call.requireUser();
            synchronized (data) {
                JsonObject play = root().getAsJsonObject("nftPlay");
                JsonObject o = new JsonObject();
                for (String key : new String[]{"introductionUrl", "rankingListUrl", "collectorsCoinDetailUrl", "collectorsCoinExchangeUrl"}) {
                    o.add(key, play.get(key));
                }
                o.addProperty("prizeTotalAmount", play.get("prizeTotalAmount").getAsLong());
                long coins = 0;
                for (JsonElement e : play.getAsJsonArray("coins")) {
                    if (e.getAsJsonObject().get("userId").getAsLong() == me) {
                        coins = e.getAsJsonObject().get("amount").getAsLong();
                    }
                }
                o.addProperty("userCollectorsCoinCurrentAmount", coins);
                java.util.Map<Long, Long> energies = new java.util.HashMap<>();
                for (JsonElement e : play.getAsJsonArray("exhibited")) {
                    long user = e.getAsJsonObject().get("userId").getAsLong();
                    if (!energies.containsKey(user)) {
                        energies.put(user, playEnergy(user));
                    }
                }
                long mine = energies.getOrDefault(me, 0L);
                long total = 0;
                int rank = 1;
                for (long energy : energies.values()) {
                    total += energy;
                    rank += energy > mine ? 1 : 0;
                }
                o.addProperty("userEnergy", mine);
                o.addProperty("totalEnergy", total);
                o.addProperty("currentRanking", mine > 0 ? rank : 0);
                JsonArray series = new JsonArray();
                for (java.util.Map.Entry<Integer, java.util.List<JsonObject>> e : exhibitedSeries(me).entrySet()) {
                    JsonObject first = e.getValue().get(0);
                    JsonObject item = new JsonObject();
                    item.addProperty("seriesId", e.getKey());
                    item.add("nftId", first.get("nftId"));
                    item.addProperty("itemName", seriesName(e.getKey(), first));
                    item.addProperty("nftNum", e.getValue().size());
                    item.addProperty("percents", seriesPercents(e.getValue().size()));
                    item.addProperty("energy", seriesEnergy(e.getValue().size()));
                    item.add("previewImageUrl", first.getAsJsonObject("mediaInfo").get("previewImageUrl"));
                    series.add(item);
                }
                o.add("exhibitedNftSeriesInfoList", series);
                return o;
            }
        });
        server.register("node_nft.getUserExhibitedNftInfo", call -> {
            long me = call.requireUser();
            int seriesId = (int) call.number("seriesId");
            JsonObject page = call.json("pageParameter").getAsJsonObject();
            int offset = page.get("offset").getAsInt();
            int limit = page.get("limit").getAsInt();
            synchronized (data) {
                java.util.List<JsonObject> nfts = exhibitedSeries(me).getOrDefault(seriesId, new java.util.ArrayList<>());
                JsonArray items = new JsonArray();
                for (int i = offset; i < nfts.size() && i < offset + limit; i++) {
                    JsonObject n = nfts.get(i);
                    JsonObject item = new JsonObject();
                    item.add("nftId", n.get("nftId"));
                    item.add("nftName", n.get("nftName"));
                    item.addProperty("energy", root().getAsJsonObject("nftPlay").get("nftEnergy").getAsLong());
                    item.add("previewImageUrl", n.getAsJsonObject("mediaInfo").get("previewImageUrl"));
                    items.add(item);
                }
                JsonObject o = new JsonObject();
                o.addProperty("seriesId", seriesId);
                o.addProperty("seriesName", nfts.isEmpty() ? "" : seriesName(seriesId, nfts.get(0)));
                o.addProperty("total", nfts.size());
                o.add("itemList", items);
                o.add("seriesNftExhibitionEnergyPercentsList", root().getAsJsonObject("nftPlay").getAsJsonArray("seriesPercents").deepCopy());
                o.addProperty("hasMore", offset + limit < nfts.size());
                return o;
            }
        });
        server.register("node_nft.getUserNftPlayCollectListV2", call -> {
            long me = call.requireUser();
            JsonObject page = call.json("pageParameter").getAsJsonObject();
            int offset = page.get("offset").getAsInt();
            int limit = page.get("limit").getAsInt();
            synchronized (data) {
                JsonObject play = root().getAsJsonObject("nftPlay");
                JsonArray cards = new JsonArray();
                JsonArray canExhibit = new JsonArray();
                int invalid = 0;
                JsonArray nfts = root().getAsJsonArray("nftExchanges");
                for (int i = nfts.size() - 1; i >= 0; i--) {
                    JsonObject n = nfts.get(i).getAsJsonObject();
                    if (n.get("userId").getAsLong() != me) {
                        continue;
                    }
                    // an unopened blind box can't be exhibited
                    if (n.has("collectStatus") && "OPEN_BLIND_BOX".equals(n.get("collectStatus").getAsString())) {
                        invalid++;
                        continue;
                    }
                    canExhibit.add(n.get("nftId"));
                    JsonObject card = new JsonObject();
                    card.add("nftId", n.get("nftId"));
                    card.add("nftName", n.get("nftName"));
                    card.add("author", n.get("authorName"));
                    card.add("mediaInfo", n.get("mediaInfo"));
                    card.add("rarityLevelInfo", n.get("rarityLevelInfo"));
                    card.add("durability", n.get("durability"));
                    card.addProperty("energyValue", play.get("nftEnergy").getAsInt());
                    card.addProperty("nftDetailPageLink", "/digitArt/collection/detail?nftId=" + n.get("nftId").getAsString());
                    cards.add(card);
                }
                JsonArray list = new JsonArray();
                for (int i = offset; i < cards.size() && i < offset + limit; i++) {
                    list.add(cards.get(i));
                }
                JsonArray own = new JsonArray();
                for (java.util.List<JsonObject> series : exhibitedSeries(me).values()) {
                    for (JsonObject n : series) {
                        own.add(n.get("nftId"));
                    }
                }
                JsonObject rule = new JsonObject();
                rule.add("seriesNftExhibitionEnergyPercentsList", play.getAsJsonArray("seriesPercents").deepCopy());
                rule.add("firstIntroduction", play.get("ruleIntroduction"));
                rule.add("invalidRule", play.get("invalidRule"));
                JsonObject o = new JsonObject();
                o.add("nftList", list);
                o.add("filters", new JsonArray());
                o.add("nftExhibitionEnergyRule", rule);
                o.add("ownNftIds", own);
                o.add("userCanExhibitNftIdList", canExhibit);
                o.addProperty("invalidNum", invalid);
                o.addProperty("hasMore", offset + limit < cards.size());
                return o;
            }
        });
        // The sheet sends the whole choice: it becomes the user's exhibition.
        server.register("nftExhibitionActivity.exhibitNft", call -> {
            long me = call.requireUser();
            synchronized (data) {
                JsonArray chosen = call.json("nftIdList").getAsJsonArray();
                for (JsonElement id : chosen) {
                    ownNft(me, id.getAsString());
                }
                JsonArray all = root().getAsJsonObject("nftPlay").getAsJsonArray("exhibited");
                for (int i = all.size() - 1; i >= 0; i--) {
                    if (all.get(i).getAsJsonObject().get("userId").getAsLong() == me) {
                        all.remove(i);
                    }
                }
                for (JsonElement id : chosen) {
                    JsonObject e = new JsonObject();
                    e.addProperty("userId", me);
                    e.add("nftId", id);
                    all.add(e);
                }
                return GatewayCall.value(true);
            }
        });
        server.register("nftExhibitionActivity.cancelExhibitNft", call -> {
            long me = call.requireUser();
            String nftId = call.string("nftId");
            synchronized (data) {
                JsonArray all = root().getAsJsonObject("nftPlay").getAsJsonArray("exhibited");
                for (int i = all.size() - 1; i >= 0; i--) {
                    JsonObject e = all.get(i).getAsJsonObject();
                    if (e.get("userId").getAsLong() == me && e.get("nftId").getAsString().equals(nftId)) {
                        all.remove(i);
                        return GatewayCall.value(true);
                    }
                }
                return GatewayCall.value(false);
            }
        });
    }

    /** A user's exhibited NFTs that are still theirs, by series (the NFT's spu), in the order exhibited. */
    private java.util.Map<Integer, java.util.List<JsonObject>> exhibitedSeries(long user) {
        java.util.Map<Integer, java.util.List<JsonObject>> series = new java.util.LinkedHashMap<>();
        for (JsonElement e : root().getAsJsonObject("nftPlay").getAsJsonArray("exhibited")) {
            if (e.getAsJsonObject().get("userId").getAsLong() != user) {
                continue;
            }
            try {
                JsonObject n = ownNft(user, e.getAsJsonObject().get("nftId").getAsString());
                series.computeIfAbsent(n.get("spuId").getAsInt(), k -> new java.util.ArrayList<>()).add(n);
            } catch (GatewayError given) {
                // given away since: no longer exhibited
            }
        }
        return series;
    }

    /** The bonus percent of the highest step that count exhibited NFTs of one series reached. */
    private int seriesPercents(int count) {
        int percents = 0;
        for (JsonElement e : root().getAsJsonObject("nftPlay").getAsJsonArray("seriesPercents")) {
            if (e.getAsJsonObject().get("exhibitedNum").getAsInt() <= count) {
                percents = Math.max(percents, e.getAsJsonObject().get("percents").getAsInt());
            }
        }
        return percents;
    }

    private long seriesEnergy(int count) {
        return count * root().getAsJsonObject("nftPlay").get("nftEnergy").getAsLong() * (100 + seriesPercents(count)) / 100;
    }

    private long playEnergy(long user) {
        long energy = 0;
        for (java.util.List<JsonObject> series : exhibitedSeries(user).values()) {
            energy += seriesEnergy(series.size());
        }
        return energy;
    }

    /** A series' name: its spu's product name in the NFT projects, else the NFT's own. */
    private String seriesName(int spuId, JsonObject nft) {
        for (JsonElement p : root().getAsJsonArray("nftProjects")) {
            for (JsonElement spu : p.getAsJsonObject().getAsJsonArray("spus")) {
                if (spu.getAsJsonObject().get("id").getAsInt() == spuId) {
                    return spu.getAsJsonObject().get("productName").getAsString();
                }
            }
        }
        return nft.get("nftName").getAsString();
    }

    /** A user's NFT hall settings: shown to others unless the user hid it (users start shown). */
    private void registerNft(StubServer server) {
        registerNftProgrammes(server);
        registerNftPlay(server);
        server.register("node_nft.getNftSetting", call -> {
            long user = Long.parseLong(call.string("userId", "0"));
            synchronized (data) {
                JsonObject o = new JsonObject();
                o.addProperty("isExposure", nftSetting(user, false).get("isExposure").getAsBoolean());
                o.add("nftPageList", root().getAsJsonArray("nftPageLinks").deepCopy());
                return o;
            }
        });
        server.register("nft.getCodeExchangeRecordResp", call -> {
            long me = call.requireUser();
            JsonObject page = call.json("pageParameter").getAsJsonObject();
            int offset = page.has("offset") ? page.get("offset").getAsInt() : 0;
            int limit = page.has("limit") ? page.get("limit").getAsInt() : 20;
            synchronized (data) {
                JsonArray mine = new JsonArray();
                for (JsonElement e : root().getAsJsonArray("nftExchanges")) {
                    if (e.getAsJsonObject().get("userId").getAsLong() == me) {
                        JsonObject o = e.getAsJsonObject().deepCopy();
                        o.remove("userId");
                        mine.add(o);
                    }
                }
                JsonArray list = new JsonArray();
                for (int i = offset; i < mine.size() && i < offset + limit; i++) {
                    list.add(mine.get(i));
                }
                JsonObject o = new JsonObject();
                o.addProperty("total", mine.size());
                o.add("nftBriefInfoList", list);
                return o;
            }
        });
        // A digital-art project's page: its info, author, and sales counted from its spus' stocks.
        server.register("node_nft.getDigitalArtProjectDetail", call -> {
            int id = (int) call.number("projectId");
            synchronized (data) {
                for (JsonElement p : root().getAsJsonArray("nftProjects")) {
                    JsonObject project = p.getAsJsonObject();
                    if (project.get("projectId").getAsInt() != id) {
                        continue;
                    }
                    JsonObject o = new JsonObject();
                    o.addProperty("id", id);
                    o.add("title", project.get("title"));
                    o.add("tagList", project.get("tagList"));
                    o.add("imageInfo", project.get("imageInfo"));
                    o.add("projectDescription", project.get("description"));
                    o.add("startTime", project.get("startTime"));
                    o.add("playMethodType", project.get("playMethodType"));
                    o.add("isCanShowSearchBox", project.get("canShowSearchBox"));
                    o.add("quantityIssued", project.get("quantityIssued"));
                    long author = project.get("authorId").getAsLong();
                    JsonObject cell = userCell(author);
                    JsonObject user = new JsonObject();
                    user.addProperty("userId", author);
                    user.add("nickName", cell.get("nickname"));
                    user.add("avatar", cell.get("avatar"));
                    o.addProperty("userId", author);
                    o.add("userSimpleInfo", user);
                    int remain = 0;
                    JsonArray spus = project.getAsJsonArray("spus");
                    for (JsonElement e : spus) {
                        remain += e.getAsJsonObject().get("stock").getAsInt();
                    }
                    int issued = project.get("quantityIssued").getAsInt();
                    o.addProperty("collectionTotal", spus.size());
                    o.addProperty("remainStock", remain);
                    o.addProperty("totalSales", issued);
                    o.addProperty("isSoldOut", remain == 0);
                    o.addProperty("_vid", "project-" + id);
                    return o;
                }
            }
            throw new GatewayError(GatewayError.PARAMETER_ERROR, "项目不存在");
        });
        server.register("node_nft.getDigitalArtProjectDetailSpuListV2", call -> {
            JsonObject search = call.json("searchParam").getAsJsonObject();
            JsonObject page = call.json("pageParameter").getAsJsonObject();
            String keyword = search.has("keyword") && !search.get("keyword").isJsonNull() ? search.get("keyword").getAsString() : "";
            int offset = page.has("offset") ? page.get("offset").getAsInt() : 0;
            int limit = page.has("limit") ? page.get("limit").getAsInt() : 20;
            synchronized (data) {
                JsonArray found = new JsonArray();
                for (JsonElement p : root().getAsJsonArray("nftProjects")) {
                    JsonObject project = p.getAsJsonObject();
                    if (search.has("projectId") && search.get("projectId").getAsInt() != 0
                            && project.get("projectId").getAsInt() != search.get("projectId").getAsInt()) {
                        continue;
                    }
                    for (JsonElement e : project.getAsJsonArray("spus")) {
                        if (e.getAsJsonObject().get("productName").getAsString().contains(keyword)) {
                            found.add(e);
                        }
                    }
                }
                JsonArray inSale = new JsonArray();
                JsonArray saleOut = new JsonArray();
                for (int i = offset; i < found.size() && i < offset + limit; i++) {
                    JsonObject spu = found.get(i).getAsJsonObject().deepCopy();
                    boolean out = spu.remove("stock").getAsInt() <= 0;
                    (out ? saleOut : inSale).add(spu);
                }
                JsonObject o = new JsonObject();
                o.add("inSaleSpuList", inSale);
                o.add("saleOutSpuList", saleOut);
                o.addProperty("hasMore", offset + limit < found.size());
                return o;
            }
        });
        server.register("node_nft.getDigitalCollectionExchangePageInfo", call -> {
            synchronized (data) {
                JsonArray records = new JsonArray();
                if (call.userId != null) {
                    for (JsonElement e : root().getAsJsonArray("nftExchanges")) {
                        if (e.getAsJsonObject().get("userId").getAsLong() == call.userId) {
                            JsonObject r = e.getAsJsonObject().deepCopy();
                            r.remove("userId");
                            records.add(r);
                        }
                    }
                }
                JsonObject record = new JsonObject();
                record.addProperty("total", records.size());
                JsonArray firstThree = new JsonArray();
                for (int i = 0; i < records.size() && i < 3; i++) {
                    firstThree.add(records.get(i));
                }
                record.add("nftBriefInfoList", firstThree);
                JsonObject o = new JsonObject();
                o.add("bannerList", new JsonArray());
                o.add("exchangeRecord", record);
                return o;
            }
        });
        server.register("nft.getUserWalletStatus", call -> {
            long me = call.requireUser();
            synchronized (data) {
                boolean has = false;
                for (JsonElement e : root().getAsJsonArray("nftWallets")) {
                    has |= e.getAsLong() == me;
                }
                JsonObject o = new JsonObject();
                o.addProperty("hasWallet", has);
                o.addProperty("identityAuthPageLink", "/apponly_auth.html");
                return o;
            }
        });
        server.register("node_nft.getBatchDigitalCollectionExchange", call -> {
            call.requireUser();
            synchronized (data) {
                JsonObject code = exchangeCode(call.string("code"));
                JsonArray hasStock = new JsonArray();
                JsonArray noStock = new JsonArray();
                for (JsonElement id : code.getAsJsonArray("spuIds")) {
                    JsonObject spu = nftSpu(id.getAsInt());
                    int stock = spu.get("stock").getAsInt();
                    JsonObject o = spu.deepCopy();
                    o.remove("stock");
                    JsonObject ext = new JsonObject();
                    ext.addProperty("digitalCollectionId", "DC" + spu.get("id").getAsInt());
                    ext.addProperty("exchangeStock", stock);
                    o.add("digitalCollectionExtValue", ext);
                    (stock > 0 ? hasStock : noStock).add(o);
                }
                JsonObject o = new JsonObject();
                o.add("hasStockSpuList", hasStock);
                o.add("noStockList", noStock);
                return o;
            }
        });
        server.register("nft.getSupportedChainsBySpuId", call -> {
            call.requireUser();
            JsonObject o = new JsonObject();
            synchronized (data) {
                nftSpu((int) call.number("spuId"));
                o.add("nftChainList", root().getAsJsonArray("nftChains").deepCopy());
            }
            o.addProperty("description", "藏品将存放在所选链上");
            return o;
        });
        server.register("exchangeClient.doExchange", call -> {
            long me = call.requireUser();
            String prizeId = call.string("prizeId", "");
            synchronized (data) {
                JsonObject code = exchangeCode(call.string("code"));
                JsonObject spu = null;
                for (JsonElement id : code.getAsJsonArray("spuIds")) {
                    if (("DC" + id.getAsInt()).equals(prizeId)) {
                        spu = nftSpu(id.getAsInt());
                    }
                }
                if (spu == null) {
                    throw new GatewayError(GatewayError.PARAMETER_ERROR, "兑换商品有误");
                }
                if (spu.get("stock").getAsInt() <= 0) {
                    throw new GatewayError(GatewayError.PARAMETER_ERROR, "库存不足");
                }
                spu.addProperty("stock", spu.get("stock").getAsInt() - 1);
                code.addProperty("usedBy", me);
                JsonObject record = new JsonObject();
                record.addProperty("userId", me);
                record.addProperty("nftId", "N" + System.nanoTime());
                record.addProperty("nftName", spu.get("productName").getAsString());
                record.addProperty("authorName", spu.get("authorName").getAsString());
                record.addProperty("spuId", spu.get("id").getAsInt());
                record.addProperty("exchangeDate", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).format(new java.util.Date()));
                JsonObject media = new JsonObject();
                media.addProperty("previewImageUrl", spu.get("thumbnailUrl").getAsString());
                record.add("mediaInfo", media);
                root().getAsJsonArray("nftExchanges").add(record);
                JsonObject entity = new JsonObject();
                entity.addProperty("message", "兑换成功");
                entity.addProperty("prizeId", prizeId);
                entity.addProperty("exchangeCode", code.get("code").getAsString());
                entity.addProperty("forwardLink", "/digitArt/collection/hall");
                JsonObject result = new JsonObject();
                result.addProperty("typeName", "GeneralPrizeCodeExchangeResult");
                result.add("entity", entity);
                JsonObject o = new JsonObject();
                o.add("exchangeResult", result);
                return o;
            }
        });
        server.register("nft.searchTransferredUser", call -> {
            long me = call.requireUser();
            String mobile = call.string("mobile").trim();
            JsonObject o = new JsonObject();
            synchronized (data) {
                ownNft(me, call.string("nftId"));
                for (JsonElement e : root().getAsJsonArray("users")) {
                    JsonObject u = e.getAsJsonObject();
                    if (u.has("mobile") && u.get("mobile").getAsString().equals(mobile) && u.get("id").getAsLong() != me) {
                        JsonObject brief = new JsonObject();
                        brief.addProperty("userId", u.get("id").getAsInt());
                        brief.addProperty("userName", u.get("nickname").getAsString());
                        brief.addProperty("headImgUrl", u.get("avatar").getAsString());
                        o.addProperty("success", true);
                        o.add("userBrief", brief);
                        return o;
                    }
                }
            }
            o.addProperty("success", false);
            o.addProperty("msg", "未找到该用户");
            return o;
        });
        server.register("nft.nftTransferSendSmsCode", call -> {
            long me = call.requireUser();
            synchronized (data) {
                JsonArray codes = root().getAsJsonArray("nftTransferCodes");
                for (int i = codes.size() - 1; i >= 0; i--) {
                    if (codes.get(i).getAsJsonObject().get("userId").getAsLong() == me) {
                        codes.remove(i);
                    }
                }
                JsonObject c = new JsonObject();
                c.addProperty("userId", me);
                c.addProperty("code", String.format("%06d", (me * 7919 + System.currentTimeMillis() / 1000) % 1000000));
                codes.add(c);
                return GatewayCall.value(true);
            }
        });
        server.register("nft.confirmTransfer", call -> {
            long me = call.requireUser();
            long to = call.number("toUserId");
            String verifyCode = call.string("verifyCode", "");
            JsonObject o = new JsonObject();
            synchronized (data) {
                JsonObject nft = ownNft(me, call.string("nftId"));
                boolean verified = false;
                for (JsonElement e : root().getAsJsonArray("nftTransferredUsers")) {
                    verified |= e.getAsLong() == me;
                }
                if (!verified) {
                    String sent = null;
                    for (JsonElement e : root().getAsJsonArray("nftTransferCodes")) {
                        if (e.getAsJsonObject().get("userId").getAsLong() == me) {
                            sent = e.getAsJsonObject().get("code").getAsString();
                        }
                    }
                    if (verifyCode.isEmpty()) {
                        o.addProperty("state", "FIRST_TRANSFER");
                        o.addProperty("msg", "首次转赠需要短信验证");
                        return o;
                    }
                    if (!verifyCode.equals(sent)) {
                        o.addProperty("state", "FAIL");
                        o.addProperty("msg", "验证码错误");
                        return o;
                    }
                    root().getAsJsonArray("nftTransferredUsers").add(me);
                }
                nft.addProperty("userId", to);
                o.addProperty("state", "SUCCESS");
                o.addProperty("msg", "转赠成功");
                o.addProperty("collectionHallPageLink", "/digitArt/collection/hall");
                return o;
            }
        });
        server.register("art.getNftRecentCollectResp", call -> {
            long projectId = call.number("projectId");
            synchronized (data) {
                java.util.Set<Integer> spus = new java.util.HashSet<>();
                for (JsonElement p : root().getAsJsonArray("nftProjects")) {
                    if (p.getAsJsonObject().get("projectId").getAsLong() == projectId) {
                        for (JsonElement e : p.getAsJsonObject().getAsJsonArray("spus")) {
                            spus.add(e.getAsJsonObject().get("id").getAsInt());
                        }
                    }
                }
                return collectors(call, spus);
            }
        });
        server.register("nft.getRecentCollectResp", call -> {
            synchronized (data) {
                java.util.Set<Integer> spus = new java.util.HashSet<>();
                spus.add(nftSpu(Integer.parseInt(call.string("seriesId").trim())).get("id").getAsInt());
                return collectors(call, spus);
            }
        });
        server.register("node_nft.getUserNftCollectionV3", call -> {
            long owner = hallOwner(call);
            synchronized (data) {
                JsonObject o = hallPage(owner, call.string("sessionId", ""), chosenFilters(call));
                o.add("filters", hallFilters(owner));
                o.add("userInfo", userCell(owner));
                o.addProperty("isExposure", nftSetting(owner, false).get("isExposure").getAsBoolean());
                o.addProperty("morePageLink", "/digitArt/exchange");
                // The owner's row of entrances: those with a page in this app (藏品展, 我的权益 and 收藏家值 have none).
                if (call.userId != null && call.userId == owner) {
                    o.add("businessEntranceList", root().getAsJsonArray("nftBusinessEntrances").deepCopy());
                }
                o.addProperty("unReadCount", 0);
                boolean wallet = false;
                for (JsonElement e : root().getAsJsonArray("nftWallets")) {
                    wallet |= e.getAsLong() == owner;
                }
                JsonObject walletInfo = new JsonObject();
                walletInfo.addProperty("hasWallet", wallet);
                walletInfo.addProperty("identityAuthPageLink", "/apponly_auth.html");
                o.add("userWalletInfo", walletInfo);
                return o;
            }
        });
        server.register("node_nft.getUserNftCollectionSpuList", call -> {
            long owner = hallOwner(call);
            synchronized (data) {
                return hallPage(owner, call.string("sessionId", ""), chosenFilters(call));
            }
        });
        // The hall's filter panel: how many of the hall owner's NFTs the chosen filters select.
        server.register("nft.getSelectedNftNum", call -> {
            long owner = hallOwner(call);
            synchronized (data) {
                return GatewayCall.value(hallPage(owner, "", chosenFilters(call)).get("nftCollectLength").getAsInt());
            }
        });
        server.register("nft.openBlindBoxV2", call -> {
            long me = call.requireUser();
            synchronized (data) {
                JsonObject box = ownNft(me, call.string("nftId"));
                if (!box.has("blindBox")) {
                    throw new GatewayError(GatewayError.PARAMETER_ERROR, "该藏品不是盲盒");
                }
                JsonObject inside = box.remove("blindBox").getAsJsonObject();
                box.remove("collectStatus");
                box.add("nftName", inside.get("nftName"));
                box.add("rarityLevelInfo", inside.get("rarityLevelInfo"));
                box.add("durability", inside.get("durability"));
                box.add("mediaInfo", inside.get("mediaInfo"));
                JsonObject info = new JsonObject();
                info.add("nftId", box.get("nftId"));
                info.add("spuId", box.get("spuId"));
                info.add("blindBoxName", inside.get("nftName"));
                info.add("rarityLevelInfo", inside.get("rarityLevelInfo"));
                info.add("mediaInfo", inside.get("mediaInfo"));
                info.addProperty("nftDetailPageLink", "/digitArt/collection/detail?nftId=" + box.get("nftId").getAsString());
                JsonObject o = new JsonObject();
                o.add("blindBoxInfo", info);
                for (JsonElement e : root().getAsJsonArray("nftExchanges")) {
                    JsonObject n = e.getAsJsonObject();
                    if (n.get("userId").getAsLong() == me && n.has("blindBox")) {
                        o.add("nextNftId", n.get("nftId"));
                        break;
                    }
                }
                return o;
            }
        });
        server.register("node_nft.getNftCollectionInfo", call -> {
            String nftId = call.string("nftId");
            synchronized (data) {
                return nftDetail(anyNft(nftId), call.userId);
            }
        });
        server.register("nft.getNftAvatar", call -> {
            long me = call.requireUser();
            synchronized (data) {
                JsonObject media = ownNft(me, call.string("nftId")).getAsJsonObject("mediaInfo");
                JsonObject o = new JsonObject();
                o.add("url", media.get("previewImageUrl"));
                o.add("width", media.get("width"));
                o.add("height", media.get("height"));
                return o;
            }
        });
        // The verify page's certificate: a picture of the stand-in's own per NFT that someone holds.
        server.register("nft.getNftCertificate", call -> {
            String nftId = call.string("nftId");
            synchronized (data) {
                anyNft(nftId);
            }
            JsonObject o = new JsonObject();
            o.addProperty("url", "https://img.example/nft-certificate-" + nftId + ".png");
            o.addProperty("width", 750);
            o.addProperty("height", 1334);
            return o;
        });
        server.register("nft.switchNftUserExposure", call -> {
            long me = call.requireUser();
            if (call.number("userId") != me) {
                throw new GatewayError(GatewayError.PARAMETER_ERROR, "只能设置自己的藏品馆");
            }
            synchronized (data) {
                nftSetting(me, true).addProperty("isExposure", call.bool("isExposure", true));
                return GatewayCall.value(true);
            }
        });
    }

    /** Who holds NFTs of these spus, newest first, a page at a time; and whether the caller's own hall is shown. */
    private JsonObject collectors(GatewayCall call, java.util.Set<Integer> spus) {
        JsonObject page = call.json("pageParameter").getAsJsonObject();
        int offset = page.has("offset") ? page.get("offset").getAsInt() : 0;
        int limit = page.has("limit") ? page.get("limit").getAsInt() : 20;
        JsonArray all = new JsonArray();
        JsonArray nfts = root().getAsJsonArray("nftExchanges");
        for (int i = nfts.size() - 1; i >= 0; i--) {
            JsonObject n = nfts.get(i).getAsJsonObject();
            if (!spus.contains(n.get("spuId").getAsInt())) {
                continue;
            }
            long holder = n.get("userId").getAsLong();
            JsonObject c = new JsonObject();
            c.addProperty("userId", holder);
            for (JsonElement e : root().getAsJsonArray("users")) {
                if (e.getAsJsonObject().get("id").getAsLong() == holder) {
                    c.add("userName", e.getAsJsonObject().get("nickname"));
                    c.add("headImgUrl", e.getAsJsonObject().get("avatar"));
                }
            }
            c.add("collectTime", n.get("exchangeDate"));
            c.addProperty("collectionHallPageLink", "/digitArt/collection/hall?userId=" + holder);
            all.add(c);
        }
        JsonArray list = new JsonArray();
        for (int i = offset; i < all.size() && i < offset + limit; i++) {
            list.add(all.get(i));
        }
        JsonObject o = new JsonObject();
        o.addProperty("hasMore", offset + limit < all.size());
        o.add("collectInfoList", list);
        o.addProperty("isExposureHall", call.userId != null && nftSetting(call.userId, false).get("isExposure").getAsBoolean());
        return o;
    }

    /** The user whose hall is asked for: the given userId, or the signed-in user when it is empty. */
    private static long hallOwner(GatewayCall call) {
        String userId = call.string("userId", "");
        if (userId.isEmpty()) {
            return call.requireUser();
        }
        return Long.parseLong(userId);
    }

    /**
     * A page of the NFTs a user holds, newest first, ten at a time; the sessionId is the offset of
     * the page after it. An unopened blind box is offered to be opened. Chosen filters keep the NFTs
     * that have one of each filter's values.
     */
    private JsonObject hallPage(long owner, String sessionId, JsonArray filters) {
        int offset = sessionId.isEmpty() ? 0 : Integer.parseInt(sessionId);
        JsonArray all = new JsonArray();
        JsonArray nfts = root().getAsJsonArray("nftExchanges");
        for (int i = nfts.size() - 1; i >= 0; i--) {
            JsonObject n = nfts.get(i).getAsJsonObject();
            if (n.get("userId").getAsLong() != owner || !chosen(n, filters)) {
                continue;
            }
            JsonObject card = new JsonObject();
            card.add("nftId", n.get("nftId"));
            card.add("nftName", n.get("nftName"));
            card.add("author", n.get("authorName"));
            card.add("mediaInfo", n.get("mediaInfo"));
            if (n.has("rarityLevelInfo")) {
                card.add("rarityLevelInfo", n.get("rarityLevelInfo"));
            }
            if (n.has("collectStatus")) {
                card.add("collectStatus", n.get("collectStatus"));
            }
            card.addProperty("nftDetailPageLink", "/digitArt/collection/detail?nftId=" + n.get("nftId").getAsString());
            all.add(card);
        }
        JsonArray list = new JsonArray();
        for (int i = offset; i < all.size() && i < offset + 10; i++) {
            list.add(all.get(i));
        }
        JsonObject o = new JsonObject();
        o.add("nftCollectList", list);
        o.addProperty("nftCollectLength", all.size());
        o.addProperty("hasMore", offset + 10 < all.size());
        o.addProperty("sessionId", String.valueOf(offset + 10));
        return o;
    }

    /** The hall's filters (Api_NodeNFT_ClientNftFilter) over the owner's NFTs: their series (spu) and authors. */
    private JsonArray hallFilters(long owner) {
        JsonArray filters = new JsonArray();
        for (String[] group : new String[][]{{"SERIES", "系列"}, {"AUTHOR", "作者"}}) {
            java.util.Set<String> seen = new java.util.HashSet<>();
            JsonArray values = new JsonArray();
            for (JsonElement e : root().getAsJsonArray("nftExchanges")) {
                JsonObject n = e.getAsJsonObject();
                String value = filterValue(n, group[0]);
                if (n.get("userId").getAsLong() != owner || !seen.add(value)) {
                    continue;
                }
                JsonObject v = new JsonObject();
                v.addProperty("type", group[0]);
                v.addProperty("value", value);
                v.add("showName", "AUTHOR".equals(group[0]) ? n.get("authorName") : nftSpu(n.get("spuId").getAsInt()).get("productName"));
                values.add(v);
            }
            JsonObject filter = new JsonObject();
            filter.addProperty("type", group[0]);
            filter.addProperty("name", group[1]);
            filter.add("filterValues", values);
            filters.add(filter);
        }
        return filters;
    }

    private static String filterValue(JsonObject n, String type) {
        return n.get("AUTHOR".equals(type) ? "authorUserId" : "spuId").getAsString();
    }

    /** The filters a hall call sends (nftFilterValues: type and values), none when it sends none. */
    private static JsonArray chosenFilters(GatewayCall call) {
        return call.string("nftFilterValues", "").isEmpty() ? new JsonArray() : call.json("nftFilterValues").getAsJsonArray();
    }

    private static boolean chosen(JsonObject n, JsonArray filters) {
        for (JsonElement f : filters) {
            JsonArray values = f.getAsJsonObject().getAsJsonArray("values");
            if (!values.contains(new com.google.gson.JsonPrimitive(filterValue(n, f.getAsJsonObject().get("type").getAsString())))) {
                return false;
            }
        }
        return true;
    }

    /** Any user's NFT by its id; an unknown one is refused. */
    private JsonObject anyNft(String nftId) {
        for (JsonElement e : root().getAsJsonArray("nftExchanges")) {
            if (e.getAsJsonObject().get("nftId").getAsString().equals(nftId)) {
                return e.getAsJsonObject();
            }
        }
        throw new GatewayError(GatewayError.PARAMETER_ERROR, "藏品不存在");
    }

    private static JsonObject textRow(String key, String value, boolean copy) {
        JsonObject row = new JsonObject();
        row.addProperty("key", key);
        row.addProperty("value", value);
        row.addProperty("isCopy", copy);
        return row;
    }

    /**
     * One NFT's detail page: its base info, its holder and property sections, the other holders of
     * its spu, and the bottom buttons (the holder may save its avatar; others may visit the hall).
     */
    private JsonObject nftDetail(JsonObject n, Long viewer) {
        long owner = n.get("userId").getAsLong();
        JsonObject media = n.getAsJsonObject("mediaInfo").deepCopy();
        JsonObject base = new JsonObject();
        base.add("nftId", n.get("nftId"));
        base.add("spuId", n.get("spuId"));
        base.addProperty("ownerUserId", owner);
        base.add("author", n.get("authorName"));
        base.add("authorUserId", n.get("authorUserId"));
        base.add("nftName", n.get("nftName"));
        base.add("mediaType", media.get("mediaType"));
        base.add("previewImageUrl", media.get("previewImageUrl"));
        JsonObject preview = new JsonObject();
        preview.add("url", media.get("previewImageUrl"));
        preview.add("width", media.get("width"));
        preview.add("height", media.get("height"));
        base.add("previewImageUrlVO", preview);
        base.add("mediaInfo", media);
        base.addProperty("seriesId", n.get("spuId").getAsString());
        JsonObject spu = nftSpu(n.get("spuId").getAsInt());
        base.add("seriesName", spu.get("productName"));
        base.addProperty("description", spu.get("productName").getAsString() + "，作者" + n.get("authorName").getAsString());
        if (n.has("rarityLevelInfo")) {
            base.add("rarityLevelInfo", n.get("rarityLevelInfo"));
        }
        JsonObject o = new JsonObject();
        o.add("nftBaseInfo", base);
        JsonObject holder = new JsonObject();
        holder.addProperty("title", "收藏信息");
        JsonArray rows = new JsonArray();
        rows.add(textRow("收藏者", userCell(owner).get("nickname").getAsString(), false));
        rows.add(textRow("收藏时间", n.get("exchangeDate").getAsString(), false));
        holder.add("textList", rows);
        o.add("nftUserInfo", holder);
        JsonObject property = new JsonObject();
        property.addProperty("title", "藏品信息");
        JsonArray props = new JsonArray();
        props.add(textRow("藏品编号", n.get("nftId").getAsString(), true));
        props.add(textRow("创作者", n.get("authorName").getAsString(), false));
        property.add("textList", props);
        o.add("nftPropertyInfo", property);
        JsonArray users = new JsonArray();
        for (JsonElement e : root().getAsJsonArray("nftExchanges")) {
            JsonObject other = e.getAsJsonObject();
            if (other.get("spuId").getAsInt() == n.get("spuId").getAsInt()) {
                JsonObject cell = userCell(other.get("userId").getAsLong());
                JsonObject u = new JsonObject();
                u.add("userId", cell.get("id"));
                u.add("userName", cell.get("nickname"));
                u.add("headImgUrl", cell.get("avatar"));
                u.add("collectTime", other.get("exchangeDate"));
                users.add(u);
            }
        }
        o.add("collectUserInfoList", users);
        JsonArray buttons = new JsonArray();
        JsonObject share = new JsonObject();
        share.addProperty("type", "SHARE_PAGE");
        share.addProperty("desc", "分享");
        share.addProperty("fontColor", "#FFFFFFFF");
        buttons.add(share);
        if (viewer == null || viewer != owner) {
            JsonObject hall = new JsonObject();
            hall.addProperty("type", "DEFAULT");
            hall.addProperty("desc", "TA的藏品馆");
            hall.addProperty("fontColor", "#FFFFFFFF");
            hall.addProperty("pageLink", "https://h5app.example/digitArt/collection/hall?userId=" + owner);
            buttons.add(hall);
        }
        o.add("pageButtonInfoList", buttons);
        o.addProperty("_vid", "nft-" + n.get("nftId").getAsString());
        return o;
    }

    /** The user's NFT (one got by exchange); another's or an unknown one is refused. */
    private JsonObject ownNft(long userId, String nftId) {
        for (JsonElement e : root().getAsJsonArray("nftExchanges")) {
            JsonObject n = e.getAsJsonObject();
            if (n.get("nftId").getAsString().equals(nftId) && n.get("userId").getAsLong() == userId) {
                return n;
            }
        }
        throw new GatewayError(GatewayError.PARAMETER_ERROR, "藏品不存在或不属于你");
    }

    /** An unused exchange code; a used or unknown one is refused. */
    private JsonObject exchangeCode(String text) {
        for (JsonElement e : root().getAsJsonArray("nftExchangeCodes")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("code").getAsString().equalsIgnoreCase(text.trim())) {
                if (c.get("usedBy").getAsLong() != 0) {
                    throw new GatewayError(GatewayError.PARAMETER_ERROR, "兑换码已使用");
                }
                return c;
            }
        }
        throw new GatewayError(GatewayError.PARAMETER_ERROR, "兑换码有误");
    }

    /**
     * Sharing bought products as moments: the caller's sharable products (paged by cursor, each
     * marked shared once a moment of it exists), the share task (products shared, limit-buy ones not
     * counted, out of the task's total; COMPLETE when reached, RECEIVE once the award is claimed),
     * the share itself and the award claim.
     */
    // ---- floor videos (the second floor's video detail page)

    /**
     * A floor video's detail page: the video of "floorVideos", its post's likes, collections and
     * comments (from "posts": the first comments as threads of one reply each), its products and
     * segments, and the related videos it names; the method name is the stand-in's own.
     */
    private void registerFloorVideos(StubServer server) {
        server.register("secondFloor.getVideoDetail", call -> {
            int id = (int) call.number("videoId");
            synchronized (data) {
                JsonObject video = floorVideo(id);
                JsonObject o = videoCell(video);
                JsonObject post = post(video.get("postId").getAsLong());
                JsonObject p = new JsonObject();
                p.addProperty("id", post.get("id").getAsInt());
                p.addProperty("likeCount", post.get("likeCount").getAsLong());
                p.addProperty("liked", holds(post, "likedBy", call.userId));
                p.addProperty("collectCount", String.valueOf(post.get("collectCount").getAsLong()));
                p.addProperty("collected", holds(post, "collectedBy", call.userId));
                o.add("post", p);
                o.addProperty("postUserId", String.valueOf(post.get("authorId").getAsLong()));
                JsonArray comments = post.getAsJsonArray("comments");
                o.addProperty("commentCount", String.valueOf(comments.size()));
                JsonArray threads = new JsonArray();
                for (int i = comments.size() - 1; i >= 0; i--) {
                    JsonObject c = comments.get(i).getAsJsonObject();
                    JsonObject reply = new JsonObject();
                    reply.addProperty("id", c.get("id").getAsLong());
                    reply.addProperty("content", c.get("comment").getAsString());
                    reply.addProperty("state", "NORMAL");
                    JsonObject u = new JsonObject();
                    JsonObject cell = userCell(c.get("userId").getAsLong());
                    u.addProperty("id", c.get("userId").getAsLong());
                    u.addProperty("name", cell.get("nickname").getAsString());
                    reply.add("user", u);
                    JsonArray replies = new JsonArray();
                    replies.add(reply);
                    JsonObject thread = new JsonObject();
                    thread.add("replies", replies);
                    threads.add(thread);
                }
                o.add("comment", threads);
                o.add("productItems", video.getAsJsonArray("products"));
                o.add("dynamicEntityList", video.getAsJsonArray("segments"));
                JsonArray related = new JsonArray();
                for (JsonElement r : video.getAsJsonArray("related")) {
                    related.add(videoCell(floorVideo(r.getAsInt())));
                }
                o.add("recommendVideos", related);
                return o;
            }
        });
        // The floor video list: count days of videos before the given day (that day too when
        // inclusive), newest first; the method name is the stand-in's own.
        server.register("secondFloor.getFloorVideoList", call -> {
            String before = call.string("date");
            boolean inclusive = call.bool("inclusive", false);
            int count = (int) call.number("count");
            synchronized (data) {
                java.util.TreeMap<String, JsonArray> days = new java.util.TreeMap<>(java.util.Collections.reverseOrder());
                for (JsonElement e : root().getAsJsonArray("floorVideos")) {
                    JsonObject video = e.getAsJsonObject();
                    String day = video.get("date").getAsString();
                    int order = day.compareTo(before);
                    if (order < 0 || (inclusive && order == 0)) {
                        JsonObject v = new JsonObject();
                        v.add("id", video.get("videoId"));
                        v.add("title", video.get("title"));
                        v.add("description", video.get("desc"));
                        v.add("playCount", video.get("playCount"));
                        JsonObject cover = new JsonObject();
                        cover.add("url", video.get("firstViewurl"));
                        v.add("cover", cover);
                        JsonObject item = new JsonObject();
                        item.add("url", video.get("url"));
                        item.add("duration", video.get("duration"));
                        JsonArray items = new JsonArray();
                        items.add(item);
                        JsonObject media = new JsonObject();
                        media.add("items", items);
                        v.add("media", media);
                        days.computeIfAbsent(day, k -> new JsonArray()).add(v);
                    }
                }
                JsonArray list = new JsonArray();
                for (java.util.Map.Entry<String, JsonArray> day : days.entrySet()) {
                    if (list.size() == count) {
                        break;
                    }
                    JsonObject group = new JsonObject();
                    group.addProperty("date", day.getKey());
                    group.add("videos", day.getValue());
                    list.add(group);
                }
                JsonObject o = new JsonObject();
                o.add("items", list);
                return o;
            }
        });
        server.register("secondFloor.addVideoPlayCount", call -> {
            synchronized (data) {
                JsonObject video = floorVideo((int) call.number("videoId"));
                video.addProperty("playCount", video.get("playCount").getAsLong() + 1);
                return GatewayCall.value(true);
            }
        });
    }

    /** The method set that the server runs: Mine's like and collect methods hand the video posts to it. */
    private static SocialMethods current;

    /** social.json: Cart's publish page (socialPost.publishPost) keeps its posts among its posts, under its lock. */
    static DataFile store() {
        return current.data;
    }

    /**
     * Mine's topic pages: the posts published to a topic, as its talk posts read them (mine.json's topicPosts), each
     * linking to its long article page.
     */
    static java.util.List<JsonObject> topicPosts(long topicId) {
        java.util.List<JsonObject> talks = new java.util.ArrayList<>();
        synchronized (current.data) {
            for (JsonElement e : current.root().getAsJsonArray("posts")) {
                JsonObject p = e.getAsJsonObject();
                if (!p.has("topicId") || p.get("topicId").getAsLong() != topicId) {
                    continue;
                }
                JsonObject talk = new JsonObject();
                talk.add("postId", p.get("id"));
                talk.add("topicId", p.get("topicId"));
                talk.add("author", current.userCell(p.get("authorId").getAsLong()));
                talk.getAsJsonObject("author").add("name", talk.getAsJsonObject("author").get("nickname"));
                String text = p.has("mainText") ? p.get("mainText").getAsString() : "";
                talk.addProperty("content", p.get("title").getAsString() + (text.isEmpty() ? "" : "\n" + text));
                talk.addProperty("time", count(p, "postTime"));
                talk.addProperty("likeCount", count(p, "likeCount"));
                talk.add("likedBy", p.get("likedBy").deepCopy());
                talk.addProperty("collectCount", count(p, "collectCount"));
                talk.add("collectedBy", p.get("collectedBy").deepCopy());
                talk.addProperty("shareCount", count(p, "shareCount"));
                talk.add("images", p.has("imageList") ? p.get("imageList").deepCopy() : new JsonArray());
                if (p.has("coverImage")) {
                    talk.add("thumb", p.get("coverImage").deepCopy());
                }
                talk.addProperty("linkUrl", "https://h5app.example/social/long_article.html?postId=" + p.get("id").getAsLong());
                talks.add(talk);
            }
        }
        return talks;
    }

    /**
     * Mine's like.userLike for a floor video's post (system SF) or a post published to a topic (LIFEPOST): likes or
     * unlikes the post of social.json; true when its state changed.
     */
    public static boolean likeVideoPost(long user, long postId, boolean like) {
        synchronized (current.data) {
            JsonObject post = current.post(postId);
            com.google.gson.JsonPrimitive id = new com.google.gson.JsonPrimitive(user);
            JsonArray likedBy = post.getAsJsonArray("likedBy");
            if (like == likedBy.contains(id)) {
                return false;
            }
            if (like) {
                likedBy.add(id);
            } else {
                likedBy.remove(id);
            }
            post.addProperty("likeCount", post.get("likeCount").getAsLong() + (like ? 1 : -1));
            return true;
        }
    }

    /**
     * Mine's collectPostService.collectPost for a floor video's post (collectType YIT_VIDEO) or a post published to a
     * topic (LIFE_POST_TOPIC_TALK): collects or drops it.
     */
    public static void collectVideoPost(long user, long postId, boolean collect) {
        synchronized (current.data) {
            JsonObject post = current.post(postId);
            com.google.gson.JsonPrimitive id = new com.google.gson.JsonPrimitive(user);
            JsonArray collectedBy = post.getAsJsonArray("collectedBy");
            if (collect == collectedBy.contains(id)) {
                return;
            }
            if (collect) {
                collectedBy.add(id);
            } else {
                collectedBy.remove(id);
            }
            post.addProperty("collectCount", count(post, "collectCount") + (collect ? 1 : -1));
        }
    }

    /** socialLike.userLike's COMMENT, and Mine's yitShopCommentService.likeComment for a comment on a post published to a topic; true when its state changed. */
    static boolean likeComment(long user, long postId, long commentId, boolean like) {
        synchronized (current.data) {
            JsonObject c = current.comment(current.post(postId), commentId);
            if (!c.has("likedBy")) {
                c.add("likedBy", new JsonArray());
            }
            com.google.gson.JsonPrimitive id = new com.google.gson.JsonPrimitive(user);
            if (like == c.getAsJsonArray("likedBy").contains(id)) {
                return false;
            }
            if (like) {
                c.getAsJsonArray("likedBy").add(id);
            } else {
                c.getAsJsonArray("likedBy").remove(id);
            }
            return true;
        }
    }

    /** Mine's yitShopContentService.sharePost for a post published to a topic: one more finished share. */
    static boolean sharePost(long postId) {
        synchronized (current.data) {
            JsonObject post = current.post(postId);
            post.addProperty("shareCount", count(post, "shareCount") + 1);
            return true;
        }
    }

    /** Mine's lifePost.delUgc for a post published to a topic: its author deletes it. */
    static boolean deletePost(long user, long postId) {
        synchronized (current.data) {
            JsonObject post = current.post(postId);
            if (post.get("authorId").getAsLong() != user) {
                throw new GatewayError(GatewayError.PARAMETER_ERROR, "只能删除自己的帖子");
            }
            return current.root().getAsJsonArray("posts").remove(post);
        }
    }

    private JsonObject floorVideo(int id) {
        for (JsonElement e : root().getAsJsonArray("floorVideos")) {
            if (e.getAsJsonObject().get("videoId").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new GatewayError(GatewayError.PARAMETER_ERROR, "视频不存在");
    }

    /** A floor video as the player's video object (VideoInfo) reads it. */
    private static JsonObject videoCell(JsonObject video) {
        JsonObject o = new JsonObject();
        for (String name : new String[]{"videoId", "url", "firstViewurl", "title", "desc", "duration", "videoSize", "width", "height"}) {
            o.add(name, video.get(name));
        }
        o.addProperty("playCount", String.valueOf(video.get("playCount").getAsLong()));
        return o;
    }

    private void registerShareMoment(StubServer server) {
        server.register("node_social.shareMomentGetSharableProducts", call -> {
            long me = call.requireUser();
            int cursor = (int) call.number("cursor", 0);
            int limit = (int) call.number("limit", 20);
            synchronized (data) {
                JsonObject config = root().getAsJsonObject("shareMoment");
                JsonArray mine = new JsonArray();
                for (JsonElement e : config.getAsJsonArray("sharable")) {
                    if (e.getAsJsonObject().get("userId").getAsLong() == me) mine.add(e);
                }
                JsonArray list = new JsonArray();
                for (int i = cursor; i < mine.size() && i < cursor + limit; i++) {
                    JsonObject p = mine.get(i).getAsJsonObject();
                    JsonObject item = new JsonObject();
                    item.addProperty("type", "PRODUCT");
                    item.addProperty("spuId", p.get("spuId").getAsInt());
                    item.addProperty("skuId", p.get("skuId").getAsInt());
                    item.addProperty("activityId", p.get("activityId").getAsInt());
                    item.addProperty("isShared", momentOf(me, p) != null);
                    JsonObject entity = new JsonObject();
                    entity.addProperty("title", p.get("title").getAsString());
                    entity.addProperty("imageUrl", p.get("imageUrl").getAsString());
                    entity.addProperty("price", p.get("price").getAsString());
                    if (p.has("attrList")) entity.add("attrList", p.get("attrList").deepCopy());
                    JsonObject info = new JsonObject();
                    info.addProperty("typeName", p.get("typeName").getAsString());
                    info.add("entity", entity);
                    item.add("productInfo", info);
                    list.add(item);
                }
                JsonObject o = new JsonObject();
                o.addProperty("title", config.get("title").getAsString());
                o.addProperty("limitDesc", config.get("limitDesc").getAsString());
                o.addProperty("nextPageCursor", cursor + limit < mine.size() ? cursor + limit : -1);
                o.add("productList", list);
                JsonObject task = config.getAsJsonObject("task");
                JsonObject info = new JsonObject();
                info.addProperty("title", task.get("title").getAsString());
                int count = momentTaskCount(me);
                int total = task.get("shareTotal").getAsInt();
                info.addProperty("shareCount", Math.min(count, total));
                info.addProperty("shareTotal", total);
                info.addProperty("taskStatus", awardClaimed(me) ? "RECEIVE" : count >= total ? "COMPLETE" : "PROCESSING");
                info.addProperty("endTime", task.get("endTime").getAsLong());
                JsonObject image = new JsonObject();
                image.addProperty("url", task.get("imageUrl").getAsString());
                info.add("image", image);
                info.addProperty("nftName", task.get("nftName").getAsString());
                info.addProperty("pageLink", task.get("pageLink").getAsString());
                info.add("ruleInfo", task.get("rule").deepCopy());
                o.add("taskInfo", info);
                return o;
            }
        });
        server.register("socialCustomerShareMoment.shareMoment", call -> {
            long me = call.requireUser();
            JsonObject req = call.json("publishReq").getAsJsonObject();
            synchronized (data) {
                JsonObject config = root().getAsJsonObject("shareMoment");
                JsonObject product = null;
                for (JsonElement e : config.getAsJsonArray("sharable")) {
                    JsonObject p = e.getAsJsonObject();
                    if (p.get("userId").getAsLong() == me && p.get("spuId").getAsInt() == req.get("spuId").getAsInt()
                            && p.get("skuId").getAsInt() == req.get("skuId").getAsInt()
                            && p.get("activityId").getAsInt() == (req.has("activityId") ? req.get("activityId").getAsInt() : 0)) {
                        product = p;
                    }
                }
                if (product == null) {
                    throw new GatewayError(GatewayError.PARAMETER_ERROR, "没有可分享的订单");
                }
                if (momentOf(me, product) != null) {
                    throw new GatewayError(GatewayError.PARAMETER_ERROR, "已经分享过了");
                }
                JsonArray moments = config.getAsJsonArray("moments");
                long id = 9000 + moments.size() + 1;
                JsonObject moment = new JsonObject();
                moment.addProperty("id", id);
                moment.addProperty("userId", me);
                moment.addProperty("spuId", product.get("spuId").getAsInt());
                moment.addProperty("skuId", product.get("skuId").getAsInt());
                moment.addProperty("activityId", product.get("activityId").getAsInt());
                moments.add(moment);
                return GatewayCall.value(id);
            }
        });
        server.register("socialCustomerShareMoment.receiveShareMomentNftAward", call -> {
            long me = call.requireUser();
            synchronized (data) {
                JsonObject config = root().getAsJsonObject("shareMoment");
                if (awardClaimed(me)) {
                    throw new GatewayError(GatewayError.PARAMETER_ERROR, "奖励已领取");
                }
                if (momentTaskCount(me) < config.getAsJsonObject("task").get("shareTotal").getAsInt()) {
                    throw new GatewayError(GatewayError.PARAMETER_ERROR, "任务未完成");
                }
                config.getAsJsonArray("awardClaimed").add(me);
                return GatewayCall.value(true);
            }
        });
    }

    private JsonObject momentOf(long user, JsonObject product) {
        for (JsonElement e : root().getAsJsonObject("shareMoment").getAsJsonArray("moments")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("userId").getAsLong() == user && m.get("spuId").getAsInt() == product.get("spuId").getAsInt()
                    && m.get("skuId").getAsInt() == product.get("skuId").getAsInt()
                    && m.get("activityId").getAsInt() == product.get("activityId").getAsInt()) {
                return m;
            }
        }
        return null;
    }

    /** The user's moments that count for the task: those of products that are not limit-buy ones. */
    private int momentTaskCount(long user) {
        int count = 0;
        for (JsonElement e : root().getAsJsonObject("shareMoment").getAsJsonArray("sharable")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("userId").getAsLong() == user && !p.get("limitBuy").getAsBoolean() && momentOf(user, p) != null) count++;
        }
        return count;
    }

    private boolean awardClaimed(long user) {
        for (JsonElement e : root().getAsJsonObject("shareMoment").getAsJsonArray("awardClaimed")) {
            if (e.getAsLong() == user) return true;
        }
        return false;
    }

    /** Programmes shown a page at a time, series a page at a time inside a programme. */
    private static final int PROGRAMME_PAGE = 2;
    private static final int SERIES_PAGE = 2;

    /**
     * The NFT programme list (programmes, each with its first series and whether more follow),
     * a programme's further series after a position (a series' position is its 1-based place in
     * its programme), and a series' detail with its items paged by offset and limit; an item the
     * caller owns is "OWN".
     */
    private void registerNftProgrammes(StubServer server) {
        server.register("node_nft.getNftProgrammeListV2", call -> {
            int offset = (int) call.number("offset", 0);
            synchronized (data) {
                JsonArray all = root().getAsJsonArray("nftProgrammes");
                JsonArray list = new JsonArray();
                for (int i = offset; i < all.size() && i < offset + PROGRAMME_PAGE; i++) {
                    JsonObject p = all.get(i).getAsJsonObject();
                    JsonObject o = new JsonObject();
                    o.addProperty("galleryProgrammeId", p.get("id").getAsInt());
                    o.addProperty("galleryProgrammeName", p.get("name").getAsString());
                    JsonArray series = p.getAsJsonArray("series");
                    o.add("seriesNftGalleryList", seriesPage(p, 0, call.userId));
                    o.addProperty("hasMore", series.size() > SERIES_PAGE);
                    list.add(o);
                }
                JsonObject o = new JsonObject();
                o.add("nftGalleryProgrammeList", list);
                o.addProperty("hasMore", offset + PROGRAMME_PAGE < all.size());
                return o;
            }
        });
        server.register("node_nft.getSeriesNftGalleryList", call -> {
            int id = (int) call.number("programmeId");
            int position = (int) call.number("position", 0);
            synchronized (data) {
                JsonObject p = nftProgramme(id);
                JsonObject o = new JsonObject();
                o.add("seriesNftGalleryList", seriesPage(p, position, call.userId));
                o.addProperty("hasMore", position + SERIES_PAGE < p.getAsJsonArray("series").size());
                return o;
            }
        });
        server.register("node_nft.getSeriesDetail", call -> {
            String seriesId = call.string("seriesId");
            synchronized (data) {
                JsonObject s = null;
                for (JsonElement e : root().getAsJsonArray("nftProgrammes")) {
                    for (JsonElement x : e.getAsJsonObject().getAsJsonArray("series")) {
                        if (x.getAsJsonObject().get("seriesId").getAsString().equals(seriesId)) {
                            s = x.getAsJsonObject();
                        }
                    }
                }
                if (s == null) {
                    throw new GatewayError(GatewayError.PARAMETER_ERROR, "系列不存在");
                }
                JsonArray items = s.getAsJsonArray("items");
                int own = 0;
                for (JsonElement e : items) {
                    if (ownedBy(e.getAsJsonObject(), call.userId)) own++;
                }
                JsonObject o = new JsonObject();
                o.addProperty("seriesId", seriesId);
                o.addProperty("seriesName", s.get("seriesName").getAsString());
                o.addProperty("seriesDesc", s.get("desc").getAsString());
                o.addProperty("nftGalleryItemTotal", items.size());
                o.addProperty("ownNum", own);
                if (!s.get("artistName").getAsString().isEmpty()) {
                    JsonObject artist = new JsonObject();
                    artist.addProperty("userId", s.get("artistId").getAsLong());
                    artist.addProperty("nickName", s.get("artistName").getAsString());
                    o.add("artistUserInfo", artist);
                }
                o.add("seriesAtlasListInfo", itemPage(s, call.json("pageParameter").getAsJsonObject(), call.userId));
                return o;
            }
        });
        server.register("node_nft.getNftGalleryItem", call -> {
            String seriesId = call.string("seriesId");
            synchronized (data) {
                for (JsonElement e : root().getAsJsonArray("nftProgrammes")) {
                    for (JsonElement x : e.getAsJsonObject().getAsJsonArray("series")) {
                        if (x.getAsJsonObject().get("seriesId").getAsString().equals(seriesId)) {
                            return itemPage(x.getAsJsonObject(), call.json("pageParameter").getAsJsonObject(), call.userId);
                        }
                    }
                }
                throw new GatewayError(GatewayError.PARAMETER_ERROR, "系列不存在");
            }
        });
    }

    private JsonObject nftProgramme(int id) {
        for (JsonElement e : root().getAsJsonArray("nftProgrammes")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new GatewayError(GatewayError.PARAMETER_ERROR, "计划不存在");
    }

    /** A programme's series after the given position, at most SERIES_PAGE, each with its first three items. */
    private JsonArray seriesPage(JsonObject programme, int position, Long me) {
        JsonArray all = programme.getAsJsonArray("series");
        JsonArray list = new JsonArray();
        for (int i = position; i < all.size() && i < position + SERIES_PAGE; i++) {
            JsonObject s = all.get(i).getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("nftGalleryProgrammeId", programme.get("id").getAsInt());
            o.addProperty("nftGalleryProgrammeName", programme.get("name").getAsString());
            o.addProperty("seriesId", s.get("seriesId").getAsString());
            o.addProperty("seriesName", s.get("seriesName").getAsString());
            o.addProperty("artistName", s.get("artistName").getAsString());
            JsonArray items = s.getAsJsonArray("items");
            o.addProperty("total", items.size());
            JsonArray first = new JsonArray();
            for (int j = 0; j < items.size() && j < 3; j++) {
                first.add(galleryItem(items.get(j).getAsJsonObject(), s, me));
            }
            o.add("nftGalleryItems", first);
            o.addProperty("position", i + 1);
            list.add(o);
        }
        return list;
    }

    private JsonObject itemPage(JsonObject series, JsonObject page, Long me) {
        int offset = page.has("offset") ? page.get("offset").getAsInt() : 0;
        int limit = page.has("limit") ? page.get("limit").getAsInt() : 30;
        JsonArray items = series.getAsJsonArray("items");
        JsonArray list = new JsonArray();
        for (int i = offset; i < items.size() && i < offset + limit; i++) {
            list.add(galleryItem(items.get(i).getAsJsonObject(), series, me));
        }
        JsonObject o = new JsonObject();
        o.add("atlasDetailList", list);
        o.addProperty("hasMore", offset + limit < items.size());
        return o;
    }

    private static boolean ownedBy(JsonObject item, Long me) {
        return me != null && item.has("ownerId") && item.get("ownerId").getAsLong() == me;
    }

    private static JsonObject galleryItem(JsonObject item, JsonObject series, Long me) {
        JsonObject o = new JsonObject();
        o.addProperty("nftId", item.get("nftId").getAsString());
        o.addProperty("name", item.get("name").getAsString());
        JsonObject image = new JsonObject();
        image.addProperty("url", item.get("imageUrl").getAsString());
        o.add("image", image);
        JsonObject rarity = new JsonObject();
        rarity.addProperty("rarityLevel", item.get("rarityLevel").getAsString());
        o.add("rarityLevelInfo", rarity);
        boolean own = ownedBy(item, me);
        o.addProperty("isOwnByHerself", own);
        o.addProperty("isOwnByOthers", !own && item.has("ownerId"));
        o.addProperty("saleStatus", own ? "OWN" : item.get("saleStatus").getAsString());
        o.addProperty("spuId", item.get("spuId").getAsInt());
        o.addProperty("artistId", series.get("artistId").getAsInt());
        o.addProperty("artistName", series.get("artistName").getAsString());
        return o;
    }

    private JsonObject nftSpu(int id) {
        for (JsonElement p : root().getAsJsonArray("nftProjects")) {
            for (JsonElement e : p.getAsJsonObject().getAsJsonArray("spus")) {
                if (e.getAsJsonObject().get("id").getAsInt() == id) {
                    return e.getAsJsonObject();
                }
            }
        }
        throw new GatewayError(GatewayError.PARAMETER_ERROR, "藏品不存在");
    }

    private JsonObject nftSetting(long userId, boolean create) {
        JsonArray all = root().getAsJsonArray("nftSettings");
        for (JsonElement e : all) {
            if (e.getAsJsonObject().get("userId").getAsLong() == userId) {
                return e.getAsJsonObject();
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("userId", userId);
        o.addProperty("isExposure", true);
        if (create) {
            all.add(o);
        }
        return o;
    }

    private JsonObject artwork(long spuId) {
        for (JsonElement e : root().getAsJsonArray("artworks")) {
            if (e.getAsJsonObject().get("spuId").getAsLong() == spuId) {
                return e.getAsJsonObject();
            }
        }
        throw new GatewayError(GatewayError.PARAMETER_ERROR, "作品不存在");
    }

    private JsonObject post(long id) {
        for (JsonElement e : root().getAsJsonArray("posts")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new GatewayError(GatewayError.PARAMETER_ERROR, "内容不存在");
    }

    /** A comment as Api_SOCIALCOMMENT_CommentDetail reads it, seen by user me (null: signed out). */
    private JsonObject commentDetail(JsonObject post, JsonObject c, Long me) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.get("id").getAsLong());
        o.add("userBrief", userCell(c.get("userId").getAsLong()));
        o.addProperty("state", "NORMAL");
        o.addProperty("comment", c.get("comment").getAsString());
        o.addProperty("commentateTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH)
                .format(new java.util.Date(c.get("time").getAsLong())));
        o.addProperty("isAuthorComment", c.get("userId").getAsLong() == post.get("authorId").getAsLong());
        o.addProperty("likedCount", c.has("likedBy") ? c.getAsJsonArray("likedBy").size() : 0);
        o.addProperty("liked", holds(c, "likedBy", me));
        o.addProperty("entityGroup", "POST");
        o.addProperty("entityId", post.get("id").getAsLong());
        if (c.has("replyCommentId")) {
            try {
                JsonObject replied = commentDetail(post, comment(post, c.get("replyCommentId").getAsLong()), me);
                replied.remove("repliedCommentDetail");
                o.add("repliedCommentDetail", replied);
            } catch (GatewayError deleted) {
                // the comment it answered is gone: the reply stays, answering none
            }
        }
        return o;
    }

    /** The post that holds the comment of this id. */
    private JsonObject postOfComment(long id) {
        for (JsonElement p : root().getAsJsonArray("posts")) {
            for (JsonElement e : p.getAsJsonObject().getAsJsonArray("comments")) {
                if (e.getAsJsonObject().get("id").getAsLong() == id) {
                    return p.getAsJsonObject();
                }
            }
        }
        throw new GatewayError(GatewayError.PARAMETER_ERROR, "评论不存在");
    }

    private JsonObject comment(JsonObject post, long id) {
        for (JsonElement e : post.getAsJsonArray("comments")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new GatewayError(GatewayError.PARAMETER_ERROR, "评论不存在");
    }

    JsonObject root() {
        return data.root().getAsJsonObject();
    }

    JsonObject user(long id) {
        for (JsonElement e : root().getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new GatewayError(GatewayError.PARAMETER_ERROR, "用户不存在");
    }

    /** A user as Api_NodeSOCIALUSER_UserDetailCell reads it; a signed-in user not in the file gets a plain one. */
    JsonObject userCell(long id) {
        JsonObject cell = new JsonObject();
        cell.addProperty("id", id);
        cell.addProperty("imUid", String.valueOf(id));
        try {
            JsonObject u = user(id);
            cell.addProperty("nickname", u.get("nickname").getAsString());
            cell.addProperty("avatar", u.get("avatar").getAsString());
            cell.addProperty("signature", u.get("signature").getAsString());
        } catch (GatewayError e) {
            cell.addProperty("nickname", "用户" + id);
        }
        return cell;
    }

    private static boolean between(JsonObject m, long a, long b) {
        long from = m.get("from").getAsLong();
        long to = m.get("to").getAsLong();
        return (from == a && to == b) || (from == b && to == a);
    }

    private static String key(JsonObject m) {
        return "s" + m.get("id").getAsLong();
    }

    private JsonObject find(String tencentKey) {
        synchronized (data) {
            for (JsonElement e : root().getAsJsonArray("messages")) {
                if (key(e.getAsJsonObject()).equals(tencentKey)) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private void add(JsonObject m) {
        synchronized (data) {
            JsonArray all = root().getAsJsonArray("messages");
            long id = all.size() == 0 ? 1 : all.get(all.size() - 1).getAsJsonObject().get("id").getAsLong() + 1;
            m.addProperty("id", id);
            m.addProperty("time", System.currentTimeMillis() / 1000);
            all.add(m);
        }
    }

    /** A stored message as Api_INSTANTMESSAGING_Message reads it, seen by user me. */
    private JsonObject message(JsonObject m, long me) {
        JsonObject o = new JsonObject();
        o.addProperty("id", m.get("id").getAsLong());
        o.addProperty("flow", m.get("from").getAsLong() == me ? "out" : "in");
        o.addProperty("from", m.get("from").getAsLong());
        o.addProperty("to", m.get("to").getAsLong());
        String type = m.get("type").getAsString();
        o.addProperty("type", type);
        o.addProperty("tencentKey", key(m));
        o.addProperty("time", m.get("time").getAsLong());
        JsonObject entity = new JsonObject();
        if ("SocialProductLink".equals(type)) {
            entity.addProperty("spuId", m.get("spuId").getAsLong());
            entity.addProperty("name", "商品 " + m.get("spuId").getAsLong());
        } else {
            entity.addProperty("text", m.get("text").getAsString());
        }
        JsonObject payload = new JsonObject();
        payload.addProperty("typeName", type);
        payload.add("entity", entity);
        o.add("payload", payload);
        return o;
    }
}
