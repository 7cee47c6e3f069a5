// Stand-in for the app's API gateway (tests and the local start only): the older post pages' methods
// (the daily-news list, the topic list, the article page, the segment preview) on stubs/data/post.json. MineMethods registers it.
package stubs.server.methods;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import stubs.server.DataFile;
import stubs.server.GatewayError;
import stubs.server.GatewayCall;
import stubs.server.MethodSet;
import stubs.server.StubServer;

/**
 * The daily news: post.json's "dailyDeals" (each with its day, "yyyy-MM-dd"); the newest day's deals
 * are the day's, the others the earlier ones, newest first, paged by the page parameter's offset and limit;
 * and the topic list, post.json's "yitTopics".
 */
public class PostMethods implements MethodSet {
    private final DataFile data = new DataFile("post.json");

    @Override
    public void register(StubServer server) {
        server.register("yitShopContentService.getDailyNewDeals", this::dailyNewDeals);
        server.register("yitShopContentService.getYitTopic", this::topics);
        server.register("node_article.getArticleDetails", this::articleDetails);
        server.register("clusterSubject.getClusterSubjectDetail", this::clusterSubjectDetail);
        server.register("segment.getSegContent", this::segContent);
    }

    /**
     * The segment preview's content: the one of post.json's "segments" whose "url" is segUrl, its style
     * sheet and HTML. An unknown url answers an error.
     */
    private JsonObject segContent(GatewayCall call) {
        String url = call.string("segUrl");
        synchronized (data) {
            for (JsonElement e : data.root().getAsJsonObject().getAsJsonArray("segments")) {
                JsonObject segment = e.getAsJsonObject();
                if (segment.get("url").getAsString().equals(url)) {
                    JsonObject out = new JsonObject();
                    out.add("cssContent", segment.get("cssContent"));
                    out.add("htmlContent", segment.get("htmlContent"));
                    return out;
                }
            }
        }
        throw new GatewayError(GatewayError.UNKNOWN_ERROR, "片段不存在");
    }

    /**
     * One of post.json's "clusterSubjects" (by "id"): its head, and its items (products as the article
     * products, posts as they stand) paged by the page parameter's offset and limit, with their total.
     */
    private JsonObject clusterSubjectDetail(GatewayCall call) {
        long id = call.number("id");
        JsonObject page = call.json("page").getAsJsonObject();
        int offset = page.has("offset") ? page.get("offset").getAsInt() : 0;
        int limit = page.has("limit") ? page.get("limit").getAsInt() : 10;
        JsonObject subject = null;
        synchronized (data) {
            for (JsonElement e : data.root().getAsJsonObject().getAsJsonArray("clusterSubjects")) {
                if (e.getAsJsonObject().get("id").getAsLong() == id) subject = e.getAsJsonObject().deepCopy();
            }
        }
        if (subject == null) throw new GatewayError(GatewayError.UNKNOWN_ERROR, "专题不存在");
        JsonArray items = subject.getAsJsonArray("items");
        JsonArray pageItems = new JsonArray();
        for (int i = offset; i < items.size() && i < offset + limit; i++) {
            JsonObject item = items.get(i).getAsJsonObject();
            JsonObject out = new JsonObject();
            out.add("type", item.get("type"));
            out.addProperty("index", i);
            if (item.has("product")) {
                JsonObject product = spuInfo(item.getAsJsonObject("product")).getAsJsonObject("productInfo");
                product.add("dynamicThumbnailUrl", product.get("thumbnailUrl"));
                out.add("spuId", product.get("id"));
                out.add("product", product);
            }
            if (item.has("post")) out.add("post", item.get("post"));
            pageItems.add(out);
        }
        subject.remove("items");
        subject.addProperty("total", items.size());
        subject.add("items", pageItems);
        return subject;
    }

    /**
     * One of post.json's "articles" (by "id"): its detail, its likers paged by pageLike (the signed-in
     * user's like and collect read from its "likers" and "collectors"), its products, and the other
     * articles it names in "recommend" as recommended posts. An unknown id answers an error.
     */
    private JsonObject articleDetails(GatewayCall call) {
        long id = call.number("id");
        JsonObject pageLike = call.json("pageLike").getAsJsonObject();
        int likeOffset = pageLike.has("offset") ? pageLike.get("offset").getAsInt() : 0;
        int likeLimit = pageLike.has("limit") ? pageLike.get("limit").getAsInt() : 20;
        JsonObject article = null;
        List<JsonObject> all = new ArrayList<>();
        synchronized (data) {
            for (JsonElement e : data.root().getAsJsonObject().getAsJsonArray("articles")) {
                all.add(e.getAsJsonObject().deepCopy());
            }
        }
        for (JsonObject a : all) {
            if (a.get("postId").getAsLong() == id) article = a;
        }
        if (article == null) throw new GatewayError(GatewayError.UNKNOWN_ERROR, "文章不存在");
        String user = call.userId == null ? null : String.valueOf(call.userId);
        JsonArray likers = article.has("likers") ? article.getAsJsonArray("likers") : new JsonArray();
        JsonArray collectors = article.has("collectors") ? article.getAsJsonArray("collectors") : new JsonArray();

        JsonObject detail = new JsonObject();
        for (String key : new String[]{"postId", "type", "thumb", "title", "subTitle", "postTime", "userBrief", "tagBriefs",
                "commentCount", "collectCount", "likeCount", "shareCount", "linkUrl", "dynamicEntityList"}) {
            if (article.has(key)) detail.add(key, article.get(key));
        }
        detail.addProperty("likeCount", likers.size());
        detail.addProperty("collectCount", collectors.size());
        detail.addProperty("isLike", user != null && contains(likers, user));
        detail.addProperty("isCollect", user != null && contains(collectors, user));

        JsonArray likeList = new JsonArray();
        for (int i = likeOffset; i < likers.size() && i < likeOffset + likeLimit; i++) {
            JsonObject like = new JsonObject();
            like.addProperty("userId", likers.get(i).getAsString());
            like.addProperty("avatar", "https://img.example/avatar" + likers.get(i).getAsString() + ".png");
            likeList.add(like);
        }

        JsonArray spus = new JsonArray();
        for (JsonElement e : article.has("products") ? article.getAsJsonArray("products") : new JsonArray()) {
            spus.add(spuInfo(e.getAsJsonObject()));
        }
        JsonObject spuList = new JsonObject();
        spuList.addProperty("postId", id);
        spuList.add("spuInfoList", spus);

        JsonArray recommend = new JsonArray();
        for (JsonElement e : article.has("recommend") ? article.getAsJsonArray("recommend") : new JsonArray()) {
            for (JsonObject a : all) {
                if (a.get("postId").getAsLong() != e.getAsLong()) continue;
                JsonObject post = new JsonObject();
                for (String key : new String[]{"postId", "title", "subTitle", "thumb"}) {
                    if (a.has(key)) post.add(key, a.get(key));
                }
                post.add("tagBriefs", a.has("tagBriefs") ? a.get("tagBriefs") : new JsonArray());
                post.addProperty("linkUrl", "https://h5app.example/r/today-news/detail/" + a.get("postId").getAsLong());
                recommend.add(post);
            }
        }

        JsonObject answer = new JsonObject();
        answer.add("postDetail", detail);
        answer.add("spuList", spuList);
        answer.add("likeList", likeList);
        answer.addProperty("likeListTotal", likers.size());
        answer.add("recommendPostList", recommend);
        return answer;
    }

    private static boolean contains(JsonArray ids, String id) {
        for (JsonElement e : ids) {
            if (id.equals(e.getAsString())) return true;
        }
        return false;
    }

    /** An article's product ("spuId", "name", "image", "price" in fen, "stock") as Api_SPU_SpuInfo. */
    private static JsonObject spuInfo(JsonObject p) {
        int spuId = p.get("spuId").getAsInt();
        int stock = p.get("stock").getAsInt();
        JsonObject price = new JsonObject();
        price.addProperty("price", p.get("price").getAsLong());
        JsonObject priceInfo = new JsonObject();
        priceInfo.add("minPriceInfo", price);
        priceInfo.add("maxPriceInfo", price.deepCopy());
        JsonObject stockPrice = new JsonObject();
        stockPrice.addProperty("id", spuId);
        stockPrice.addProperty("stock", stock);
        stockPrice.addProperty("onSale", true);
        stockPrice.add("priceInfo", priceInfo);
        JsonObject product = new JsonObject();
        product.addProperty("id", spuId);
        product.addProperty("productName", p.get("name").getAsString());
        product.addProperty("thumbnailUrl", p.get("image").getAsString());
        product.addProperty("stock", stock);
        product.addProperty("linkUrl", "https://h5app.shop.example/r/product?product_id=" + spuId);
        product.add("indicatorList", new JsonArray());
        product.add("stockPriceInfo", stockPrice);
        JsonObject spu = new JsonObject();
        spu.addProperty("spuId", spuId);
        spu.add("productInfo", product);
        return spu;
    }

    /** post.json's "yitTopics", newest first, paged by the page parameter's offset and limit. */
    private JsonObject topics(GatewayCall call) {
        JsonObject page = call.json("page").getAsJsonObject();
        int offset = page.has("offset") ? page.get("offset").getAsInt() : 0;
        int limit = page.has("limit") ? page.get("limit").getAsInt() : 10;
        List<JsonObject> topics = new ArrayList<>();
        synchronized (data) {
            for (JsonElement e : data.root().getAsJsonObject().getAsJsonArray("yitTopics")) {
                topics.add(e.getAsJsonObject().deepCopy());
            }
        }
        // "yyyy-MM-dd HH:mm:ss" sorts as text
        topics.sort((a, b) -> b.get("postTime").getAsString().compareTo(a.get("postTime").getAsString()));
        JsonArray value = new JsonArray();
        for (int i = offset; i < topics.size() && i < offset + limit; i++) {
            value.add(topics.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.add("value", value);
        return answer;
    }

    private JsonObject dailyNewDeals(GatewayCall call) {
        JsonObject page = call.json("page").getAsJsonObject();
        int offset = page.has("offset") ? page.get("offset").getAsInt() : 0;
        int limit = page.has("limit") ? page.get("limit").getAsInt() : 10;
        long topPostId = call.number("topPostId", 0);
        List<JsonObject> deals = new ArrayList<>();
        synchronized (data) {
            for (JsonElement e : data.root().getAsJsonObject().getAsJsonArray("dailyDeals")) {
                deals.add(e.getAsJsonObject().deepCopy());
            }
        }
        // newest day first ("yyyy-MM-dd" sorts as text)
        deals.sort((a, b) -> b.get("postTime").getAsString().compareTo(a.get("postTime").getAsString()));
        String today = deals.isEmpty() ? "" : deals.get(0).get("postTime").getAsString();
        JsonArray todayDeals = new JsonArray();
        List<JsonObject> before = new ArrayList<>();
        for (JsonObject deal : deals) {
            boolean top = deal.get("postId").getAsLong() == topPostId;
            deal.addProperty("isTop", top);
            if (!today.equals(deal.get("postTime").getAsString())) {
                before.add(deal);
            } else if (top) {
                JsonArray moved = new JsonArray();
                moved.add(deal);
                moved.addAll(todayDeals);
                todayDeals = moved;
            } else {
                todayDeals.add(deal);
            }
        }
        JsonObject answer = new JsonObject();
        // the day's deals come with the first page only
        answer.add("todayDeals", offset == 0 ? todayDeals : new JsonArray());
        JsonArray beforeDeals = new JsonArray();
        for (int i = offset; i < before.size() && i < offset + limit; i++) {
            beforeDeals.add(before.get(i));
        }
        answer.add("beforeDeals", beforeDeals);
        return answer;
    }
}
