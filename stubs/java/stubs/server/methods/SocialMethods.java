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
        registerCollectThumb(server);
        registerLive(server);
        registerPosts(server);
        registerArt(server);
        registerNft(server);
        registerFollow(server);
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
                }
                if (like != had) {
                    post.addProperty("likeCount", post.get("likeCount").getAsLong() + (like ? 1 : -1));
                }
                return GatewayCall.value(true);
            }
        });
        server.register("socialComment.getCommentListV2", call -> {
            synchronized (data) {
                JsonObject post = post(call.number("entityId"));
                JsonArray comments = post.getAsJsonArray("comments");
                JsonArray list = new JsonArray();
                for (int i = comments.size() - 1; i >= 0; i--) {
                    list.add(commentDetail(post, comments.get(i).getAsJsonObject()));
                }
                JsonObject cursor = new JsonObject();
                cursor.addProperty("entityId", post.get("id").getAsLong());
                cursor.add("commentList", list);
                JsonArray cursors = new JsonArray();
                cursors.add(cursor);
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
                long id = 1;
                for (JsonElement e : comments) {
                    id = Math.max(id, e.getAsJsonObject().get("id").getAsLong() + 1);
                }
                JsonObject c = new JsonObject();
                c.addProperty("id", id);
                c.addProperty("userId", me);
                c.addProperty("comment", text);
                c.addProperty("time", System.currentTimeMillis());
                comments.add(c);
                return commentDetail(post, c);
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
                            return GatewayCall.value(true);
                        }
                    }
                }
            }
            return GatewayCall.value(false);
        });
    }

    /** An artwork's explain and service segments: HTML fragments, "" when it has none. */
    private void registerArt(StubServer server) {
        server.register("socialArt.getArtworkServiceSegment", call -> {
            synchronized (data) {
                JsonElement e = artwork(call.number("spuId")).get("explain");
                return GatewayCall.value(e == null ? "" : e.getAsString());
            }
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

    /** A user's NFT hall settings: shown to others unless the user hid it (users start shown). */
    private void registerNft(StubServer server) {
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

    /** A comment as Api_SOCIALCOMMENT_CommentDetail reads it. */
    private JsonObject commentDetail(JsonObject post, JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.get("id").getAsLong());
        o.add("userBrief", userCell(c.get("userId").getAsLong()));
        o.addProperty("state", "NORMAL");
        o.addProperty("comment", c.get("comment").getAsString());
        o.addProperty("commentateTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH)
                .format(new java.util.Date(c.get("time").getAsLong())));
        o.addProperty("isAuthorComment", c.get("userId").getAsLong() == post.get("authorId").getAsLong());
        o.addProperty("entityGroup", "POST");
        o.addProperty("entityId", post.get("id").getAsLong());
        return o;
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
