// Stand-in for the app's API gateway (tests and the local start only): the cart's methods.
package stubs.server.methods;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubs.server.DataFile;
import stubs.server.GatewayCall;
import stubs.server.GatewayError;
import stubs.server.GatewayMethod;
import stubs.server.MethodSet;
import stubs.server.StubServer;

/**
 * The cart's gateway methods on stubs/data/cart.json: each signed-in user gets a copy of the
 * template cart; selecting, counting, deleting, collecting and replacing change it, and every
 * call answers with the cart rendered again (groups, totals, activity discounts, selection, each
 * row's coupons and similar products, a group's 凑单 link while it is short of its offer).
 */
public class CartMethods implements MethodSet {

    private final DataFile data = new DataFile("cart.json");
    private final DataFile products = new DataFile("product.json");
    private final Map<Long, JsonArray> carts = new HashMap<>();
    private final DataFile shares = new DataFile("share.json");
    private final List<String> sharedLinks = new ArrayList<>();
    /** The reports sent from the share sheet (entity type, id, reason). */
    final List<String> reports = new ArrayList<>();
    private final Map<Long, JsonObject> addresses = new HashMap<>();
    private final Map<String, byte[]> stored = new java.util.concurrent.ConcurrentHashMap<>();
    private HttpServer bucket;
    private int uploads;

    @Override
    public void register(StubServer server) {
        reg(server, "node_cart.renderShoppingCart", call -> render(call));
        registerShare(server);
        registerOrderShare(server);
        registerShareCard(server);
        registerUpload(server);
        registerPublish(server);
        registerTopics(server);
        registerProductSheet(server);
        registerFood(server);
        registerCraft(server);
        // The delivery area the cart is priced for; the cart answers it back as its addressInfo.
        reg(server, "user.setTempAddressInfo", call -> {
            JsonObject info = call.json("tempAddressInfo").getAsJsonObject();
            JsonObject address = new JsonObject();
            address.addProperty("addressId", info.has("tempDefaultAddressId") ? info.get("tempDefaultAddressId").getAsLong() : 0);
            for (String key : new String[]{"provinceName", "cityName", "realProvinceCode", "cityCode", "regionName", "regionCode"}) {
                if (info.has(key)) {
                    address.add(key, info.get(key));
                }
            }
            addresses.put(call.requireUser(), address);
            return GatewayCall.value(true);
        });
        reg(server, "node_cart.selectAll", call -> {
            boolean select = call.number("cancel", 0) == 0;
            for (JsonElement e : cart(call)) {
                JsonObject item = e.getAsJsonObject();
                if (!item.has("invalid")) {
                    item.addProperty("selected", select);
                }
            }
            return render(call);
        });
        reg(server, "node_cart.selectSku", call -> {
            boolean select = call.number("cancel", 0) == 0;
            for (String id : ids(call)) {
                JsonObject item = item(call, id);
                if (item.has("invalid")) {
                    throw new GatewayError(GatewayError.PARAMETER_ERROR, "商品已失效");
                }
                item.addProperty("selected", select);
            }
            return render(call);
        });
        reg(server, "node_cart.updateSkuCount", call -> {
            long qty = call.number("qty");
            for (String id : ids(call)) {
                JsonObject item = item(call, id);
                if (qty < 1) {
                    throw new GatewayError(GatewayError.PARAMETER_ERROR, "最小购买数量为1");
                }
                if (qty > item.get("stock").getAsInt()) {
                    throw new GatewayError(GatewayError.PARAMETER_ERROR, "库存不足");
                }
                item.addProperty("qty", qty);
            }
            return render(call);
        });
        reg(server, "node_cart.deleteSku", call -> {
            remove(call, ids(call));
            return render(call);
        });
        // Collected where the product page and 我的收藏 keep them (Product's collected set).
        reg(server, "node_cart.saveCollectSpu", call -> {
            Map<String, String> params = new HashMap<>();
            params.put("spuIds", call.string("spuIds"));
            server.invoke("collectSpu.saveCollectSpu", params, call.requireUser());
            remove(call, ids(call));
            return render(call);
        });
        // Adding from a product page (the product part's spec panel): the sku comes from the cart's
        // catalog or else from the products in product.json; the same sku adds to its row.
        reg(server, "cart.addToCart", call -> {
            JsonObject request = call.json("request").getAsJsonObject();
            int spuId = request.get("spuId").getAsInt();
            int skuId = request.get("skuId").getAsInt();
            int qty = request.has("qty") ? request.get("qty").getAsInt() : 1;
            JsonArray cart = cart(call);
            JsonObject item = null;
            for (JsonElement e : cart) {
                JsonObject it = e.getAsJsonObject();
                if (!it.has("invalid") && it.get("skuId").getAsInt() == skuId) {
                    item = it;
                }
            }
            if (item == null) {
                item = catalogSku(call, spuId, skuId);
                item.addProperty("cartItemId", "c" + spuId + "_" + skuId);
                item.addProperty("qty", 0);
                item.addProperty("selected", true);
                item.addProperty("group", "plain");
                cart.add(item);
            }
            int total = qty + item.get("qty").getAsInt();
            if (qty < 1 || total > item.get("stock").getAsInt()) {
                if (item.get("qty").getAsInt() == 0) {
                    cart.remove(item);
                }
                throw new GatewayError(GatewayError.PARAMETER_ERROR, "库存不足");
            }
            item.addProperty("qty", total);
            return GatewayCall.value(totalQty(cart));
        });
        // A combo from the combo page (the product part's ComboApi): each entry is one piece of its sku
        // (a product in product.json), added to the sku's row as cart.addToCart adds; nothing is added
        // when one sku lacks the stock.
        reg(server, "cart.addComboToCart", call -> {
            JsonArray cart = cart(call);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : call.json("request").getAsJsonObject().getAsJsonArray("comboSkuList")) {
                int skuId = e.getAsJsonObject().get("skuId").getAsInt();
                JsonObject item = null;
                for (JsonElement ce : cart) {
                    JsonObject it = ce.getAsJsonObject();
                    if (!it.has("invalid") && it.get("skuId").getAsInt() == skuId) item = it;
                }
                for (JsonObject row : rows) {
                    if (row.get("skuId").getAsInt() == skuId) item = row;
                }
                if (item == null) {
                    int spuId = 0;
                    for (JsonElement pe : products.root().getAsJsonObject().getAsJsonArray("products")) {
                        for (JsonElement se : pe.getAsJsonObject().getAsJsonArray("skus")) {
                            if (se.getAsJsonObject().get("skuId").getAsInt() == skuId) spuId = pe.getAsJsonObject().get("spuId").getAsInt();
                        }
                    }
                    item = catalogSku(call, spuId, skuId);
                    item.addProperty("cartItemId", "c" + spuId + "_" + skuId);
                    item.addProperty("qty", 0);
                    item.addProperty("selected", true);
                    item.addProperty("group", "plain");
                }
                if (!rows.contains(item)) rows.add(item);
                item.addProperty("pending", (item.has("pending") ? item.get("pending").getAsInt() : 0) + 1);
            }
            for (JsonObject item : rows) {
                if (item.get("qty").getAsInt() + item.get("pending").getAsInt() > item.get("stock").getAsInt()) {
                    for (JsonObject row : rows) row.remove("pending");
                    throw new GatewayError(GatewayError.PARAMETER_ERROR, "库存不足");
                }
            }
            for (JsonObject item : rows) {
                item.addProperty("qty", item.get("qty").getAsInt() + item.remove("pending").getAsInt());
                if (!cart.contains(item)) cart.add(item);
            }
            return GatewayCall.value(totalQty(cart));
        });
        reg(server, "cart.getCartTotalQty", call -> GatewayCall.value(totalQty(cart(call))));
        reg(server, "node_cart.replaceCartSku", call -> {
            JsonObject item = item(call, call.string("cartItemId"));
            JsonObject request = call.json("request").getAsJsonObject();
            JsonObject sku = sku(item.get("spuId").getAsInt(), request.get("skuId").getAsInt());
            int qty = request.get("qty").getAsInt();
            if (qty < 1 || qty > sku.get("stock").getAsInt()) {
                throw new GatewayError(GatewayError.PARAMETER_ERROR, "库存不足");
            }
            item.addProperty("skuId", sku.get("skuId").getAsInt());
            item.addProperty("attr", sku.get("attr").getAsString());
            item.addProperty("price", sku.get("price").getAsInt());
            item.addProperty("stock", sku.get("stock").getAsInt());
            item.addProperty("qty", qty);
            return render(call);
        });
    }

    /** Each method works on the data under its lock. */
    /**
     * The share sheet's page settings (stubs/data/share.json): the page whose path is the asked
     * url's path, or for a page with no entry the one entry without a path, its channels linking to
     * that url. Each share's outcome is recorded and counted.
     */
    private void registerShare(StubServer server) {
        reg(server, "share.getPageConfig", call -> {
            String url = call.string("url");
            String path = url.replaceFirst("^[a-z]+://[^/]+", "").replaceFirst("[?#].*$", "");
            JsonObject config = null;
            for (JsonElement e : shares.root().getAsJsonObject().getAsJsonArray("pages")) {
                JsonObject page = e.getAsJsonObject();
                if (page.has("path") ? path.equals(page.get("path").getAsString()) : config == null) {
                    config = page.deepCopy();
                }
            }
            config.remove("path");
            for (JsonElement c : config.getAsJsonObject("shareInfo").getAsJsonArray("channelList")) {
                if (!c.getAsJsonObject().has("h5Url")) {
                    c.getAsJsonObject().addProperty("h5Url", url);
                }
            }
            return config;
        });
        reg(server, "share.feedbackSharingResult", call -> {
            sharedLinks.add(call.string("result") + " " + call.string("linkUrl"));
            return GatewayCall.value(sharedLinks.size());
        });
        // The reasons the report sheet offers for an entity type (share.json, "default" for the others).
        reg(server, "socialReport.getReportReasons", call -> {
            JsonObject reasons = shares.root().getAsJsonObject().getAsJsonObject("reportReasons");
            String type = call.string("entityType");
            return GatewayCall.value(reasons.has(type) ? reasons.get(type) : reasons.get("default"));
        });
        // A report sent from the share sheet's report reasons: kept with the others.
        reg(server, "socialReport.commitReport", call -> {
            JsonObject req = call.json("reportReq").getAsJsonObject();
            reports.add(req.get("entityType").getAsString() + " " + req.get("entityId").getAsLong() + " "
                    + req.get("reportReasonType").getAsString());
            return GatewayCall.value(true);
        });
    }

    /** The moments each user shared from the order share screen (sku ids). */
    private final Map<Long, List<Integer>> moments = new HashMap<>();

    /**
     * The order share screen: the products of the user's orders (Mine's orders, through their own
     * methods), one order's or those ordered within a time range, with each sku's sale state from
     * share.json; whether they may go to the moments feed; that share; and a share image a product,
     * drawn here and served from the stand-in bucket.
     */
    private void registerOrderShare(StubServer server) {
        reg(server, "orders.queryOrderSpuV2", call -> {
            long user = call.requireUser();
            String orderNumber = call.string("orderNumber", "");
            String range = call.string("orderTime", "ALL");
            JsonObject page = call.json("pageParameter").getAsJsonObject();
            int offset = page.get("offset").getAsInt();
            int limit = page.get("limit").getAsInt();
            JsonObject query = new JsonObject();
            if (!orderNumber.isEmpty()) {
                JsonArray numbers = new JsonArray();
                numbers.add(orderNumber);
                query.add("orderNumberList", numbers);
            }
            Map<String, String> params = new HashMap<>();
            params.put("orderListQueryRequest", query.toString());
            int months = Arrays.asList("ALL", "ONE_MONTH", "THREE_MONTH", "SIX_MONTH").indexOf(range);
            java.time.LocalDate since = range.equals("TWELVE_MONTH") ? java.time.LocalDate.now().minusMonths(12)
                    : months > 0 ? java.time.LocalDate.now().minusMonths(months == 1 ? 1 : months == 2 ? 3 : 6) : null;
            JsonObject skuStates = shares.root().getAsJsonObject().getAsJsonObject("orderSkus");
            List<JsonObject> found = new ArrayList<>();
            List<Integer> seen = new ArrayList<>();
            JsonArray relationships = new JsonArray();
            for (JsonElement e : server.invoke("orders.getOrderListForCustomer", params, user).getAsJsonArray("orderListItems")) {
                JsonObject order = e.getAsJsonObject();
                if (since != null) {
                    Map<String, String> detail = new HashMap<>();
                    detail.put("orderNum", order.get("orderNumber").getAsString());
                    String created = server.invoke("orders.getNewOrderDetail", detail, user).get("createdTime").getAsString();
                    if (java.time.LocalDate.parse(created.substring(0, 10)).isBefore(since)) {
                        continue;
                    }
                }
                for (JsonElement i : order.getAsJsonArray("orderItemList")) {
                    JsonObject item = i.getAsJsonObject();
                    int skuId = item.get("skuId").getAsInt();
                    if (seen.contains(skuId)) {
                        continue;
                    }
                    seen.add(skuId);
                    JsonObject state = skuStates.has(String.valueOf(skuId)) ? skuStates.getAsJsonObject(String.valueOf(skuId)) : new JsonObject();
                    JsonObject spu = new JsonObject();
                    spu.add("id", item.get("spuId"));
                    spu.add("originalName", item.get("originalName"));
                    spu.add("thumbnailUrl", item.get("image"));
                    spu.addProperty("visibility", state.has("visibility") ? state.get("visibility").getAsString() : "ALL");
                    JsonObject sku = new JsonObject();
                    sku.addProperty("id", skuId);
                    sku.add("spu", spu);
                    sku.addProperty("onSale", !state.has("onSale") || state.get("onSale").getAsBoolean());
                    sku.addProperty("stockQuantity", state.has("stock") ? state.get("stock").getAsInt() : 0);
                    found.add(sku);
                    if (state.has("activityId")) {
                        JsonObject relationship = new JsonObject();
                        relationship.addProperty("skuId", skuId);
                        relationship.add("spuId", item.get("spuId"));
                        relationship.add("activityId", state.get("activityId"));
                        relationships.add(relationship);
                    }
                }
            }
            JsonArray list = new JsonArray();
            for (int i = offset; i < found.size() && i - offset < limit; i++) {
                list.add(found.get(i));
            }
            JsonObject answer = new JsonObject();
            answer.add("productInfoList", list);
            answer.add("skuActivityRelationshipInfoList", relationships);
            answer.addProperty("totalPageCount", (found.size() + limit - 1) / limit);
            return answer;
        });
        // The moments feed takes a product when share.json names its spu.
        reg(server, "socialCustomerShareMoment.canShareMoment", call -> {
            call.requireUser();
            JsonArray allowed = shares.root().getAsJsonObject().getAsJsonArray("momentSpus");
            for (JsonElement id : call.json("spuIds").getAsJsonArray()) {
                if (allowed.contains(id)) {
                    return GatewayCall.value(true);
                }
            }
            return GatewayCall.value(false);
        });
        reg(server, "socialCustomerShareMoment.batchShareMoment", call -> {
            List<Integer> shared = moments.computeIfAbsent(call.requireUser(), u -> new ArrayList<>());
            JsonArray ids = new JsonArray();
            for (JsonElement e : call.json("publishReqList").getAsJsonArray()) {
                shared.add(e.getAsJsonObject().get("skuId").getAsInt());
                ids.add(shared.size());
            }
            return GatewayCall.value(ids);
        });
        reg(server, "share.batchImageSharing", call -> {
            JsonArray images = new JsonArray();
            for (JsonElement e : call.json("imageShareReq").getAsJsonArray()) {
                JsonObject req = e.getAsJsonObject();
                String path = "/share/" + req.get("id").getAsLong() + ".png";
                if (!stored.containsKey(path)) {
                    stored.put(path, poster(req.get("id").getAsLong()));
                }
                JsonObject image = new JsonObject();
                image.add("id", req.get("id"));
                image.addProperty("url", bucket() + path);
                image.add("linkUrl", req.get("linkUrl"));
                images.add(image);
            }
            return GatewayCall.value(images);
        });
    }

    /** The poster page's share card of a link: an image drawn here, served from the stand-in bucket. */
    private void registerShareCard(StubServer server) {
        reg(server, "share.directGetShareCardImage", call -> {
            String link = call.string("linkUrl");
            String path = "/share/card-" + Integer.toHexString(link.hashCode()) + ".png";
            if (!stored.containsKey(path)) {
                stored.put(path, poster(link.hashCode()));
            }
            JsonObject card = new JsonObject();
            card.addProperty("url", bucket() + path);
            card.addProperty("linkUrl", link);
            card.addProperty("base64Data", java.util.Base64.getEncoder().encodeToString(stored.get(path)));
            return card;
        });
    }

    /** A plain share image: one colour a product. */
    private static byte[] poster(long id) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(60, 80, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new java.awt.Color((int) (id * 2654435761L) & 0xFFFFFF));
        g.fillRect(0, 0, 60, 80);
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /**
     * The image picker's uploads: a ticket names, for each file, where to put it in the stand-in
     * bucket (a second small server on this machine that keeps what is put and gives it back) and
     * the address it is then served at. Security type 8: no user needed.
     */
    private void registerUpload(StubServer server) {
        reg(server, "file.requestOSSUploadingTicket", call -> {
            String purpose = call.string("purpose");
            JsonArray items = new JsonArray();
            for (JsonElement name : call.json("filenames").getAsJsonArray()) {
                String path = purpose + "/" + (++uploads) + "-" + name.getAsString();
                String url = bucket() + "/" + path;
                JsonObject item = new JsonObject();
                item.addProperty("originFilename", name.getAsString());
                item.addProperty("urlForUploading", url);
                item.addProperty("path", path);
                item.addProperty("cdnUrl", url);
                item.add("uploadingHeaders", new JsonArray());
                items.add(item);
            }
            JsonObject ticket = new JsonObject();
            ticket.add("fileUploadingItemList", items);
            return ticket;
        });
    }

    /**
     * The publish page's post (socialPost.publishPost): pictures that were put in the stand-in bucket
     * (or are already on the web), or a video put there, with the title, text, topic, products and
     * mentioned users. The posts are kept among social.json's (SocialMethods'), where the long article
     * page reads them, in the order published; a post id of the user's own replaces that post. The
     * video upload first asks for a signature (file.requestVODUploadingSignature), which names the
     * upload's procedure and a number.
     */
    private int postIds = 9000;
    private int signatures;

    private void registerPublish(StubServer server) {
        reg(server, "file.requestVODUploadingSignature", call -> {
            String text = "procedure=" + call.string("procedure", "") + "&sourceContext=" + call.string("sourceContext", "")
                    + "&n=" + (++signatures);
            return GatewayCall.value(java.util.Base64.getEncoder().encodeToString(text.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        });
        reg(server, "socialPost.publishPost", call -> {
            long user = call.requireUser();
            JsonObject req = call.json("postPublishReq").getAsJsonObject();
            String type = req.has("type") ? req.get("type").getAsString() : "";
            JsonObject post = new JsonObject();
            if ("IMAGES".equals(type)) {
                JsonArray images = req.has("imageList") ? req.getAsJsonArray("imageList") : new JsonArray();
                if (images.size() == 0 || images.size() > 9) {
                    throw new GatewayError(GatewayError.PARAMETER_ERROR, "请选择1-9张图片");
                }
                for (JsonElement e : images) {
                    uploaded(e.getAsJsonObject().has("url") ? e.getAsJsonObject().get("url").getAsString() : "");
                }
                post.add("imageList", images.deepCopy());
            } else if ("VIDEO".equals(type) && req.has("videoInfo")) {
                JsonObject video = req.getAsJsonObject("videoInfo");
                uploaded(video.has("videoUrl") ? video.get("videoUrl").getAsString() : "");
                post.add("videoInfo", video.deepCopy());
            } else {
                throw new GatewayError(GatewayError.PARAMETER_ERROR, "内容类型错误");
            }
            String title = req.has("title") ? req.get("title").getAsString() : "";
            if (title.codePointCount(0, title.length()) > 40) {
                throw new GatewayError(GatewayError.PARAMETER_ERROR, "标题不能超过20字哦");
            }
            post.addProperty("type", type);
            post.addProperty("title", title);
            post.addProperty("mainText", req.has("mainText") ? req.get("mainText").getAsString() : "");
            for (String key : new String[]{"topicId", "topicName", "productIds", "atList", "businessCardIds"}) {
                if (req.has(key)) {
                    post.add(key, req.get(key).deepCopy());
                }
            }
            if (post.has("topicName") && !post.get("topicName").getAsString().isEmpty()) {
                JsonObject topic = topic(post.has("topicId") ? post.get("topicId").getAsInt() : 0, post.get("topicName").getAsString());
                post.add("topicId", topic.get("topicId"));
                post.add("topicName", topic.get("title"));
            }
            // as the long article page reads a post: its author and time, its text and then its pictures, the
            // first its cover, and no likes, collects or comments yet
            post.addProperty("authorId", user);
            post.addProperty("postTime", System.currentTimeMillis());
            post.addProperty("likeCount", 0);
            for (String key : new String[]{"likedBy", "collectedBy", "comments", "body"}) {
                post.add(key, new JsonArray());
            }
            JsonObject text = new JsonObject();
            text.add("text", post.get("mainText"));
            JsonObject block = new JsonObject();
            block.add("textInfoList", new JsonArray());
            block.getAsJsonArray("textInfoList").add(text);
            post.getAsJsonArray("body").add(bodyEntity("TextBlockInfo", block));
            for (JsonElement e : post.has("imageList") ? post.getAsJsonArray("imageList") : new JsonArray()) {
                post.getAsJsonArray("body").add(bodyEntity("ImageInfo", e.getAsJsonObject()));
                if (!post.has("coverImage")) {
                    post.add("coverImage", e.deepCopy());
                }
            }
            synchronized (SocialMethods.store()) {
                JsonArray all = posts();
                int id = req.has("postId") ? req.get("postId").getAsInt() : 0;
                int index = -1;
                for (int i = 0; id > 0 && i < all.size(); i++) {
                    JsonObject p = all.get(i).getAsJsonObject();
                    if (p.get("id").getAsInt() == id && p.get("authorId").getAsLong() == user) {
                        index = i;
                    }
                }
                if (id > 0 && index < 0) {
                    throw new GatewayError(GatewayError.PARAMETER_ERROR, "内容不存在");
                }
                if (index >= 0) {
                    post.addProperty("id", id);
                    all.set(index, post);
                } else {
                    post.addProperty("id", ++postIds);
                    all.add(post);
                }
            }
            return GatewayCall.value(post.get("id").getAsInt());
        });
    }

    /** The profiles of stubs/data/publish.json. */
    private final DataFile publish = new DataFile("publish.json");

    /** The topics: mine.json's (MineMethods', the topic pages'), with those that posts made. */
    private static JsonArray topics() {
        return MineMethods.registered.store().root().getAsJsonObject().getAsJsonArray("topics");
    }

    /** The topic of that id, else of that title; a new title makes a new topic. */
    private JsonObject topic(int id, String name) {
        for (JsonElement e : topics()) {
            JsonObject t = e.getAsJsonObject();
            if ((id > 0 && t.get("topicId").getAsInt() == id) || (id <= 0 && t.get("title").getAsString().equals(name))) {
                return t;
            }
        }
        if (id > 0) {
            throw new GatewayError(GatewayError.PARAMETER_ERROR, "话题不存在");
        }
        JsonObject t = new JsonObject();
        t.addProperty("topicId", 701 + topics().size());
        t.addProperty("title", name);
        t.addProperty("readCount", 0);
        t.add("recommendPostList", new JsonArray());
        synchronized (MineMethods.registered.store()) {
            topics().add(t);
        }
        return t;
    }

    /** The social users (social.json, read only) whose nickname holds the key, those after lastUserId. */
    private final DataFile social = new DataFile("social.json");

    private JsonObject searchUsers(String key, int limit, JsonObject userParam) {
        int after = userParam.has("lastUserId") ? userParam.get("lastUserId").getAsInt() : 0;
        List<JsonObject> found = new ArrayList<>();
        synchronized (social) {
            for (JsonElement e : social.root().getAsJsonObject().getAsJsonArray("users")) {
                JsonObject u = e.getAsJsonObject();
                if (!key.isEmpty() && u.has("nickname") && u.get("nickname").getAsString().toLowerCase(java.util.Locale.ROOT).contains(key)) {
                    found.add(u);
                }
            }
        }
        int start = 0;
        for (int i = 0; after > 0 && i < found.size(); i++) {
            if (found.get(i).get("id").getAsInt() == after) {
                start = i + 1;
            }
        }
        JsonArray items = new JsonArray();
        for (int i = start; i < found.size() && i < start + limit; i++) {
            JsonObject u = found.get(i);
            JsonObject info = new JsonObject();
            for (String field : new String[]{"id", "nickname", "avatar", "signature"}) {
                if (u.has(field)) {
                    info.add(field, u.get(field));
                }
            }
            JsonObject item = new JsonObject();
            item.add("id", u.get("id"));
            item.add("userInfo", info);
            items.add(item);
        }
        JsonObject users = new JsonObject();
        users.addProperty("total", found.size());
        users.add("briefUserItems", items);
        return users;
    }

    /** social.json's posts (SocialMethods'), which the publish page's posts join; callers hold SocialMethods.store(). */
    private static JsonArray posts() {
        return SocialMethods.store().root().getAsJsonObject().getAsJsonArray("posts");
    }

    private static JsonObject bodyEntity(String typeName, JsonObject entity) {
        JsonObject o = new JsonObject();
        o.addProperty("typeName", typeName);
        o.add("entity", entity.deepCopy());
        return o;
    }

    /** A topic as the sheets read it (Api_NodeSOCIALTOPIC_TopicDetail): its id, its title as name and its posts' count. */
    private static JsonObject brief(JsonObject topic) {
        JsonObject t = new JsonObject();
        t.add("id", topic.get("topicId"));
        t.add("name", topic.get("title"));
        t.addProperty("postCount", MineMethods.registered.postCount(topic.get("topicId").getAsLong()));
        return t;
    }

    private JsonObject topicPage(List<JsonObject> list, GatewayCall call) {
        JsonObject page = call.json("pageParameter").getAsJsonObject();
        int offset = page.has("offset") ? page.get("offset").getAsInt() : 0;
        int limit = page.has("limit") ? page.get("limit").getAsInt() : 20;
        JsonArray out = new JsonArray();
        for (int i = offset; i < list.size() && i < offset + limit; i++) {
            out.add(brief(list.get(i)));
        }
        JsonObject answer = new JsonObject();
        answer.add("topicList", out);
        answer.addProperty("count", list.size());
        return answer;
    }

    private void registerTopics(StubServer server) {
        // The publish page sheets' search: topics whose name holds the keyword (any case), a page
        // of them: the first, or those after lastTopicId; users (social.json's) likewise by
        // nickname, after lastUserId. Posts are not searched here.
        reg(server, "node_social.socialSearch", call -> {
            JsonObject param = call.json("param").getAsJsonObject();
            JsonObject answer = new JsonObject();
            String kinds = param.has("entityType") ? param.getAsJsonArray("entityType").toString() : "";
            String key = param.has("keyword") ? param.get("keyword").getAsString().trim().toLowerCase(java.util.Locale.ROOT) : "";
            int limit = param.has("limit") && param.get("limit").getAsInt() > 0 ? param.get("limit").getAsInt() : 20;
            if (kinds.contains("\"USER\"")) {
                answer.add("userEntity", searchUsers(key, limit, param.has("userParam") ? param.getAsJsonObject("userParam") : new JsonObject()));
            }
            if (!kinds.contains("\"TOPIC\"")) {
                return answer;
            }
            JsonObject topicParam = param.has("topicParam") ? param.getAsJsonObject("topicParam") : new JsonObject();
            int after = (topicParam.has("onlyFirstPage") && topicParam.get("onlyFirstPage").getAsBoolean())
                    || !topicParam.has("lastTopicId") ? 0 : topicParam.get("lastTopicId").getAsInt();
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : topics()) {
                JsonObject t = e.getAsJsonObject();
                if (!key.isEmpty() && t.get("title").getAsString().toLowerCase(java.util.Locale.ROOT).contains(key)) {
                    found.add(t);
                }
            }
            int start = 0;
            for (int i = 0; after > 0 && i < found.size(); i++) {
                if (found.get(i).get("topicId").getAsInt() == after) {
                    start = i + 1;
                }
            }
            JsonArray items = new JsonArray();
            for (int i = start; i < found.size() && i < start + limit; i++) {
                JsonObject t = brief(found.get(i));
                JsonObject item = new JsonObject();
                item.add("id", t.get("id"));
                item.add("topicInfo", t);
                items.add(item);
            }
            JsonObject topicEntity = new JsonObject();
            topicEntity.addProperty("total", found.size());
            topicEntity.add("briefTopicItems", items);
            answer.add("topicEntity", topicEntity);
            return answer;
        });
        // The most posted topics first.
        reg(server, "socialTopic.getHotTopicList", call -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : topics()) {
                list.add(e.getAsJsonObject());
            }
            list.sort((a, b) -> brief(b).get("postCount").getAsInt() - brief(a).get("postCount").getAsInt());
            return topicPage(list, call);
        });
        // The topics of the user's posts, the latest post's first.
        reg(server, "socialTopic.getUserParticipatedTopicList", call -> {
            List<JsonObject> mine = new ArrayList<>();
            synchronized (SocialMethods.store()) {
                for (JsonElement e : posts()) {
                    if (e.getAsJsonObject().get("authorId").getAsLong() == call.number("userId")) {
                        mine.add(e.getAsJsonObject());
                    }
                }
            }
            List<JsonObject> list = new ArrayList<>();
            for (int i = mine.size() - 1; i >= 0; i--) {
                JsonObject p = mine.get(i);
                if (p.has("topicId")) {
                    JsonObject t = topic(p.get("topicId").getAsInt(), "");
                    if (!list.contains(t)) {
                        list.add(t);
                    }
                }
            }
            return topicPage(list, call);
        });
    }

    /**
     * The publish page's product sheet: the user's social profile (socialUser.getMyUserInfo: the
     * account's name from user.getUserInfo, verification and shop from publish.json's profiles),
     * the products of the user's paid orders, newest first (footprints.showUserRecentBuy, on
     * orders.getOrderListForCustomer, each sku's product from product.json) and the products of
     * a user's shop (node_social.userCenterSpuList).
     */
    private void registerProductSheet(StubServer server) {
        reg(server, "socialUser.getMyUserInfo", call -> {
            long user = call.requireUser();
            JsonObject info = new JsonObject();
            info.addProperty("id", user);
            try {
                JsonObject account = server.invoke("user.getUserInfo", new HashMap<>(), user);
                for (String[] key : new String[][]{{"nick", "nickname"}, {"headImgUrl", "avatar"}, {"signature", "signature"}}) {
                    if (account.has(key[0])) {
                        info.add(key[1], account.get(key[0]));
                    }
                }
            } catch (GatewayError e) {
                // a user the accounts do not hold: the id alone
            }
            JsonObject profile = profile(user);
            info.addProperty("isVerified", profile != null && profile.has("isVerified") && profile.get("isVerified").getAsBoolean());
            if (profile != null && profile.has("shopInfo")) {
                info.add("shopInfo", profile.get("shopInfo").deepCopy());
            }
            return info;
        });
        reg(server, "footprints.showUserRecentBuy", call -> {
            long user = call.requireUser();
            JsonObject query = new JsonObject();
            Map<String, String> params = new HashMap<>();
            params.put("orderListQueryRequest", query.toString());
            List<Integer> spus = new ArrayList<>();
            for (JsonElement e : server.invoke("orders.getOrderListForCustomer", params, user).getAsJsonArray("orderListItems")) {
                JsonObject order = e.getAsJsonObject();
                String status = order.get("orderStatus").getAsString();
                if (status.equals("waitPay") || status.equals("canceled")) {
                    continue;
                }
                for (JsonElement i : order.getAsJsonArray("orderItemList")) {
                    JsonObject spu = catalogueProductOfSku(i.getAsJsonObject().get("skuId").getAsLong());
                    if (spu != null && !spus.contains(spu.get("spuId").getAsInt())) {
                        spus.add(spu.get("spuId").getAsInt());
                    }
                }
            }
            JsonObject page = call.json("page").getAsJsonObject();
            int offset = page.has("offset") ? page.get("offset").getAsInt() : 0;
            int limit = page.has("limit") ? page.get("limit").getAsInt() : 20;
            JsonArray rows = new JsonArray();
            for (int i = offset; i < spus.size() && i < offset + limit; i++) {
                JsonObject product = catalogueProduct(spus.get(i));
                JsonObject sale = new JsonObject();
                sale.addProperty("id", spus.get(i));
                sale.add("productName", product.get("name"));
                sale.add("thumbnailUrl", product.get("image"));
                JsonObject priceInfo = new JsonObject();
                priceInfo.add("minPriceInfo", minPrice(product));
                sale.add("priceInfo", priceInfo);
                JsonObject row = new JsonObject();
                row.addProperty("productId", spus.get(i));
                row.add("saleInfo", sale);
                rows.add(row);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("total", spus.size());
            answer.add("rows", rows);
            return answer;
        });
        reg(server, "node_social.userCenterSpuList", call -> {
            JsonObject profile = profile(call.number("userId"));
            JsonObject shop = profile == null || !profile.has("shopInfo") ? null : profile.getAsJsonObject("shopInfo");
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : products.root().getAsJsonObject().getAsJsonArray("products")) {
                JsonObject product = e.getAsJsonObject();
                if (shop != null && product.has("shopId") && product.get("shopId").getAsInt() == shop.get("supplierId").getAsInt()) {
                    list.add(product);
                }
            }
            JsonObject page = call.json("pageParameter").getAsJsonObject();
            int offset = page.has("offset") ? page.get("offset").getAsInt() : 0;
            int limit = page.has("limit") ? page.get("limit").getAsInt() : 20;
            JsonArray out = new JsonArray();
            for (int i = offset; i < list.size() && i < offset + limit; i++) {
                JsonObject product = list.get(i);
                JsonObject spu = new JsonObject();
                spu.add("spuId", product.get("spuId"));
                spu.add("title", product.get("name"));
                spu.add("thumbnailUrl", product.get("image"));
                spu.add("shopId", product.get("shopId"));
                JsonObject priceInfo = new JsonObject();
                priceInfo.add("minPriceInfo", minPrice(product));
                spu.add("spuPriceInfo", priceInfo);
                out.add(spu);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("count", list.size());
            answer.add("list", out);
            return answer;
        });
    }

    /** The user's social profile in publish.json, or null. */
    private JsonObject profile(long userId) {
        for (JsonElement e : publish.root().getAsJsonObject().getAsJsonArray("profiles")) {
            if (e.getAsJsonObject().get("userId").getAsLong() == userId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject catalogueProduct(int spuId) {
        for (JsonElement e : products.root().getAsJsonObject().getAsJsonArray("products")) {
            if (e.getAsJsonObject().get("spuId").getAsInt() == spuId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The product in product.json that sells the sku, or null. */
    private JsonObject catalogueProductOfSku(long skuId) {
        for (JsonElement e : products.root().getAsJsonObject().getAsJsonArray("products")) {
            for (JsonElement s : e.getAsJsonObject().getAsJsonArray("skus")) {
                if (s.getAsJsonObject().get("skuId").getAsLong() == skuId) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The product's lowest priced sku's price (and its daily price, where it has one). */
    private static JsonObject minPrice(JsonObject product) {
        JsonObject min = null;
        for (JsonElement s : product.getAsJsonArray("skus")) {
            JsonObject sku = s.getAsJsonObject();
            if (min == null || sku.get("price").getAsLong() < min.get("price").getAsLong()) {
                min = sku;
            }
        }
        JsonObject price = new JsonObject();
        price.addProperty("price", min == null ? 0 : min.get("price").getAsLong());
        price.addProperty("dailyPrice", min != null && min.has("dailyPrice") ? min.get("dailyPrice").getAsLong() : 0);
        return price;
    }

    /** A post's picture or video must be on the web or in the stand-in bucket. */
    private void uploaded(String url) {
        if (url.isEmpty() || (url.startsWith(bucket()) && !stored.containsKey(url.substring(bucket().length())))
                || !url.startsWith("http")) {
            throw new GatewayError(GatewayError.PARAMETER_ERROR, "文件未上传");
        }
    }

    private synchronized String bucket() {
        if (bucket == null) {
            try {
                bucket = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            bucket.createContext("/", exchange -> {
                String key = exchange.getRequestURI().getPath();
                byte[] body;
                int status = 200;
                if ("PUT".equals(exchange.getRequestMethod())) {
                    stored.put(key, exchange.getRequestBody().readAllBytes());
                    body = new byte[0];
                } else if (stored.containsKey(key)) {
                    body = stored.get(key);
                } else {
                    status = 404;
                    body = new byte[0];
                }
                exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
                if (body.length > 0) {
                    exchange.getResponseBody().write(body);
                }
                exchange.close();
            });
            bucket.start();
        }
        return "http://127.0.0.1:" + bucket.getAddress().getPort();
    }

    /**
     * The food store's ordering (stubs/data/food.json): its menu, coupons, promotions and details;
     * each signed-in user's cart of that store (sku lines with a quantity), worked out again on every
     * answer (promotion groups, count, total of the selected lines); and the user's food orders,
     * copied from the file's for each user, which cancelling changes.
     */
    private final DataFile food = new DataFile("food.json");
    private final Map<String, JsonArray> foodCarts = new HashMap<>();
    private final Map<Long, JsonArray> foodOrders = new HashMap<>();
    private final Map<Long, List<String>> foodCoupons = new HashMap<>();

    private void registerFood(StubServer server) {
        reg(server, "catering.getStoreInfo", call -> {
            JsonObject info = store(call).deepCopy();
            for (String key : new String[]{"menus", "coupons", "activities"}) {
                info.remove(key);
            }
            return info;
        });
        reg(server, "catering.getMenu", call -> {
            JsonArray menus = store(call).getAsJsonArray("menus").deepCopy();
            for (JsonElement m : menus) {
                for (JsonElement p : m.getAsJsonObject().getAsJsonArray("products")) {
                    JsonObject product = p.getAsJsonObject();
                    product.add("priceInfo", foodStockPrice(product));
                    product.remove("skus");
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("menus", menus);
            return answer;
        });
        // Each asked product that a coupon of the store covers; the user's taken coupons say received.
        reg(server, "catering.queryCoupons", call -> {
            JsonObject store = store(call);
            List<String> taken = call.userId == null ? new ArrayList<String>() : foodCoupons.computeIfAbsent(call.userId, k -> new ArrayList<>());
            JsonArray asked = call.json("spuIds").getAsJsonArray();
            JsonArray coupons = new JsonArray();
            JsonArray covered = new JsonArray();
            for (JsonElement e : store.getAsJsonArray("coupons")) {
                JsonObject coupon = e.getAsJsonObject().deepCopy();
                boolean covers = false;
                for (JsonElement id : coupon.getAsJsonArray("productIds")) {
                    if (asked.contains(id)) {
                        covers = true;
                        if (!covered.contains(id)) {
                            covered.add(id);
                        }
                    }
                }
                if (covers) {
                    coupon.addProperty("received", taken.contains(coupon.get("couponCode").getAsString()));
                    coupon.addProperty("runOut", receivedFoodCoupons(coupon.get("couponCode").getAsString()) >= coupon.get("totalPieces").getAsInt());
                    coupon.remove("productIds");
                    coupons.add(coupon);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("coupons", coupons);
            answer.add("skuIds", covered);
            return answer;
        });
        reg(server, "catering.receiveCoupon", call -> {
            List<String> taken = foodCoupons.computeIfAbsent(call.requireUser(), k -> new ArrayList<>());
            String code = call.string("couponCode");
            JsonObject coupon = null;
            for (JsonElement s : food.root().getAsJsonObject().getAsJsonArray("stores")) {
                for (JsonElement c : s.getAsJsonObject().getAsJsonArray("coupons")) {
                    if (code.equals(c.getAsJsonObject().get("couponCode").getAsString())) {
                        coupon = c.getAsJsonObject();
                    }
                }
            }
            if (coupon == null) {
                throw new GatewayError(GatewayError.PARAMETER_ERROR, "优惠券不存在");
            }
            if (taken.contains(code)) {
                throw new GatewayError(GatewayError.UNKNOWN_ERROR, "已经领取过了");
            }
            if (receivedFoodCoupons(code) >= coupon.get("totalPieces").getAsInt()) {
                throw new GatewayError(GatewayError.UNKNOWN_ERROR, "优惠券已领完");
            }
            taken.add(code);
            JsonObject answer = new JsonObject();
            answer.addProperty("received", true);
            answer.addProperty("success", true);
            return answer;
        });
        reg(server, "catering.renderCart", call -> renderFoodCart(call));
        // Sets a line's quantity (0 takes it out); the sku must be one of the product's.
        reg(server, "catering.updateSkuCount", call -> {
            JsonArray cart = foodCart(call);
            int productId = (int) call.number("productId");
            int skuId = (int) call.number("skuId");
            long quantity = call.number("quantity");
            if (quantity < 0) {
                throw new GatewayError(GatewayError.PARAMETER_ERROR, "数量不能小于0");
            }
            JsonObject product = foodProduct(store(call), productId);
            JsonObject sku = null;
            for (JsonElement s : product.getAsJsonArray("skus")) {
                if (s.getAsJsonObject().get("skuId").getAsInt() == skuId) {
                    sku = s.getAsJsonObject();
                }
            }
            if (sku == null) {
                throw new GatewayError(GatewayError.PARAMETER_ERROR, "规格不存在");
            }
            JsonObject line = null;
            for (JsonElement e : cart) {
                if (e.getAsJsonObject().get("skuId").getAsInt() == skuId) {
                    line = e.getAsJsonObject();
                }
            }
            if (quantity == 0) {
                if (line != null) {
                    cart.remove(line);
                }
                return GatewayCall.value(true);
            }
            if (line == null) {
                line = new JsonObject();
                line.addProperty("productId", productId);
                line.addProperty("skuId", skuId);
                line.addProperty("selected", true);
                cart.add(line);
            }
            line.addProperty("quantity", quantity);
            return GatewayCall.value(true);
        });
        reg(server, "catering.clearCart", call -> {
            JsonArray cart = foodCart(call);
            while (cart.size() > 0) {
                cart.remove(0);
            }
            return GatewayCall.value(true);
        });
        reg(server, "catering.getActivityProducts", call -> {
            JsonObject store = store(call);
            int activityId = (int) call.number("activityId");
            for (JsonElement e : store.getAsJsonArray("activities")) {
                JsonObject activity = e.getAsJsonObject();
                if (activity.get("activityId").getAsInt() == activityId) {
                    JsonArray products = new JsonArray();
                    for (JsonElement id : activity.getAsJsonArray("productIds")) {
                        JsonObject product = foodProduct(store, id.getAsInt());
                        JsonObject item = new JsonObject();
                        item.addProperty("id", id.getAsInt());
                        item.addProperty("spuId", id.getAsInt());
                        item.addProperty("name", product.get("name").getAsString());
                        item.add("price", foodStockPrice(product));
                        products.add(item);
                    }
                    JsonObject answer = new JsonObject();
                    answer.addProperty("title", activity.get("title").getAsString());
                    answer.add("activityProducts", products);
                    return answer;
                }
            }
            throw new GatewayError(GatewayError.PARAMETER_ERROR, "活动不存在");
        });
        // The user's orders with the asked catering status (ALL: every one), a page of them.
        reg(server, "catering.getUserOrders", call -> {
            String status = call.string("cateringStatus");
            int offset = (int) call.number("offset", 0);
            int limit = (int) call.number("limit", 20);
            JsonArray matching = new JsonArray();
            for (JsonElement e : foodOrders(call)) {
                if ("ALL".equals(status) || status.equals(e.getAsJsonObject().get("cateringStatus").getAsString())) {
                    matching.add(e);
                }
            }
            JsonArray page = new JsonArray();
            for (int i = offset; i < Math.min(matching.size(), offset + limit); i++) {
                page.add(matching.get(i));
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("success", true);
            answer.add("list", page);
            answer.addProperty("total", matching.size());
            return answer;
        });
        // Only an order not yet paid can be cancelled.
        reg(server, "catering.cancelOrder", call -> {
            String number = call.string("orderNumber");
            for (JsonElement e : foodOrders(call)) {
                JsonObject order = e.getAsJsonObject();
                if (number.equals(order.get("orderNumber").getAsString())) {
                    JsonObject answer = new JsonObject();
                    boolean unpaid = "new".equals(order.get("orderStatus").getAsString());
                    if (unpaid) {
                        order.addProperty("orderStatus", "canceled");
                        order.addProperty("cateringStatus", "CANCEL");
                        order.addProperty("cateringStatusText", "已取消");
                    }
                    answer.addProperty("success", unpaid);
                    answer.addProperty("message", unpaid ? "" : "订单已支付");
                    return answer;
                }
            }
            throw new GatewayError(GatewayError.PARAMETER_ERROR, "订单不存在");
        });
        // The making state of one of the user's orders: its pick-up number, status, the queue
        // before it and the store's note, as the order holds them.
        reg(server, "catering.getCateringScheduleInfo", call -> {
            String number = call.string("orderNumber");
            for (JsonElement e : foodOrders(call)) {
                JsonObject order = e.getAsJsonObject();
                if (number.equals(order.get("orderNumber").getAsString())) {
                    JsonObject answer = new JsonObject();
                    answer.addProperty("orderNumber", number);
                    answer.add("storeId", order.get("storeId"));
                    answer.add("scheduleNumber", order.get("scheduleNumber"));
                    answer.add("cateringStatus", order.get("cateringStatus"));
                    answer.add("orderDetailUrl", order.get("linkUrl"));
                    answer.addProperty("lineUpNum", order.has("lineUpNum") ? order.get("lineUpNum").getAsInt() : 0);
                    answer.addProperty("lineUpMinute", order.has("lineUpMinute") ? order.get("lineUpMinute").getAsInt() : 0);
                    answer.addProperty("prompt", order.has("prompt") ? order.get("prompt").getAsString() : "");
                    return answer;
                }
            }
            throw new GatewayError(GatewayError.PARAMETER_ERROR, "订单不存在");
        });
    }

    private JsonObject store(GatewayCall call) {
        long storeId = call.number("storeId");
        for (JsonElement e : food.root().getAsJsonObject().getAsJsonArray("stores")) {
            if (e.getAsJsonObject().get("storeId").getAsLong() == storeId) {
                return e.getAsJsonObject();
            }
        }
        throw new GatewayError(GatewayError.PARAMETER_ERROR, "店铺不存在");
    }

    private JsonObject foodProduct(JsonObject store, int productId) {
        for (JsonElement m : store.getAsJsonArray("menus")) {
            for (JsonElement p : m.getAsJsonObject().getAsJsonArray("products")) {
                if (p.getAsJsonObject().get("productId").getAsInt() == productId) {
                    return p.getAsJsonObject();
                }
            }
        }
        throw new GatewayError(GatewayError.PARAMETER_ERROR, "商品不存在");
    }

    /**
     * The product's price as the price model reads it (product.getStockPriceV3's entry): its
     * cheapest sku's price and tag price in fen, on sale and in stock.
     */
    private JsonObject foodStockPrice(JsonObject product) {
        JsonObject cheapest = null;
        for (JsonElement s : product.getAsJsonArray("skus")) {
            if (cheapest == null || s.getAsJsonObject().get("price").getAsDouble() < cheapest.get("price").getAsDouble()) {
                cheapest = s.getAsJsonObject();
            }
        }
        JsonObject sku = new JsonObject();
        sku.addProperty("price", Math.round(cheapest.get("price").getAsDouble() * 100));
        sku.addProperty("tagPrice", Math.round(cheapest.get("originPrice").getAsDouble() * 100));
        JsonObject spu = new JsonObject();
        spu.add("minPriceInfo", sku);
        spu.add("maxPriceInfo", sku);
        JsonObject stockPrice = new JsonObject();
        stockPrice.addProperty("id", product.get("productId").getAsInt());
        stockPrice.addProperty("onSale", true);
        stockPrice.addProperty("stock", 99);
        stockPrice.add("priceInfo", spu);
        return stockPrice;
    }

    private int receivedFoodCoupons(String code) {
        int count = 0;
        for (List<String> taken : foodCoupons.values()) {
            count += taken.contains(code) ? 1 : 0;
        }
        return count;
    }

    private JsonArray foodCart(GatewayCall call) {
        return foodCarts.computeIfAbsent(call.requireUser() + "/" + call.number("storeId"), k -> new JsonArray());
    }

    private JsonArray foodOrders(GatewayCall call) {
        return foodOrders.computeIfAbsent(call.requireUser(), k -> food.root().getAsJsonObject().getAsJsonArray("orders").deepCopy());
    }

    /**
     * The cart as promotions: the lines of each promotion of the store under its rule, then those
     * in none (activityId 0); the count of all lines and the total of the selected ones.
     */
    private JsonObject renderFoodCart(GatewayCall call) {
        JsonObject store = store(call);
        JsonArray cart = foodCart(call);
        JsonArray list = new JsonArray();
        List<Integer> placed = new ArrayList<>();
        int count = 0;
        java.math.BigDecimal total = java.math.BigDecimal.ZERO;
        List<JsonObject> groups = new ArrayList<>();
        for (JsonElement e : store.getAsJsonArray("activities")) {
            groups.add(e.getAsJsonObject());
        }
        groups.add(null);
        for (JsonObject activity : groups) {
            JsonArray skus = new JsonArray();
            for (JsonElement e : cart) {
                JsonObject line = e.getAsJsonObject();
                int productId = line.get("productId").getAsInt();
                boolean inIt = activity == null ? !placed.contains(productId) : activity.getAsJsonArray("productIds").contains(new com.google.gson.JsonPrimitive(productId));
                if (!inIt || (activity != null && placed.contains(productId))) {
                    continue;
                }
                JsonObject product = foodProduct(store, productId);
                JsonObject sku = null;
                for (JsonElement s : product.getAsJsonArray("skus")) {
                    if (s.getAsJsonObject().get("skuId").getAsInt() == line.get("skuId").getAsInt()) {
                        sku = s.getAsJsonObject();
                    }
                }
                JsonObject out = new JsonObject();
                out.addProperty("productId", productId);
                out.addProperty("spuId", productId);
                out.addProperty("skuId", line.get("skuId").getAsInt());
                out.addProperty("quantity", line.get("quantity").getAsInt());
                out.addProperty("name", product.get("name").getAsString());
                out.add("specs", sku.getAsJsonArray("specs"));
                out.addProperty("price", sku.get("price").getAsDouble());
                out.addProperty("originPrice", sku.get("originPrice").getAsDouble());
                out.addProperty("selected", line.get("selected").getAsBoolean());
                out.addProperty("valid", true);
                skus.add(out);
                count += line.get("quantity").getAsInt();
                if (line.get("selected").getAsBoolean()) {
                    total = total.add(new java.math.BigDecimal(sku.get("price").getAsString()).multiply(java.math.BigDecimal.valueOf(line.get("quantity").getAsInt())));
                }
            }
            for (JsonElement s : skus) {
                placed.add(s.getAsJsonObject().get("productId").getAsInt());
            }
            if (skus.size() == 0) {
                continue;
            }
            JsonObject group = new JsonObject();
            group.addProperty("activityId", activity == null ? 0 : activity.get("activityId").getAsInt());
            group.addProperty("activityRuleDesc", activity == null ? "" : activity.get("activityRuleDesc").getAsString());
            group.addProperty("buyMoreText", activity == null ? "" : activity.get("buyMoreText").getAsString());
            group.add("skus", skus);
            list.add(group);
        }
        JsonObject cartAnswer = new JsonObject();
        cartAnswer.add("list", list);
        cartAnswer.addProperty("totalCount", count);
        cartAnswer.addProperty("totalPrice", total.doubleValue());
        cartAnswer.addProperty("discountAmount", 0);
        JsonObject answer = new JsonObject();
        answer.add("cart", cartAnswer);
        return answer;
    }

    private void reg(StubServer server, String method, GatewayMethod handler) {
        server.register(method, call -> {
            synchronized (data) {
                return handler.call(call);
            }
        });
    }

    private JsonArray cart(GatewayCall call) {
        long user = call.requireUser();
        synchronized (data) {
            return carts.computeIfAbsent(user, k -> data.root().getAsJsonObject().getAsJsonArray("template").deepCopy());
        }
    }

    private static List<String> ids(GatewayCall call) {
        return Arrays.asList(call.string("cartItemIds").split(","));
    }

    private JsonObject item(GatewayCall call, String cartItemId) {
        for (JsonElement e : cart(call)) {
            if (e.getAsJsonObject().get("cartItemId").getAsString().equals(cartItemId.trim())) {
                return e.getAsJsonObject();
            }
        }
        throw new GatewayError(GatewayError.PARAMETER_ERROR, "购物车中没有该商品");
    }

    private void remove(GatewayCall call, List<String> cartItemIds) {
        JsonArray cart = cart(call);
        for (String id : cartItemIds) {
            cart.remove(item(call, id));
        }
    }

    /** A new cart row for the sku: from the cart's catalog, or else from product.json. */
    private JsonObject catalogSku(int spuId, int skuId) {
        JsonObject product = data.root().getAsJsonObject().getAsJsonObject("products").getAsJsonObject(String.valueOf(spuId));
        if (product != null && product.getAsJsonArray("skus") != null) {
            for (JsonElement e : product.getAsJsonArray("skus")) {
                JsonObject sku = e.getAsJsonObject();
                if (sku.get("skuId").getAsInt() == skuId) {
                    JsonObject item = new JsonObject();
                    item.addProperty("spuId", spuId);
                    item.addProperty("skuId", skuId);
                    item.addProperty("name", product.get("name").getAsString());
                    item.addProperty("image", product.get("image").getAsString());
                    item.addProperty("attr", sku.get("attr").getAsString());
                    item.addProperty("price", sku.get("price").getAsInt());
                    item.addProperty("deletePrice", 0);
                    item.addProperty("stock", sku.get("stock").getAsInt());
                    return item;
                }
            }
        }
        return productSku(spuId, skuId);
    }

    /**
     * A new cart row for the sku: from the cart's catalog or product.json, or else from the product
     * page's detail (Product's productHttp.getProductDetailV4: the craftsmen products).
     */
    private JsonObject catalogSku(GatewayCall call, int spuId, int skuId) throws Exception {
        try {
            return catalogSku(spuId, skuId);
        } catch (GatewayError notInCatalog) {
            Map<String, String> params = new HashMap<>();
            params.put("spuId", String.valueOf(spuId));
            JsonObject full = call.server.invoke("productHttp.getProductDetailV4", params, call.userId);
            JsonObject spu = full.getAsJsonObject("spu");
            for (JsonElement se : spu.getAsJsonObject("skuInfo").getAsJsonArray("skus")) {
                JsonObject s = se.getAsJsonObject();
                if (s.get("id").getAsInt() != skuId) continue;
                int stock = 0;
                for (JsonElement st : full.getAsJsonArray("skuStocks")) {
                    if (st.getAsJsonObject().get("id").getAsInt() == skuId) {
                        stock = st.getAsJsonObject().get("stock").getAsInt();
                    }
                }
                JsonObject item = new JsonObject();
                item.addProperty("spuId", spuId);
                item.addProperty("skuId", skuId);
                item.addProperty("name", spu.getAsJsonObject("textInfo").get("name").getAsString());
                item.addProperty("image", spu.getAsJsonObject("imageInfo").getAsJsonObject("mainImage").get("url").getAsString());
                item.addProperty("attr", s.has("optionText") ? s.get("optionText").getAsString() : "");
                item.addProperty("price", s.getAsJsonObject("saleInfo").get("price").getAsInt());
                item.addProperty("deletePrice", s.getAsJsonObject("saleInfo").get("price").getAsInt());
                item.addProperty("stock", stock);
                return item;
            }
            throw notInCatalog;
        }
    }

    /** A new cart row for a product page's sku (name, image, option text, price, stock). */
    private JsonObject productSku(int spuId, int skuId) {
        for (JsonElement pe : products.root().getAsJsonObject().getAsJsonArray("products")) {
            JsonObject p = pe.getAsJsonObject();
            if (p.get("spuId").getAsInt() != spuId) continue;
            for (JsonElement se : p.getAsJsonArray("skus")) {
                JsonObject s = se.getAsJsonObject();
                if (s.get("skuId").getAsInt() != skuId) continue;
                StringBuilder attr = new StringBuilder();
                JsonArray ids = s.getAsJsonArray("valueIds");
                JsonArray options = p.getAsJsonArray("options");
                for (int i = 0; i < ids.size() && i < options.size(); i++) {
                    for (JsonElement ve : options.get(i).getAsJsonObject().getAsJsonArray("values")) {
                        if (ve.getAsJsonObject().get("id").getAsInt() == ids.get(i).getAsInt()) {
                            attr.append(attr.length() > 0 ? " " : "").append(ve.getAsJsonObject().get("label").getAsString());
                        }
                    }
                }
                JsonObject item = new JsonObject();
                item.addProperty("spuId", spuId);
                item.addProperty("skuId", skuId);
                item.addProperty("name", p.get("name").getAsString());
                item.addProperty("image", p.get("image").getAsString());
                item.addProperty("attr", attr.toString());
                item.addProperty("price", s.get("price").getAsInt());
                item.addProperty("deletePrice", s.get("price").getAsInt());
                item.addProperty("stock", s.get("stock").getAsInt());
                return item;
            }
        }
        throw new GatewayError(GatewayError.PARAMETER_ERROR, "规格不存在");
    }

    private static int totalQty(JsonArray cart) {
        int qty = 0;
        for (JsonElement e : cart) {
            if (!e.getAsJsonObject().has("invalid")) {
                qty += e.getAsJsonObject().get("qty").getAsInt();
            }
        }
        return qty;
    }

    private JsonObject product(int spuId) {
        JsonObject product = data.root().getAsJsonObject().getAsJsonObject("products").getAsJsonObject(String.valueOf(spuId));
        if (product == null) {
            throw new GatewayError(GatewayError.PARAMETER_ERROR, "商品不存在");
        }
        return product;
    }

    private JsonObject sku(int spuId, int skuId) {
        JsonArray skus = product(spuId).getAsJsonArray("skus");
        if (skus != null) {
            for (JsonElement e : skus) {
                if (e.getAsJsonObject().get("skuId").getAsInt() == skuId) {
                    return e.getAsJsonObject();
                }
            }
        }
        throw new GatewayError(GatewayError.PARAMETER_ERROR, "规格不存在");
    }

    /** The cart as Api_NodeCART_RenderShoppingCartResp reads it. */
    private JsonObject render(GatewayCall call) throws Exception {
        JsonArray cart = cart(call);
        List<String> top = Arrays.asList(call.string("placeToTopSkus", "").split(","));
        JsonObject groupDefs = data.root().getAsJsonObject().getAsJsonObject("groups");
        Map<String, JsonArray> groupSkus = new java.util.LinkedHashMap<>();
        JsonArray invalid = new JsonArray();
        int total = 0, discount = 0, selectedQty = 0, selectable = 0, selected = 0;
        List<String> buySkus = new ArrayList<>(), buyQtys = new ArrayList<>();
        for (JsonElement e : cart) {
            JsonObject item = e.getAsJsonObject();
            JsonObject sku = skuInfo(item, top);
            // The SKU's coupons (Base's) and the products like it (Product's), asked in-process.
            Map<String, String> q = new HashMap<>();
            q.put("skuId", item.get("skuId").getAsString());
            JsonObject cards = call.server.invoke("coupon.getCartCardInfoGroup", q, call.requireUser());
            sku.addProperty("isCoupon", cards.getAsJsonArray("yitCardList").size() + cards.getAsJsonArray("shopCardList").size() > 0);
            q.put("spuId", item.get("spuId").getAsString());
            q.put("page", "{}");
            try {
                if (call.server.invoke("productRec.getSimilarProduct", q, call.userId).get("total").getAsInt() > 0) {
                    sku.addProperty("similarLinkUrl", "https://h5app.shop.example/find_similarity.html?product_id=" + item.get("spuId").getAsInt());
                }
            } catch (GatewayError unknown) {
                // a product that the catalogue does not know has none
            }
            if (item.has("invalid")) {
                invalid.add(sku);
                continue;
            }
            groupSkus.computeIfAbsent(item.get("group").getAsString(), k -> new JsonArray()).add(sku);
            selectable++;
            if (item.get("selected").getAsBoolean()) {
                selected++;
                selectedQty += item.get("qty").getAsInt();
                buySkus.add(item.get("skuId").getAsString());
                buyQtys.add(item.get("qty").getAsString());
            }
        }
        JsonArray groups = new JsonArray();
        for (Map.Entry<String, JsonArray> entry : groupSkus.entrySet()) {
            JsonObject def = groupDefs.getAsJsonObject(entry.getKey());
            int amount = 0;
            boolean all = true;
            for (JsonElement e : entry.getValue()) {
                JsonObject sku = e.getAsJsonObject();
                if (sku.get("selected").getAsBoolean()) {
                    amount += sku.get("currentPrice").getAsInt() * sku.get("qty").getAsInt();
                } else {
                    all = false;
                }
            }
            int threshold = def.get("threshold").getAsInt();
            int cut = threshold > 0 && amount >= threshold ? def.get("cut").getAsInt() : 0;
            total += amount;
            discount += cut;
            JsonObject group = new JsonObject();
            group.addProperty("groupType", def.get("groupType").getAsString());
            group.addProperty("groupName", def.get("groupName").getAsString());
            if (threshold > 0) {
                group.addProperty("currentDiscountDesc", cut > 0 ? "已满足" + def.get("groupName").getAsString()
                        : "还差¥" + (threshold - amount) / 100 + "可享" + def.get("groupName").getAsString());
            }
            if (threshold > 0 && cut == 0) {   // short of its offer: 凑单 opens the products that count toward it
                JsonObject buyMore = new JsonObject();
                buyMore.addProperty("text", "去凑单");
                buyMore.add("url", def.get("buyMoreUrl"));
                group.add("buyMoreInfo", buyMore);
            }
            group.addProperty("currentDiscount", cut);
            group.add("skuInfoList", entry.getValue());
            group.addProperty("allSelected", all);
            group.addProperty("canAllSelect", true);
            groups.add(group);
        }
        if (invalid.size() > 0) {
            JsonObject group = new JsonObject();
            group.addProperty("groupType", "INVALID");
            group.addProperty("groupName", "");
            group.add("skuInfoList", invalid);
            groups.add(group);
        }
        JsonObject resp = new JsonObject();
        resp.add("sortedCartGroups", groups);
        // The selected items, as the product page's buy-now and the combo page's links name theirs.
        resp.addProperty("buyPageLink", "https://m.shop.example/r/checkout?skuid=" + String.join(",", buySkus) + "&qty=" + String.join(",", buyQtys));
        resp.addProperty("totalAmount", total);
        resp.addProperty("discountAmount", discount);
        resp.addProperty("actualPayAmount", total - discount);
        resp.addProperty("allSelected", selectable > 0 && selected == selectable);
        resp.addProperty("canAllSelect", selectable > 0);
        resp.addProperty("noneSelected", selected == 0);
        resp.addProperty("selectedQty", selectedQty);
        resp.addProperty("skuQty", cart.size());
        JsonObject address = addresses.get(call.requireUser());
        if (address != null) {
            resp.add("addressInfo", address);
        }
        return resp;
    }

    private static JsonObject skuInfo(JsonObject item, List<String> top) {
        JsonObject sku = new JsonObject();
        sku.addProperty("cartItemId", item.get("cartItemId").getAsString());
        sku.addProperty("spuId", item.get("spuId").getAsInt());
        sku.addProperty("skuId", item.get("skuId").getAsInt());
        sku.addProperty("originalName", item.get("name").getAsString());
        sku.addProperty("skuThumbnailUrl", item.get("image").getAsString());
        sku.addProperty("currentPrice", item.get("price").getAsInt());
        sku.addProperty("deletePrice", item.get("deletePrice").getAsInt());
        sku.addProperty("qty", item.get("qty").getAsInt());
        sku.addProperty("stock", item.get("stock").getAsInt());
        boolean invalid = item.has("invalid");
        sku.addProperty("selected", !invalid && item.get("selected").getAsBoolean());
        sku.addProperty("canSelect", !invalid);
        sku.addProperty("showCollection", true);
        sku.addProperty("isTop", top.contains(item.get("cartItemId").getAsString()));
        sku.addProperty("pageLink", "https://m.shop.example/product.html?spuId=" + item.get("spuId").getAsInt());
        if (!item.get("attr").getAsString().isEmpty()) {
            JsonObject attr = new JsonObject();
            attr.addProperty("text", item.get("attr").getAsString());
            sku.add("attributeInfo", attr);
        }
        if (invalid) {
            JsonObject tip = new JsonObject();
            tip.addProperty("text", item.get("invalid").getAsString());
            sku.add("cannotBuyTip", tip);
        }
        return sku;
    }

    // ---- craftsmen (stubs/data/craft.json): the channel's modules and the category pages ----

    private final DataFile craft = new DataFile("craft.json");

    private static final String PRODUCT_LINK = "https://h5app.shop.example/r/product?product_id=";

    private void registerCraft(StubServer server) {
        // The channel: the top categories, crowdfunding, artisans (the asked one first), topics,
        // banners and the flash-sale products, each built from the data file.
        reg(server, "node_artisan.getArtisanSelectionInfo", call -> {
            JsonObject d = craft.root().getAsJsonObject();
            JsonObject answer = new JsonObject();
            JsonArray categories = new JsonArray();
            for (JsonElement e : d.getAsJsonArray("categories")) {
                JsonObject c = e.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.addProperty("id", c.get("id").getAsInt());
                item.addProperty("title", c.get("title").getAsString());
                item.addProperty("pageLink", "/r/craftsClass?craftId=" + c.get("id").getAsInt());
                JsonObject spu = new JsonObject();
                spu.addProperty("whiteBgThumbnail", c.get("image").getAsString());
                spu.addProperty("mainImageUrl", c.get("image").getAsString());
                item.add("spuInfo", spu);
                categories.add(item);
            }
            answer.add("categoryList", categories);

            JsonArray crowd = new JsonArray();
            for (JsonElement e : d.getAsJsonArray("crowdfunding")) {
                JsonObject c = e.getAsJsonObject();
                JsonObject p = craftProduct(c.get("spuId").getAsInt());
                JsonObject item = new JsonObject();
                item.addProperty("activityId", c.get("activityId").getAsInt());
                item.addProperty("spuId", p.get("spuId").getAsInt());
                item.addProperty("activityName", p.get("title").getAsString());
                item.addProperty("headImgUrl1", p.get("image").getAsString());
                item.addProperty("crowdfundingType", c.get("type").getAsString());
                item.addProperty("buyerNum", c.get("buyers").getAsInt());
                item.addProperty("price", p.get("price").getAsInt());
                item.addProperty("dailyPrice", p.get("dailyPrice").getAsInt());
                item.addProperty("progressPercent", (int) (c.get("raised").getAsLong() * 100 / c.get("target").getAsLong()));
                item.addProperty("inCrowdfunding", true);
                item.addProperty("pageLink", PRODUCT_LINK + p.get("spuId").getAsInt());
                crowd.add(item);
            }
            answer.add("crowdfundingModule", module("新品众筹", "/r/craftsChannel", crowd));

            long top = call.number("topArtisanId", 0);
            JsonArray artisans = new JsonArray();
            for (JsonElement e : d.getAsJsonArray("artisans")) {
                JsonObject a = e.getAsJsonObject();
                JsonObject detail = new JsonObject();
                long userId = a.get("userId").getAsLong();
                detail.addProperty("userId", userId);
                detail.addProperty("nickname", a.get("nickname").getAsString());
                detail.addProperty("avatar", a.get("avatar").getAsString());
                JsonArray tags = new JsonArray();
                tags.add(a.get("tag").getAsString());
                detail.add("userTagNames", tags);
                detail.addProperty("pageLink", "/r/craftsChannel?topArtisanId=" + userId);
                JsonObject action = new JsonObject();
                action.addProperty("artisanActiontype", a.get("action").getAsString());
                action.addProperty("artisanActionStr", a.get("actionStr").getAsString());
                action.addProperty("shareCoverImgUrl", a.get("cover").getAsString());
                JsonArray products = new JsonArray();
                for (JsonElement pe : d.getAsJsonArray("products")) {
                    JsonObject p = pe.getAsJsonObject();
                    if (p.get("artisan").getAsLong() == userId) {
                        products.add(spuInfo(p));
                    }
                }
                action.addProperty("pageLink", products.size() == 0 ? "" : products.get(0).getAsJsonObject().get("linkUrl").getAsString());
                JsonObject wrapper = new JsonObject();
                wrapper.add("artisanDetail", detail);
                wrapper.add("artisanActionInfo", action);
                wrapper.add("productList", products);
                if (userId == top) {
                    JsonArray reordered = new JsonArray();
                    reordered.add(wrapper);
                    reordered.addAll(artisans);
                    artisans = reordered;
                } else {
                    artisans.add(wrapper);
                }
            }
            answer.add("artisanModule", module("匠人大师", "/r/craftsChannel", artisans));

            JsonArray topics = new JsonArray();
            for (JsonElement e : d.getAsJsonArray("topics")) {
                JsonObject t = e.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.addProperty("id", t.get("id").getAsInt());
                item.addProperty("title", t.get("title").getAsString());
                item.addProperty("productCount", t.getAsJsonArray("spuIds").size());
                JsonObject image = new JsonObject();
                image.addProperty("url", t.get("image").getAsString());
                item.add("thumbnailInfo", image);
                item.addProperty("pageLink", PRODUCT_LINK + t.getAsJsonArray("spuIds").get(0).getAsInt());
                topics.add(item);
            }
            answer.add("topicModule", module("专题", "/r/craftsChannel", topics));

            JsonArray banners = new JsonArray();
            for (JsonElement e : d.getAsJsonArray("banners")) {
                JsonObject b = e.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.addProperty("resourceId", b.get("id").getAsString());
                item.addProperty("link", b.get("link").getAsString());
                JsonObject image = new JsonObject();
                image.addProperty("imgUrl", b.get("image").getAsString());
                image.addProperty("width", b.get("width").getAsInt());
                image.addProperty("height", b.get("height").getAsInt());
                item.add("imageMaterialContent", image);
                banners.add(item);
            }
            answer.add("bannerList", banners);

            JsonArray flash = new JsonArray();
            for (JsonElement e : d.getAsJsonArray("products")) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("flashSale").getAsBoolean()) {
                    flash.add(spuInfo(p));
                }
            }
            answer.add("craftFlashSaleModule", module("限时精选", "/r/craftsChannel", flash));
            return answer;
        });
        reg(server, "node_artisan.getArtisanCategoryInfo", this::categoryInfo);
        // How many products the drawer's filter leaves (the category page's filter, counted the same way).
        reg(server, "searchArtisan.fCatV4ArtisanProductSearchCount", call -> {
            JsonObject f = call.json("param").getAsJsonObject();
            JsonObject category = findCategory(craft.root().getAsJsonObject().getAsJsonArray("categories"), f.get("fCatV4Id").getAsInt());
            List<Integer> l3Ids = new ArrayList<>();
            if (category != null) {
                collectLeaves(category, l3Ids);
            }
            return GatewayCall.value(filterCraftProducts(f, l3Ids).size());
        });
    }

    /**
     * A category page (node_artisan.getArtisanCategoryInfo): the asked category with its sub-categories,
     * the products under it that pass the filter (activity, price range in fen, third-level categories,
     * the delivery province), sorted and paged as asked, and the filter's facets: the third-level
     * categories with their counts and the signed-in user's addresses.
     */
    private JsonObject categoryInfo(GatewayCall call) throws Exception {
        JsonObject f = call.json("param").getAsJsonObject();
        JsonObject d = craft.root().getAsJsonObject();
        JsonObject category = findCategory(d.getAsJsonArray("categories"), f.get("fCatV4Id").getAsInt());
        if (category == null) {
            throw new GatewayError(-100, "分类不存在");
        }
        List<Integer> l3Ids = new ArrayList<>();
        collectLeaves(category, l3Ids);
        List<JsonObject> found = filterCraftProducts(f, l3Ids);

        JsonArray result = new JsonArray();
        JsonObject page = f.has("page") ? f.getAsJsonObject("page") : new JsonObject();
        int offset = page.has("offset") ? page.get("offset").getAsInt() : 0;
        int limit = page.has("limit") ? page.get("limit").getAsInt() : 20;
        for (int i = offset; i < Math.min(found.size(), offset + limit); i++) {
            JsonObject entity = new JsonObject();
            entity.addProperty("typeName", "SearchProductItem");
            entity.add("entity", searchItem(call, found.get(i)));
            result.add(entity);
        }
        JsonObject answer = new JsonObject();
        answer.add("result", result);
        answer.addProperty("totalCount", found.size());
        answer.addProperty("cardVHStyle", d.get("cardVHStyle").getAsString());
        JsonArray categoryList = new JsonArray();
        categoryList.add(categoryInfoItem(category));
        answer.add("categoryList", categoryList);

        JsonObject facet = new JsonObject();
        JsonArray facetItems = new JsonArray();
        if (l3Ids.size() > 1) {
            JsonObject l3 = new JsonObject();
            l3.addProperty("type", "L3_CATEGORY");
            l3.addProperty("attributeName", "分类");
            JsonArray values = new JsonArray();
            for (int id : l3Ids) {
                JsonObject value = new JsonObject();
                value.addProperty("valueId", id);
                value.addProperty("valueText", findCategory(d.getAsJsonArray("categories"), id).get("title").getAsString());
                value.addProperty("productCount", filterCraftProducts(new JsonObject(), java.util.Collections.singletonList(id)).size());
                values.add(value);
            }
            l3.add("attributeValues", values);
            facetItems.add(l3);
        }
        facet.add("facetItems", facetItems);
        JsonArray addresses = new JsonArray();
        if (call.userId != null) {
            for (JsonElement e : call.server.invoke("user.getRecAddressList", new HashMap<>(), call.userId).getAsJsonArray("items")) {
                addresses.add(e);
            }
        }
        facet.add("userRecAddresses", addresses);
        answer.add("facet", facet);
        return answer;
    }

    /** The products under the given third-level categories that pass the filter f, in f's order. */
    private List<JsonObject> filterCraftProducts(JsonObject f, List<Integer> l3Ids) {
        List<Integer> picked = new ArrayList<>();
        if (f.has("l3CategoryIds")) {
            for (JsonElement e : f.getAsJsonArray("l3CategoryIds")) {
                picked.add(e.getAsInt());
            }
        }
        int minPrice = f.has("minPrice") ? f.get("minPrice").getAsInt() : 0;
        int maxPrice = f.has("maxPrice") ? f.get("maxPrice").getAsInt() : 0;
        boolean activityOnly = f.has("hasActivity") && f.get("hasActivity").getAsInt() == 2;
        String province = f.has("provinceId") ? f.get("provinceId").getAsString() : null;
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : craft.root().getAsJsonObject().getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            int l3 = p.get("l3").getAsInt();
            int price = p.get("price").getAsInt();
            if (!l3Ids.contains(l3) || (!picked.isEmpty() && !picked.contains(l3))
                    || (minPrice > 0 && price < minPrice) || (maxPrice > 0 && price > maxPrice)
                    || (activityOnly && !p.get("activity").getAsBoolean())
                    || (province != null && !province.isEmpty() && !province.equals(p.get("province").getAsString()))) {
                continue;
            }
            found.add(p);
        }
        String sortType = f.has("sortType") ? f.get("sortType").getAsString() : "DEFAULT";
        boolean asc = f.has("sortAsc") && f.get("sortAsc").getAsBoolean();
        String key = "SPU_SALE_COUNT".equals(sortType) ? "saleCount" : "FIRST_ON_SALE".equals(sortType) ? "onSale"
                : "MIN_SKU_PRICE".equals(sortType) ? "price" : null;
        if (key != null) {
            found.sort((a, b) -> asc ? Long.compare(a.get(key).getAsLong(), b.get(key).getAsLong())
                    : Long.compare(b.get(key).getAsLong(), a.get(key).getAsLong()));
        }
        return found;
    }

    private static JsonObject findCategory(JsonArray categories, int id) {
        if (categories == null) {
            return null;
        }
        for (JsonElement e : categories) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("id").getAsInt() == id) {
                return c;
            }
            JsonObject child = findCategory(c.getAsJsonArray("children"), id);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    private static void collectLeaves(JsonObject category, List<Integer> ids) {
        if (!category.has("children")) {
            ids.add(category.get("id").getAsInt());
            return;
        }
        for (JsonElement e : category.getAsJsonArray("children")) {
            collectLeaves(e.getAsJsonObject(), ids);
        }
    }

    /** A category as the category page reads it (Api_NodeARTISAN_ArtisanCategoryInfo), with its children. */
    private JsonObject categoryInfoItem(JsonObject c) {
        JsonObject item = new JsonObject();
        item.addProperty("id", c.get("id").getAsInt());
        item.addProperty("title", c.get("title").getAsString());
        item.addProperty("isLeaf", !c.has("children"));
        if (c.has("description")) {
            item.addProperty("description", c.get("description").getAsString());
            item.addProperty("brief", c.get("description").getAsString());
        }
        item.addProperty("pageLink", "/r/craftsClass?craftId=" + c.get("id").getAsInt());
        String image = c.has("image") ? c.get("image").getAsString() : firstImageUnder(c);
        JsonObject spu = new JsonObject();
        spu.addProperty("mainImageUrl", image);
        spu.addProperty("sceneImage", image);
        item.add("spuInfo", spu);
        if (c.has("children")) {
            JsonArray children = new JsonArray();
            for (JsonElement e : c.getAsJsonArray("children")) {
                children.add(categoryInfoItem(e.getAsJsonObject()));
            }
            item.add("children", children);
        }
        return item;
    }

    /** The image of the first product under a category that has none of its own. */
    private String firstImageUnder(JsonObject c) {
        List<Integer> ids = new ArrayList<>();
        collectLeaves(c, ids);
        List<JsonObject> products = filterCraftProducts(new JsonObject(), ids);
        return products.isEmpty() ? "" : products.get(0).get("image").getAsString();
    }

    /**
     * A product as the category page's card reads it (Api_NodeSEARCHARTISAN_SearchProductItem); its
     * stock is the product page's (Product's productHttp.getProductDetailV4, the skus' stock summed).
     */
    private JsonObject searchItem(GatewayCall call, JsonObject p) throws Exception {
        int spuId = p.get("spuId").getAsInt();
        Map<String, String> params = new HashMap<>();
        params.put("spuId", String.valueOf(spuId));
        int stock = 0;
        for (JsonElement st : call.server.invoke("productHttp.getProductDetailV4", params, call.userId).getAsJsonArray("skuStocks")) {
            stock += st.getAsJsonObject().get("stock").getAsInt();
        }
        JsonObject item = new JsonObject();
        item.addProperty("productId", spuId);
        item.addProperty("productName", p.get("title").getAsString());
        item.addProperty("thumbnailUrl", p.get("image").getAsString());
        item.addProperty("saleCount", p.get("saleCount").getAsInt());
        JsonObject sale = new JsonObject();
        sale.addProperty("id", spuId);
        sale.addProperty("stock", stock);
        sale.addProperty("onSale", true);
        sale.addProperty("productName", p.get("title").getAsString());
        sale.addProperty("linkUrl", PRODUCT_LINK + spuId);
        sale.addProperty("thumbnailUrl", p.get("image").getAsString());
        sale.addProperty("mainImageUrl", p.get("image").getAsString());
        JsonObject sku = new JsonObject();
        sku.addProperty("price", p.get("price").getAsLong());
        sku.addProperty("dailyPrice", p.get("dailyPrice").getAsLong());
        JsonObject priceInfo = new JsonObject();
        priceInfo.add("minPriceInfo", sku);
        priceInfo.add("maxPriceInfo", sku.deepCopy());
        sale.add("priceInfo", priceInfo);
        item.add("saleInfo", sale);
        for (JsonElement e : craft.root().getAsJsonObject().getAsJsonArray("artisans")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("userId").getAsLong() == p.get("artisan").getAsLong()) {
                JsonObject artisan = new JsonObject();
                artisan.addProperty("id", a.get("userId").getAsLong());
                artisan.addProperty("nickname", a.get("nickname").getAsString());
                JsonArray tags = new JsonArray();
                tags.add(a.get("tag").getAsString());
                artisan.add("userTag", tags);
                artisan.addProperty("linkUrl", "/r/craftsChannel?topArtisanId=" + a.get("userId").getAsLong());
                item.add("artisanInfo", artisan);
            }
        }
        return item;
    }

    private static JsonObject module(String title, String pageLink, JsonArray list) {
        JsonObject module = new JsonObject();
        module.addProperty("title", title);
        module.addProperty("pageLink", pageLink);
        module.add("list", list);
        return module;
    }

    private JsonObject craftProduct(int spuId) {
        for (JsonElement e : craft.root().getAsJsonObject().getAsJsonArray("products")) {
            if (e.getAsJsonObject().get("spuId").getAsInt() == spuId) {
                return e.getAsJsonObject();
            }
        }
        throw new GatewayError(-100, "商品不存在");
    }

    /** A product as the channel's cards read it (Api_NodeProduct_ArtisanSpuInfo). */
    private static JsonObject spuInfo(JsonObject p) {
        JsonObject info = new JsonObject();
        int spuId = p.get("spuId").getAsInt();
        info.addProperty("spuId", spuId);
        info.addProperty("title", p.get("title").getAsString());
        info.addProperty("price", p.get("price").getAsInt());
        info.addProperty("dailyPrice", p.get("dailyPrice").getAsInt());
        info.addProperty("sceneImage", p.get("image").getAsString());
        info.addProperty("mainImageUrl", p.get("image").getAsString());
        info.addProperty("thumbnailUrl", p.get("image").getAsString());
        info.addProperty("linkUrl", PRODUCT_LINK + spuId);
        JsonArray tags = new JsonArray();
        if (p.get("activity").getAsBoolean()) {
            JsonObject tag = new JsonObject();
            tag.addProperty("label", "活动");
            tag.addProperty("color", "C13B38");
            tags.add(tag);
        }
        info.add("tagList", tags);
        return info;
    }
}
