// Stand-in for the app's API gateway (tests and the local start only): the product part's methods.
package stubs.server.methods;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubs.server.DataFile;
import stubs.server.GatewayCall;
import stubs.server.GatewayError;
import stubs.server.MethodSet;
import stubs.server.StubServer;

/**
 * Product pages, spec selection, search, categories and shops on stubs/data/product.json:
 * a product's full spu (specs, skus, stock, prices), its purchase limit, stock-arrival
 * subscriptions, keyword and category search with filters, sorting and paging, the search tabs,
 * shop search, a shop's home and products, the stores that carry a product, the food store's dishes (their spec sheet), following shops, collecting products and activity sale
 * reminders (per signed-in user), a product's comments with their statistic, and the auction lot
 * search (its conditions, and lots by keyword through the auction stand-in's venue search; in order
 * mode, the user's own lots through its my-auctions lists), and the combos that sell products
 * together (a product page's combo cards, a combo's detail, a combo product's spec sheet, a product's other combos, whether a
 * chosen set of a combo can be bought). Craft products and art works and
 * exhibition tickets are products too, read from the cart and social parts' data files.
 */
public class ProductMethods implements MethodSet {

    private final DataFile data = new DataFile("product.json");
    /** The auction stand-in's lots, read for the lot search (its own data file: only read here). */
    private final DataFile auctionData = new DataFile("auction.json");
    /** The craftsmen channel's products (the cart part's data file: only read here). */
    private final DataFile craftData = new DataFile("craft.json");
    /** The art works (the social part's data file: only read here). */
    private final DataFile socialData = new DataFile("social.json");
    private final Map<Long, Set<Integer>> followedShops = new HashMap<>();
    private final Map<Long, Set<Integer>> subscribedSkus = new HashMap<>();
    private final Map<Long, Set<String>> activityReminders = new HashMap<>();
    private final Map<Long, Set<Integer>> collectedSpus = new HashMap<>();
    private final Set<String> readCategoryTips = new HashSet<>();

    @Override
    public void register(StubServer server) {
        server.register("productHttp.getProductDetailV4", call -> fullSpu(product((int) call.number("spuId"))));
        server.register("node_product.getProductDetailV2", call -> productDetailV2(product((int) call.number("spuId")), call.userId, call.server));
        server.register("restrictions.getProductDetailRestrictionInfo", call -> {
            JsonObject p = product((int) call.number("spuId"));
            JsonObject o = new JsonObject();
            o.addProperty("spuId", p.get("spuId").getAsInt());
            int limit = p.get("limitPerUser").getAsInt();
            o.addProperty("restriction_desc", limit > 0 ? "每人限购" + limit + "件" : "");
            return o;
        });
        server.register("stockArriveNotify.queryCanSubscribeStatus", call -> {
            int skuId = (int) call.number("skuId");
            synchronized (data) {
                return GatewayCall.value(!subscribedSkus.computeIfAbsent(call.requireUser(), k -> new HashSet<>()).contains(skuId));
            }
        });
        server.register("stockArriveNotify.subscribe", call -> {
            int skuId = (int) call.number("skuId");
            sku(skuId);
            synchronized (data) {
                return GatewayCall.value(subscribedSkus.computeIfAbsent(call.requireUser(), k -> new HashSet<>()).add(skuId));
            }
        });
        server.register("node_search.clientProductSearchV3", call -> search(call.json("productSearchRequestParam").getAsJsonObject(), false));
        server.register("node_search.searchFCategoryWithFacetV3", call -> search(call.json("searchFCategoryRequestParam").getAsJsonObject(), true));
        server.register("search.getClientProductSearchCount", call ->
                GatewayCall.value(matching(call.json("productSearchRequestParam").getAsJsonObject(), false).size()));
        server.register("search.getFCategoryProductCount", call ->
                GatewayCall.value(matching(call.json("searchFCategoryRequestParam").getAsJsonObject(), true).size()));
        server.register("search.getSearchPageTabsV2", call -> {
            JsonObject param = call.json("param").getAsJsonObject();
            JsonArray tabs = new JsonArray();
            String[][] all = {{"商品", "PRODUCT"}, {"店铺", "SHOP"}, {"拍卖", "AUCTION"}, {"艺术", "ART"}, {"内容", "SOCIAL_POST"}, {"用户", "SOCIAL_USER"}};
            for (String[] t : all) {
                if (!param.has("clientSupportTabTypes") || param.getAsJsonArray("clientSupportTabTypes").toString().contains("\"" + t[1] + "\"")) {
                    JsonObject tab = new JsonObject();
                    tab.addProperty("name", t[0]);
                    tab.addProperty("tabType", t[1]);
                    tabs.add(tab);
                }
            }
            JsonObject o = new JsonObject();
            o.add("tabs", tabs);
            return o;
        });
        // A signed-in user's collected products: collect (each spu must be a product), cancel, state.
        server.register("collectSpu.saveCollectSpu", call -> {
            Set<Integer> spus = collected(call.requireUser());
            for (JsonElement e : call.json("spuIds").getAsJsonArray()) {
                product(e.getAsInt());
                synchronized (data) {
                    spus.add(e.getAsInt());
                }
            }
            return GatewayCall.value(true);
        });
        server.register("collectSpu.batchCancelCollectSpu", call -> {
            Set<Integer> spus = collected(call.requireUser());
            for (JsonElement e : call.json("spuIds").getAsJsonArray()) {
                synchronized (data) {
                    spus.remove(e.getAsInt());
                }
            }
            return GatewayCall.value(true);
        });
        server.register("collectSpu.getSpuCollectState", call -> {
            int spuId = (int) call.number("spuId");
            Set<Integer> spus = collected(call.requireUser());
            synchronized (data) {
                return GatewayCall.value(spus.contains(spuId));
            }
        });
        server.register("node_search.clientShopSearch", call -> shopSearch(call.string("q"), (int) call.number("lastShopId"),
                (int) call.number("limit"), call.string("sortType")));
        server.register("node_shop.getShopHomeInfoV2", call -> {
            int shopId = (int) call.number("shopId");
            JsonObject shop = shop(shopId);
            JsonObject o = new JsonObject();
            JsonObject info = new JsonObject();
            info.addProperty("shopId", shopId);
            info.addProperty("shopName", shop.get("shopName").getAsString());
            info.addProperty("logoUrl", shop.get("logoUrl").getAsString());
            int sales = 0;
            for (JsonObject p : products()) {
                if (p.get("shopId").getAsInt() == shopId) sales += p.get("saleCount").getAsInt();
            }
            info.addProperty("salesCount", sales);
            o.add("shopInfo", info);
            o.addProperty("isAttention", call.userId != null && followed(call.userId).contains(shopId));
            o.add("shopAllProducts", shopProducts(call.json("param").getAsJsonObject(), shopId));
            // The shop's own coupons: Base's (coupon.getProductCardInfoGroup, in-process) for each of its
            // products; one that names every product of the shop is good in the whole shop.
            Map<String, JsonObject> coupons = new LinkedHashMap<>();
            Map<String, Integer> named = new HashMap<>();
            int shopProducts = 0;
            for (JsonObject p : products()) {
                if (p.get("shopId").getAsInt() != shopId) continue;
                shopProducts++;
                Map<String, String> q = new HashMap<>();
                q.put("spuId", p.get("spuId").getAsString());
                for (JsonElement e : call.server.invoke("coupon.getProductCardInfoGroup", q, call.userId).getAsJsonArray("shopCardList")) {
                    JsonObject card = e.getAsJsonObject().getAsJsonObject("cardInfoResponse");
                    if (!card.has("shopId") || card.get("shopId").getAsInt() != shopId) continue;
                    JsonObject c = new JsonObject();
                    c.add("id", card.get("cardId"));
                    c.add("couponName", card.get("cardName"));
                    c.add("code", card.get("cardCode"));
                    c.add("amountDesc", card.get("fullOffDesc"));
                    c.add("fullOffDesc", card.get("fullOffDesc"));
                    c.add("userTimeDesc", card.get("timeDesc"));
                    c.add("offAmountInt", card.get("cardAmount"));
                    c.add("fullAmountInt", card.get("cardThreshold"));
                    c.add("runOut", e.getAsJsonObject().get("runOut"));
                    c.add("userCountLimit", e.getAsJsonObject().get("received"));
                    coupons.put(card.get("cardCode").getAsString(), c);
                    named.merge(card.get("cardCode").getAsString(), 1, Integer::sum);
                }
            }
            JsonArray couponList = new JsonArray();
            for (Map.Entry<String, JsonObject> c : coupons.entrySet()) {
                c.getValue().addProperty("isAllProductAvailableInScope", named.get(c.getKey()) == shopProducts);
                c.getValue().addProperty("availableProductUrl", "/r/shop?id=" + shopId);
                couponList.add(c.getValue());
            }
            JsonObject marketing = new JsonObject();
            marketing.add("shopCouponList", couponList);
            o.add("marketingInfo", marketing);
            return o;
        });
        server.register("node_shop.clientShopProducts", call -> {
            JsonObject param = call.json("param").getAsJsonObject();
            return shopProducts(param, param.get("shopId").getAsInt());
        });
        server.register("followShop.followShop", call -> {
            int shopId = (int) call.number("shopId");
            shop(shopId);
            long user = call.requireUser();
            synchronized (data) {
                return GatewayCall.value(followed(user).add(shopId));
            }
        });
        server.register("node_supplierShop.batchGetShopInfoByShopIds", call -> {
            long user = call.requireUser();
            int start = (int) call.number("start", 0);
            int offset = (int) call.number("offset", 0);
            int limit = (int) call.number("limit", 10);
            JsonArray followedList = new JsonArray();
            JsonArray others = new JsonArray();
            synchronized (data) {
                List<JsonObject> rest = new ArrayList<>();
                for (JsonElement e : data.root().getAsJsonObject().getAsJsonArray("shops")) {
                    JsonObject shop = e.getAsJsonObject();
                    if (followed(user).contains(shop.get("shopId").getAsInt())) {
                        if (start == 0) followedList.add(shopInfo(shop));
                    } else {
                        rest.add(shop);
                    }
                }
                for (int i = offset; i < rest.size() && i < offset + limit; i++) {
                    others.add(shopInfo(rest.get(i)));
                }
            }
            JsonObject o = new JsonObject();
            o.add("storeInfoList", followedList);
            o.add("moreStoreInfoList", others);
            return o;
        });
        server.register("node_activityNotify.addActivityNotifyV2", call -> {
            String key = reminderKey(call);
            synchronized (data) {
                return GatewayCall.value(activityReminders.computeIfAbsent(call.requireUser(), k -> new HashSet<>()).add(key));
            }
        });
        server.register("node_activityNotify.cancelActivityNotifyV2", call -> {
            String key = reminderKey(call);
            synchronized (data) {
                return GatewayCall.value(activityReminders.computeIfAbsent(call.requireUser(), k -> new HashSet<>()).remove(key));
            }
        });
        server.register("orders.commentStatistic", call -> {
            List<JsonObject> all = comments((int) call.number("spuId"), false);
            int good = 0;
            int withImages = 0;
            for (JsonObject c : all) {
                if (c.get("rating").getAsDouble() >= 4) good++;
                if (c.has("imgUrl") && c.getAsJsonArray("imgUrl").size() > 0) withImages++;
            }
            JsonObject o = new JsonObject();
            o.addProperty("totalCount", all.size());
            o.addProperty("hasImgCount", withImages);
            o.addProperty("veryGoodCommentRate", all.isEmpty() ? "" : (good * 100 / all.size()) + "%");
            return o;
        });
        // The product page's comment list: by tag (ALL, or IMAGE for those with pictures), in the data's
        // order or newest first (sortType createTime: the later entries of the data file), a page at a time.
        server.register("node_product.getCommentsTabListV2", call -> {
            int spuId = (int) call.number("spuId");
            List<JsonObject> all = comments(spuId, false);
            List<JsonObject> withImages = comments(spuId, true);
            List<JsonObject> shown = new ArrayList<>("IMAGE".equals(call.string("type", "ALL")) ? withImages : all);
            if ("createTime".equals(call.string("sortType", "default"))) {
                java.util.Collections.reverse(shown);
            }
            int offset = (int) call.number("offset", 0);
            int limit = (int) call.number("limit", 20);
            JsonArray page = new JsonArray();
            for (int i = offset; i < shown.size() && i < offset + limit; i++) {
                JsonObject c = shown.get(i);
                JsonObject comment = new JsonObject();
                comment.addProperty("commentId", all.indexOf(c) + 1);
                comment.addProperty("type", "NORMAL");
                comment.addProperty("nickname", c.get("nickname").getAsString());
                comment.addProperty("headImgUrl", c.get("headImgUrl").getAsString());
                comment.addProperty("rating", c.get("rating").getAsDouble());
                comment.addProperty("comment", c.get("comment").getAsString());
                comment.add("attributeList", c.has("attributeList") ? c.get("attributeList") : new JsonArray());
                comment.add("imgUrlList", c.has("imgUrl") ? c.get("imgUrl") : new JsonArray());
                comment.addProperty("isCustomerVip", c.has("isCustomerVip") && c.get("isCustomerVip").getAsBoolean());
                comment.addProperty("commentTime", c.get("commentTime").getAsString());
                comment.addProperty("commentTimeDesc", c.get("commentTime").getAsString().substring(0, 10));
                if (c.has("officialReplyContext")) {
                    comment.addProperty("replyName", c.get("officialName").getAsString());
                    comment.addProperty("replyContext", c.get("officialReplyContext").getAsString());
                }
                page.add(comment);
            }
            JsonObject comments = new JsonObject();
            comments.add("comments", page);
            comments.addProperty("totalCount", shown.size());
            JsonArray tags = new JsonArray();
            String[][] tagList = {{"全部", "ALL", String.valueOf(all.size())}, {"有图", "IMAGE", String.valueOf(withImages.size())}};
            for (String[] t : tagList) {
                JsonObject tag = new JsonObject();
                tag.addProperty("name", t[0]);
                tag.addProperty("type", t[1]);
                tag.addProperty("count", Integer.parseInt(t[2]));
                tags.add(tag);
            }
            JsonObject statistic = new JsonObject();
            statistic.add("commentTags", tags);
            JsonObject o = new JsonObject();
            o.add("commentStatistic", statistic);
            o.add("allComments", comments);
            return o;
        });
        server.register("orders.queryComment", call -> {
            List<JsonObject> all = comments((int) call.number("spuId"), call.bool("hasPicture", false));
            int offset = (int) call.number("offset", 0);
            int limit = (int) call.number("limit", 20);
            JsonArray page = new JsonArray();
            for (int i = offset; i < all.size() && i < offset + limit; i++) page.add(all.get(i));
            JsonObject o = new JsonObject();
            o.add("commentDetailList", page);
            o.addProperty("totalCount", all.size());
            return o;
        });
        // A product's trial reviews, a page at a time (pageParameter offset/limit); topReviewId, when it names one of
        // them, goes first.
        server.register("trial.getOriginalSpuReviewList", call -> {
            int spuId = (int) call.number("originalSpuId");
            product(spuId);
            List<JsonObject> all = new ArrayList<>();
            JsonObject root = data.root().getAsJsonObject();
            if (root.has("trialReviews")) {
                for (JsonElement e : root.getAsJsonArray("trialReviews")) {
                    JsonObject r = e.getAsJsonObject();
                    if (r.get("spuId").getAsInt() != spuId) continue;
                    if (r.get("id").getAsInt() == (int) call.number("topReviewId", 0)) all.add(0, r);
                    else all.add(r);
                }
            }
            JsonObject pageParameter = call.json("pageParameter").getAsJsonObject();
            int offset = pageParameter.has("offset") ? pageParameter.get("offset").getAsInt() : 0;
            int limit = pageParameter.has("limit") ? pageParameter.get("limit").getAsInt() : 20;
            JsonArray page = new JsonArray();
            for (int i = offset; i < all.size() && i < offset + limit; i++) {
                JsonObject r = all.get(i);
                JsonObject review = new JsonObject();
                review.addProperty("id", r.get("id").getAsInt());
                review.addProperty("content", r.get("content").getAsString());
                review.add("urls", r.get("urls"));
                review.addProperty("createTime", r.get("createTime").getAsString());
                JsonObject item = new JsonObject();
                item.add("trialReview", review);
                item.add("trialUser", r.get("user"));
                page.add(item);
            }
            JsonObject o = new JsonObject();
            o.addProperty("count", all.size());
            o.add("reviewList", page);
            return o;
        });
        server.register("search.getDefaultSearchWordV3", call -> {
            JsonObject o = new JsonObject();
            JsonObject top = bestSellers().get(0);
            o.addProperty("name", top.get("name").getAsString());
            o.addProperty("isSearchKeyword", true);
            return o;
        });
        server.register("node_auctionSpuSearch.searchCondition", call -> auctionSearchCondition((int) call.number("activityId", 0)));
        server.register("node_auctionSpuSearch.auctionProductSearch", call -> auctionProductSearch(call,
                com.google.gson.JsonParser.parseString(call.string("param")).getAsJsonObject()));
        server.register("auctionProductSearch.auctionProductSearchFiltersAndCount", call -> auctionSearchFilters(call,
                com.google.gson.JsonParser.parseString(call.string("param")).getAsJsonObject()));
        server.register("auctionClient.searchMyAuctionLotRecords", call -> myLotSearch(call, call.string("keywords", ""),
                call.json("pageParameter").getAsJsonObject()));
        server.register("node_search.searchConditionV2", call -> {
            JsonArray discovery = new JsonArray();
            JsonArray hot = new JsonArray();
            List<JsonObject> items = sceneItems(call.string("scene", ""));
            items.sort(Comparator.comparingInt((JsonObject p) -> p.get("hot").getAsInt()).reversed());
            for (JsonObject p : items) {
                JsonObject d = new JsonObject();
                d.addProperty("name", p.get("name").getAsString());
                d.addProperty("isSearchKeyword", true);
                if (p.has("link")) d.add("link", p.get("link"));
                discovery.add(d);
                JsonObject h = new JsonObject();
                h.addProperty("title", p.get("name").getAsString());
                h.addProperty("imgUrl", p.get("image").getAsString());
                h.add("desc", p.get("desc"));
                h.add("pageLink", p.get("pageLink"));
                hot.add(h);
            }
            JsonObject o = new JsonObject();
            o.add("discoveryList", discovery);
            o.add("hotList", hot);
            o.add("keywordCommandList", new JsonArray());
            return o;
        });
        server.register("search.keywordQuerySuggestionV2", call -> {
            String q = call.string("q");
            JsonArray suggest = new JsonArray();
            for (JsonObject p : sceneItems(call.string("scene", ""))) {
                String name = p.get("name").getAsString();
                if (!q.isEmpty() && (name.contains(q) || p.get("brand").getAsString().contains(q))) {
                    JsonObject k = new JsonObject();
                    k.addProperty("keyword", name);
                    if (p.has("link")) k.add("link", p.get("link"));
                    suggest.add(k);
                }
            }
            JsonObject o = new JsonObject();
            o.add("suggest", suggest);
            return o;
        });
        server.register("node_fcategoryV4Client.getFCategoryV4", call -> {
            JsonObject o = new JsonObject();
            o.add("value", data.root().getAsJsonObject().getAsJsonArray("categories"));
            return o;
        });
        server.register("node_search.searchFCategoryV4", call -> categoryProducts(call.json("param").getAsJsonObject()));
        // Category page A: a tab a top category, with its sub-categories' banners, the
        // sub-categories and the third-level ones as tags; page B: the top categories and, as
        // recommendations, the sub-categories, each with its children, and the tip until it is read.
        server.register("category.getCategoryTabs", call -> {
            JsonArray value = new JsonArray();
            for (JsonElement e : data.root().getAsJsonObject().getAsJsonArray("categories")) {
                JsonObject top = e.getAsJsonObject();
                JsonObject tab = new JsonObject();
                tab.addProperty("id", top.get("id").getAsInt());
                tab.addProperty("title", top.get("title").getAsString());
                tab.addProperty("biInfo", "category-" + top.get("id").getAsInt());
                JsonArray banners = new JsonArray();
                JsonArray items = new JsonArray();
                JsonArray tags = new JsonArray();
                for (JsonElement c : children(top)) {
                    JsonObject second = c.getAsJsonObject();
                    if (second.has("bannerList")) {
                        for (JsonElement b : second.getAsJsonArray("bannerList")) {
                            JsonObject banner = new JsonObject();
                            banner.addProperty("imageUrl", b.getAsJsonObject().get("bannerImageUrl").getAsString());
                            banner.addProperty("linkUrl", b.getAsJsonObject().get("pageLink").getAsString());
                            banners.add(banner);
                        }
                    }
                    JsonObject item = categoryLink(second);
                    item.addProperty("imageUrl", "https://img.shop.example/category-" + second.get("id").getAsInt() + ".jpg");
                    items.add(item);
                    for (JsonElement t : children(second)) {
                        tags.add(categoryLink(t.getAsJsonObject()));
                    }
                }
                tab.add("banners", banners);
                tab.add("cate2Items", items);
                tab.add("tags", tags);
                value.add(tab);
            }
            JsonObject o = new JsonObject();
            o.add("value", value);
            return o;
        });
        server.register("category.getCategoryPage", call -> {
            JsonArray categories = new JsonArray();
            JsonArray recommends = new JsonArray();
            for (JsonElement e : data.root().getAsJsonObject().getAsJsonArray("categories")) {
                JsonObject top = e.getAsJsonObject();
                categories.add(categoryGroup(top));
                for (JsonElement c : children(top)) {
                    recommends.add(categoryGroup(c.getAsJsonObject()));
                }
            }
            JsonObject o = new JsonObject();
            o.add("categories", categories);
            o.add("recommends", recommends);
            JsonObject root = data.root().getAsJsonObject();
            synchronized (readCategoryTips) {
                if (root.has("categoryTip") && !readCategoryTips.contains(root.getAsJsonObject("categoryTip").get("name").getAsString())) {
                    o.add("tipTag", root.getAsJsonObject("categoryTip"));
                }
            }
            return o;
        });
        server.register("category.markTipRead", call -> {
            synchronized (readCategoryTips) {
                readCategoryTips.add(call.string("name"));
            }
            return GatewayCall.value(true);
        });
        // The find-similar page: the product itself, then the products like it (same category, best sellers first).
        server.register("product.getProductInfoWithModulesV2", call -> {
            JsonArray value = new JsonArray();
            for (JsonElement id : call.json("spuIds").getAsJsonArray()) {
                JsonObject p = product(id.getAsInt());
                JsonObject info = new JsonObject();
                info.addProperty("id", p.get("spuId").getAsInt());
                info.addProperty("productName", p.get("name").getAsString());
                info.addProperty("brandName", p.get("brand").getAsString());
                info.addProperty("imageUrl", p.get("image").getAsString());
                info.addProperty("linkUrl", "https://h5app.shop.example/r/product?product_id=" + p.get("spuId").getAsInt());
                info.addProperty("onSale", true);
                info.addProperty("stock", stock(p));
                info.add("stockPriceInfo", stockPrice(p));
                value.add(info);
            }
            JsonObject o = new JsonObject();
            o.add("value", value);
            return o;
        });
        server.register("productRec.getSimilarProduct", call -> {
            int spuId = (int) call.number("spuId");
            JsonObject page = call.json("page").getAsJsonObject();
            List<JsonObject> similar = similar(product(spuId));
            int offset = page.has("offset") ? page.get("offset").getAsInt() : 0;
            int limit = page.has("limit") && page.get("limit").getAsInt() > 0 ? page.get("limit").getAsInt() : 20;
            JsonArray list = new JsonArray();
            for (int i = offset; i < similar.size() && i < offset + limit; i++) {
                JsonObject p = similar.get(i);
                JsonObject item = new JsonObject();
                item.addProperty("productId", p.get("spuId").getAsInt());
                item.addProperty("productName", p.get("name").getAsString());
                item.addProperty("imageUrl", p.get("image").getAsString());
                item.addProperty("linkUrl", "https://h5app.shop.example/r/product?product_id=" + p.get("spuId").getAsInt());
                item.addProperty("hasSimilar", similar(p).size() > 0);
                item.add("saleInfo", stockPrice(p));
                list.add(item);
            }
            JsonObject o = new JsonObject();
            o.add("productSimpleIPInfoList", list);
            o.addProperty("total", similar.size());
            o.addProperty("recUid", "similar-" + spuId);
            o.addProperty("source", "stub");
            return o;
        });
        // The brand page: the brand with its count of products on sale, and its products (best sellers first).
        server.register("brand.getBrandAndProductCountV2", call -> {
            JsonObject b = brand((int) call.number("brandId"));
            JsonObject brief = new JsonObject();
            brief.addProperty("id", b.get("brandId").getAsInt());
            brief.addProperty("name", b.get("name").getAsString());
            brief.addProperty("brandImageUrl", b.get("logo").getAsString());
            brief.addProperty("brandBackgroundImageUrl", b.get("background").getAsString());
            brief.addProperty("description", b.get("description").getAsString());
            JsonObject o = new JsonObject();
            o.add("briefBrand", brief);
            o.addProperty("onSaleProductCount", brandProducts(b).size());
            return o;
        });
        server.register("node_search.brandProducts", call -> {
            JsonObject b = brand((int) call.number("brandId"));
            JsonObject page = call.json("pageParameter").getAsJsonObject();
            List<JsonObject> list = brandProducts(b);
            int offset = page.has("offset") ? page.get("offset").getAsInt() : 0;
            int limit = page.has("limit") && page.get("limit").getAsInt() > 0 ? page.get("limit").getAsInt() : 20;
            JsonArray result = new JsonArray();
            for (int i = offset; i < list.size() && i < offset + limit; i++) {
                JsonObject p = list.get(i);
                JsonObject item = new JsonObject();
                item.addProperty("productId", p.get("spuId").getAsInt());
                item.addProperty("productName", p.get("name").getAsString());
                item.addProperty("brandId", b.get("brandId").getAsInt());
                item.addProperty("brandName", b.get("name").getAsString());
                item.addProperty("thumbnailUrl", p.get("image").getAsString());
                item.addProperty("linkUrl", "https://h5app.shop.example/r/product?product_id=" + p.get("spuId").getAsInt());
                item.addProperty("saleCount", p.get("saleCount").getAsInt());
                item.addProperty("onSale", true);
                JsonObject sale = stockPrice(p);
                JsonObject shop = shop(p.get("shopId").getAsInt());
                sale.addProperty("shopName", shop.get("shopName").getAsString());
                sale.addProperty("shopPageLink", "/r/shop?id=" + shop.get("shopId").getAsInt());
                item.add("saleInfo", sale);
                result.add(item);
            }
            JsonObject o = new JsonObject();
            o.addProperty("totalCount", list.size());
            o.add("result", result);
            o.addProperty("source", "stub");
            o.addProperty("searchUid", "brand-" + b.get("brandId").getAsInt());
            return o;
        });
        server.register("combo.getComboDetailInfo", call -> comboDetail(combo((int) call.number("comboId"))));
        server.register("combo.queryComboInfoListV2", call -> {
            int spuId = (int) call.number("spuId");
            int excepted = (int) call.number("exceptedComboId", 0);
            int limit = (int) call.number("limit", 20);
            int offset = (int) call.number("offset", 0);
            List<JsonObject> combos = new ArrayList<>();
            for (JsonObject c : combosOf(spuId)) {
                if (c.get("comboId").getAsInt() != excepted) combos.add(c);
            }
            JsonArray list = new JsonArray();
            for (int i = offset; i < combos.size() && i < offset + limit; i++) {
                list.add(comboCard(combos.get(i)));
            }
            JsonObject o = new JsonObject();
            o.add("comboItemInfoList", list);
            o.addProperty("cursor", offset + list.size());
            return o;
        });
        // A combo product's spec sheet: its full spu and the combo's reduction for each of its skus.
        server.register("mixer.comboSpuOptionMixer", call -> {
            int spuId = (int) call.number("spuId");
            JsonObject item = null;
            for (JsonElement ie : combo((int) call.number("comboId")).getAsJsonArray("items")) {
                if (ie.getAsJsonObject().get("spuId").getAsInt() == spuId) item = ie.getAsJsonObject();
            }
            if (item == null) {
                throw new GatewayError(GatewayError.PARAMETER_ERROR, "商品不在组合中");
            }
            JsonObject p = product(spuId);
            JsonArray reduced = new JsonArray();
            for (JsonElement se : p.getAsJsonArray("skus")) {
                JsonObject r = new JsonObject();
                r.addProperty("skuId", se.getAsJsonObject().get("skuId").getAsInt());
                r.addProperty("reducedAmount", item.get("reducedAmount").getAsInt());
                reduced.add(r);
            }
            JsonObject o = new JsonObject();
            o.add("fullSpu", fullSpu(p));
            o.add("skuReducedAmountList", reduced);
            return o;
        });
        server.register("combo.checkComboEffective", call -> {
            JsonObject combo = combo((int) call.number("comboId"));
            JsonArray options = call.json("comboSpuCheckedOptions").getAsJsonArray();
            Set<Integer> spus = new HashSet<>();
            for (JsonElement e : options) {
                JsonObject option = e.getAsJsonObject();
                JsonObject found = null;
                for (JsonElement ie : combo.getAsJsonArray("items")) {
                    JsonObject item = ie.getAsJsonObject();
                    for (JsonElement se : product(item.get("spuId").getAsInt()).getAsJsonArray("skus")) {
                        if (se.getAsJsonObject().get("skuId").getAsInt() == option.get("skuId").getAsInt()) {
                            found = se.getAsJsonObject();
                            spus.add(item.get("spuId").getAsInt());
                        }
                    }
                }
                if (found == null || found.get("stock").getAsInt() < option.get("quantity").getAsInt()) {
                    return GatewayCall.value(false);
                }
            }
            boolean fixed = "FIXED_COMBO".equals(combo.get("comboType").getAsString());
            for (JsonElement ie : combo.getAsJsonArray("items")) {
                JsonObject item = ie.getAsJsonObject();
                if ((fixed || item.get("required").getAsBoolean()) && !spus.contains(item.get("spuId").getAsInt())) {
                    return GatewayCall.value(false);
                }
            }
            return GatewayCall.value(spus.size() >= combo.get("minSpuCount").getAsInt());
        });
        server.register("node_storeProduct.getStockInfo", call -> storeStock(product((int) call.number("spuId")), (int) call.number("storeId", 0)));
        server.register("followShop.unfollowShop", call -> {
            int shopId = (int) call.number("shopId");
            long user = call.requireUser();
            synchronized (data) {
                return GatewayCall.value(followed(user).remove(shopId));
            }
        });
    }

    /** Whether the user follows the shop. */
    public boolean follows(long userId, int shopId) {
        synchronized (data) {
            return followed(userId).contains(shopId);
        }
    }

    private Set<Integer> collected(long user) {
        synchronized (data) {
            return collectedSpus.computeIfAbsent(user, k -> new HashSet<>());
        }
    }

    private Set<Integer> followed(long user) {
        return followedShops.computeIfAbsent(user, k -> new HashSet<>());
    }

    /** A shop as Api_NodeSUPPLIERSHOP_SupplierShopInfo, with its products. */
    private JsonObject shopInfo(JsonObject shop) {
        int shopId = shop.get("shopId").getAsInt();
        JsonObject o = new JsonObject();
        o.addProperty("shopId", shopId);
        o.addProperty("shopName", shop.get("shopName").getAsString());
        o.addProperty("logoUrl", shop.get("logoUrl").getAsString());
        o.addProperty("shopPageLink", "https://h5app.shop.example/r/shop?id=" + shopId);
        JsonArray list = new JsonArray();
        for (JsonObject p : products()) {
            if (p.get("shopId").getAsInt() == shopId) {
                JsonObject item = new JsonObject();
                item.addProperty("spuId", p.get("spuId").getAsInt());
                item.addProperty("thumbnailUrl", p.get("image").getAsString());
                item.addProperty("price", (int) minPrice(p));
                item.addProperty("linkUrl", "https://h5app.shop.example/r/product?product_id=" + p.get("spuId").getAsInt());
                list.add(item);
            }
        }
        o.addProperty("total", list.size());
        o.add("productList", list);
        return o;
    }

    /**
     * Shops whose name, or one of whose products' names or brands, holds the keyword, after
     * lastShopId (0: from the start), at most limit; SALE sorts by the shops' sales, the other
     * sort types keep the data file's order.
     */
    private JsonObject shopSearch(String q, int lastShopId, int limit, String sortType) {
        List<JsonObject> found = new ArrayList<>();
        Map<Integer, Integer> sales = new HashMap<>();
        for (JsonElement e : data.root().getAsJsonObject().getAsJsonArray("shops")) {
            JsonObject shop = e.getAsJsonObject();
            int shopId = shop.get("shopId").getAsInt();
            boolean match = q == null || q.isEmpty() || shop.get("shopName").getAsString().contains(q);
            int sale = 0;
            for (JsonObject p : products()) {
                if (p.get("shopId").getAsInt() == shopId) {
                    sale += p.get("saleCount").getAsInt();
                    match |= p.get("name").getAsString().contains(q) || p.get("brand").getAsString().contains(q);
                }
            }
            sales.put(shopId, sale);
            if (match) {
                found.add(shop);
            }
        }
        String sort = sortType == null || sortType.isEmpty() ? "COMPOUND" : sortType;
        if ("SALE".equals(sort)) {
            found.sort(Comparator.comparingInt((JsonObject shop) -> sales.get(shop.get("shopId").getAsInt())).reversed());
        }
        int start = 0;
        if (lastShopId > 0) {
            for (int i = 0; i < found.size(); i++) {
                if (found.get(i).get("shopId").getAsInt() == lastShopId) {
                    start = i + 1;
                }
            }
        }
        JsonArray shops = new JsonArray();
        for (int i = start; i < found.size() && shops.size() < (limit > 0 ? limit : 10); i++) {
            JsonObject info = shopInfo(found.get(i));
            info.addProperty("shopUrl", info.get("shopPageLink").getAsString());
            JsonObject entity = new JsonObject();
            entity.addProperty("id", info.get("shopId").getAsInt());
            entity.add("info", info);
            shops.add(entity);
        }
        JsonArray tabs = new JsonArray();
        String[][] all = {{"综合", "COMPOUND"}, {"销量", "SALE"}};
        for (String[] t : all) {
            JsonObject tab = new JsonObject();
            tab.addProperty("name", t[0]);
            tab.addProperty("sortType", t[1]);
            tabs.add(tab);
        }
        JsonObject o = new JsonObject();
        o.addProperty("sortType", sort);
        o.add("sortTabs", tabs);
        o.addProperty("total", found.size());
        o.add("shops", shops);
        o.addProperty("useExtend", false);
        return o;
    }

    private List<JsonObject> products() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.root().getAsJsonObject().getAsJsonArray("products")) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** A sale reminder: the activity, its play method and the product (whose spuId must exist). */
    private String reminderKey(GatewayCall call) {
        int spuId = (int) call.number("spuId", 0);
        if (spuId != 0) product(spuId);
        return call.number("amActivityId") + "/" + call.string("playmethodType", "") + "/" + spuId;
    }

    /** A product's comments in data order; withImages keeps only those with pictures. */
    private List<JsonObject> comments(int spuId, boolean withImages) {
        product(spuId);
        List<JsonObject> out = new ArrayList<>();
        JsonObject root = data.root().getAsJsonObject();
        if (!root.has("comments")) return out;
        for (JsonElement e : root.getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("spuId").getAsInt() != spuId) continue;
            if (withImages && !(c.has("imgUrl") && c.getAsJsonArray("imgUrl").size() > 0)) continue;
            out.add(c);
        }
        return out;
    }

    /** The auction lots (stubs/data/auction.json, read only) of a venue, or of every venue for 0. */
    private List<JsonObject> auctionLots(int activityId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : auctionData.root().getAsJsonObject().getAsJsonArray("lots")) {
            JsonObject lot = e.getAsJsonObject();
            if (activityId == 0 || lot.get("amActivityId").getAsInt() == activityId) {
                list.add(lot);
            }
        }
        return list;
    }

    /**
     * The lot search page's conditions: the hot words are the names of the scope's lots with the
     * most bids (at most five), the input's placeholder the first of them.
     */
    private JsonObject auctionSearchCondition(int activityId) {
        List<JsonObject> lots = auctionLots(activityId);
        lots.sort(Comparator.comparingInt((JsonObject lot) -> lot.getAsJsonArray("bids").size()).reversed());
        JsonArray hot = new JsonArray();
        for (int i = 0; i < lots.size() && i < 5; i++) {
            JsonObject word = new JsonObject();
            word.addProperty("name", lots.get(i).get("productName").getAsString());
            word.addProperty("isSearchKeyword", true);
            word.addProperty("link", "https://h5app.shop.example/auction/searchResult");
            hot.add(word);
        }
        JsonObject o = new JsonObject();
        if (!lots.isEmpty()) {
            o.addProperty("searchInputPlaceholder", lots.get(0).get("productName").getAsString());
        }
        o.add("hotKeywords", hot);
        return o;
    }

    /**
     * The order-mode lot search (my auctions): the signed-in user's lots of each my-auctions tab (the auction stand-in's
     * lists), each once, whose name, brand or venue contains the keywords, with the tab as its lot state; paged by offset.
     */
    private JsonObject myLotSearch(GatewayCall call, String keywords, JsonObject page) throws Exception {
        long user = call.requireUser();
        JsonArray found = new JsonArray();
        Set<Integer> seen = new HashSet<>();
        for (String tab : new String[]{"BIDDING_LOT", "PURCHASED_LOT", "NOT_PURCHASED_LOT", "SUBSCRIBE_LOT"}) {
            JsonObject req = new JsonObject();
            req.addProperty("auctionRecordTab", tab);
            Map<String, String> params = new HashMap<>();
            params.put("request", req.toString());
            for (JsonElement e : call.server.invoke("auctionClient.getMyAuctionLotRecords", params, user).getAsJsonArray("auctionLotRecords")) {
                JsonObject card = e.getAsJsonObject().getAsJsonObject("auctionLotCardInfo");
                JsonObject info = card.getAsJsonObject("lotAuctionInfo");
                String text = info.get("productName").getAsString() + " " + info.get("brandName").getAsString() + " " + card.get("activityName").getAsString();
                if (text.contains(keywords) && seen.add(info.getAsJsonObject("lotBasicInfo").get("skuId").getAsInt())) {
                    JsonObject record = new JsonObject();
                    record.addProperty("lotState", tab);
                    record.add("auctionLotRecord", e);
                    found.add(record);
                }
            }
        }
        int offset = page.has("offset") ? page.get("offset").getAsInt() : 0;
        int limit = page.has("limit") && page.get("limit").getAsInt() > 0 ? page.get("limit").getAsInt() : 20;
        JsonArray value = new JsonArray();
        for (int i = offset; i < found.size() && value.size() < limit; i++) {
            value.add(found.get(i));
        }
        return GatewayCall.value(value);
    }

    /**
     * Lots whose name or maker holds the keyword, in the venue of param.activityId (0: every venue),
     * filtered and sorted by the auction stand-in's venue search (sortType, sortAsc, category values),
     * each with its card; paged by sessionId (the offset) and pullNum.
     */
    private JsonObject auctionProductSearch(GatewayCall call, JsonObject param) throws Exception {
        String q = param.has("q") ? param.get("q").getAsString() : "";
        int activityId = param.has("activityId") ? param.get("activityId").getAsInt() : 0;
        Map<Integer, JsonObject> matching = new LinkedHashMap<>();
        for (JsonObject lot : auctionLots(activityId)) {
            if (lot.get("productName").getAsString().contains(q) || lot.get("brandName").getAsString().contains(q)) {
                matching.put(lot.get("skuId").getAsInt(), lot);
            }
        }
        JsonArray found = new JsonArray();
        JsonObject venueParam = param.deepCopy();
        venueParam.addProperty("activityId", activityId);
        Map<String, String> params = new HashMap<>();
        params.put("param", venueParam.toString());
        JsonObject answer = call.server.invoke("node_auctionSpuSearch.auctionActivitySpuSearch", params, call.userId);
        for (JsonElement brief : answer.getAsJsonArray("allAuctionSpuInfoList")) {
            if (matching.containsKey(brief.getAsJsonObject().get("skuId").getAsInt())) {
                found.add(brief);
            }
        }
        JsonObject session = param.has("sessionRequest") ? param.getAsJsonObject("sessionRequest") : new JsonObject();
        int from = session.has("sessionId") && !session.get("sessionId").getAsString().isEmpty() ? Integer.parseInt(session.get("sessionId").getAsString()) : 0;
        int pull = session.has("pullNum") ? session.get("pullNum").getAsInt() : 20;
        JsonArray page = new JsonArray();
        for (int i = from; i < found.size() && page.size() < pull; i++) {
            page.add(found.get(i));
        }
        JsonObject sessionResponse = new JsonObject();
        boolean more = from + page.size() < found.size();
        sessionResponse.addProperty("sessionId", more ? String.valueOf(from + page.size()) : "");
        sessionResponse.addProperty("hasMore", more);
        JsonObject o = new JsonObject();
        o.add("sessionResponse", sessionResponse);
        o.add("products", page);
        o.add("extendProducts", new JsonArray());
        o.add("extendArtProducts", new JsonArray());
        return o;
    }

    /**
     * The lot search's filter panel: how many lots the keyword search lists with the selected category values and,
     * when returnFilters, one 分类 group of the categories of the lots that the keyword alone finds.
     */
    private JsonObject auctionSearchFilters(GatewayCall call, JsonObject param) throws Exception {
        JsonObject search = param.deepCopy();
        JsonObject session = new JsonObject();
        session.addProperty("pullNum", Integer.MAX_VALUE);
        search.add("sessionRequest", session);
        JsonObject o = new JsonObject();
        o.addProperty("total", auctionProductSearch(call, search).getAsJsonArray("products").size());
        o.addProperty("showCatFiltersEntry", true);
        JsonArray selected = param.has("catFilterValues") ? param.getAsJsonArray("catFilterValues") : new JsonArray();
        o.add("catFiltersSelectedValues", selected);
        if (param.has("returnFilters") && param.get("returnFilters").getAsBoolean()) {
            search.remove("catFilterValues");
            Set<String> categories = new java.util.LinkedHashSet<>();
            for (JsonElement lot : auctionProductSearch(call, search).getAsJsonArray("products")) {
                categories.add(lot.getAsJsonObject().getAsJsonObject("auctionLotCardInfo").getAsJsonObject("lotAuctionInfo")
                        .get("categoryName").getAsString());
            }
            JsonArray values = new JsonArray();
            for (String c : categories) {
                JsonObject v = new JsonObject();
                v.addProperty("showName", c);
                v.addProperty("value", c);
                v.addProperty("selected", selected.contains(new com.google.gson.JsonPrimitive(c)));
                values.add(v);
            }
            JsonObject group = new JsonObject();
            group.addProperty("name", "分类");
            group.addProperty("showInPop", true);
            group.add("filterValues", values);
            JsonArray groups = new JsonArray();
            groups.add(group);
            o.add("catFilters", groups);
        }
        return o;
    }

    private JsonObject product(int spuId) {
        for (JsonObject p : products()) {
            if (p.get("spuId").getAsInt() == spuId) {
                return p;
            }
        }
        // the food store's dishes are products too (their spec sheet), though no search or shop lists them
        for (JsonElement e : data.root().getAsJsonObject().getAsJsonArray("dishes")) {
            if (e.getAsJsonObject().get("spuId").getAsInt() == spuId) {
                return e.getAsJsonObject();
            }
        }
        JsonObject craftProduct = craftProduct(spuId);
        if (craftProduct != null) {
            return craftProduct;
        }
        JsonObject artProduct = artProduct(spuId);
        if (artProduct != null) {
            return artProduct;
        }
        throw new GatewayError(GatewayError.PARAMETER_ERROR, "商品不存在");
    }

    /**
     * An art work (the social part's stubs/data/social.json artworks: name, first image, price in yuan, its author) or an art
     * exhibition (its tickets) as a product page and spec sheet read it, with its skus and stock; null when the spu is neither.
     */
    private JsonObject artProduct(int spuId) {
        JsonObject social = socialData.root().getAsJsonObject();
        for (JsonElement e : social.getAsJsonArray("artworks")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("spuId").getAsInt() != spuId || !a.has("skuId")) continue;
            JsonObject p = new JsonObject();
            p.addProperty("spuId", spuId);
            p.addProperty("name", a.get("name").getAsString());
            p.addProperty("image", a.getAsJsonArray("images").get(0).getAsJsonObject().get("url").getAsString());
            p.addProperty("saleCount", 0);
            p.addProperty("limitPerUser", 0);
            p.addProperty("brand", "");
            for (JsonElement u : social.getAsJsonArray("users")) {
                if (u.getAsJsonObject().get("id").getAsLong() == a.get("authorId").getAsLong()) {
                    p.addProperty("brand", u.getAsJsonObject().get("nickname").getAsString());
                }
            }
            p.add("options", new JsonArray());
            JsonObject sku = new JsonObject();
            sku.addProperty("skuId", a.get("skuId").getAsInt());
            sku.add("valueIds", new JsonArray());
            sku.addProperty("price", new java.math.BigDecimal(a.get("price").getAsString()).movePointRight(2).longValue());
            sku.addProperty("stock", a.get("stock").getAsInt());
            JsonArray skus = new JsonArray();
            skus.add(sku);
            p.add("skus", skus);
            return p;
        }
        for (JsonElement e : social.getAsJsonArray("artExhibitions")) {
            JsonObject x = e.getAsJsonObject();
            if (x.get("spuId").getAsInt() != spuId || !x.has("tickets")) continue;
            // an exhibition's tickets: one sku each, their names the values of one spec
            JsonObject p = new JsonObject();
            p.addProperty("spuId", spuId);
            p.addProperty("name", x.get("title").getAsString());
            p.addProperty("image", "");
            p.addProperty("saleCount", 0);
            p.addProperty("limitPerUser", 0);
            p.addProperty("brand", x.get("artisanName").getAsString());
            JsonArray values = new JsonArray();
            JsonArray skus = new JsonArray();
            for (JsonElement te : x.getAsJsonArray("tickets")) {
                JsonObject t = te.getAsJsonObject();
                JsonObject value = new JsonObject();
                value.addProperty("id", t.get("skuId").getAsInt());
                value.addProperty("label", t.get("name").getAsString());
                values.add(value);
                JsonObject sku = new JsonObject();
                sku.addProperty("skuId", t.get("skuId").getAsInt());
                JsonArray valueIds = new JsonArray();
                valueIds.add(t.get("skuId").getAsInt());
                sku.add("valueIds", valueIds);
                sku.addProperty("price", t.get("price").getAsLong());
                sku.addProperty("stock", t.get("stock").getAsInt());
                skus.add(sku);
            }
            JsonObject option = new JsonObject();
            option.addProperty("label", "票种");
            option.add("values", values);
            JsonArray options = new JsonArray();
            options.add(option);
            p.add("options", options);
            p.add("skus", skus);
            return p;
        }
        return null;
    }

    /**
     * A craftsmen channel product (the cart part's stubs/data/craft.json: title, price, image, its
     * artisan) as a product page reads it, with its sku and stock from product.json's craftSkus;
     * null when the spu is no craft product.
     */
    private JsonObject craftProduct(int spuId) {
        JsonObject craft = craftData.root().getAsJsonObject();
        for (JsonElement e : craft.getAsJsonArray("products")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("spuId").getAsInt() != spuId) continue;
            JsonObject p = new JsonObject();
            p.addProperty("spuId", spuId);
            p.addProperty("name", c.get("title").getAsString());
            p.addProperty("image", c.get("image").getAsString());
            p.addProperty("saleCount", c.get("saleCount").getAsInt());
            p.addProperty("limitPerUser", 0);
            p.addProperty("brand", "");
            for (JsonElement a : craft.getAsJsonArray("artisans")) {
                if (a.getAsJsonObject().get("userId").getAsLong() == c.get("artisan").getAsLong()) {
                    p.addProperty("brand", a.getAsJsonObject().get("nickname").getAsString());
                }
            }
            p.add("options", new JsonArray());
            JsonArray skus = new JsonArray();
            for (JsonElement se : data.root().getAsJsonObject().getAsJsonArray("craftSkus")) {
                JsonObject s = se.getAsJsonObject();
                if (s.get("spuId").getAsInt() != spuId) continue;
                JsonObject sku = new JsonObject();
                sku.addProperty("skuId", s.get("skuId").getAsInt());
                sku.add("valueIds", new JsonArray());
                sku.addProperty("price", c.get("price").getAsLong());
                sku.addProperty("dailyPrice", c.get("dailyPrice").getAsLong());
                sku.addProperty("stock", s.get("stock").getAsInt());
                skus.add(sku);
            }
            p.add("skus", skus);
            return p;
        }
        return null;
    }

    /**
     * The products like p, best sellers first: the catalogue's products of its level-3 category, then
     * of its level-1 category; for a craft product, the craft products of its category (craft.json).
     */
    private List<JsonObject> similar(JsonObject p) {
        int spuId = p.get("spuId").getAsInt();
        List<JsonObject> same = new ArrayList<>();
        List<JsonObject> near = new ArrayList<>();
        if (p.has("l3")) {
            for (JsonObject o : products()) {
                if (o.get("spuId").getAsInt() == spuId) continue;
                if (o.get("l3").getAsInt() == p.get("l3").getAsInt()) same.add(o);
                else if (o.get("l1").getAsInt() == p.get("l1").getAsInt()) near.add(o);
            }
        } else {
            for (JsonElement e : craftData.root().getAsJsonObject().getAsJsonArray("products")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("spuId").getAsInt() != spuId && craftL3(spuId) == c.get("l3").getAsInt()) {
                    same.add(craftProduct(c.get("spuId").getAsInt()));
                }
            }
        }
        Comparator<JsonObject> bySales = Comparator.comparingInt((JsonObject o) -> o.get("saleCount").getAsInt()).reversed();
        same.sort(bySales);
        near.sort(bySales);
        same.addAll(near);
        return same;
    }

    private int craftL3(int spuId) {
        for (JsonElement e : craftData.root().getAsJsonObject().getAsJsonArray("products")) {
            if (e.getAsJsonObject().get("spuId").getAsInt() == spuId) return e.getAsJsonObject().get("l3").getAsInt();
        }
        return -1;
    }

    private JsonObject brand(int brandId) {
        for (JsonElement e : data.root().getAsJsonObject().getAsJsonArray("brands")) {
            if (e.getAsJsonObject().get("brandId").getAsInt() == brandId) {
                return e.getAsJsonObject();
            }
        }
        throw new GatewayError(GatewayError.PARAMETER_ERROR, "品牌不存在");
    }

    /** The brand's products (those whose brand is its name), best sellers first. */
    private List<JsonObject> brandProducts(JsonObject brand) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : products()) {
            if (p.get("brand").getAsString().equals(brand.get("name").getAsString())) list.add(p);
        }
        list.sort(Comparator.comparingInt((JsonObject o) -> o.get("saleCount").getAsInt()).reversed());
        return list;
    }

    /** A product's price and stock as Api_PRODUCT_StockPrice3. */
    private static JsonObject stockPrice(JsonObject p) {
        JsonObject o = new JsonObject();
        o.addProperty("id", p.get("spuId").getAsInt());
        o.addProperty("stock", stock(p));
        o.addProperty("onSale", true);
        o.addProperty("productName", p.get("name").getAsString());
        o.add("priceInfo", spuPriceInfo(p));
        return o;
    }

    private JsonObject sku(int skuId) {
        for (JsonObject p : products()) {
            for (JsonElement s : p.getAsJsonArray("skus")) {
                if (s.getAsJsonObject().get("skuId").getAsInt() == skuId) {
                    return s.getAsJsonObject();
                }
            }
        }
        for (JsonElement s : data.root().getAsJsonObject().getAsJsonArray("craftSkus")) {
            if (s.getAsJsonObject().get("skuId").getAsInt() == skuId) {
                return s.getAsJsonObject();
            }
        }
        throw new GatewayError(GatewayError.PARAMETER_ERROR, "规格不存在");
    }

    private JsonObject shop(int shopId) {
        for (JsonElement e : data.root().getAsJsonObject().getAsJsonArray("shops")) {
            if (e.getAsJsonObject().get("shopId").getAsInt() == shopId) {
                return e.getAsJsonObject();
            }
        }
        throw new GatewayError(GatewayError.PARAMETER_ERROR, "店铺不存在");
    }

    /**
     * The store list page: the stores that carry the product (stubs/data/product.json "stores", each with its stock a spu), the
     * given store first, with the product's head (name, subtitle, thumbnail, lowest price).
     */
    private JsonObject storeStock(JsonObject p, int storeId) {
        String spuId = p.get("spuId").getAsString();
        JsonArray stores = new JsonArray();
        synchronized (data) {
            for (JsonElement e : data.root().getAsJsonObject().getAsJsonArray("stores")) {
                JsonObject st = e.getAsJsonObject();
                JsonObject stock = st.getAsJsonObject("stock");
                if (!stock.has(spuId)) {
                    continue;
                }
                JsonObject info = new JsonObject();
                for (String key : new String[]{"storeId", "nameAbbreviation", "address", "thumbnailUrl", "h5LinkUrl"}) {
                    info.add(key, st.get(key));
                }
                info.addProperty("onSaleStock", stock.get(spuId).getAsInt());
                if (st.get("storeId").getAsInt() == storeId) {
                    JsonArray first = new JsonArray();
                    first.add(info);
                    first.addAll(stores);
                    stores = first;
                } else {
                    stores.add(info);
                }
            }
        }
        JsonObject list = new JsonObject();
        list.add("value", stores);
        JsonObject head = new JsonObject();
        head.addProperty("spuId", p.get("spuId").getAsInt());
        head.addProperty("name", p.get("name").getAsString());
        head.addProperty("name2", "");
        head.addProperty("secondTitle", p.has("brand") ? p.get("brand").getAsString() : "");
        head.add("thumbnail", media(p.get("image").getAsString()));
        head.addProperty("price2", minPrice(p));
        JsonObject resp = new JsonObject();
        resp.add("storeProduct_getStockInfo", list);
        resp.add("mixer_ProductMixer_productHttp_getProductDetailV4", head);
        return resp;
    }

    private static JsonObject media(String url) {
        JsonObject m = new JsonObject();
        m.addProperty("url", url);
        return m;
    }

    private static long minPrice(JsonObject p) {
        long min = Long.MAX_VALUE;
        for (JsonElement s : p.getAsJsonArray("skus")) {
            min = Math.min(min, s.getAsJsonObject().get("price").getAsLong());
        }
        return min;
    }

    private static long maxPrice(JsonObject p) {
        long max = 0;
        for (JsonElement s : p.getAsJsonArray("skus")) {
            max = Math.max(max, s.getAsJsonObject().get("price").getAsLong());
        }
        return max;
    }

    private JsonObject combo(int comboId) {
        for (JsonElement e : data.root().getAsJsonObject().getAsJsonArray("combos")) {
            if (e.getAsJsonObject().get("comboId").getAsInt() == comboId) {
                return e.getAsJsonObject();
            }
        }
        throw new GatewayError(GatewayError.PARAMETER_ERROR, "组合不存在");
    }

    /** The combos that hold the product. */
    private List<JsonObject> combosOf(int spuId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.root().getAsJsonObject().getAsJsonArray("combos")) {
            for (JsonElement ie : e.getAsJsonObject().getAsJsonArray("items")) {
                if (ie.getAsJsonObject().get("spuId").getAsInt() == spuId) {
                    list.add(e.getAsJsonObject());
                    break;
                }
            }
        }
        return list;
    }

    /**
     * A combo's prices and savings in fen, {min price, max price, min saved, max saved}: a product's
     * combo price is its sku's price less the combo's reduction for it, times its number; a fixed combo
     * takes all its products, an optional one at least its required ones and, at the least, the cheapest
     * others up to its minimum count, at the most all of them.
     */
    private long[] comboTotals(JsonObject combo) {
        boolean fixed = "FIXED_COMBO".equals(combo.get("comboType").getAsString());
        long minPrice = 0, maxPrice = 0, minSaved = 0, maxSaved = 0;
        int count = 0;
        List<long[]> optional = new ArrayList<>();
        for (JsonElement ie : combo.getAsJsonArray("items")) {
            JsonObject item = ie.getAsJsonObject();
            JsonObject p = product(item.get("spuId").getAsInt());
            int number = item.get("number").getAsInt();
            long reduced = item.get("reducedAmount").getAsLong() * number;
            long low = (minPrice(p) - item.get("reducedAmount").getAsLong()) * number;
            maxPrice += (maxPrice(p) - item.get("reducedAmount").getAsLong()) * number;
            maxSaved += reduced;
            if (fixed || item.get("required").getAsBoolean()) {
                minPrice += low;
                minSaved += reduced;
                count++;
            } else {
                optional.add(new long[]{low, reduced});
            }
        }
        optional.sort(Comparator.comparingLong(o -> o[0]));
        for (int i = 0; count < combo.get("minSpuCount").getAsInt() && i < optional.size(); i++, count++) {
            minPrice += optional.get(i)[0];
            minSaved += optional.get(i)[1];
        }
        return new long[]{minPrice, maxPrice, minSaved, maxSaved};
    }

    /** A combo as a card (a product page's combo list, a product's other combos). */
    private JsonObject comboCard(JsonObject combo) {
        long[] totals = comboTotals(combo);
        JsonObject o = new JsonObject();
        o.addProperty("comboId", combo.get("comboId").getAsInt());
        o.addProperty("comboName", combo.get("comboName").getAsString());
        o.addProperty("comboType", combo.get("comboType").getAsString());
        o.addProperty("minComboPrice", totals[0]);
        o.addProperty("maxComboPrice", totals[1]);
        o.addProperty("minReducedAmount", totals[2]);
        o.addProperty("maxReducedAmount", totals[3]);
        JsonArray spus = new JsonArray();
        for (JsonElement ie : combo.getAsJsonArray("items")) {
            JsonObject p = product(ie.getAsJsonObject().get("spuId").getAsInt());
            JsonObject spu = new JsonObject();
            spu.addProperty("spuId", p.get("spuId").getAsInt());
            spu.addProperty("picture", p.get("image").getAsString());
            spus.add(spu);
        }
        o.add("spuList", spus);
        return o;
    }

    /** A combo's detail: its prices and each product with its skus' combo prices. */
    private JsonObject comboDetail(JsonObject combo) {
        long[] totals = comboTotals(combo);
        JsonObject o = new JsonObject();
        int comboId = combo.get("comboId").getAsInt();
        o.addProperty("comboId", comboId);
        o.addProperty("comboType", combo.get("comboType").getAsString());
        o.addProperty("minSpuCount", combo.get("minSpuCount").getAsInt());
        o.addProperty("minComboPrice", totals[0]);
        o.addProperty("maxComboPrice", totals[1]);
        o.addProperty("minComboReducedAmount", totals[2]);
        o.addProperty("maxComboReducedAmount", totals[3]);
        JsonArray spus = new JsonArray();
        for (JsonElement ie : combo.getAsJsonArray("items")) {
            JsonObject item = ie.getAsJsonObject();
            JsonObject p = product(item.get("spuId").getAsInt());
            long reduced = item.get("reducedAmount").getAsLong();
            JsonObject spu = new JsonObject();
            spu.addProperty("spuId", p.get("spuId").getAsInt());
            spu.addProperty("minSellUnits", item.get("number").getAsInt());
            spu.addProperty("mainImageUrl", p.get("image").getAsString());
            spu.addProperty("thumbnailUrl", p.get("image").getAsString());
            spu.addProperty("title", p.get("name").getAsString());
            spu.addProperty("isOption", p.getAsJsonArray("skus").size() > 1);
            spu.addProperty("isRequired", item.get("required").getAsBoolean());
            spu.addProperty("minSpuComboPrice", minPrice(p) - reduced);
            spu.addProperty("maxSpuComboPrice", maxPrice(p) - reduced);
            spu.addProperty("minSpuReducedAmount", reduced);
            spu.addProperty("maxSpuReducedAmount", reduced);
            spu.addProperty("pageLink", "/r/product?product_id=" + p.get("spuId").getAsInt());
            JsonArray skus = new JsonArray();
            for (JsonElement se : p.getAsJsonArray("skus")) {
                JsonObject s = se.getAsJsonObject();
                JsonObject sku = new JsonObject();
                sku.addProperty("comboId", comboId);
                sku.addProperty("skuId", s.get("skuId").getAsInt());
                sku.addProperty("spuId", p.get("spuId").getAsInt());
                sku.addProperty("spuMinSellUnits", item.get("number").getAsInt());
                sku.addProperty("skuComboPrice", s.get("price").getAsLong() - reduced);
                skus.add(sku);
            }
            spu.add("comboSkuInfos", skus);
            spus.add(spu);
        }
        o.add("comboSpuDetailInfoList", spus);
        return o;
    }

    private static int stock(JsonObject p) {
        int total = 0;
        for (JsonElement s : p.getAsJsonArray("skus")) {
            total += s.getAsJsonObject().get("stock").getAsInt();
        }
        return total;
    }

    private static JsonObject priceInfo(long price) {
        JsonObject o = new JsonObject();
        o.addProperty("price", price);
        return o;
    }

    private static JsonObject spuPriceInfo(JsonObject p) {
        JsonObject o = new JsonObject();
        o.add("minPriceInfo", priceInfo(minPrice(p)));
        o.add("maxPriceInfo", priceInfo(maxPrice(p)));
        return o;
    }

    /** The product as Api_PRODUCT_FullSpu: specs, skus with prices, stocks, images. */
    private JsonObject fullSpu(JsonObject p) {
        JsonObject spu = new JsonObject();
        spu.addProperty("id", p.get("spuId").getAsInt());
        JsonObject text = new JsonObject();
        text.addProperty("name", p.get("name").getAsString());
        spu.add("textInfo", text);
        JsonObject images = new JsonObject();
        images.add("thumbnail", media(p.get("image").getAsString()));
        images.add("mainImage", media(p.get("image").getAsString()));
        JsonArray list = new JsonArray();
        list.add(media(p.get("image").getAsString()));
        images.add("images", list);
        spu.add("imageInfo", images);
        JsonObject sale = new JsonObject();
        sale.addProperty("onSale", true);
        sale.addProperty("canAddCart", true);
        sale.addProperty("minimumSellUnits", 1);
        sale.addProperty("price", minPrice(p));
        spu.add("saleInfo", sale);

        JsonArray options = new JsonArray();
        JsonArray optionList = p.getAsJsonArray("options");
        for (int i = 0; i < optionList.size(); i++) {
            JsonObject opt = optionList.get(i).getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("label", opt.get("label").getAsString());
            o.addProperty("position", i);
            o.addProperty("isMain", opt.has("isMain") && opt.get("isMain").getAsBoolean());
            JsonArray values = new JsonArray();
            int pos = 0;
            for (JsonElement ve : opt.getAsJsonArray("values")) {
                JsonObject v = ve.getAsJsonObject();
                JsonObject value = new JsonObject();
                value.addProperty("id", v.get("id").getAsInt());
                value.addProperty("valueId", v.get("id").getAsInt());
                value.addProperty("position", pos++);
                value.addProperty("label", v.get("label").getAsString());
                if (v.has("image")) {
                    value.addProperty("optionImageUrl", v.get("image").getAsString());
                }
                values.add(value);
            }
            o.add("values", values);
            options.add(o);
        }
        JsonArray skus = new JsonArray();
        JsonArray stocks = new JsonArray();
        for (JsonElement se : p.getAsJsonArray("skus")) {
            JsonObject s = se.getAsJsonObject();
            JsonObject sku = new JsonObject();
            sku.addProperty("id", s.get("skuId").getAsInt());
            sku.add("valueIds", s.get("valueIds"));
            sku.addProperty("code", "SKU" + s.get("skuId").getAsInt());
            sku.addProperty("optionText", optionText(p, s));
            JsonObject skuSale = new JsonObject();
            skuSale.addProperty("price", s.get("price").getAsLong());
            if (s.has("dailyPrice")) {
                skuSale.addProperty("dailyPrice", s.get("dailyPrice").getAsLong());
            }
            skuSale.addProperty("onSale", true);
            skuSale.add("priceInfo", priceInfo(s.get("price").getAsLong()));
            sku.add("saleInfo", skuSale);
            skus.add(sku);
            JsonObject stock = new JsonObject();
            stock.addProperty("id", s.get("skuId").getAsInt());
            stock.addProperty("stock", s.get("stock").getAsInt());
            stock.addProperty("stockName", s.get("stock").getAsInt() > 0 ? "现货" : "");
            stock.addProperty("type", "NORMAL");
            stocks.add(stock);
        }
        JsonObject skuInfo = new JsonObject();
        skuInfo.add("options", options);
        skuInfo.add("skus", skus);
        spu.add("skuInfo", skuInfo);

        JsonObject full = new JsonObject();
        full.add("spu", spu);
        full.add("skuStocks", stocks);
        full.addProperty("brandName", p.get("brand").getAsString());
        full.addProperty("minPrice", minPrice(p));
        full.addProperty("maxPrice", maxPrice(p));
        full.add("priceInfo", spuPriceInfo(p));
        return full;
    }

    /**
     * The product page's detail (Api_NodePRODUCT_GetProductDetailV2Response): pictures, price range,
     * specs and skus (valueIndexes are the values' positions in their groups, with online stock and
     * price), the shop, its coupons' tags, the cart's buttons and the page's module lists (price, title, spec choice,
     * delivery area; the detail tab).
     */
    private JsonObject productDetailV2(JsonObject p, Long userId, StubServer server) throws Exception {
        JsonObject d = new JsonObject();
        d.addProperty("spuId", p.get("spuId").getAsInt());
        d.addProperty("name", p.get("name").getAsString());
        d.addProperty("minimumSellUnits", 1);
        d.addProperty("productIsAvailable", stock(p) > 0);
        JsonObject slide = new JsonObject();
        JsonArray images = new JsonArray();
        JsonObject image = media(p.get("image").getAsString());
        image.addProperty("width", 750);
        image.addProperty("height", 750);
        images.add(image);
        slide.add("images", images);
        slide.add("videos", new JsonArray());
        slide.addProperty("thumbnailUrl", p.get("image").getAsString());
        d.add("slideImagesInformation", slide);
        JsonObject price = new JsonObject();
        price.addProperty("minPrice", minPrice(p));
        price.addProperty("maxPrice", maxPrice(p));
        d.add("priceInformation", price);

        JsonArray options = new JsonArray();
        JsonArray optionList = p.getAsJsonArray("options");
        for (JsonElement oe : optionList) {
            JsonObject opt = oe.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("name", opt.get("label").getAsString());
            JsonArray values = new JsonArray();
            for (JsonElement ve : opt.getAsJsonArray("values")) {
                JsonObject v = ve.getAsJsonObject();
                JsonObject value = new JsonObject();
                value.addProperty("name", v.get("label").getAsString());
                if (v.has("image")) {
                    value.addProperty("imageUrl", v.get("image").getAsString());
                }
                values.add(value);
            }
            o.add("values", values);
            options.add(o);
        }
        d.add("options", options);
        d.addProperty("noOption", optionList.size() == 0);
        JsonArray skus = new JsonArray();
        for (JsonElement se : p.getAsJsonArray("skus")) {
            JsonObject s = se.getAsJsonObject();
            JsonObject sku = new JsonObject();
            sku.addProperty("skuId", s.get("skuId").getAsInt());
            sku.addProperty("onSale", true);
            JsonArray indexes = new JsonArray();
            JsonArray ids = s.getAsJsonArray("valueIds");
            for (int i = 0; i < ids.size() && i < optionList.size(); i++) {
                JsonArray values = optionList.get(i).getAsJsonObject().getAsJsonArray("values");
                for (int j = 0; j < values.size(); j++) {
                    if (values.get(j).getAsJsonObject().get("id").getAsInt() == ids.get(i).getAsInt()) {
                        indexes.add(j);
                    }
                }
            }
            sku.add("valueIndexes", indexes);
            JsonObject skuPrice = new JsonObject();
            skuPrice.addProperty("showPrice", s.get("price").getAsInt());
            sku.add("skuPriceInfo", skuPrice);
            JsonObject skuStock = new JsonObject();
            skuStock.addProperty("skuId", s.get("skuId").getAsInt());
            skuStock.addProperty("stockQuantity", s.get("stock").getAsInt());
            skuStock.addProperty("stockName", s.get("stock").getAsInt() > 0 ? "现货" : "");
            sku.add("skuStockInfo", skuStock);
            skus.add(sku);
        }
        d.add("skus", skus);

        JsonArray buttons = new JsonArray();
        if (stock(p) > 0) {
            buttons.add(button("加入购物袋", "cart"));
            buttons.add(button("立即购买", "buy"));
        } else {
            buttons.add(button("到货提醒", "saleOut"));
        }
        d.add("bottomBtns", buttons);

        if (p.has("shopId")) {   // a craft product has no shop
            JsonObject shop = shop(p.get("shopId").getAsInt());
            JsonObject shopInfo = new JsonObject();
            shopInfo.addProperty("shopId", shop.get("shopId").getAsInt());
            shopInfo.addProperty("shopName", shop.get("shopName").getAsString());
            shopInfo.addProperty("logoUrl", shop.get("logoUrl").getAsString());
            JsonObject shopInformation = new JsonObject();
            shopInformation.add("shopInfo", shopInfo);
            // The shop's other products on sale and how many it sells in all.
            JsonArray shopProducts = new JsonArray();
            int total = 0;
            for (JsonElement e : data.root().getAsJsonObject().getAsJsonArray("products")) {
                JsonObject other = e.getAsJsonObject();
                if (!other.has("shopId") || other.get("shopId").getAsInt() != shop.get("shopId").getAsInt()) continue;
                total++;
                if (other.get("spuId").getAsInt() == p.get("spuId").getAsInt()) continue;
                JsonObject item = new JsonObject();
                item.addProperty("spuId", other.get("spuId").getAsInt());
                item.addProperty("name", other.get("name").getAsString());
                item.addProperty("thumbnailUrl", other.get("image").getAsString());
                item.addProperty("price", minPrice(other));
                item.addProperty("linkUrl", "/r/product?product_id=" + other.get("spuId").getAsInt());
                shopProducts.add(item);
            }
            shopInformation.add("productList", shopProducts);
            shopInformation.addProperty("total", total);
            d.add("shopInformation", shopInformation);
        }
        JsonObject brand = new JsonObject();
        brand.addProperty("name", p.get("brand").getAsString());
        for (JsonElement e : data.root().getAsJsonObject().getAsJsonArray("brands")) {
            if (e.getAsJsonObject().get("name").getAsString().equals(p.get("brand").getAsString())) {
                brand.addProperty("brandId", e.getAsJsonObject().get("brandId").getAsInt());
                brand.addProperty("brandImageUrl", e.getAsJsonObject().get("logo").getAsString());
            }
        }
        JsonObject brandInformation = new JsonObject();
        brandInformation.add("brandBriefInformation", brand);
        d.add("brandInformation", brandInformation);
        if (p.has("restrictionSaleInformation")) {   // the areas it is not delivered to
            d.add("restrictionSaleInformation", p.get("restrictionSaleInformation"));
        }

        if (p.has("activityNotice")) {
            d.add("activityNoticeInfo", activityNotice(p, userId));
        }
        // The coupons the product can use (Base's, in-process): a tag each in the coupon row, which opens them.
        Map<String, String> q = new HashMap<>();
        q.put("spuId", p.get("spuId").getAsString());
        JsonObject cards = server.invoke("coupon.getProductCardInfoGroup", q, userId);
        JsonArray couponTags = new JsonArray();
        for (String list : new String[]{"yitCardList", "shopCardList"}) {
            for (JsonElement e : cards.getAsJsonArray(list)) {
                JsonObject tag = new JsonObject();
                tag.add("label", e.getAsJsonObject().getAsJsonObject("cardInfoResponse").get("cardName"));
                couponTags.add(tag);
            }
        }
        if (couponTags.size() > 0) {
            d.add("couponTag", couponTags);
            d.addProperty("couponButtonText", "领券");
        }
        List<JsonObject> combos = combosOf(p.get("spuId").getAsInt());
        if (!combos.isEmpty()) {
            JsonArray combinations = new JsonArray();
            for (JsonObject c : combos) {
                JsonObject card = comboCard(c);
                JsonArray pictures = new JsonArray();
                for (JsonElement spu : card.getAsJsonArray("spuList")) {
                    pictures.add(spu.getAsJsonObject().get("picture"));
                }
                card.add("spuPictureList", pictures);
                combinations.add(card);
            }
            d.add("combinationList", combinations);
        }

        JsonObject listModule = new JsonObject();
        JsonArray productsGroup = new JsonArray();
        for (int id : new int[]{2, 3, 11, 12, 15}) {
            productsGroup.add(module(id));
            if (id == 3 && p.has("activityNotice")) {
                productsGroup.add(module(8));   // the activity notice bar, under the title
            }
        }
        if (!combos.isEmpty()) {
            productsGroup.add(module(27));   // the combo cards, under the comments
        }
        listModule.add("productsGroup", productsGroup);
        JsonArray detailsGroup = new JsonArray();
        detailsGroup.add(module(49));
        listModule.add("detailsGroup", detailsGroup);

        // The comments' summary: their count, the share rated 4 or more, the latest one and the link to all.
        List<JsonObject> comments = comments(p.get("spuId").getAsInt(), false);
        JsonObject commentInfo = new JsonObject();
        int good = 0;
        for (JsonObject c : comments) {
            if (c.get("rating").getAsDouble() >= 4) good++;
        }
        commentInfo.addProperty("allCommentCount", comments.size());
        commentInfo.addProperty("totalCount", comments.size());
        commentInfo.addProperty("veryGoodCommentRate", comments.isEmpty() ? "" : (good * 100 / comments.size()) + "%");
        commentInfo.addProperty("salesVolume", p.get("saleCount").getAsInt());
        commentInfo.addProperty("commentPageLink", "/r/product/comment/list?spuId=" + p.get("spuId").getAsInt());
        if (!comments.isEmpty()) {
            JsonObject first = comments.get(0);
            commentInfo.addProperty("showComment", true);
            commentInfo.addProperty("nickname", first.get("nickname").getAsString());
            commentInfo.addProperty("comment", first.get("comment").getAsString());
            commentInfo.addProperty("rating", first.get("rating").getAsDouble());
        }
        d.add("commentInformationV2", commentInfo);

        // The user's part: the cart count and the collect state come from their own calls.
        JsonObject user = new JsonObject();
        user.addProperty("isCollected", false);
        user.addProperty("shopCartCount", 0);

        JsonObject o = new JsonObject();
        o.add("productDetailInformation", d);
        o.add("userInformation", user);
        o.add("listModule", listModule);
        return o;
    }

    /**
     * A product's coming activity (its "activityNotice" in the data): the bar under the title (tag,
     * price, start time, the reminder button) and the layer that its "more" opens. The reminder is
     * set when the signed-in user holds it (node_activityNotify.addActivityNotifyV2's key).
     */
    private JsonObject activityNotice(JsonObject p, Long userId) {
        JsonObject a = p.getAsJsonObject("activityNotice");
        int spuId = p.get("spuId").getAsInt();
        String type = a.get("playmethodType").getAsString();
        long start = System.currentTimeMillis() + a.get("startsInDays").getAsLong() * 24L * 3600_000L;
        String startText = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH)
                .format(new java.util.Date(start));
        String timeDesc = new java.text.SimpleDateFormat("M月d日 HH:mm", java.util.Locale.CHINA)
                .format(new java.util.Date(start)) + " 开始";
        String key = a.get("amActivityId").getAsInt() + "/" + type + "/" + spuId;
        boolean set;
        synchronized (data) {
            set = userId != null && activityReminders.getOrDefault(userId, new HashSet<>()).contains(key);
        }
        JsonObject notify = new JsonObject();
        notify.addProperty("hasSetNotify", set);
        notify.addProperty("amActivityId", a.get("amActivityId").getAsInt());
        notify.addProperty("playmethodType", type);
        notify.addProperty("spuId", spuId);
        notify.addProperty("startTime", startText);
        notify.addProperty("advanceTip", a.get("advanceTip").getAsString());

        String priceText = a.get("tag").getAsString() + "价 ¥" + formatYuan(a.get("price").getAsInt());
        JsonObject description = new JsonObject();
        description.addProperty("text", priceText);
        description.addProperty("textColor", "#333333");
        JsonObject bar = new JsonObject();
        JsonArray tags = new JsonArray();
        tags.add(a.get("tag").getAsString());
        bar.add("tags", tags);
        JsonArray descriptions = new JsonArray();
        descriptions.add(description);
        bar.add("descriptions", descriptions);
        bar.addProperty("timeDesc", timeDesc);
        bar.addProperty("moreText", "活动详情");
        bar.add("notifyInfo", notify);

        JsonObject flashSale = new JsonObject();
        flashSale.add("notifyInfo", notify);
        JsonObject dynamic = new JsonObject();
        dynamic.addProperty("typeName", "ActivityNoticeLayerFlashSale");
        dynamic.add("entity", flashSale);
        JsonObject item = new JsonObject();
        item.addProperty("tag", a.get("tag").getAsString());
        JsonObject title = new JsonObject();
        title.addProperty("text", priceText);
        item.add("title", title);
        item.addProperty("timeDesc", timeDesc);
        item.add("dynamicEntity", dynamic);
        JsonObject layer = new JsonObject();
        layer.addProperty("title", a.get("layerTitle").getAsString());
        layer.addProperty("subTitle", a.get("layerSubTitle").getAsString());
        JsonArray notices = new JsonArray();
        notices.add(item);
        layer.add("noticeList", notices);

        JsonObject info = new JsonObject();
        info.add("bar", bar);
        info.add("layer", layer);
        return info;
    }

    /** A price in fen as yuan, without trailing zeros: 49900 is "499", 1250 is "12.5". */
    private static String formatYuan(int fen) {
        return java.math.BigDecimal.valueOf(fen, 2).stripTrailingZeros().toPlainString();
    }

    private static JsonObject button(String text, String action) {
        JsonObject b = new JsonObject();
        b.addProperty("text", text);
        b.addProperty("action", action);
        b.addProperty("clickType", "enabled");
        b.addProperty("fontColor", "#FFFFFF");
        b.addProperty("backgroundColor", "buy".equals(action) ? "#C13B38" : "#333333");
        return b;
    }

    private static JsonObject module(int id) {
        JsonObject m = new JsonObject();
        m.addProperty("moduleId", id);
        return m;
    }

    private static String optionText(JsonObject p, JsonObject sku) {
        StringBuilder text = new StringBuilder();
        JsonArray ids = sku.getAsJsonArray("valueIds");
        JsonArray options = p.getAsJsonArray("options");
        for (int i = 0; i < ids.size() && i < options.size(); i++) {
            for (JsonElement ve : options.get(i).getAsJsonObject().getAsJsonArray("values")) {
                if (ve.getAsJsonObject().get("id").getAsInt() == ids.get(i).getAsInt()) {
                    if (text.length() > 0) text.append(' ');
                    text.append(ve.getAsJsonObject().get("label").getAsString());
                }
            }
        }
        return text.toString();
    }

    /**
     * Products that match a search request: keyword (name, brand or category), category (l1 or
     * l3), price range in cents (0 = open), activity only (hasActivity 2), text attributes; then
     * sorted by sortType (DEFAULT by id, SPU_SALE_COUNT, FIRST_ON_SALE, MIN_SKU_PRICE) and sortAsc.
     */
    private List<JsonObject> matching(JsonObject param, boolean byCategory) {
        int searchId = byCategory && param.has("searchId") ? param.get("searchId").getAsInt() : 0;
        // A category search names its category by id (searchId); without one it searches its name.
        String q = byCategory ? (searchId > 0 ? "" : str(param, "searchName")) : str(param, "q");
        if (byCategory && param.has("generalTagFilters")) {
            for (JsonElement e : param.getAsJsonArray("generalTagFilters")) {
                q = str(e.getAsJsonObject(), "tagText");
            }
        }
        int l1 = byCategory && param.has("l1FCategoryId") ? param.get("l1FCategoryId").getAsInt() : 0;
        long min = param.has("minPrice") ? param.get("minPrice").getAsLong() : 0;
        long max = param.has("maxPrice") ? param.get("maxPrice").getAsLong() : 0;
        boolean activity = param.has("hasActivity") && param.get("hasActivity").getAsInt() == 2;
        Set<Integer> l3 = new HashSet<>();
        if (param.has("l3CategoryIds")) {
            for (JsonElement e : param.getAsJsonArray("l3CategoryIds")) l3.add(e.getAsInt());
        }
        Map<String, Set<String>> attrs = new LinkedHashMap<>();
        if (param.has("textAttributeFilters")) {
            for (JsonElement e : param.getAsJsonArray("textAttributeFilters")) {
                JsonObject f = e.getAsJsonObject();
                attrs.computeIfAbsent(str(f, "name"), k -> new HashSet<>()).add(str(f, "value"));
            }
        }
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject p : products()) {
            if (!q.isEmpty() && !(p.get("name").getAsString().contains(q) || p.get("brand").getAsString().contains(q)
                    || p.get("l3Name").getAsString().contains(q))) continue;
            if (l1 > 0 && p.get("l1").getAsInt() != l1) continue;
            if (searchId > 0 && p.get("l3").getAsInt() != searchId) continue;
            if (!l3.isEmpty() && !l3.contains(p.get("l3").getAsInt())) continue;
            if (min > 0 && maxPrice(p) < min) continue;
            if (max > 0 && minPrice(p) > max) continue;
            if (activity && !p.get("activity").getAsBoolean()) continue;
            boolean attrOk = true;
            for (Map.Entry<String, Set<String>> a : attrs.entrySet()) {
                JsonObject pa = p.getAsJsonObject("attrs");
                if (!pa.has(a.getKey()) || !a.getValue().contains(pa.get(a.getKey()).getAsString())) attrOk = false;
            }
            if (!attrOk) continue;
            result.add(p);
        }
        String sort = str(param, "sortType");
        boolean asc = param.has("sortAsc") && param.get("sortAsc").getAsBoolean();
        Comparator<JsonObject> order;
        switch (sort) {
            case "SPU_SALE_COUNT":
                order = Comparator.comparingInt(p -> p.get("saleCount").getAsInt());
                break;
            case "FIRST_ON_SALE":
                order = Comparator.comparingInt(p -> p.get("onSaleDate").getAsInt());
                break;
            case "MIN_SKU_PRICE":
                order = Comparator.comparingLong(ProductMethods::minPrice);
                break;
            default:
                order = null;
        }
        if (order != null) {
            result.sort(asc ? order : order.reversed());
        }
        return result;
    }

    private static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    /** One page of Api_NodeSEARCH_SearchProductResultV3, with the filter facets of all matches. */
    private JsonObject search(JsonObject param, boolean byCategory) {
        List<JsonObject> all = matching(param, byCategory);
        int offset = 0;
        int limit = 20;
        if (param.has("page")) {
            JsonObject page = param.getAsJsonObject("page");
            offset = page.has("offset") ? page.get("offset").getAsInt() : 0;
            limit = page.has("limit") && page.get("limit").getAsInt() > 0 ? page.get("limit").getAsInt() : 20;
        }
        JsonArray items = new JsonArray();
        JsonArray dynamic = new JsonArray();
        for (int i = offset; i < all.size() && i < offset + limit; i++) {
            items.add(searchItem(all.get(i)));
            JsonObject d = new JsonObject();
            d.addProperty("typeName", "SearchProductItem");
            d.add("entity", items.get(items.size() - 1));
            dynamic.add(d);
        }
        JsonObject o = new JsonObject();
        o.add("extendResult", items);
        o.add("result", dynamic);
        o.addProperty("totalCount", all.size());
        o.addProperty("cardVHStyle", "DOUBLE");
        // Facets come from what the keyword (or category) alone matches, so choosing one filter
        // does not hide the others.
        JsonObject base = new JsonObject();
        for (String key : new String[]{"q", "searchName", "searchId", "generalTagFilters", "l1FCategoryId"}) {
            if (param.has(key)) base.add(key, param.get(key));
        }
        List<JsonObject> facetSource = matching(base, byCategory);
        Map<Integer, String> categories = new LinkedHashMap<>();
        Map<String, Set<String>> attrs = new LinkedHashMap<>();
        for (JsonObject p : facetSource) {
            categories.put(p.get("l3").getAsInt(), p.get("l3Name").getAsString());
            for (Map.Entry<String, JsonElement> a : p.getAsJsonObject("attrs").entrySet()) {
                attrs.computeIfAbsent(a.getKey(), k -> new java.util.TreeSet<>()).add(a.getValue().getAsString());
            }
        }
        JsonArray facets = new JsonArray();
        JsonObject cat = new JsonObject();
        cat.addProperty("type", "L3_CATEGORY");
        cat.addProperty("attributeName", "分类");
        JsonArray catValues = new JsonArray();
        for (Map.Entry<Integer, String> c : categories.entrySet()) {
            JsonObject v = new JsonObject();
            v.addProperty("valueId", c.getKey());
            v.addProperty("valueText", c.getValue());
            catValues.add(v);
        }
        cat.add("attributeValues", catValues);
        facets.add(cat);
        int attrId = 1;
        for (Map.Entry<String, Set<String>> a : attrs.entrySet()) {
            JsonObject f = new JsonObject();
            f.addProperty("type", "TEXT_ATTRIBUTE");
            f.addProperty("attributeId", attrId++);
            f.addProperty("attributeName", a.getKey());
            JsonArray values = new JsonArray();
            for (String value : a.getValue()) {
                JsonObject v = new JsonObject();
                v.addProperty("valueText", value);
                values.add(v);
            }
            f.add("attributeValues", values);
            facets.add(f);
        }
        JsonObject facet = new JsonObject();
        facet.add("facetItems", facets);
        o.add("facet", facet);
        return o;
    }

    private static JsonObject searchItem(JsonObject p) {
        JsonObject item = new JsonObject();
        item.addProperty("productId", p.get("spuId").getAsInt());
        item.addProperty("productName", p.get("name").getAsString());
        item.addProperty("title", p.get("name").getAsString());
        item.addProperty("brandName", p.get("brand").getAsString());
        item.addProperty("mainImageUrl", p.get("image").getAsString());
        item.addProperty("thumbnailUrl", p.get("image").getAsString());
        item.addProperty("linkUrl", "https://h5app.shop.example/r/product?product_id=" + p.get("spuId").getAsInt());
        item.addProperty("categoryLevel3Id", p.get("l3").getAsInt());
        item.addProperty("categoryLevel3Name", p.get("l3Name").getAsString());
        item.addProperty("onSale", true);
        item.addProperty("canAddCart", true);
        item.addProperty("spuStockCount", stock(p));
        item.addProperty("saleCount", p.get("saleCount").getAsInt());
        item.addProperty("shopId", p.get("shopId").getAsInt());
        JsonObject sale = new JsonObject();
        sale.addProperty("id", p.get("spuId").getAsInt());
        sale.addProperty("stock", stock(p));
        sale.addProperty("onSale", true);
        sale.addProperty("productName", p.get("name").getAsString());
        sale.addProperty("thumbnailUrl", p.get("image").getAsString());
        sale.add("priceInfo", spuPriceInfo(p));
        item.add("saleInfo", sale);
        return item;
    }

    /**
     * The search page's items of a scene, for its discovery words, hot list (most sold or bid first) and suggestions:
     * SOCIAL social.json's artworks and AUCTION auction.json's lots, each with the link whose tabsType opens its result tab
     * (ART, AUCTION); any other scene the catalogue's products. Each has name, brand (matched by suggestions too), image,
     * desc, pageLink (where its page opens) and hot.
     */
    private List<JsonObject> sceneItems(String scene) {
        List<JsonObject> list = new ArrayList<>();
        if ("SOCIAL".equals(scene)) {
            for (JsonElement e : socialData.root().getAsJsonObject().getAsJsonArray("artworks")) {
                JsonObject w = e.getAsJsonObject();
                list.add(sceneItem(w.get("name"), w.get("media"), w.getAsJsonArray("images").get(0).getAsJsonObject().get("url").getAsString(),
                        w.get("media").getAsString(), "/r/product?product_id=" + w.get("spuId").getAsInt(), 0, "ART"));
            }
        } else if ("AUCTION".equals(scene)) {
            for (JsonObject lot : auctionLots(0)) {
                int bids = lot.getAsJsonArray("bids").size();
                list.add(sceneItem(lot.get("productName"), lot.get("brandName"), "", bids + "次出价", "https://h5app.mall.example/apponly_lot_detail.html?activityId="
                        + lot.get("amActivityId").getAsInt() + "&spuId=" + lot.get("spuId").getAsInt() + "&skuId=" + lot.get("skuId").getAsInt(), bids, "AUCTION"));
            }
        } else {
            for (JsonObject p : products()) {
                list.add(sceneItem(p.get("name"), p.get("brand"), p.get("image").getAsString(), "已售" + p.get("saleCount").getAsInt() + "件",
                        "https://h5app.shop.example/r/product?product_id=" + p.get("spuId").getAsInt(), p.get("saleCount").getAsInt(), null));
            }
        }
        return list;
    }

    private static JsonObject sceneItem(JsonElement name, JsonElement brand, String image, String desc, String pageLink, int hot, String tabsType) {
        JsonObject o = new JsonObject();
        o.add("name", name);
        o.add("brand", brand);
        o.addProperty("image", image);
        o.addProperty("desc", desc);
        o.addProperty("pageLink", pageLink);
        o.addProperty("hot", hot);
        if (tabsType != null) o.addProperty("link", "https://h5app.shop.example/r/search/list?tabsType=" + tabsType);
        return o;
    }

    /** The products, best-selling first. */
    private List<JsonObject> bestSellers() {
        List<JsonObject> list = products();
        list.sort(Comparator.comparingInt((JsonObject p) -> p.get("saleCount").getAsInt()).reversed());
        return list;
    }

    /** The category and the ids of all categories under it. */
    private Set<Integer> categoryIds(JsonArray categories, int id, boolean inside) {
        Set<Integer> ids = new HashSet<>();
        for (JsonElement e : categories) {
            JsonObject c = e.getAsJsonObject();
            boolean match = inside || c.get("id").getAsInt() == id;
            if (match) ids.add(c.get("id").getAsInt());
            if (c.has("children")) ids.addAll(categoryIds(c.getAsJsonArray("children"), id, match));
        }
        return ids;
    }

    /** A category's products, paged, as Api_NodeSEARCH_SearchFCategoryV4Response. */
    private JsonObject categoryProducts(JsonObject param) {
        Set<Integer> ids = categoryIds(data.root().getAsJsonObject().getAsJsonArray("categories"), param.get("fCategoryId").getAsInt(), false);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : products()) {
            if (ids.contains(p.get("l3").getAsInt()) || ids.contains(p.get("l1").getAsInt())) list.add(p);
        }
        JsonObject page = param.has("page") ? param.getAsJsonObject("page") : new JsonObject();
        int offset = page.has("offset") ? page.get("offset").getAsInt() : 0;
        int limit = page.has("limit") && page.get("limit").getAsInt() > 0 ? page.get("limit").getAsInt() : 20;
        JsonArray products = new JsonArray();
        for (int i = offset; i < list.size() && i < offset + limit; i++) {
            JsonObject p = list.get(i);
            JsonObject item = new JsonObject();
            item.addProperty("productId", p.get("spuId").getAsInt());
            item.addProperty("spuStockCount", stock(p));
            item.addProperty("canAddCart", true);
            item.addProperty("isActivityProduct", p.get("activity").getAsBoolean());
            item.addProperty("type", "Product");
            JsonObject info = new JsonObject();
            info.addProperty("id", p.get("spuId").getAsInt());
            info.addProperty("spuId", p.get("spuId").getAsInt());
            info.addProperty("title", p.get("name").getAsString());
            info.addProperty("brandName", p.get("brand").getAsString());
            info.addProperty("thumbnailUrl", p.get("image").getAsString());
            info.addProperty("mainImageUrl", p.get("image").getAsString());
            info.addProperty("linkUrl", "https://h5app.shop.example/r/product?product_id=" + p.get("spuId").getAsInt());
            info.addProperty("onSale", true);
            info.addProperty("canAddShoppingCart", true);
            info.addProperty("stock", stock(p));
            info.addProperty("saleCount", p.get("saleCount").getAsInt());
            info.addProperty("shopId", p.get("shopId").getAsInt());
            info.add("spuPriceInfo", spuPriceInfo(p));
            item.add("saleInfo", info);
            products.add(item);
        }
        JsonObject o = new JsonObject();
        o.addProperty("totalCount", list.size());
        o.add("products", products);
        return o;
    }

    /** A shop's products as Api_NodeSEARCH_ClientShopProductsResult, sorted, after the cursor. */
    private JsonObject shopProducts(JsonObject param, int shopId) {
        JsonObject byShop = new JsonObject();
        byShop.addProperty("sortType", str(param, "sortType"));
        if (param.has("sortAsc")) byShop.add("sortAsc", param.get("sortAsc"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : matching(byShop, false)) {
            if (p.get("shopId").getAsInt() == shopId) list.add(p);
        }
        int from = param.has("lastIndex") ? param.get("lastIndex").getAsInt() : 0;
        int limit = param.has("limit") && param.get("limit").getAsInt() > 0 ? param.get("limit").getAsInt() : 20;
        JsonArray products = new JsonArray();
        for (int i = from; i < list.size() && i < from + limit; i++) {
            JsonObject p = list.get(i);
            JsonObject item = new JsonObject();
            item.addProperty("spuId", p.get("spuId").getAsInt());
            item.addProperty("index", i + 1);
            item.addProperty("saleCount", p.get("saleCount").getAsInt());
            JsonObject info = new JsonObject();
            info.addProperty("spuId", p.get("spuId").getAsInt());
            info.addProperty("title", p.get("name").getAsString());
            info.addProperty("thumbnailUrl", p.get("image").getAsString());
            info.addProperty("linkUrl", "https://h5app.shop.example/r/product?product_id=" + p.get("spuId").getAsInt());
            info.addProperty("onSale", true);
            info.addProperty("stock", stock(p));
            info.add("spuPriceInfo", spuPriceInfo(p));
            item.add("spuInfo", info);
            products.add(item);
        }
        JsonObject o = new JsonObject();
        o.addProperty("total", list.size());
        o.add("products", products);
        return o;
    }
    private static JsonArray children(JsonObject category) {
        return category.has("children") ? category.getAsJsonArray("children") : new JsonArray();
    }

    /** A category's title and the search list of its name, where its row leads. */
    private static JsonObject categoryLink(JsonObject category) {
        JsonObject o = new JsonObject();
        String title = category.get("title").getAsString();
        o.addProperty("title", title);
        o.addProperty("linkUrl", "https://h5app.shop.example/r/search/list?q=" + title);
        o.addProperty("biInfo", "category-" + category.get("id").getAsInt());
        return o;
    }

    /** Category page B's group: the category with its children as entries. */
    private static JsonObject categoryGroup(JsonObject category) {
        JsonObject group = new JsonObject();
        group.addProperty("title", category.get("title").getAsString());
        group.addProperty("imageUrl", "https://img.shop.example/category-" + category.get("id").getAsInt() + ".jpg");
        group.addProperty("spm", "category-" + category.get("id").getAsInt());
        JsonArray entries = new JsonArray();
        for (JsonElement c : children(category)) {
            JsonObject entry = categoryLink(c.getAsJsonObject());
            entry.remove("biInfo");
            entry.addProperty("spm", "category-" + c.getAsJsonObject().get("id").getAsInt());
            entry.addProperty("hot", c.getAsJsonObject().has("hot") && c.getAsJsonObject().get("hot").getAsBoolean());
            entries.add(entry);
        }
        group.add("children", entries);
        return group;
    }
}
