// Stand-in for the app's API gateway (tests and the local start only): the shell's methods.
package stubs.server.methods;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubs.server.DataFile;
import stubs.server.GatewayError;
import stubs.server.MethodSet;
import stubs.server.StubServer;

/**
 * The shell's gateway methods on stubs/data/shell.json: device registration at start (a device,
 * known by its unique number, keeps its id; a new one gets the next id), the home CMS navigation
 * (its tabs, with an optional identity filter), the native CMS pages by identity (both versions' calls; their floors, each
 * product with its price from the catalogue), a user's check-in state (checked in today when the last
 * check-in date is today; the reward of the next check-in by the streak it makes), the old-user coupon
 * (each user receives it once), the app's A/B test values for the keys asked for, and the art-life
 * page (its tabs and banners, each category's products filtered, sorted and paged, a user's dislikes),
 * the art channel page (its modules, the art search's filter groups, its recommended works filtered
 * and paged, less the user's dislikes),
 * the third-level category page (a category's sub-categories as tabs, each one's products paged,
 * from the catalogue in stubs/data/product.json) and the home category page's category tree (from
 * the same catalogue).
 */
public class ShellMethods implements MethodSet {

    private final DataFile data = new DataFile("shell.json");

    @Override
    public void register(StubServer server) {
        server.register("user.deviceRegisterV3", call -> {
            String uniqueNo = call.string("uniqueNo", "");
            JsonObject devices = root().getAsJsonObject("devices");
            JsonObject registered = devices.getAsJsonObject("registered");
            long deviceId;
            synchronized (data) {
                if (!uniqueNo.isEmpty() && registered.has(uniqueNo)) {
                    deviceId = registered.get(uniqueNo).getAsLong();
                } else {
                    deviceId = devices.get("nextDeviceId").getAsLong();
                    devices.addProperty("nextDeviceId", deviceId + 1);
                    if (!uniqueNo.isEmpty()) {
                        registered.addProperty(uniqueNo, deviceId);
                    }
                }
            }
            JsonObject resp = new JsonObject();
            resp.addProperty("deviceId", deviceId);
            resp.addProperty("deviceSecret", "secret-" + deviceId);
            resp.addProperty("deviceToken", "token-" + deviceId);
            return resp;
        });
        server.register("cms.getNavigationDataV2", call -> {
            String identity = call.string("identity", "");
            JsonArray navigations = new JsonArray();
            for (JsonElement e : root().getAsJsonArray("navigations")) {
                JsonObject navigation = e.getAsJsonObject();
                if (identity.isEmpty() || identity.equals(navigation.get("identity").getAsString())) {
                    navigations.add(navigation.deepCopy());
                }
            }
            JsonObject container = new JsonObject();
            container.add("navigations", navigations);
            return container;
        });
        // The v3 native CMS page asks for the same pages by identity.
        server.register("node_cms.getIndexNativeData", call -> nativePage(call.string("identity")));
        server.register("node_cms.getSimpleNativeData", call -> nativePage(call.string("identity")));
        server.register("user.getSignInInfo", call -> {
            long user = call.requireUser();
            JsonObject signIns = root().getAsJsonObject("signIns");
            JsonObject info = new JsonObject();
            info.addProperty("userId", user);
            synchronized (data) {
                JsonObject record = signIns.getAsJsonObject(String.valueOf(user));
                String last = record == null ? "" : record.get("lastSignedDate").getAsString();
                info.addProperty("isTodaySigned", java.time.LocalDate.now().toString().equals(last));
                info.addProperty("continousSignInDays", record == null ? 0 : record.get("continuousDays").getAsInt());
            }
            return info;
        });
        server.register("user.getUserCenterSignInInfo", call -> {
            long user = call.requireUser();
            JsonArray awards = root().getAsJsonArray("signInAwards");
            JsonObject info = new JsonObject();
            synchronized (data) {
                JsonObject record = root().getAsJsonObject("signIns").getAsJsonObject(String.valueOf(user));
                java.time.LocalDate today = java.time.LocalDate.now();
                String last = record == null ? "" : record.get("lastSignedDate").getAsString();
                boolean signedToday = today.toString().equals(last);
                boolean streak = signedToday || today.minusDays(1).toString().equals(last);
                // The next check-in is day n of the streak (a broken streak starts again at 1); day n earns awards[n - 1], the last award from then on.
                int next = streak ? record.get("continuousDays").getAsInt() + 1 : 1;
                info.addProperty("isTodaySigned", signedToday);
                info.addProperty("nextSignAward", awards.get(Math.min(next, awards.size()) - 1).getAsInt());
                info.addProperty("availablePoints", record == null || !record.has("points") ? 0 : record.get("points").getAsInt());
            }
            return info;
        });
        // Mine's (the check-in page's button): today's check-in on the same record, by the rule above.
        server.register("user.signIn", call -> {
            long user = call.requireUser();
            JsonArray awards = root().getAsJsonArray("signInAwards");
            synchronized (data) {
                JsonObject signIns = root().getAsJsonObject("signIns");
                JsonObject record = signIns.getAsJsonObject(String.valueOf(user));
                java.time.LocalDate today = java.time.LocalDate.now();
                String last = record == null ? "" : record.get("lastSignedDate").getAsString();
                if (today.toString().equals(last)) {
                    throw new GatewayError(-1, "今天已经签到过了");
                }
                int day = today.minusDays(1).toString().equals(last) ? record.get("continuousDays").getAsInt() + 1 : 1;
                if (record == null) {
                    record = new JsonObject();
                    signIns.add(String.valueOf(user), record);
                }
                int points = record.has("points") ? record.get("points").getAsInt() : 0;
                record.addProperty("lastSignedDate", today.toString());
                record.addProperty("continuousDays", day);
                record.addProperty("points", points + awards.get(Math.min(day, awards.size()) - 1).getAsInt());
            }
            return stubs.server.GatewayCall.value(true);
        });
        server.register("coupon.receiveOldUserCoupon", call -> {
            long user = call.requireUser();
            JsonArray received = root().getAsJsonArray("oldUserCouponReceived");
            JsonObject resp = new JsonObject();
            synchronized (data) {
                boolean already = received.contains(new com.google.gson.JsonPrimitive(user));
                if (!already) {
                    received.add(user);
                }
                resp.addProperty("success", !already);
                if (already) {
                    resp.addProperty("failReason", "您已领取过该优惠券");
                }
            }
            return resp;
        });
        server.register("user.getAppABTestConfig", call -> {
            JsonObject abtests = root().getAsJsonObject("abtests");
            JsonArray pairs = new JsonArray();
            for (JsonElement key : call.json("keyList").getAsJsonArray()) {
                String name = key.getAsString();
                if (abtests.has(name)) {
                    JsonObject pair = new JsonObject();
                    pair.addProperty("key", name);
                    pair.addProperty("value", abtests.get(name).getAsString());
                    pairs.add(pair);
                }
            }
            JsonObject list = new JsonObject();
            list.add("keyValue", pairs);
            return list;
        });
        // The art-life page (/r/artLife): its banners, category tabs and the first page of the
        // asked-for category (0 or an unknown one: the first tab's) in the default order.
        server.register("node_social.getArtLifeTabPageInfo", call -> {
            JsonObject artLife = root().getAsJsonObject("artLife");
            JsonObject resp = new JsonObject();
            synchronized (data) {
                resp.add("artLifeTabInfoList", artLife.getAsJsonArray("tabs").deepCopy());
                resp.add("bannerList", artLife.getAsJsonArray("banners").deepCopy());
                resp.add("result", artLifeSearch(call.userId, call.number("fCategoryId", 0), "DEFAULT", false,
                        new JsonArray(), 0, 20));
            }
            return resp;
        });
        // The art-life page's product list: one category's products that hold every chosen filter
        // value, less the caller's disliked ones, in the sort asked for, a page at a time.
        server.register("node_social.getArtLifeSearchResult", call -> {
            JsonObject param = call.json("param").getAsJsonObject();
            JsonObject page = call.json("page").getAsJsonObject();
            synchronized (data) {
                return artLifeSearch(call.userId, param.has("fCategoryId") ? param.get("fCategoryId").getAsLong() : 0,
                        param.has("sortType") ? param.get("sortType").getAsString() : "DEFAULT",
                        param.has("sortAsc") && param.get("sortAsc").getAsBoolean(),
                        param.has("artFilterValues") ? param.getAsJsonArray("artFilterValues") : new JsonArray(),
                        page.has("offset") ? page.get("offset").getAsInt() : 0, page.has("limit") ? page.get("limit").getAsInt() : 20);
            }
        });
        // A user's "not interested" on an art product (art-life page, art page): it leaves that
        // user's lists.
        server.register("artDiscover.updateDislikeFeedEntity", call -> {
            long user = call.requireUser();
            long entityId = call.number("entityId");
            synchronized (data) {
                JsonObject dislikes = root().getAsJsonObject("artLife").getAsJsonObject("dislikes");
                JsonArray mine = dislikes.getAsJsonArray(String.valueOf(user));
                if (mine == null) {
                    mine = new JsonArray();
                    dislikes.add(String.valueOf(user), mine);
                }
                if (!mine.contains(new com.google.gson.JsonPrimitive(entityId))) {
                    mine.add(entityId);
                }
            }
            return stubs.server.GatewayCall.value(1);
        });
        // The art channel page (v3 CMSArtFragment): its modules in order, the art-life module's
        // entries from the art-life page's categories, the art consultant and the first search word.
        server.register("node_social.getArtPageHomeV4", call -> {
            synchronized (data) {
                JsonObject artPage = root().getAsJsonObject("artPage");
                JsonArray list = new JsonArray();
                for (JsonElement e : artPage.getAsJsonArray("modules")) {
                    JsonObject module = e.getAsJsonObject().deepCopy();
                    JsonObject configInfo = module.getAsJsonObject("configInfo");
                    if ("ArtLifeTabData".equals(configInfo.get("typeName").getAsString())) {
                        JsonArray entries = new JsonArray();
                        for (JsonElement t : root().getAsJsonObject("artLife").getAsJsonArray("tabs")) {
                            JsonObject tab = t.getAsJsonObject();
                            JsonObject entry = new JsonObject();
                            entry.add("tabName", tab.get("tabName"));
                            entry.add("categoryId", tab.get("categoryId"));
                            JsonObject image = new JsonObject();
                            image.add("url", tab.get("artLifeImage"));
                            entry.add("imageInfo", image);
                            entries.add(entry);
                        }
                        JsonObject entity = new JsonObject();
                        entity.add("artLifeHomePageRespList", entries);
                        configInfo.add("entity", entity);
                    }
                    list.add(module);
                }
                JsonObject resp = new JsonObject();
                resp.add("list", list);
                resp.add("artConsultant", root().getAsJsonObject("artLife").getAsJsonObject("consultant").deepCopy());
                resp.add("searchFirstWord", artPage.get("searchFirstWord"));
                return resp;
            }
        });
        // The art channel page's recommended works: those holding every chosen filter value, less
        // the caller's disliked ones, a page at a time (offset and limit), with the page's session.
        server.register("node_social.getArtPageHomeRecommendProductListV3", call -> {
            JsonObject page = call.json("page").getAsJsonObject();
            JsonObject param = call.string("param", null) == null ? new JsonObject() : call.json("param").getAsJsonObject();
            synchronized (data) {
                return artPageRecommend(call.userId,
                        param.has("artFilterValues") ? param.getAsJsonArray("artFilterValues") : new JsonArray(),
                        page.has("offset") ? page.get("offset").getAsInt() : 0, page.has("limit") ? page.get("limit").getAsInt() : 20);
            }
        });
        // The art search's filter groups (the art page's filter bar shows the outside ones, its
        // popup all of them).
        server.register("searchArt.artSearchScreenV3", call -> {
            synchronized (data) {
                JsonObject resp = new JsonObject();
                resp.add("filters", root().getAsJsonObject("artPage").getAsJsonArray("filters").deepCopy());
                return resp;
            }
        });
        // The third-level category page: a category's sub-categories as its tabs, its name as the
        // page's title (the page shows the answer's url as its title).
        server.register("category.getThirdLevelTabs", call -> {
            JsonObject category = category(catalogueData.root().getAsJsonObject().getAsJsonArray("categories"),
                    (int) call.number("categoryId"));
            if (category == null) {
                throw new GatewayError(-1, "分类不存在");
            }
            JsonArray tabs = new JsonArray();
            if (category.has("children")) {
                for (JsonElement e : category.getAsJsonArray("children")) {
                    JsonObject tab = new JsonObject();
                    tab.add("id", e.getAsJsonObject().get("id"));
                    tab.add("name", e.getAsJsonObject().get("title"));
                    tabs.add(tab);
                }
            }
            JsonObject resp = new JsonObject();
            resp.add("url", category.get("title"));
            resp.add("tabs", tabs);
            return resp;
        });
        // A page (from 1) of a third-level category's products, with the category's total.
        server.register("category.getCategoryProducts", call -> {
            int categoryId = (int) call.number("categoryId");
            int page = Math.max(1, (int) call.number("page"));
            int pageSize = Math.max(1, (int) call.number("pageSize"));
            java.util.List<JsonObject> list = new java.util.ArrayList<>();
            for (JsonElement e : catalogueData.root().getAsJsonObject().getAsJsonArray("products")) {
                if (e.getAsJsonObject().get("l3").getAsInt() == categoryId) {
                    list.add(e.getAsJsonObject());
                }
            }
            JsonArray products = new JsonArray();
            for (int i = (page - 1) * pageSize; i < list.size() && i < page * pageSize; i++) {
                JsonObject p = list.get(i);
                JsonObject item = new JsonObject();
                item.add("id", p.get("spuId"));
                item.add("productId", p.get("spuId"));
                item.add("title", p.get("name"));
                item.add("thumbUrl", p.get("image"));
                item.add("imageUrl", p.get("image"));
                item.add("desc", p.get("brand"));
                item.addProperty("spec", String.join("，", attrValues(p)));
                item.addProperty("linkUrl", "https://h5app.shop.example/r/product?product_id=" + p.get("spuId").getAsInt());
                products.add(item);
            }
            JsonObject resp = new JsonObject();
            resp.add("products", products);
            resp.addProperty("totalCount", list.size());
            return resp;
        });
        // The home category page's tree: the category parentId (empty: a root holding the top
        // categories) with its children at every level, each with its picture and its banners (its
        // own and its sub-categories').
        server.register("category.getCategoryList", call -> {
            JsonArray categories = catalogueData.root().getAsJsonObject().getAsJsonArray("categories");
            String parentId = call.string("parentId", "");
            JsonObject root;
            if (parentId.isEmpty()) {
                root = new JsonObject();
                root.addProperty("id", 0);
                root.addProperty("title", "分类");
                root.add("children", categories);
            } else {
                root = category(categories, Integer.parseInt(parentId));
                if (root == null) {
                    throw new GatewayError(-1, "分类不存在");
                }
            }
            JsonArray categoryList = new JsonArray();
            categoryList.add(categoryItem(root));
            JsonObject resp = new JsonObject();
            resp.add("categoryList", categoryList);
            return resp;
        });
    }

    /** A native CMS page by its identity, each product with its catalogue price. */
    private JsonObject nativePage(String identity) {
        JsonObject pages = root().getAsJsonObject("pages");
        if (!pages.has(identity)) {
            throw new GatewayError(-1, "页面不存在");
        }
        JsonObject page = pages.getAsJsonObject(identity).deepCopy();
        withPrices(page);
        return page;
    }

    /** The product catalogue (categories and products), read only. */
    private final DataFile catalogueData = new DataFile("product.json");

    /** The category of the id at any level of the tree, or null. */
    private static JsonObject category(JsonArray categories, int id) {
        for (JsonElement e : categories) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("id").getAsInt() == id) {
                return c;
            }
            if (c.has("children")) {
                JsonObject found = category(c.getAsJsonArray("children"), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A catalogue category as the app's CategoryItem reads it, with its children. */
    private static JsonObject categoryItem(JsonObject c) {
        JsonObject item = new JsonObject();
        int id = c.get("id").getAsInt();
        item.addProperty("id", id);
        item.add("name", c.get("title"));
        item.addProperty("imageUrl", "https://img.shop.example/category-" + id + ".jpg");
        JsonArray banners = new JsonArray();
        addBanners(c, banners);
        JsonArray children = new JsonArray();
        if (c.has("children")) {
            for (JsonElement e : c.getAsJsonArray("children")) {
                addBanners(e.getAsJsonObject(), banners);
                children.add(categoryItem(e.getAsJsonObject()));
            }
        }
        item.add("bannerList", banners);
        item.add("children", children);
        return item;
    }

    private static void addBanners(JsonObject c, JsonArray banners) {
        if (c.has("bannerList")) {
            for (JsonElement b : c.getAsJsonArray("bannerList")) {
                JsonObject banner = new JsonObject();
                banner.add("imageUrl", b.getAsJsonObject().get("bannerImageUrl"));
                banner.add("linkUrl", b.getAsJsonObject().get("pageLink"));
                banners.add(banner);
            }
        }
    }

    /** A product's attribute values, in the data's order. */
    private static java.util.List<String> attrValues(JsonObject product) {
        java.util.List<String> values = new java.util.ArrayList<>();
        if (product.has("attrs")) {
            for (java.util.Map.Entry<String, JsonElement> e : product.getAsJsonObject("attrs").entrySet()) {
                values.add(e.getValue().getAsString());
            }
        }
        return values;
    }

    /**
     * One page of an art-life category as Api_NodeSOCIAL_GetArtLifeSearchResultResponse reads it:
     * the category, its filter groups and artisan labels, the products, whether more follow, and
     * the art consultant. DEFAULT keeps the data's order; SPU_SALE_COUNT and FIRST_ON_SALE put the
     * most sold and the newest first; MIN_SKU_PRICE sorts by price, ascending when asked.
     */
    private JsonObject artLifeSearch(Long user, long categoryId, String sortType, boolean sortAsc,
                                     JsonArray filterValues, int offset, int limit) {
        JsonObject artLife = root().getAsJsonObject("artLife");
        JsonObject tab = artLife.getAsJsonArray("tabs").get(0).getAsJsonObject();
        for (JsonElement e : artLife.getAsJsonArray("tabs")) {
            if (e.getAsJsonObject().get("categoryId").getAsLong() == categoryId) {
                tab = e.getAsJsonObject();
            }
        }
        long category = tab.get("categoryId").getAsLong();
        JsonArray disliked = user == null ? null : artLife.getAsJsonObject("dislikes").getAsJsonArray(String.valueOf(user));
        java.util.List<JsonObject> products = new java.util.ArrayList<>();
        JsonArray artisanLabels = new JsonArray();
        java.util.Set<Long> artisans = new java.util.LinkedHashSet<>();
        for (JsonElement e : artLife.getAsJsonArray("products")) {
            JsonObject product = e.getAsJsonObject();
            if (product.get("categoryId").getAsLong() != category) {
                continue;
            }
            artisans.add(product.get("artisanId").getAsLong());
            if (disliked != null && disliked.contains(product.get("id"))) {
                continue;
            }
            JsonArray values = product.getAsJsonArray("filterValues").deepCopy();
            values.add("artisan_" + product.get("artisanId").getAsLong());
            boolean matches = true;
            for (JsonElement value : filterValues) {
                matches &= values.contains(value);
            }
            if (matches) {
                products.add(product);
            }
        }
        java.util.Comparator<JsonObject> order = null;
        if ("SPU_SALE_COUNT".equals(sortType)) {
            order = java.util.Comparator.comparingLong((JsonObject p) -> p.get("salesCount").getAsLong()).reversed();
        } else if ("FIRST_ON_SALE".equals(sortType)) {
            order = java.util.Comparator.comparing((JsonObject p) -> p.get("onSaleDate").getAsString()).reversed();
        } else if ("MIN_SKU_PRICE".equals(sortType)) {
            order = java.util.Comparator.comparingLong((JsonObject p) -> p.get("price").getAsLong());
            order = sortAsc ? order : order.reversed();
        }
        if (order != null) {
            products.sort(order);
        }
        JsonArray list = new JsonArray();
        for (int i = Math.max(0, offset); i < products.size() && i < offset + limit; i++) {
            JsonObject product = products.get(i);
            JsonObject info = new JsonObject();
            info.addProperty("id", product.get("id").getAsLong());
            info.addProperty("productName", product.get("productName").getAsString());
            info.add("carouselImage", product.getAsJsonObject("image").deepCopy());
            info.addProperty("thumbnailUrl", product.getAsJsonObject("image").get("url").getAsString());
            info.addProperty("priceStr", "¥" + product.get("price").getAsLong());
            info.addProperty("saleType", "normal");
            info.addProperty("salesCount", product.get("salesCount").getAsLong());
            info.addProperty("isArtLifeCategory", true);
            info.addProperty("isArt", true);
            info.addProperty("pageLink", "https://h5app.store.example/r/product?product_id=" + product.get("id").getAsLong());
            for (JsonElement a : artLife.getAsJsonArray("artisans")) {
                if (a.getAsJsonObject().get("id").getAsLong() == product.get("artisanId").getAsLong()) {
                    info.add("artisanInfo", a.deepCopy());
                    info.addProperty("supplierName", a.getAsJsonObject().get("nickname").getAsString());
                }
            }
            list.add(info);
        }
        for (JsonElement a : artLife.getAsJsonArray("artisans")) {
            if (artisans.contains(a.getAsJsonObject().get("id").getAsLong())) {
                JsonObject label = new JsonObject();
                label.addProperty("showName", a.getAsJsonObject().get("nickname").getAsString());
                label.addProperty("value", "artisan_" + a.getAsJsonObject().get("id").getAsLong());
                artisanLabels.add(label);
            }
        }
        JsonArray filters = new JsonArray();
        for (JsonElement e : artLife.getAsJsonArray("filters")) {
            JsonObject filter = new JsonObject();
            filter.addProperty("name", e.getAsJsonObject().get("name").getAsString());
            filter.add("filterValues", e.getAsJsonObject().getAsJsonArray("values").deepCopy());
            filters.add(filter);
        }
        JsonObject artFilters = new JsonObject();
        artFilters.add("filters", filters);
        artFilters.add("outArtisanNameFilterValues", artisanLabels);
        JsonObject session = new JsonObject();
        session.addProperty("sessionId", "artlife-" + category);
        session.addProperty("hasMore", offset + limit < products.size());
        JsonObject result = new JsonObject();
        result.addProperty("fCategoryId", String.valueOf(category));
        result.addProperty("fCategoryName", tab.get("tabName").getAsString());
        result.add("artFilters", artFilters);
        result.add("productList", list);
        result.add("sessionResponse", session);
        result.add("artConsultant", artLife.getAsJsonObject("consultant").deepCopy());
        return result;
    }

    /**
     * One page of the art page's recommended works, as getArtPageHomeRecommendProductListV3
     * answers it: each an ArtProductInfo entity.
     */
    private JsonObject artPageRecommend(Long user, JsonArray filterValues, int offset, int limit) {
        JsonObject artPage = root().getAsJsonObject("artPage");
        JsonArray disliked = user == null ? null
                : root().getAsJsonObject("artLife").getAsJsonObject("dislikes").getAsJsonArray(String.valueOf(user));
        java.util.List<JsonObject> products = new java.util.ArrayList<>();
        for (JsonElement e : artPage.getAsJsonArray("products")) {
            JsonObject product = e.getAsJsonObject();
            if (disliked != null && disliked.contains(product.get("id"))) {
                continue;
            }
            boolean matches = true;
            for (JsonElement value : filterValues) {
                matches &= product.getAsJsonArray("filterValues").contains(value);
            }
            if (matches) {
                products.add(product);
            }
        }
        JsonArray list = new JsonArray();
        for (int i = Math.max(0, offset); i < products.size() && i < offset + limit; i++) {
            JsonObject product = products.get(i);
            JsonObject info = new JsonObject();
            info.addProperty("id", product.get("id").getAsLong());
            info.addProperty("productName", product.get("productName").getAsString());
            info.add("carouselImage", product.getAsJsonObject("image").deepCopy());
            info.addProperty("thumbnailUrl", product.getAsJsonObject("image").get("url").getAsString());
            info.addProperty("priceStr", "¥" + product.get("price").getAsLong());
            info.addProperty("saleType", "normal");
            info.addProperty("productAttributesStr", product.get("attributes").getAsString());
            info.addProperty("supplierName", product.get("artistName").getAsString());
            info.addProperty("isArt", true);
            info.addProperty("pageLink", "https://h5app.store.example/r/product?product_id=" + product.get("id").getAsLong());
            JsonObject entity = new JsonObject();
            entity.addProperty("typeName", "ArtProductInfo");
            entity.add("entity", info);
            list.add(entity);
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        result.addProperty("sessionId", "art-home-" + (offset + list.size()));
        result.addProperty("hasMore", offset + limit < products.size());
        return result;
    }

    /** Prices worked out from the catalogue, as product.getStockPriceV3 answers them. */
    private final BaseMethods catalogue = new BaseMethods();

    /** Each product entity of the page's floors gets its current price from the catalogue. */
    private void withPrices(JsonObject page) {
        if (!page.has("moduleDataList")) {
            return;
        }
        for (JsonElement module : page.getAsJsonArray("moduleDataList")) {
            JsonObject body = module.getAsJsonObject().getAsJsonObject("bodyData");
            String moduleType = module.getAsJsonObject().has("type") ? module.getAsJsonObject().get("type").getAsString() : "";
            if (body == null || !body.has("subModuleDataList")) {
                continue;
            }
            for (JsonElement subModule : body.getAsJsonArray("subModuleDataList")) {
                for (JsonElement e : subModule.getAsJsonObject().getAsJsonArray("entityList")) {
                    JsonObject entity = e.getAsJsonObject();
                    String typeName = entity.get("typeName").getAsString();
                    JsonObject content = entity.getAsJsonObject("entity");
                    if ("Product".equals(typeName)) {
                        withPrice(content, "id", "price");
                        if ("h5TodayProduct".equals(moduleType)) {
                            withNoIndicators(content); // that floor reads each product's marks
                        }
                    } else if ("ActivityProductsInfoEntry".equals(typeName) && content.has("productList")) {
                        for (JsonElement product : content.getAsJsonArray("productList")) {
                            withPrice(product.getAsJsonObject(), "id", "price");
                            withNoIndicators(product.getAsJsonObject());
                        }
                    } else if ("Crowdfunding".equals(typeName) && content.has("product")) {
                        withPrice(content.getAsJsonObject("product"), "id", "price");
                    } else if ("FullLayoutCouponCenter".equals(typeName) && content.getAsJsonObject("body").has("productList")) {
                        for (JsonElement product : content.getAsJsonObject("body").getAsJsonArray("productList")) {
                            withPrice(product.getAsJsonObject(), "id", "price");
                        }
                    } else if ("BrandFlashSale".equals(typeName) && content.has("productList")) {
                        for (JsonElement product : content.getAsJsonArray("productList")) {
                            withPrice(product.getAsJsonObject(), "id", "price");
                            JsonObject price = product.getAsJsonObject().getAsJsonObject("price");
                            if (price != null && !price.has("indicatorList")) {
                                price.add("indicatorList", new JsonArray()); // the catalogue marks no product
                            }
                        }
                    } else if ("FlashSaleForBrand".equals(typeName) && content.has("brandInfoWithProductsList")) {
                        for (JsonElement brand : content.getAsJsonArray("brandInfoWithProductsList")) {
                            for (JsonElement product : brand.getAsJsonObject().getAsJsonArray("productList")) {
                                withPrice(product.getAsJsonObject(), "id", "price");
                            }
                        }
                    } else if ("ClusterSubject".equals(typeName) && content.has("productList")) {
                        for (JsonElement product : content.getAsJsonArray("productList")) {
                            withPrice(product.getAsJsonObject(), "spuId", "price");
                        }
                    } else if (("NodeYitGuess".equals(typeName) || "NodeSmallGuess".equals(typeName))
                            && content.has("productSimpleIPInfoList")) {
                        for (JsonElement product : content.getAsJsonArray("productSimpleIPInfoList")) {
                            withPrice(product.getAsJsonObject(), "productId", "saleInfo");
                        }
                    }
                }
            }
        }
    }

    /** The catalogue marks no product: an empty list of marks under the product's price. */
    private void withNoIndicators(JsonObject product) {
        JsonObject price = product.getAsJsonObject("price");
        if (price != null && !price.has("indicatorList")) {
            price.add("indicatorList", new JsonArray());
        }
    }

    /** Puts the catalogue's price of the product whose id is under idKey under priceKey. */
    private void withPrice(JsonObject product, String idKey, String priceKey) {
        JsonArray ids = new JsonArray();
        ids.add(product.get(idKey));
        JsonArray prices = catalogue.stockPrices(ids).getAsJsonArray("value");
        if (prices.size() > 0) {
            product.add(priceKey, prices.get(0));
        }
    }

    private JsonObject root() {
        return data.root().getAsJsonObject();
    }
}
