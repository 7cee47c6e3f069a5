// Stand-in for the app's API gateway (tests and the local start only): the Mine part's methods
// (login, the user's profile, addresses, ...) on stubs/data/mine.json.
package stubs.server.methods;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import stubs.server.DataFile;
import stubs.server.GatewayCall;
import stubs.server.GatewayError;
import stubs.server.MethodSet;
import stubs.server.StubServer;

/**
 * Login by phone and SMS code (the stand-in sends no text: the code it accepts is mine.json's
 * "smsCode", and only for a phone that asked for one), the signed-in user's profile and
 * addresses.
 */
public class MineMethods implements MethodSet {
    private static final Pattern MOBILE = Pattern.compile("1\\d{10}");

    private final DataFile data = new DataFile("mine.json");
    /** The catalogue, read only: the collected products' cards (Product's methods keep who collected what). */
    private final DataFile catalogue = new DataFile("product.json");
    /** Shell's data, read only: the check-in awards (its methods keep who checked in when). */
    private final DataFile shell = new DataFile("shell.json");
    private final Set<String> codeSent = new HashSet<>();

    /** The set the server registered last: Base's direct purchase (BaseMethods) files its orders in it. */
    static MineMethods registered;

    @Override
    public void register(StubServer server) {
        registered = this;
        server.register("user.downSmsCode", this::downSmsCode);
        server.register("user.login", this::login);
        // Changing the signed-in user's number: a code to the current number, its check, then
        // the new number with the code texted to it (user.downSmsCode).
        server.register("user.sendSmsCode", call -> {
            JsonObject user = user(call.requireUser());
            String mobile = str(user, "mobile");
            synchronized (data) {
                codeSent.add(mobile);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("hasSendSmsCode", true);
            answer.addProperty("mobile", mobile);
            return answer;
        });
        server.register("user.checkSmsCodeWithUserId", call -> {
            String mobile = str(user(call.requireUser()), "mobile");
            synchronized (data) {
                if (!codeSent.contains(mobile) || !call.string("smsCode").equals(str(root(), "smsCode"))) {
                    throw new GatewayError(GatewayError.PARAMETER_ERROR, "验证码错误");
                }
                codeSent.remove(mobile);
            }
            return GatewayCall.value(true);
        });
        server.register("user.resetMobile", call -> {
            JsonObject user = user(call.requireUser());
            String mobile = call.string("newMobile");
            synchronized (data) {
                if (!codeSent.contains(mobile) || !call.string("smsCode").equals(str(root(), "smsCode"))) {
                    throw new GatewayError(GatewayError.PARAMETER_ERROR, "验证码错误");
                }
                for (JsonElement e : users()) {
                    if (mobile.equals(str(e.getAsJsonObject(), "mobile"))) {
                        throw new GatewayError(GatewayError.PARAMETER_ERROR, "该手机号已绑定其他账号");
                    }
                }
                codeSent.remove(mobile);
                user.addProperty("mobile", mobile);
            }
            return GatewayCall.value(true);
        });
        server.register("user.getUserInfo", call -> userInfo(user(call.requireUser())));
        server.register("user.updateUserProfileWithUserInfo", this::updateUserProfile);
        server.register("user.getUserProfileTagList", call -> {
            call.requireUser();
            JsonObject answer = new JsonObject();
            synchronized (data) {
                answer.add("value", root().getAsJsonArray("profileTags").deepCopy());
            }
            return answer;
        });
        // Personalized recommendation on or off, kept on the signed-in user (a guest's is not kept).
        server.register("userRec.updateUserRecommendSwitch", call -> {
            boolean state = call.bool("state", true);
            if (call.userId != null) {
                synchronized (data) {
                    user(call.userId).addProperty("recommendSwitch", state);
                }
            }
            // the switch as it now stands (the settings page shows this answer)
            return GatewayCall.value(state);
        });
        server.register("userRec.getUserRecommendSwitch", call -> GatewayCall.value(recommendSwitch(call)));
        // The recommendation settings page's texts (mine.json's "recommendExplain"), with the switch.
        server.register("userRec.getUserRecommendSwitchExplain", call -> {
            JsonObject answer;
            synchronized (data) {
                answer = root().getAsJsonObject("recommendExplain").deepCopy();
            }
            answer.addProperty("isOpen", recommendSwitch(call));
            return answer;
        });
        server.register("user.getUserProfileWithUserInfo", call -> {
            JsonObject user = user(call.requireUser());
            JsonObject answer = new JsonObject();
            answer.add("userInfo", userInfo(user));
            synchronized (data) {
                answer.add("tagList", user.has("tagList") ? user.get("tagList").deepCopy() : new JsonArray());
            }
            answer.add("userExtendData", new JsonObject());
            return answer;
        });
        server.register("user.updateUserInfo", call -> {
            updateUserInfo(call);
            return GatewayCall.value(true);
        });
        server.register("user.updateUserInfoV2", call -> {
            updateUserInfo(call);
            JsonObject answer = new JsonObject();
            answer.addProperty("isSaveSucess", true);
            return answer;
        });
        server.register("coupon.couponOverdueNotifyTabbar", call ->
                GatewayCall.value(str(user(call.requireUser()), "couponTip")));
        registerTopics(server);
        registerTopicPosts(server);
        registerTopicPostList(server);
        registerPostComments(server);
        new PostMethods().register(server);
        new FollowMethods().register(server);
        new GroupBuyMethods().register(server);
        new AestheticsMethods().register(server);
        server.register("feedback.getFeedbackTypeList", call -> {
            call.requireUser();
            JsonObject answer = new JsonObject();
            synchronized (data) {
                answer.add("productQuestionSuggestions", root().getAsJsonArray("feedbackTypes").deepCopy());
            }
            return answer;
        });
        // A feedback is kept with its user; it needs text, and a known type ("-1": none chosen).
        server.register("feedback.submitFeedback", call -> {
            long me = call.requireUser();
            JsonObject feedback = call.json("feedbackRequest").getAsJsonObject();
            if (!feedback.has("suggestionContent") || feedback.get("suggestionContent").getAsString().trim().isEmpty()) {
                throw new GatewayError(GatewayError.PARAMETER_ERROR, "请填写反馈内容");
            }
            synchronized (data) {
                String type = str(feedback, "feedbackType");
                boolean known = "-1".equals(type);
                for (JsonElement e : root().getAsJsonArray("feedbackTypes")) {
                    known |= str(e.getAsJsonObject(), "questionType").equals(type);
                }
                if (!known) {
                    throw new GatewayError(GatewayError.PARAMETER_ERROR, "参数错误 feedbackType");
                }
                feedback.addProperty("userId", me);
                root().getAsJsonArray("feedbacks").add(feedback);
            }
            return GatewayCall.value(true);
        });
        server.register("user.getRecAddressList", this::addressList);
        server.register("user.getRecAddressInfo", call -> addressInfo(address(call, call.number("addrId"))));
        server.register("user.createRecAddressV2", this::createAddress);
        server.register("user.updateRecAddressV2", this::updateAddress);
        server.register("user.setDefaultAddr", call -> {
            synchronized (data) {
                JsonObject a = address(call, call.number("addrId"));
                makeDefault(call.requireUser(), a);
            }
            return GatewayCall.value(true);
        });
        server.register("user.delRecAddress", call -> {
            synchronized (data) {
                JsonObject a = address(call, call.number("addrId"));
                addresses().remove(a);
            }
            return GatewayCall.value(true);
        });
        server.register("user.getAreaCode", this::areaCode);
        // Signing out needs a signed-in caller; the app then forgets its token.
        server.register("user.logout", call -> GatewayCall.value(call.requireUser() > 0));
        server.register("node_user.userCenter", this::userCenter);
        // The check-in page: the check-in state and points are Shell's (user.getSignInInfo,
        // user.getUserCenterSignInInfo; user.signIn is there too), the reminder switch is kept on the user here.
        server.register("node_user.getSingInInfo", this::checkinPage);
        server.register("user.setSignInNotificationStatus", call -> {
            JsonObject user = user(call.requireUser());
            synchronized (data) {
                user.addProperty("signInNotification", call.bool("isEnabled", false));
            }
            return GatewayCall.value(true);
        });
        // The collections: the products are those the user collected on the product page (Product's
        // collectSpu methods keep them and cancel them); the posts are kept here (mine.json).
        server.register("node_collect.getUserCollect", this::userCollect);
        server.register("collectSpu.getCollectSpuCount", call -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("total", collectedSpus(call).size());
            answer.addProperty("isInReduce", false);
            return answer;
        });
        server.register("collectPostService.getUserCollectPostCount", call ->
                GatewayCall.value(count("collectedPosts", call.requireUser(), null, null)));
        server.register("collectPostService.batchCollectPost", this::batchCollectPost);
        server.register("collectPostService.collectPost", call -> {
            JsonObject req = call.json("collectPostReq").getAsJsonObject();
            if ("YIT_VIDEO".equals(str(req, "collectType")) // a floor video's post, or a post published to a topic: social.json's
                    || "LIFE_POST_TOPIC_TALK".equals(str(req, "collectType")) && published(req.get("id").getAsLong())) {
                SocialMethods.collectVideoPost(call.requireUser(), req.get("id").getAsLong(), req.has("collect") && req.get("collect").getAsBoolean());
                return GatewayCall.value(true);
            }
            collectPost(call.requireUser(), req);
            return GatewayCall.value(true);
        });
        server.register("collectPostService.checkUserCollectPost", call -> {
            long user = call.requireUser();
            JsonArray value = new JsonArray();
            synchronized (data) {
                for (JsonElement e : call.json("checkUserCollectItemList").getAsJsonArray()) {
                    JsonObject item = e.getAsJsonObject().deepCopy();
                    boolean collect = false;
                    for (JsonElement p : root().getAsJsonArray("collectedPosts")) {
                        JsonObject post = p.getAsJsonObject();
                        collect |= post.get("userId").getAsLong() == user && post.get("id").getAsInt() == item.get("id").getAsInt()
                                && str(item, "collectType").equals(str(post, "collectType"));
                    }
                    item.addProperty("collect", collect);
                    value.add(item);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("value", value);
            return answer;
        });
        server.register("node_clientIm.getMessageCount", call -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("count", count("messages", call.requireUser(), "read", "false"));
            return answer;
        });
        server.register("node_clientIm.getMessageCountV2", call -> call.server.invoke("node_clientIm.getMessageCount", call.params, call.userId));
        server.register("node_user.pendingReceiptLogistics", this::pendingReceiptLogistics);
        server.register("node_footprints.showUserFootprints", this::footprints);
        server.register("footprints.delUserFootprints", this::deleteFootprints);
        // The QR scanner's bar-code look-up (its method name is the stand-in's own): the product id
        // that mine.json's "barcodes" gives the scanned digits.
        server.register("product.getProductIdByBarcode", call -> {
            String barcode = call.string("barcode");
            synchronized (data) {
                JsonObject codes = root().getAsJsonObject("barcodes");
                if (codes == null || !codes.has(barcode)) {
                    throw new GatewayError(GatewayError.PARAMETER_ERROR, "该条码信息不是一条商品");
                }
                return GatewayCall.value(codes.get(barcode).getAsString());
            }
        });
        server.register("messagebox.countUnReadMessageByMessageType", this::unreadByType);
        server.register("newmessagebox.getMessagesList", this::messageList);
        server.register("newmessagebox.deleteMessageById", call -> {
            long userId = call.requireUser();
            long id = call.number("messageId");
            synchronized (data) {
                JsonArray messages = root().getAsJsonArray("messages");
                for (int i = 0; i < messages.size(); i++) {
                    JsonObject m = messages.get(i).getAsJsonObject();
                    if (m.get("userId").getAsLong() == userId && m.get("id").getAsLong() == id) {
                        messages.remove(i);
                        return GatewayCall.value(true);
                    }
                }
            }
            return GatewayCall.value(false);
        });
        server.register("messagetemplate.getAppPushSettings", this::pushSettings);
        server.register("messagetemplate.updateAppPushSettings", call ->
                GatewayCall.value(setPush(call.requireUser(), "main", call.bool("isEnabled", false))));
        server.register("messagetemplate.updateAppPushSettingItem", call ->
                GatewayCall.value(setPush(call.requireUser(), call.string("itemName"), call.bool("isEnabled", false))));
        server.register("yitShopCommentService.createComment", this::createComment);
        server.register("orders.getOrderListForCustomer", this::orderList);
        server.register("orderSearch.searchForOrder", this::searchOrders);
        // A cancel or a receipt moves the order on only from the status that allows it.
        server.register("orders.orderCancel", call -> GatewayCall.value(moveOrder(order(call), "waitPay", "canceled")));
        // Paid: past waitPay and not cancelled (nothing here pays, so a new order stays unpaid).
        server.register("orders.orderPayFinish", call -> {
            String status = str(order(call, "orderNumber"), "status");
            return GatewayCall.value(!status.equals("waitPay") && !status.equals("canceled"));
        });
        // Buying again puts each item in the user's cart (Cart's cart.addToCart, in-process), its product
        // from the catalogue; those it can't add are named with the reason.
        server.register("orders.orderBuyAgain", call -> {
            JsonArray failed = new JsonArray();
            int added = 0;
            for (JsonElement e : order(call, "orderNumber").getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                JsonObject request = new JsonObject();
                synchronized (catalogue) {
                    for (JsonElement pe : catalogue.root().getAsJsonObject().getAsJsonArray("products")) {
                        for (JsonElement se : pe.getAsJsonObject().getAsJsonArray("skus")) {
                            if (se.getAsJsonObject().get("skuId").getAsLong() == item.get("skuId").getAsLong()) {
                                request.add("spuId", pe.getAsJsonObject().get("spuId"));
                            }
                        }
                    }
                }
                request.add("skuId", item.get("skuId"));
                request.add("qty", item.get("count"));
                try {
                    if (!request.has("spuId")) {
                        throw new GatewayError(GatewayError.PARAMETER_ERROR, "商品已下架");
                    }
                    java.util.Map<String, String> params = new HashMap<>();
                    params.put("request", request.toString());
                    call.server.invoke("cart.addToCart", params, call.userId);
                    added++;
                } catch (GatewayError error) {
                    JsonObject sku = new JsonObject();
                    sku.add("name", item.get("title"));
                    sku.addProperty("attribute", "");
                    sku.add("qty", item.get("count"));
                    sku.add("productUrl", item.get("image"));
                    sku.addProperty("reason", error.getMessage());
                    failed.add(sku);
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("success", added > 0);
            answer.addProperty("title", failed.size() == 0 ? "商品已加入购物车" : "以下商品无法加入购物车");
            answer.add("skuList", failed);
            return answer;
        });
        server.register("orders.tryConfirmOrderByOrderNumber", call -> {
            boolean can = "waitConfirm".equals(str(order(call, "orderNumber"), "status"));
            JsonObject answer = new JsonObject();
            answer.addProperty("success", can);
            answer.addProperty("canConfirm", can);
            answer.addProperty("reason", can ? "确认已收到全部商品？" : "订单当前不能确认收货");
            return answer;
        });
        server.register("orders.finalConfirmOrderItemByOrderNumber", call -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("success", moveOrder(order(call, "orderNumber"), "waitConfirm", "waitEvaluate"));
            return answer;
        });
        // Deleting hides a closed order (cancelled or received) from every list.
        server.register("orders.setOrderUnvisible", call -> {
            synchronized (data) {
                JsonObject order = order(call);
                String status = str(order, "status");
                boolean closed = status.equals("canceled") || status.equals("waitEvaluate") || status.equals("finished");
                if (closed) {
                    order.addProperty("hidden", true);
                }
                return GatewayCall.value(closed);
            }
        });
        server.register("orders.pushDeliverByOrderNumber", call -> {
            JsonObject answer = new JsonObject();
            synchronized (data) {
                JsonObject order = order(call);
                boolean waiting = "waitSend".equals(str(order, "status"));
                if (waiting) {
                    order.addProperty("reminded", true);
                }
                answer.addProperty("isSuccess", waiting);
                answer.addProperty("title", waiting ? "已提醒商家尽快发货" : "订单不在待发货状态");
                answer.addProperty("content", "");
            }
            return answer;
        });
        server.register("orders.getNewOrderDetail", call -> {
            synchronized (data) {
                return orderDetail(call, order(call));
            }
        });
        server.register("orders.getCancelReason", call -> GatewayCall.value(root().getAsJsonArray("cancelReasons")));
        // The order detail's cancel: only an unpaid order, with the reason kept on it.
        server.register("orders.orderCancelV3", call -> {
            JsonObject request = call.json("cancelOrderRequest").getAsJsonObject();
            JsonObject order = orderByNumber(call, request.get("orderNum").getAsString());
            JsonObject answer = new JsonObject();
            synchronized (data) {
                boolean done = moveOrder(order, "waitPay", "canceled");
                if (done && request.has("cancelReason")) {
                    order.add("cancelReason", request.get("cancelReason"));
                }
                if (!done) {
                    throw new GatewayError(GatewayError.PARAMETER_ERROR, "订单当前不能取消");
                }
                answer.addProperty("success", true);
                answer.addProperty("orderStatusLabel", "已取消");
            }
            return answer;
        });
        server.register("orders.queryOrderAddress", call -> {
            JsonObject order = order(call);
            JsonObject info = new JsonObject();
            info.addProperty("orderNum", str(order, "orderNumber"));
            synchronized (data) {
                if (order.has("addressId")) {
                    JsonObject a = address(call, order.get("addressId").getAsLong());
                    info.addProperty("customerAddressId", a.get("id").getAsLong());
                    info.addProperty("firstname", str(a, "name"));
                    info.addProperty("telephone", str(a, "cellphone"));
                    info.addProperty("regionText", str(a, "provinceName"));
                    info.addProperty("cityText", str(a, "cityName"));
                    info.addProperty("districtText", str(a, "regionName"));
                    info.addProperty("street", str(a, "detail"));
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("orderAddressInfo", info);
            return answer;
        });
        // An order's address can change until it is sent (status waitPay or waitSend).
        server.register("orders.modifyOrderAddress", call -> {
            JsonObject answer = new JsonObject();
            synchronized (data) {
                JsonObject order = order(call);
                JsonObject a = address(call, call.number("customerAddressId"));
                String status = str(order, "status");
                boolean canChange = status.equals("waitPay") || status.equals("waitSend");
                if (canChange) {
                    order.addProperty("addressId", a.get("id").getAsLong());
                    order.addProperty("address", str(a, "provinceName") + " " + str(a, "cityName") + " "
                            + str(a, "regionName") + " " + str(a, "detail"));
                }
                answer.addProperty("isSuccess", canChange);
                answer.addProperty("errorMessage", canChange ? "" : "订单已发货，不能修改地址");
            }
            return answer;
        });
        server.register("vip.getVipInfoV2", call -> {
            JsonObject vip = new JsonObject();
            if (call.userId == null) {
                return vip;
            }
            String vipType = str(user(call.userId), "vipType");
            vip.addProperty("vipType", vipType.isEmpty() ? "NORMAL_USER" : vipType);
            JsonObject info = new JsonObject();
            info.addProperty("userId", call.userId);
            info.addProperty("isVip", !vipType.isEmpty() && !vipType.equals("NORMAL_USER"));
            vip.add("vipInfo", info);
            return vip;
        });
        server.register("urdm.getResourceContent", call -> {
            JsonArray wanted = call.json("resourceContentRequest").getAsJsonObject().getAsJsonArray("resourceIdList");
            JsonArray found = new JsonArray();
            synchronized (data) {
                for (JsonElement e : root().getAsJsonArray("resources")) {
                    if (wanted != null && wanted.contains(e.getAsJsonObject().get("resourceId"))) {
                        found.add(e.deepCopy());
                    }
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("resourceContentEntityList", found);
            return answer;
        });
    }

    /** The signed-in user's order named by the "orderNum" parameter. */
    private JsonObject order(GatewayCall call) {
        return order(call, "orderNum");
    }

    /** The signed-in user's order named by the parameter (deleted orders are gone). */
    private JsonObject order(GatewayCall call, String param) {
        long userId = call.requireUser();
        String number = call.string(param);
        synchronized (data) {
            for (JsonElement e : root().getAsJsonArray("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("userId").getAsLong() == userId && number.equals(str(o, "orderNumber"))
                        && !o.has("hidden")) {
                    return o;
                }
            }
        }
        throw new GatewayError(GatewayError.PARAMETER_ERROR, "订单不存在");
    }

    // ---- orders

    private static final String[][] ORDER_STATES = {
            {"waitPay", "待付款"}, {"waitSend", "待发货"}, {"waitConfirm", "待收货"},
            {"waitEvaluate", "待评价"}, {"canceled", "已取消"}, {"finished", "已完成"}};

    /** A new unpaid order of one item (skuId, title, price, count, image) for the user; its number (the highest so far plus one). */
    String addUnpaidOrder(long userId, JsonObject item, long amount) {
        synchronized (data) {
            JsonArray orders = root().getAsJsonArray("orders");
            long last = 0;
            for (JsonElement e : orders) {
                String number = str(e.getAsJsonObject(), "orderNumber");
                if (number.matches("\\d{1,18}")) {
                    last = Math.max(last, Long.parseLong(number));
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("userId", userId);
            o.addProperty("orderNumber", String.valueOf(last + 1));
            o.addProperty("status", "waitPay");
            o.addProperty("createdTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.ROOT).format(new java.util.Date()));
            o.addProperty("amount", amount);
            JsonArray items = new JsonArray();
            items.add(item);
            o.add("items", items);
            orders.add(o);
            return str(o, "orderNumber");
        }
    }

    private boolean moveOrder(JsonObject order, String from, String to) {
        synchronized (data) {
            if (!from.equals(str(order, "status"))) {
                return false;
            }
            order.addProperty("status", to);
            return true;
        }
    }

    /** The order named by number, of the signed-in user. */
    private JsonObject orderByNumber(GatewayCall call, String number) {
        long userId = call.requireUser();
        synchronized (data) {
            for (JsonElement e : root().getAsJsonArray("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("userId").getAsLong() == userId && number.equals(str(o, "orderNumber")) && !o.has("hidden")) {
                    return o;
                }
            }
        }
        throw new GatewayError(GatewayError.PARAMETER_ERROR, "订单不存在");
    }

    /** The order as the order detail shows it: state, address, one group of its items, amounts, buttons. */
    private JsonObject orderDetail(GatewayCall call, JsonObject o) {
        JsonObject listItem = orderListItem(o);
        String status = str(o, "status");
        JsonObject d = new JsonObject();
        d.addProperty("orderNumberForShow", str(o, "orderNumber"));
        String state = status.equals("waitPay") ? "new" : status.equals("canceled") ? "canceled"
                : status.equals("waitSend") || status.equals("waitConfirm") ? "processing" : "complete";
        d.addProperty("orderState", state);
        d.add("orderStatusDesc", listItem.get("orderStatusLabel"));
        if (o.has("cancelReason")) {
            d.add("cancelReason", o.get("cancelReason"));
        }
        d.addProperty("createdTime", str(o, "createdTime"));
        // The order's ID card, where it has one (empty, the page hides the row).
        d.addProperty("idCardName", str(o, "idCardName"));
        d.addProperty("idCard", str(o, "idCard"));
        d.add("productTypes", new JsonArray());
        d.add("productShareUrls", new JsonArray());
        if (o.has("addressId")) {
            JsonObject a = address(call, o.get("addressId").getAsLong());
            JsonObject info = new JsonObject();
            for (String f : new String[]{"name", "cellphone", "provinceName", "cityName", "regionName", "detail"}) {
                info.addProperty(f, str(a, f));
            }
            info.addProperty("starPhoneNo", str(a, "cellphone").replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
            info.add("id", a.get("id"));
            d.add("orderAddressInfo", info);
        }
        JsonObject group = new JsonObject();
        group.add("orderItemList", listItem.get("orderItemList"));
        JsonArray groups = new JsonArray();
        groups.add(group);
        d.add("orderItemGroups", groups);
        JsonObject amount = new JsonObject();
        long total = o.get("amount").getAsLong();
        amount.addProperty("grandTotal", total);
        amount.addProperty("totalAmountShowValue", "¥" + price(total));
        amount.add("payText", listItem.get("payText"));
        amount.add("payAmountShowValue", listItem.get("payAmountShowValue"));
        amount.addProperty("paidAmount", status.equals("waitPay") || status.equals("canceled") ? 0 : total);
        amount.add("orderBalanceItemInfoList", new JsonArray());
        d.add("orderDetailAmountInfo", amount);
        d.add("orderButtonInfoList", listItem.get("orderButtonInfoList"));
        if (listItem.has("packageLatestLogisticsInfoList")) {
            d.add("packageLatestLogisticsInfoList", listItem.get("packageLatestLogisticsInfoList"));
        }
        return d;
    }

    private static String price(long cents) {
        return String.format(java.util.Locale.ROOT, "%d.%02d", cents / 100, cents % 100);
    }

    private static JsonObject button(String type, String text, String link) {
        JsonObject b = new JsonObject();
        b.addProperty("type", type);
        b.addProperty("buttonText", text);
        b.addProperty("linkUrl", link);
        b.addProperty("usable", true);
        return b;
    }

    /** An order as the order list shows it, with the buttons its status allows. */
    private static JsonObject orderListItem(JsonObject o) {
        String number = str(o, "orderNumber");
        String status = str(o, "status");
        JsonObject item = new JsonObject();
        item.addProperty("orderNumberForShow", number);
        item.addProperty("orderNumber", number);
        item.addProperty("subOrderNumber", number);
        item.addProperty("orderNumberPreText", "订单编号");
        item.addProperty("orderStatus", status);
        for (String[] state : ORDER_STATES) {
            if (state[0].equals(status)) {
                item.addProperty("orderStatusLabel", state[1]);
            }
        }
        item.addProperty("payText", status.equals("waitPay") ? "需付款" : "实付款");
        item.addProperty("payAmountShowValue", "¥" + price(o.get("amount").getAsLong()));
        item.addProperty("orderDetailUrl", "https://h5app.example/order_detail.html?ordId=" + number);
        int qty = 0;
        JsonArray products = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject i = e.getAsJsonObject();
            JsonObject p = new JsonObject();
            p.add("skuId", i.get("skuId"));
            p.add("spuId", i.get("skuId"));
            p.add("qty", i.get("count"));
            p.add("name", i.get("title"));
            p.add("originalName", i.get("title"));
            p.add("image", i.get("image"));
            p.addProperty("showPrice", price(i.get("price").getAsLong()));
            p.addProperty("shippingFeeText", "包邮");
            qty += i.get("count").getAsInt();
            products.add(p);
        }
        item.addProperty("totalQty", qty);
        item.add("orderItemList", products);
        JsonArray buttons = new JsonArray();
        switch (status) {
            case "waitPay":
                buttons.add(button("CANCEL_ORDER", "取消订单", ""));
                buttons.add(button("WAIT_PAY", "去支付", "https://h5app.example/r/cashier?orderNum=" + number));
                break;
            case "waitSend":
                buttons.add(button("PUSH_DELIVER", o.has("reminded") ? "已提醒发货" : "提醒发货", ""));
                break;
            case "waitConfirm":
                buttons.add(button("SHOW_LOGISTIC", "查看物流", "https://h5app.example/logistics.html?orderNumber=" + number));
                buttons.add(button("ORDER_CONFIRM", "确认收货", ""));
                break;
            case "waitEvaluate":
                buttons.add(button("DELETE_ORDER", "删除订单", ""));
                buttons.add(button("MAKE_EVALUATION", "评价晒单", "https://h5app.example/comment.html?orderNumber=" + number));
                break;
            default:
                buttons.add(button("DELETE_ORDER", "删除订单", ""));
                buttons.add(button("SHOPPING_AGAIN", "再次购买", ""));
        }
        item.add("orderButtonInfoList", buttons);
        if (!str(o, "logisticsText").isEmpty()) {
            JsonObject pack = new JsonObject();
            pack.addProperty("logisticsNode", str(o, "logisticsState"));
            pack.addProperty("logisticsCompany", str(o, "logisticsCompany"));
            pack.addProperty("logisticsText", str(o, "logisticsText"));
            pack.addProperty("logisticsDetailPage", "https://h5app.example/logistics.html?orderNumber=" + number);
            JsonArray packs = new JsonArray();
            packs.add(pack);
            item.add("packageLatestLogisticsInfoList", packs);
            item.addProperty("packageQty", 1);
        }
        return item;
    }

    /** The user's orders: those of one status, or those named, newest first, a page of them. */
    private JsonObject orderList(GatewayCall call) {
        long userId = call.requireUser();
        JsonObject query = call.json("orderListQueryRequest").getAsJsonObject();
        String status = query.has("orderStatus") ? str(query, "orderStatus") : "";
        JsonArray named = query.has("orderNumberList") ? query.getAsJsonArray("orderNumberList") : null;
        JsonObject page = query.has("pageParameter") ? query.getAsJsonObject("pageParameter") : null;
        int offset = page == null ? 0 : page.get("offset").getAsInt();
        int limit = page == null ? Integer.MAX_VALUE : page.get("limit").getAsInt();
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        boolean toEvaluate = false;
        synchronized (data) {
            for (JsonElement e : root().getAsJsonArray("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("userId").getAsLong() != userId || o.has("hidden")) {
                    continue;
                }
                toEvaluate |= "waitEvaluate".equals(str(o, "status"));
                if ((status.isEmpty() || status.equals(str(o, "status")))
                        && (named == null || named.contains(o.get("orderNumber")))) {
                    found.add(o);
                }
            }
            found.sort((a, b) -> str(b, "createdTime").compareTo(str(a, "createdTime")));
        }
        JsonArray items = new JsonArray();
        for (int i = offset; i < found.size() && i - offset < limit; i++) {
            items.add(orderListItem(found.get(i)));
        }
        JsonObject answer = new JsonObject();
        answer.add("orderListItems", items);
        answer.addProperty("promptEvaluateReturnPoint", toEvaluate);
        return answer;
    }

    /** The user's orders whose number is the query or whose products' names hold it. */
    private JsonObject searchOrders(GatewayCall call) {
        long userId = call.requireUser();
        String q = call.string("query").trim();
        JsonObject page = call.json("pageParameter").getAsJsonObject();
        int offset = page.get("offset").getAsInt();
        int limit = page.get("limit").getAsInt();
        JsonArray value = new JsonArray();
        int total = 0;
        synchronized (data) {
            for (JsonElement e : root().getAsJsonArray("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("userId").getAsLong() != userId || o.has("hidden") || q.isEmpty()) {
                    continue;
                }
                boolean match = q.equals(str(o, "orderNumber"));
                for (JsonElement i : o.getAsJsonArray("items")) {
                    match |= str(i.getAsJsonObject(), "title").contains(q);
                }
                if (match) {
                    if (total >= offset && value.size() < limit) {
                        JsonObject r = new JsonObject();
                        r.addProperty("order_id", str(o, "orderNumber"));
                        value.add(r);
                    }
                    total++;
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("value", value);
        answer.addProperty("totalNum", total);
        return answer;
    }

    // ---- collections

    /** The catalogue's products that the user collected, in catalogue order. */
    private java.util.List<JsonObject> collectedSpus(GatewayCall call) throws Exception {
        long userId = call.requireUser();
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        JsonArray products;
        synchronized (catalogue) {
            products = catalogue.root().getAsJsonObject().getAsJsonArray("products").deepCopy();
        }
        for (JsonElement e : products) {
            JsonObject p = e.getAsJsonObject();
            java.util.Map<String, String> params = new java.util.HashMap<>();
            params.put("spuId", String.valueOf(p.get("spuId").getAsInt()));
            if (call.server.invoke("collectSpu.getSpuCollectState", params, userId).get("value").getAsBoolean()) {
                list.add(p);
            }
        }
        return list;
    }

    private static int stockOf(JsonObject p) {
        int stock = 0;
        for (JsonElement s : p.getAsJsonArray("skus")) {
            stock += s.getAsJsonObject().get("stock").getAsInt();
        }
        return stock;
    }

    /** Whether the collected product is in the tab: INVALID (no stock), LOW_STOCK (1 to 5 left), INREDUCE (none: no price history here), ALL. */
    private static boolean inTab(JsonObject p, String condition) {
        int stock = stockOf(p);
        switch (condition == null ? "" : condition) {
            case "INVALID":
                return stock <= 0;
            case "LOW_STOCK":
                return stock > 0 && stock <= 5;
            case "INREDUCE":
                return false;
            default:
                return true;
        }
    }

    /** A collected product as Api_NodeCOLLECTSPU_CollectSimpleSpuCard. */
    private static JsonObject spuCard(JsonObject p) {
        int spuId = p.get("spuId").getAsInt();
        int stock = stockOf(p);
        long min = Long.MAX_VALUE;
        long max = 0;
        for (JsonElement s : p.getAsJsonArray("skus")) {
            long price = s.getAsJsonObject().get("price").getAsLong();
            min = Math.min(min, price);
            max = Math.max(max, price);
        }
        JsonObject priceInfo = new JsonObject();
        JsonObject minPrice = new JsonObject();
        minPrice.addProperty("price", min);
        JsonObject maxPrice = new JsonObject();
        maxPrice.addProperty("price", max);
        priceInfo.add("minPriceInfo", minPrice);
        priceInfo.add("maxPriceInfo", maxPrice);
        JsonObject stockPrice = new JsonObject();
        stockPrice.addProperty("id", spuId);
        stockPrice.addProperty("stock", stock);
        stockPrice.addProperty("onSale", true);
        stockPrice.add("priceInfo", priceInfo);
        JsonObject product = new JsonObject();
        product.addProperty("id", spuId);
        product.addProperty("thumbnailUrl", str(p, "image"));
        product.addProperty("originalName", str(p, "name"));
        product.addProperty("productName", str(p, "name"));
        product.addProperty("brandName", str(p, "brand"));
        product.add("indicatorList", new JsonArray());
        product.add("stockPriceInfo", stockPrice);
        JsonObject card = new JsonObject();
        card.addProperty("spuId", spuId);
        card.addProperty("linkUrl", "https://h5app.shop.example/r/product?product_id=" + spuId);
        card.addProperty("isOnSale", true);
        card.addProperty("isSellOut", stock <= 0);
        card.addProperty("isInvalid", stock <= 0);
        card.addProperty("isLowStock", stock > 0 && stock <= 5);
        card.addProperty("hasSimilar", true);
        card.add("product", product);
        return card;
    }

    /** One page (the request's offset and limit) of the user's collected products of a tab, or of collected posts. */
    private JsonObject userCollect(GatewayCall call) throws Exception {
        long userId = call.requireUser();
        JsonObject request = call.json("request").getAsJsonObject();
        int offset = request.has("offset") ? request.get("offset").getAsInt() : 0;
        int limit = request.has("limit") ? request.get("limit").getAsInt() : 20;
        JsonObject answer = new JsonObject();
        if ("POST".equals(call.string("type"))) {
            JsonArray page = new JsonArray();
            synchronized (data) {
                int i = 0;
                for (JsonElement e : root().getAsJsonArray("collectedPosts")) {
                    JsonObject post = e.getAsJsonObject();
                    if (post.get("userId").getAsLong() == userId && i++ >= offset && page.size() < limit) {
                        JsonObject item = post.deepCopy();
                        item.remove("userId");
                        page.add(item);
                    }
                }
            }
            JsonObject posts = new JsonObject();
            posts.add("value", page);
            answer.add("collectPost", posts);
            answer.addProperty("collectPostCount", count("collectedPosts", userId, null, null));
            return answer;
        }
        String condition = request.has("condition") ? request.get("condition").getAsString() : "ALL";
        java.util.List<JsonObject> spus = collectedSpus(call);
        JsonArray page = new JsonArray();
        int matched = 0;
        int lowStock = 0;
        int invalid = 0;
        for (JsonObject p : spus) {
            lowStock += inTab(p, "LOW_STOCK") ? 1 : 0;
            invalid += inTab(p, "INVALID") ? 1 : 0;
            if (inTab(p, condition) && matched++ >= offset && page.size() < limit) {
                JsonObject entity = new JsonObject();
                entity.addProperty("typeName", "CollectSimpleSpuCard");
                entity.add("entity", spuCard(p));
                page.add(entity);
            }
        }
        JsonObject collectSpu = new JsonObject();
        collectSpu.add("collectSpuList", page);
        collectSpu.addProperty("totalCount", spus.size());
        collectSpu.addProperty("inReduceCount", 0);
        collectSpu.addProperty("lowStockCount", lowStock);
        collectSpu.addProperty("invalidCount", invalid);
        answer.add("collectSpu", collectSpu);
        answer.addProperty("collectSpuTotalCount", spus.size());
        return answer;
    }

    /** Collects (collect true, once) or removes the user's collected posts. */
    private JsonObject batchCollectPost(GatewayCall call) {
        long userId = call.requireUser();
        for (JsonElement e : call.json("collectPostReqList").getAsJsonArray()) {
            collectPost(userId, e.getAsJsonObject());
        }
        return GatewayCall.value(true);
    }

    /** Collects (collect true) or un-collects one post of the type for the user. */
    private void collectPost(long userId, JsonObject req) {
        synchronized (data) {
            JsonArray posts = root().getAsJsonArray("collectedPosts");
            int id = req.get("id").getAsInt();
            String type = str(req, "collectType");
            JsonObject found = null;
            for (JsonElement p : posts) {
                JsonObject post = p.getAsJsonObject();
                if (post.get("userId").getAsLong() == userId && post.get("id").getAsInt() == id && type.equals(str(post, "collectType"))) {
                    found = post;
                }
            }
            boolean collect = req.has("collect") && req.get("collect").getAsBoolean();
            if (!collect && found != null) {
                posts.remove(found);
            } else if (collect && found == null) {
                JsonObject post = new JsonObject();
                post.addProperty("userId", userId);
                post.addProperty("id", id);
                post.addProperty("collectType", type);
                posts.add(post);
            }
        }
    }

    // ---- the mine tab

    /** How many of the user's entries of the list have the field at the value (any, when field is null). */
    private int count(String list, long userId, String field, String value) {
        int n = 0;
        synchronized (data) {
            JsonArray items = root().getAsJsonArray(list);
            if (items == null) {
                return 0;
            }
            for (JsonElement e : items) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("userId").getAsLong() == userId && (field == null || value.equals(str(o, field)))) {
                    n++;
                }
            }
        }
        return n;
    }

    private static JsonObject numberText(int n) {
        JsonObject o = new JsonObject();
        o.addProperty("number", n);
        o.addProperty("descText", "");
        o.addProperty("spm", "");
        return o;
    }

    /** The mine tab's page: the signed-in user, the order counts by status and the user's counters. */
    private JsonObject userCenter(GatewayCall call) throws Exception {
        JsonObject answer = new JsonObject();
        if (call.userId == null) {
            // A guest: no user, no deliveries and every count at zero.
            JsonObject none = new JsonObject();
            none.addProperty("allOrderNum", 0);
            answer.add("orderInfo", none);
            answer.add("logisticsInfo", new JsonArray());
            for (String key : new String[]{"collectSpuInfo", "myAttention", "footprintInfo"}) {
                answer.add(key, numberText(0));
            }
            return answer;
        }
        long userId = call.userId;
        JsonObject user = user(userId);
        JsonObject userInfo = new JsonObject();
        JsonObject apiInfo = new JsonObject();
        apiInfo.add("userInfo", userInfo(user));
        userInfo.add("userApiInfo", apiInfo);
        JsonObject vip = new JsonObject();
        String vipType = str(user, "vipType");
        vip.addProperty("vipType", vipType.isEmpty() ? "NORMAL_USER" : vipType);
        JsonObject vipInfo = new JsonObject();
        vipInfo.addProperty("userId", userId);
        vipInfo.addProperty("isVip", !vipType.isEmpty() && !vipType.equals("NORMAL_USER"));
        vipInfo.addProperty("vipLevel", "");
        vip.add("vipInfo", vipInfo);
        userInfo.add("allVipInfo", vip);
        userInfo.addProperty("followerCountDesc", "粉丝 " + count("follows", userId, null, null));
        answer.add("userInfo", userInfo);
        JsonObject orders = new JsonObject();
        orders.addProperty("allOrderNum", count("orders", userId, null, null));
        orders.addProperty("waitPayNum", count("orders", userId, "status", "waitPay"));
        orders.addProperty("waitDispatchNum", count("orders", userId, "status", "waitSend"));
        orders.addProperty("waitAcceptNum", count("orders", userId, "status", "waitConfirm"));
        orders.addProperty("waitCommentNum", count("orders", userId, "status", "waitEvaluate"));
        orders.addProperty("waitHandleNum", 0);
        answer.add("orderInfo", orders);
        JsonArray logistics = new JsonArray();
        synchronized (data) {
            for (JsonElement e : root().getAsJsonArray("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("userId").getAsLong() == userId && !str(o, "logisticsText").isEmpty()) {
                    JsonObject item = new JsonObject();
                    item.addProperty("logisticsState", str(o, "logisticsState"));
                    item.addProperty("logisticsText", str(o, "logisticsText"));
                    item.addProperty("logisticsTime", str(o, "createdTime"));
                    logistics.add(item);
                }
            }
        }
        answer.add("logisticsInfo", logistics);
        answer.add("collectSpuInfo", numberText(collectedSpus(call).size()));
        // The shops and the users that the user follows (FollowMethods, on Product's and Social's follows).
        answer.add("myAttention", numberText(call.server.invoke("followShop.getFollowShopCount", new HashMap<>(), userId).get("value").getAsInt()
                + call.server.invoke("follow.getMyFollowCount", new HashMap<>(), userId).get("value").getAsInt()));
        answer.add("footprintInfo", numberText(count("footprints", userId, null, null)));
        answer.addProperty("unReadMessageTotal", count("messages", userId, "read", "false"));
        // The wallet's 拍卖保证金: the user's deposit account (AuctionMethods) and its page.
        JsonObject deposit = call.server.invoke("auctionClient.getMyAuctionAccount", new HashMap<>(), userId);
        JsonObject auctionAccount = new JsonObject();
        auctionAccount.add("totalValidDeposit", deposit.get("totalValidDeposit"));
        auctionAccount.add("myAccountUrl", deposit.get("myAccountUrl"));
        answer.add("myAuctionAccount", auctionAccount);
        return answer;
    }

    /**
     * One page (offset and limit count products) of the user's footprints, newest first, as rows
     * of one view day each; a product the catalogue no longer holds is left out.
     */
    private JsonObject footprints(GatewayCall call) throws Exception {
        long userId = call.requireUser();
        JsonObject page = call.json("page").getAsJsonObject();
        int offset = page.has("offset") ? page.get("offset").getAsInt() : 0;
        int limit = page.has("limit") && page.get("limit").getAsInt() > 0 ? page.get("limit").getAsInt() : 20;
        JsonArray rows = new JsonArray();
        int total = 0;
        synchronized (data) {
            for (JsonElement e : root().getAsJsonArray("footprints")) {
                JsonObject f = e.getAsJsonObject();
                JsonObject p = f.get("userId").getAsLong() == userId ? catalogueProduct(f.get("spuId").getAsInt()) : null;
                if (p == null || total++ < offset || total > offset + limit) {
                    continue;
                }
                JsonObject row = rows.size() == 0 ? null : rows.get(rows.size() - 1).getAsJsonObject();
                if (row == null || !str(row, "viewTime").equals(str(f, "viewTime"))) {
                    row = new JsonObject();
                    row.addProperty("viewTime", str(f, "viewTime"));
                    row.add("viewList", new JsonArray());
                    rows.add(row);
                }
                JsonObject entry = new JsonObject();
                entry.addProperty("type", "PRODUCT");
                entry.addProperty("originalName", str(p, "name"));
                entry.addProperty("stock", stockOf(p));
                entry.addProperty("soldOut", stockOf(p) <= 0);
                entry.addProperty("hasSimilar", true);
                entry.add("spuInfo", spuSimpleInfo(p));
                row.getAsJsonArray("viewList").add(entry);
            }
        }
        JsonObject list = new JsonObject();
        list.addProperty("total", total);
        list.add("rows", rows);
        JsonObject answer = new JsonObject();
        answer.add("userFootprints", list);
        return answer;
    }

    /** Removes the user's footprints of the given products (or all of them, delAll). */
    private JsonObject deleteFootprints(GatewayCall call) throws Exception {
        long userId = call.requireUser();
        boolean all = call.bool("delAll", false);
        Set<Integer> ids = new HashSet<>();
        for (JsonElement e : call.json("spuIds").getAsJsonArray()) {
            ids.add(e.getAsInt());
        }
        boolean removed = false;
        synchronized (data) {
            JsonArray list = root().getAsJsonArray("footprints");
            for (int i = list.size() - 1; i >= 0; i--) {
                JsonObject f = list.get(i).getAsJsonObject();
                if (f.get("userId").getAsLong() == userId && (all || ids.contains(f.get("spuId").getAsInt()))) {
                    list.remove(i);
                    removed = true;
                }
            }
        }
        return GatewayCall.value(removed);
    }

    private JsonObject catalogueProduct(int spuId) {
        synchronized (catalogue) {
            for (JsonElement e : catalogue.root().getAsJsonObject().getAsJsonArray("products")) {
                if (e.getAsJsonObject().get("spuId").getAsInt() == spuId) {
                    return e.getAsJsonObject().deepCopy();
                }
            }
        }
        return null;
    }

    /** A catalogue product as Api_NodePRODUCT_SpuSimpleInfo: name, brand, image, stock and its lowest and highest price. */
    private static JsonObject spuSimpleInfo(JsonObject p) {
        int spuId = p.get("spuId").getAsInt();
        long min = Long.MAX_VALUE;
        long max = 0;
        for (JsonElement s : p.getAsJsonArray("skus")) {
            long price = s.getAsJsonObject().get("price").getAsLong();
            min = Math.min(min, price);
            max = Math.max(max, price);
        }
        JsonObject minPrice = new JsonObject();
        minPrice.addProperty("price", min);
        JsonObject maxPrice = new JsonObject();
        maxPrice.addProperty("price", max);
        JsonObject priceInfo = new JsonObject();
        priceInfo.add("minPriceInfo", minPrice);
        priceInfo.add("maxPriceInfo", maxPrice);
        JsonObject info = new JsonObject();
        info.addProperty("id", spuId);
        info.addProperty("spuId", spuId);
        info.addProperty("title", str(p, "name"));
        info.addProperty("brandName", str(p, "brand"));
        info.addProperty("thumbnailUrl", str(p, "image"));
        info.addProperty("linkUrl", "https://h5app.shop.example/r/product?product_id=" + spuId);
        info.addProperty("onSale", true);
        info.addProperty("visibility", "VISIBLE");
        info.addProperty("stock", stockOf(p));
        info.add("tagList", new JsonArray());
        info.add("spuPriceInfo", priceInfo);
        return info;
    }

    /** The user's orders on their way (status waitConfirm) with their logistics state. */
    private JsonObject pendingReceiptLogistics(GatewayCall call) {
        long userId = call.requireUser();
        JsonArray list = new JsonArray();
        synchronized (data) {
            for (JsonElement e : root().getAsJsonArray("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("userId").getAsLong() == userId && "waitConfirm".equals(str(o, "status"))) {
                    JsonObject item = new JsonObject();
                    item.addProperty("subOrderNumber", str(o, "orderNumber"));
                    item.addProperty("subOrderAddress", str(o, "address"));
                    item.addProperty("logisticsState", str(o, "logisticsState"));
                    list.add(item);
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        return answer;
    }

    // ---- check-in page

    /**
     * The check-in page (Api_NodeUSER_GetSingInInfoResp): the user's points and check-in state, the
     * rules (the first day's award, and what the last day of the week adds to it), the reminder
     * switch, and two product sections from the catalogue: the products on sale in an activity, and
     * the newest products.
     */
    private JsonObject checkinPage(GatewayCall call) throws Exception {
        long userId = call.requireUser();
        java.util.Map<String, String> none = new java.util.HashMap<>();
        JsonObject signIn = call.server.invoke("user.getSignInInfo", none, userId);
        JsonObject center = call.server.invoke("user.getUserCenterSignInInfo", none, userId);
        JsonObject page;
        JsonArray products;
        JsonObject user = user(userId);
        synchronized (data) {
            page = root().getAsJsonObject("checkinPage").deepCopy();
            signIn.addProperty("isSignInNotificationEnabled", user.has("signInNotification")
                    && user.get("signInNotification").getAsBoolean());
        }
        synchronized (shell) {
            JsonArray awards = shell.root().getAsJsonObject().getAsJsonArray("signInAwards");
            JsonObject rule = new JsonObject();
            rule.addProperty("awardDaysCycle", 7);
            rule.addProperty("normalAward", awards.get(0).getAsInt());
            rule.addProperty("extraAward", awards.get(Math.min(7, awards.size()) - 1).getAsInt() - awards.get(0).getAsInt());
            rule.add("ruleContentList", page.get("rules"));
            signIn.add("signInRuleInfo", rule);
        }
        synchronized (catalogue) {
            products = catalogue.root().getAsJsonObject().getAsJsonArray("products").deepCopy();
        }
        JsonArray onActivity = new JsonArray();
        java.util.List<JsonObject> newest = new java.util.ArrayList<>();
        for (JsonElement e : products) {
            JsonObject p = e.getAsJsonObject();
            if (p.has("activity") && p.get("activity").getAsBoolean()) {
                onActivity.add(spuSimple(p));
            }
            newest.add(p);
        }
        newest.sort((x, y) -> Integer.compare(y.get("onSaleDate").getAsInt(), x.get("onSaleDate").getAsInt()));
        JsonArray newList = new JsonArray();
        for (JsonObject p : newest.subList(0, Math.min(page.get("newProductCount").getAsInt(), newest.size()))) {
            newList.add(spuSimple(p));
        }
        JsonObject points = new JsonObject();
        points.addProperty("userId", userId);
        points.addProperty("availablePoints", center.get("availablePoints").getAsInt());
        JsonObject answer = new JsonObject();
        answer.add("pointsInfo", points);
        answer.add("signInInfo", signIn);
        answer.add("flashSaleInfo", block(page.get("flashSaleTitle").getAsString(), onActivity));
        answer.add("newProductInfo", block(page.get("newProductTitle").getAsString(), newList));
        return answer;
    }

    private static JsonObject block(String title, JsonArray spus) {
        JsonObject block = new JsonObject();
        block.addProperty("title", title);
        block.add("spuList", spus);
        return block;
    }

    /** A catalogue product as Api_NodePRODUCT_SpuSimpleInfo. */
    private static JsonObject spuSimple(JsonObject p) {
        int spuId = p.get("spuId").getAsInt();
        JsonObject spu = new JsonObject();
        spu.addProperty("id", spuId);
        spu.addProperty("spuId", spuId);
        spu.addProperty("title", str(p, "name"));
        spu.addProperty("subTitle", str(p, "brand"));
        spu.addProperty("brandName", str(p, "brand"));
        spu.addProperty("thumbnailUrl", str(p, "image"));
        spu.addProperty("linkUrl", "https://h5app.shop.example/r/product?product_id=" + spuId);
        spu.addProperty("stock", stockOf(p));
        spu.addProperty("onSale", true);
        return spu;
    }

    /**
     * A topic's page: its header (the read count goes up with each view, the talk count is its
     * posts'), its talk posts by heat (likes) or time, a page at a time, and liking them.
     */
    private void registerTopics(StubServer server) {
        server.register("node_lifePost.getTopicInfo", call -> {
            synchronized (data) {
                JsonObject topic = topic(call.number("topicId"));
                topic.addProperty("readCount", topic.get("readCount").getAsLong() + 1);
                JsonObject answer = topic.deepCopy();
                answer.addProperty("talkCount", topicPosts(topic.get("topicId").getAsLong()).size());
                return answer;
            }
        });
        server.register("lifePost.getTopicTalkResult", call -> {
            long topicId = call.number("topicId");
            boolean byTime = "TIME".equals(call.string("sortType", "HEAT"));
            int offset = (int) Math.max(0, call.number("offset", 0));
            int limit = (int) Math.max(1, call.number("limit", 20));
            JsonObject answer = new JsonObject();
            JsonArray list = new JsonArray();
            synchronized (data) {
                topic(topicId);
                List<JsonObject> posts = topicPosts(topicId);
                posts.sort(Comparator.comparingLong((JsonObject o) -> o.get(byTime ? "time" : "likeCount").getAsLong())
                        .thenComparingLong(o -> o.get("postId").getAsLong()).reversed());
                for (int i = offset; i < Math.min(posts.size(), offset + limit); i++) {
                    JsonObject post = posts.get(i);
                    JsonObject item = new JsonObject();
                    item.add("postId", post.get("postId"));
                    item.add("topicId", post.get("topicId"));
                    item.add("content", post.get("content"));
                    item.add("userBrief", post.get("author").deepCopy());
                    if (post.has("thumb")) {
                        item.add("thumb", post.get("thumb").deepCopy());
                    }
                    item.add("likeCount", post.get("likeCount"));
                    item.addProperty("isLike", call.userId != null && likedBy(post).contains(new com.google.gson.JsonPrimitive(call.userId)));
                    item.addProperty("linkUrl", "https://h5app.example/social/topic/post?topicId=" + topicId + "&postId=" + post.get("postId").getAsLong());
                    list.add(item);
                }
                answer.addProperty("total", posts.size());
            }
            answer.add("topicTalkPostListInfoList", list);
            return answer;
        });
        server.register("like.userLike", call -> {
            long me = call.requireUser();
            if ("SF".equals(call.string("system"))) { // a floor video's post: social.json's
                return GatewayCall.value(SocialMethods.likeVideoPost(me, call.number("entityId"), call.bool("isLike", true)));
            }
            if (!"LIFEPOST".equals(call.string("system"))) {
                throw new GatewayError(GatewayError.PARAMETER_ERROR, "参数错误 system");
            }
            long postId = call.number("entityId");
            boolean like = call.bool("isLike", true);
            synchronized (data) {
                for (JsonElement e : root().getAsJsonArray("topicPosts")) {
                    JsonObject post = e.getAsJsonObject();
                    if (post.get("postId").getAsLong() != postId) {
                        continue;
                    }
                    com.google.gson.JsonPrimitive id = new com.google.gson.JsonPrimitive(me);
                    boolean had = likedBy(post).contains(id);
                    if (like == had) {
                        return GatewayCall.value(false);
                    }
                    if (like) {
                        likedBy(post).add(id);
                    } else {
                        likedBy(post).remove(id);
                    }
                    post.addProperty("likeCount", post.get("likeCount").getAsLong() + (like ? 1 : -1));
                    return GatewayCall.value(true);
                }
            }
            // not one of topicPosts: a post published to a topic, social.json's
            return GatewayCall.value(SocialMethods.likeVideoPost(me, postId, like));
        });
    }

    /** Publishing to a topic (a new post, or an edit of the user's own) and loading a post to edit. */
    private void registerTopicPosts(StubServer server) {
        server.register("lifePost.addOrEditUgc", call -> {
            long me = call.requireUser();
            JsonObject ugc = call.json("topicUGCRequest").getAsJsonObject();
            String content = ugc.has("content") ? ugc.get("content").getAsString().trim() : "";
            if (content.isEmpty()) {
                throw new GatewayError(GatewayError.PARAMETER_ERROR, "请写点什么");
            }
            long postId = ugc.has("postId") ? ugc.get("postId").getAsLong() : 0;
            JsonArray images = ugc.has("imageInfoList") ? ugc.getAsJsonArray("imageInfoList").deepCopy() : new JsonArray();
            synchronized (data) {
                JsonArray posts = root().getAsJsonArray("topicPosts");
                JsonObject post;
                if (postId == 0) {
                    topic(ugc.get("topicId").getAsLong());
                    long next = 0;
                    for (JsonElement e : posts) {
                        next = Math.max(next, e.getAsJsonObject().get("postId").getAsLong());
                    }
                    JsonObject user = user(me);
                    JsonObject author = new JsonObject();
                    author.addProperty("id", me);
                    author.addProperty("name", str(user, "nick"));
                    author.addProperty("avatar", str(user, "headImgUrl"));
                    post = new JsonObject();
                    post.addProperty("postId", next + 1);
                    post.addProperty("topicId", ugc.get("topicId").getAsLong());
                    post.add("author", author);
                    post.addProperty("time", System.currentTimeMillis());
                    post.addProperty("likeCount", 0);
                    post.add("likedBy", new JsonArray());
                    posts.add(post);
                } else {
                    post = topicPost(postId);
                    if (post.getAsJsonObject("author").get("id").getAsLong() != me) {
                        throw new GatewayError(GatewayError.PARAMETER_ERROR, "只能编辑自己的帖子");
                    }
                }
                post.addProperty("content", content);
                post.add("images", images);
                post.remove("thumb");
                if (images.size() > 0) {
                    post.add("thumb", images.get(0).deepCopy());
                }
            }
            return GatewayCall.value(true);
        });
        server.register("lifePost.getUgcDetail", call -> {
            synchronized (data) {
                JsonObject post = topicPost(call.number("postId"));
                JsonObject author = post.getAsJsonObject("author");
                JsonObject answer = new JsonObject();
                answer.add("postId", post.get("postId"));
                answer.add("content", post.get("content"));
                answer.add("userName", author.get("name"));
                answer.add("avatar", author.get("avatar"));
                answer.add("imageInfoList", post.has("images") ? post.get("images").deepCopy() : new JsonArray());
                answer.add("likeCount", post.get("likeCount"));
                answer.addProperty("isLike", call.userId != null && likedBy(post).contains(new com.google.gson.JsonPrimitive(call.userId)));
                answer.addProperty("isOwnPost", call.userId != null && author.get("id").getAsLong() == call.userId);
                return answer;
            }
        });
    }

    /**
     * A topic's post list (TopicPostListActivity): the chosen post first, then the topic's other
     * posts, newest first, a page at a time; deleting one's own post; counting a finished share.
     */
    private void registerTopicPostList(StubServer server) {
        server.register("node_lifePost.getTopicPostList", call -> {
            long topicId = call.number("topicId");
            long first = call.number("postId", 0);
            JsonObject page = call.json("page").getAsJsonObject();
            int offset = Math.max(0, page.has("offset") ? page.get("offset").getAsInt() : 0);
            int limit = Math.max(1, page.has("limit") ? page.get("limit").getAsInt() : 10);
            JsonObject answer = new JsonObject();
            JsonArray list = new JsonArray();
            synchronized (data) {
                JsonObject topic = topic(topicId);
                List<JsonObject> posts = topicPosts(topicId);
                posts.sort(Comparator.comparingLong((JsonObject o) -> o.get("postId").getAsLong() == first ? 1 : 0)
                        .thenComparingLong(o -> o.get("time").getAsLong()).reversed());
                for (int i = offset; i < Math.min(posts.size(), offset + limit); i++) {
                    list.add(topicPostInfo(posts.get(i), call.userId, call.server));
                }
                answer.addProperty("topicId", topicId);
                answer.addProperty("topicTitle", str(topic, "title"));
                answer.addProperty("linkUrl", "https://h5app.example/social/topic/detail?topicId=" + topicId);
                answer.addProperty("total", posts.size());
                JsonObject recommend = new JsonObject();
                recommend.add("recommendPostList", new JsonArray());
                answer.add("recommendPostValue", recommend);
            }
            answer.add("topicPostInfoList", list);
            return answer;
        });
        server.register("lifePost.delUgc", call -> {
            long me = call.requireUser();
            if (published(call.number("postId"))) { // a post published to a topic: social.json's
                return GatewayCall.value(SocialMethods.deletePost(me, call.number("postId")));
            }
            synchronized (data) {
                JsonObject post = topicPost(call.number("postId"));
                if (post.getAsJsonObject("author").get("id").getAsLong() != me) {
                    throw new GatewayError(GatewayError.PARAMETER_ERROR, "只能删除自己的帖子");
                }
                root().getAsJsonArray("topicPosts").remove(post);
            }
            return GatewayCall.value(true);
        });
        server.register("yitShopContentService.sharePost", call -> {
            if (published(call.number("postId"))) { // a post published to a topic: social.json's
                return GatewayCall.value(SocialMethods.sharePost(call.number("postId")));
            }
            synchronized (data) {
                JsonObject post = topicPost(call.number("postId"));
                post.addProperty("shareCount", (post.has("shareCount") ? post.get("shareCount").getAsInt() : 0) + 1);
            }
            return GatewayCall.value(true);
        });
    }

    /** One post of a topic's post list, as the signed-in user (or nobody) sees it. */
    private JsonObject topicPostInfo(JsonObject post, Long me, StubServer server) throws Exception {
        long postId = post.get("postId").getAsLong();
        JsonObject author = post.getAsJsonObject("author");
        JsonObject item = new JsonObject();
        item.addProperty("postId", postId);
        item.addProperty("userId", String.valueOf(author.get("id").getAsLong()));
        item.add("userName", author.get("name"));
        item.add("avatar", author.get("avatar"));
        item.add("content", post.get("content"));
        JsonArray images = post.has("images") ? post.getAsJsonArray("images").deepCopy() : new JsonArray();
        if (images.size() == 0 && post.has("thumb")) {
            images.add(post.get("thumb").deepCopy());
        }
        item.add("imageInfoList", images);
        item.add("likeCount", post.get("likeCount"));
        item.addProperty("isLike", me != null && likedBy(post).contains(new com.google.gson.JsonPrimitive(me)));
        JsonArray likes = new JsonArray();
        for (JsonElement id : likedBy(post)) {
            JsonObject like = new JsonObject();
            like.addProperty("userId", String.valueOf(id.getAsLong()));
            String avatar = "";
            for (JsonElement u : users()) {
                if (u.getAsJsonObject().get("id").getAsLong() == id.getAsLong()) {
                    avatar = str(u.getAsJsonObject(), "headImgUrl");
                }
            }
            like.addProperty("avatar", avatar);
            likes.add(like);
        }
        item.add("likeList", likes);
        item.addProperty("shareCount", post.has("shareCount") ? post.get("shareCount").getAsInt() : 0);
        int collects = 0;
        boolean collected = false;
        for (JsonElement e : root().getAsJsonArray("collectedPosts")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("id").getAsLong() == postId && "LIFE_POST_TOPIC_TALK".equals(str(c, "collectType"))) {
                collects++;
                collected |= me != null && c.get("userId").getAsLong() == me;
            }
        }
        item.addProperty("collectCount", collects);
        item.addProperty("isCollect", collected);
        JsonArray comments = new JsonArray();
        for (JsonElement e : root().getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("entityId").getAsLong() == postId && "LIFEPOST".equals(str(c, "type")) && c.get("replyCommentId").getAsLong() == 0
                    && !c.has("deleted")) {
                JsonObject detail = new JsonObject();
                detail.add("id", c.get("id"));
                detail.add("comment", c.get("comment"));
                detail.add("state", c.get("state"));
                JsonObject brief = new JsonObject();
                brief.add("id", c.get("userId"));
                brief.addProperty("name", str(user(c.get("userId").getAsLong()), "nick"));
                detail.add("userBrief", brief);
                JsonObject cursor = new JsonObject();
                cursor.add("id", c.get("id"));
                JsonArray thread = new JsonArray();
                thread.add(detail);
                cursor.add("commentList", thread);
                comments.add(cursor);
            }
        }
        item.addProperty("commentCount", comments.size());
        item.add("commentList", comments);
        if (post.has("collectedBy")) { // a post published to the topic: social.json keeps its collects and comments
            JsonObject published = publishedComments(server, postId, "{}", me);
            item.add("commentCount", published.get("count"));
            item.add("commentList", published.get("commentCursorList"));
            item.add("collectCount", post.get("collectCount"));
            item.addProperty("isCollect", me != null && post.getAsJsonArray("collectedBy").contains(new com.google.gson.JsonPrimitive(me)));
        }
        item.addProperty("isOwnPost", me != null && author.get("id").getAsLong() == me);
        item.addProperty("linkUrl", post.has("linkUrl") ? post.get("linkUrl").getAsString()
                : "https://h5app.example/social/topic/post?topicId=" + post.get("topicId").getAsLong() + "&postId=" + postId);
        return item;
    }

    /**
     * A post's (or video's) comments, by its id and id type: threads (a comment and the replies
     * under it) most liked first, a page at a time; liking one; deleting one's own (a comment with
     * its replies). Deleted comments stay in the file, marked, so that ids are not given twice.
     */
    private void registerPostComments(StubServer server) {
        server.register("yitShopCommentService.getCommentLikedSorted", call -> {
            long id = call.number("id");
            String type = call.string("type");
            if ("LIFEPOST".equals(type) && published(id)) { // a post published to a topic: social.json's
                return publishedComments(call.server, id, call.string("pageParameter"), call.userId);
            }
            JsonObject page = call.json("pageParameter").getAsJsonObject();
            int offset = Math.max(0, page.has("offset") ? page.get("offset").getAsInt() : 0);
            int limit = Math.max(1, page.has("limit") ? page.get("limit").getAsInt() : 20);
            JsonArray cursors = new JsonArray();
            synchronized (data) {
                List<JsonObject> roots = new ArrayList<>();
                for (JsonObject c : liveComments(id, type)) {
                    if (c.get("replyCommentId").getAsLong() == 0) {
                        roots.add(c);
                    }
                }
                roots.sort(Comparator.comparingInt((JsonObject c) -> likers(c).size())
                        .thenComparingLong(c -> c.get("id").getAsLong()).reversed());
                for (int i = offset; i < Math.min(roots.size(), offset + limit); i++) {
                    JsonObject root = roots.get(i);
                    JsonArray thread = new JsonArray();
                    thread.add(commentDetail(root, call.userId));
                    for (JsonObject c : liveComments(id, type)) {
                        if (c != root && threadRoot(c) == root) {
                            thread.add(commentDetail(c, call.userId));
                        }
                    }
                    JsonObject cursor = new JsonObject();
                    cursor.add("id", root.get("id"));
                    cursor.addProperty("cursor", i);
                    cursor.add("commentList", thread);
                    cursors.add(cursor);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("commentCursorList", cursors);
            return answer;
        });
        server.register("yitShopCommentService.likeComment", call -> {
            long me = call.requireUser();
            boolean like = call.bool("isLike", true);
            if ("LIFEPOST".equals(call.string("type")) && published(call.number("id"))) { // a post published to a topic: social.json's
                return GatewayCall.value(SocialMethods.likeComment(me, call.number("id"), call.number("commentId"), like));
            }
            synchronized (data) {
                JsonObject c = comment(call.number("commentId"));
                JsonArray likers = likers(c);
                com.google.gson.JsonPrimitive mine = new com.google.gson.JsonPrimitive(me);
                if (like == likers.contains(mine)) {
                    return GatewayCall.value(false);
                }
                if (like) {
                    likers.add(mine);
                } else {
                    likers.remove(mine);
                }
            }
            return GatewayCall.value(true);
        });
        server.register("yitShopCommentService.deleteComment", call -> {
            long me = call.requireUser();
            if ("LIFEPOST".equals(call.string("type")) && published(call.number("id"))) { // a post published to a topic: social.json's
                return call.server.invoke("comment.deleteComment", call.params, me);
            }
            synchronized (data) {
                JsonObject c = comment(call.number("commentId"));
                if (c.get("userId").getAsLong() != me) {
                    throw new GatewayError(GatewayError.PARAMETER_ERROR, "只能删除自己的评论");
                }
                for (JsonObject other : liveComments(c.get("entityId").getAsLong(), str(c, "type"))) {
                    if (other != c && threadRoot(other) == c) {
                        other.addProperty("deleted", true);
                    }
                }
                c.addProperty("deleted", true);
            }
            return GatewayCall.value(true);
        });
    }

    /** The entity's comments that are not deleted, oldest first. */
    private List<JsonObject> liveComments(long entityId, String type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : root().getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("entityId").getAsLong() == entityId && type.equals(str(c, "type")) && !c.has("deleted")) {
                list.add(c);
            }
        }
        return list;
    }

    private JsonObject comment(long commentId) {
        for (JsonElement e : root().getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("id").getAsLong() == commentId && !c.has("deleted")) {
                return c;
            }
        }
        throw new GatewayError(GatewayError.PARAMETER_ERROR, "评论不存在");
    }

    /** The top-level comment whose thread c is in (c itself when it replies to nothing). */
    private JsonObject threadRoot(JsonObject c) {
        JsonObject at = c;
        for (int hops = 0; hops < 100 && at.get("replyCommentId").getAsLong() != 0; hops++) {
            long up = at.get("replyCommentId").getAsLong();
            JsonObject parent = null;
            for (JsonElement e : root().getAsJsonArray("comments")) {
                if (e.getAsJsonObject().get("id").getAsLong() == up) {
                    parent = e.getAsJsonObject();
                }
            }
            if (parent == null) {
                break;
            }
            at = parent;
        }
        return at;
    }

    private static JsonArray likers(JsonObject c) {
        if (!c.has("likedBy")) {
            c.add("likedBy", new JsonArray());
        }
        return c.getAsJsonArray("likedBy");
    }

    private static String commentTime(JsonObject c) {
        long time = c.has("time") ? c.get("time").getAsLong() : 0;
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).format(new java.util.Date(time));
    }

    /** A comment as the comment page shows it; a reply carries the comment it answers. */
    private JsonObject commentDetail(JsonObject c, Long me) {
        JsonObject user = user(c.get("userId").getAsLong());
        JsonObject brief = new JsonObject();
        brief.add("id", c.get("userId"));
        brief.addProperty("name", str(user, "nick"));
        brief.addProperty("avatar", str(user, "headImgUrl"));
        JsonObject detail = new JsonObject();
        detail.add("id", c.get("id"));
        detail.add("userBrief", brief);
        detail.add("state", c.get("state"));
        detail.add("comment", c.get("comment"));
        detail.addProperty("commentateTime", commentTime(c));
        detail.addProperty("likedCount", likers(c).size());
        detail.addProperty("liked", me != null && likers(c).contains(new com.google.gson.JsonPrimitive(me)));
        detail.addProperty("commentTop", false);
        long replied = c.get("replyCommentId").getAsLong();
        if (replied != 0) {
            for (JsonElement e : root().getAsJsonArray("comments")) {
                if (e.getAsJsonObject().get("id").getAsLong() == replied) {
                    JsonObject repliedDetail = commentDetail(e.getAsJsonObject(), me);
                    repliedDetail.remove("repliedCommentDetail");
                    detail.add("repliedCommentDetail", repliedDetail);
                }
            }
        }
        return detail;
    }

    private JsonObject topicPost(long postId) {
        for (JsonElement e : root().getAsJsonArray("topicPosts")) {
            if (e.getAsJsonObject().get("postId").getAsLong() == postId) {
                return e.getAsJsonObject();
            }
        }
        throw new GatewayError(GatewayError.PARAMETER_ERROR, "帖子不存在");
    }

    /** A topic's post that is not one of topicPosts: one published to the topic, kept among social.json's posts. */
    private boolean published(long postId) {
        synchronized (data) {
            try {
                topicPost(postId);
                return false;
            } catch (GatewayError e) {
                return true;
            }
        }
    }

    /**
     * A published post's comments as Social's socialComment.getCommentListV2 gives them, each commenter's nickname
     * also under the name that the topic pages and the comment page read.
     */
    private static JsonObject publishedComments(StubServer server, long postId, String page, Long me) throws Exception {
        java.util.Map<String, String> params = new HashMap<>();
        params.put("entityId", String.valueOf(postId));
        params.put("pageParameter", page);
        JsonObject answer = server.invoke("socialComment.getCommentListV2", params, me);
        for (JsonElement cursor : answer.getAsJsonArray("commentCursorList")) {
            for (JsonElement c : cursor.getAsJsonObject().getAsJsonArray("commentList")) {
                for (JsonObject d = c.getAsJsonObject(); d != null; d = d.getAsJsonObject("repliedCommentDetail")) {
                    d.getAsJsonObject("userBrief").add("name", d.getAsJsonObject("userBrief").get("nickname"));
                }
            }
        }
        return answer;
    }

    private JsonObject topic(long topicId) {
        for (JsonElement e : root().getAsJsonArray("topics")) {
            if (e.getAsJsonObject().get("topicId").getAsLong() == topicId) {
                return e.getAsJsonObject();
            }
        }
        throw new GatewayError(GatewayError.PARAMETER_ERROR, "话题不存在");
    }

    /** A topic's talk posts, then the social posts published to it (social.json's, as talk posts). */
    private List<JsonObject> topicPosts(long topicId) {
        List<JsonObject> posts = new ArrayList<>();
        for (JsonElement e : root().getAsJsonArray("topicPosts")) {
            if (e.getAsJsonObject().get("topicId").getAsLong() == topicId) {
                posts.add(e.getAsJsonObject());
            }
        }
        posts.addAll(SocialMethods.topicPosts(topicId));
        return posts;
    }

    /** mine.json, whose topics Cart's publish page reads and adds to (adding under its lock). */
    DataFile store() {
        return data;
    }

    /** A topic's post count, as its page counts its posts. */
    int postCount(long topicId) {
        synchronized (data) {
            return topicPosts(topicId).size();
        }
    }

    private static JsonArray likedBy(JsonObject post) {
        return post.getAsJsonArray("likedBy");
    }

    private JsonObject root() {
        return data.root().getAsJsonObject();
    }

    private JsonArray users() {
        return root().getAsJsonArray("users");
    }

    private JsonArray addresses() {
        return root().getAsJsonArray("addresses");
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The user's recommendation switch: on unless the user turned it off (a guest's is on). */
    private boolean recommendSwitch(GatewayCall call) {
        if (call.userId == null) {
            return true;
        }
        synchronized (data) {
            JsonObject user = user(call.userId);
            return !user.has("recommendSwitch") || user.get("recommendSwitch").getAsBoolean();
        }
    }

    JsonObject user(long id) {
        synchronized (data) {
            for (JsonElement e : users()) {
                if (e.getAsJsonObject().get("id").getAsLong() == id) {
                    return e.getAsJsonObject();
                }
            }
        }
        throw new GatewayError(GatewayError.USER_TOKEN_ERROR, "用户不存在");
    }

    // ---- login

    private JsonObject downSmsCode(GatewayCall call) {
        String mobile = call.string("mobile");
        if (!MOBILE.matcher(mobile).matches()) {
            throw new GatewayError(GatewayError.PARAMETER_ERROR, "手机号格式不正确");
        }
        synchronized (data) {
            codeSent.add(mobile);
        }
        return GatewayCall.value(true);
    }

    private JsonObject login(GatewayCall call) {
        String mobile = call.string("accountId");
        String code = call.string("smsCode");
        JsonObject user = null;
        synchronized (data) {
            if (!codeSent.contains(mobile) || !code.equals(str(root(), "smsCode"))) {
                throw new GatewayError(GatewayError.PARAMETER_ERROR, "验证码错误");
            }
            codeSent.remove(mobile);
            for (JsonElement e : users()) {
                if (mobile.equals(str(e.getAsJsonObject(), "mobile"))) {
                    user = e.getAsJsonObject();
                }
            }
            if (user == null) {
                // An unknown number registers a new account, as the login screen says.
                long id = root().get("nextUserId").getAsLong();
                root().addProperty("nextUserId", id + 1);
                user = new JsonObject();
                user.addProperty("id", id);
                user.addProperty("mobile", mobile);
                user.addProperty("nick", "用户" + mobile.substring(7));
                // The other fields that every user has, as a new account has them (none chosen yet).
                for (String key : new String[]{"gender", "signature", "headImgUrl"}) {
                    user.addProperty(key, "");
                }
                users().add(user);
            }
        }
        long userId = user.get("id").getAsLong();
        JsonObject answer = new JsonObject();
        answer.addProperty("userId", userId);
        answer.addProperty("utk", call.signIn(userId));
        answer.add("userInfo", userInfo(user));
        return answer;
    }

    // ---- profile

    private JsonObject userInfo(JsonObject user) {
        JsonObject info = new JsonObject();
        synchronized (data) {
            for (String key : user.keySet()) {
                if (!key.equals("couponTip")) {
                    info.add(key, user.get(key).deepCopy());
                }
            }
        }
        return info;
    }

    private void updateUserInfo(GatewayCall call) {
        JsonObject user = user(call.requireUser());
        JsonObject changes = new JsonObject();
        if (call.params.containsKey("request")) {
            changes = call.json("request").getAsJsonObject();
        } else {
            for (String key : new String[]{"nick", "gender", "headImgUrl", "signature"}) {
                if (call.params.containsKey(key)) {
                    changes.addProperty(key, call.string(key));
                }
            }
        }
        synchronized (data) {
            for (String key : new String[]{"nick", "gender", "headImgUrl", "signature", "provinceName", "cityName", "birthday", "tagList"}) {
                JsonElement v = changes.get(key);
                // Empty values leave the field as it was: the screens send "" for what they don't change.
                if (v != null && !v.isJsonNull() && !(v.isJsonPrimitive() && v.getAsString().isEmpty())) {
                    if (key.equals("nick") && v.getAsString().trim().isEmpty()) {
                        throw new GatewayError(GatewayError.PARAMETER_ERROR, "昵称不能为空");
                    }
                    user.add(key, v.deepCopy());
                }
            }
        }
    }

    // ---- addresses

    private JsonObject address(GatewayCall call, long id) {
        long userId = call.requireUser();
        synchronized (data) {
            for (JsonElement e : addresses()) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("id").getAsLong() == id && a.get("userId").getAsLong() == userId) {
                    return a;
                }
            }
        }
        throw new GatewayError(GatewayError.PARAMETER_ERROR, "地址不存在");
    }

    private static JsonObject addressInfo(JsonObject a) {
        JsonObject info = a.deepCopy();
        info.remove("userId");
        return info;
    }

    private JsonObject addressList(GatewayCall call) {
        long userId = call.requireUser();
        JsonArray items = new JsonArray();
        synchronized (data) {
            // The default address comes first, the rest keep their order.
            for (int pass = 0; pass < 2; pass++) {
                for (JsonElement e : addresses()) {
                    JsonObject a = e.getAsJsonObject();
                    boolean isDefault = a.get("isDefault").getAsInt() == 1;
                    if (a.get("userId").getAsLong() == userId && isDefault == (pass == 0)) {
                        items.add(addressInfo(a));
                    }
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("userId", userId);
        answer.add("items", items);
        return answer;
    }

    private void makeDefault(long userId, JsonObject target) {
        for (JsonElement e : addresses()) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("userId").getAsLong() == userId) {
                a.addProperty("isDefault", a == target ? 1 : 0);
            }
        }
    }

    /** Copies the request's address fields onto the stored one, checking what a delivery needs. */
    private static void fill(JsonObject a, JsonObject rec) {
        String name = str(rec, "recName").trim();
        String phone = str(rec, "cellphone").trim();
        String detail = str(rec, "detail").trim();
        if (name.isEmpty()) {
            throw new GatewayError(GatewayError.PARAMETER_ERROR, "请填写收货人");
        }
        if (!MOBILE.matcher(phone).matches()) {
            throw new GatewayError(GatewayError.PARAMETER_ERROR, "手机号格式不正确");
        }
        if (str(rec, "provinceName").isEmpty() || str(rec, "cityName").isEmpty() || detail.isEmpty()) {
            throw new GatewayError(GatewayError.PARAMETER_ERROR, "请填写完整地址");
        }
        a.addProperty("name", name);
        a.addProperty("cellphone", phone);
        a.addProperty("detail", detail);
        a.addProperty("gender", rec.has("gender") ? rec.get("gender").getAsInt() : 0);
        for (String key : new String[]{"provinceName", "provinceCode", "realProvinceCode", "cityName", "cityCode", "regionName", "regionCode", "zipCode"}) {
            if (rec.has(key) && !rec.get(key).isJsonNull()) {
                a.addProperty(key, rec.get(key).getAsString());
            }
        }
    }

    private JsonObject createAddress(GatewayCall call) {
        long userId = call.requireUser();
        JsonObject rec = call.json("recAddress").getAsJsonObject();
        synchronized (data) {
            long id = root().get("nextAddressId").getAsLong();
            JsonObject a = new JsonObject();
            a.addProperty("userId", userId);
            a.addProperty("id", id);
            fill(a, rec);
            a.addProperty("isDefault", 0);
            boolean first = true;
            for (JsonElement e : addresses()) {
                first &= e.getAsJsonObject().get("userId").getAsLong() != userId;
            }
            addresses().add(a);
            root().addProperty("nextAddressId", id + 1);
            // The first address is the default one, or the one asked to be.
            if (first || (rec.has("isDefault") && rec.get("isDefault").getAsInt() == 1)) {
                makeDefault(userId, a);
            }
            return GatewayCall.value(id);
        }
    }

    private JsonObject updateAddress(GatewayCall call) {
        long userId = call.requireUser();
        JsonObject rec = call.json("recAddress").getAsJsonObject();
        synchronized (data) {
            JsonObject a = address(call, rec.get("addrId").getAsLong());
            fill(a, rec);
            if (rec.has("isDefault") && rec.get("isDefault").getAsInt() == 1) {
                makeDefault(userId, a);
            }
        }
        return GatewayCall.value(true);
    }

    private JsonObject areaCode(GatewayCall call) {
        String province = call.string("provinceName", "");
        String city = call.string("cityName", "");
        String region = call.string("regionName", "");
        synchronized (data) {
            for (JsonElement e : root().getAsJsonArray("areas")) {
                JsonObject area = e.getAsJsonObject();
                if (str(area, "provinceName").equals(province) && str(area, "cityName").equals(city)
                        && (region.isEmpty() || str(area, "regionName").equals(region))) {
                    return area.deepCopy();
                }
            }
        }
        throw new GatewayError(GatewayError.PARAMETER_ERROR, "未找到该地区");
    }

    // ---- the message box

    /** Unread messages of each asked type. */
    private JsonObject unreadByType(GatewayCall call) {
        long userId = call.requireUser();
        JsonArray statuses = new JsonArray();
        int total = 0;
        for (JsonElement t : call.json("messageTypes").getAsJsonArray()) {
            int unread = 0;
            synchronized (data) {
                for (JsonElement e : root().getAsJsonArray("messages")) {
                    JsonObject m = e.getAsJsonObject();
                    if (m.get("userId").getAsLong() == userId && str(m, "messageType").equals(t.getAsString())
                            && !m.get("read").getAsBoolean()) {
                        unread++;
                    }
                }
            }
            JsonObject status = new JsonObject();
            status.addProperty("messageType", t.getAsString());
            status.addProperty("unread", unread);
            status.addProperty("hasNew", unread > 0);
            statuses.add(status);
            total += unread;
        }
        JsonObject answer = new JsonObject();
        answer.add("readStatuses", statuses);
        answer.addProperty("unReadMessageTotal", total);
        answer.addProperty("hasNew", total > 0);
        return answer;
    }

    /** A page of one list, unread first, newest first; the listed messages become read. */
    private JsonObject messageList(GatewayCall call) {
        long userId = call.requireUser();
        String type = call.string("messageType");
        JsonObject page = call.json("page").getAsJsonObject();
        int offset = page.get("offset").getAsInt();
        int limit = page.get("limit").getAsInt();
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        JsonArray rows = new JsonArray();
        synchronized (data) {
            for (JsonElement e : root().getAsJsonArray("messages")) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("userId").getAsLong() == userId && str(m, "messageType").equals(type)) {
                    list.add(m);
                }
            }
            list.sort((a, b) -> a.get("read").getAsBoolean() != b.get("read").getAsBoolean()
                    ? (a.get("read").getAsBoolean() ? 1 : -1)
                    : Long.compare(b.get("createdTime").getAsLong(), a.get("createdTime").getAsLong()));
            for (int i = offset; i < list.size() && i < offset + limit; i++) {
                JsonObject m = list.get(i);
                JsonObject row = new JsonObject();
                row.addProperty("id", m.get("id").getAsLong());
                row.addProperty("messageTitle", str(m, "title"));
                row.addProperty("messageType", type);
                row.addProperty("messageContent", m.get("content").toString());
                row.addProperty("createdTime", m.get("createdTime").getAsLong());
                row.addProperty("segment", str(m, "segment"));
                row.addProperty("spm", "");
                row.addProperty("isUnRead", !m.get("read").getAsBoolean());
                rows.add(row);
                m.addProperty("read", true);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("rows", rows);
        answer.addProperty("total", list.size());
        return answer;
    }

    private JsonObject pushSettings(GatewayCall call) {
        long userId = call.requireUser();
        JsonObject answer = new JsonObject();
        JsonArray items = new JsonArray();
        synchronized (data) {
            for (JsonElement e : root().getAsJsonArray("pushSettings")) {
                JsonObject s = e.getAsJsonObject();
                if (s.get("userId").getAsLong() != userId) {
                    continue;
                }
                if ("main".equals(str(s, "key"))) {
                    answer.addProperty("isNotificationEnabled", s.get("isEnabled").getAsBoolean());
                } else {
                    JsonObject item = s.deepCopy();
                    item.remove("userId");
                    items.add(item);
                }
            }
        }
        answer.add("items", items);
        answer.addProperty("userId", userId);
        answer.addProperty("application", "app");
        return answer;
    }

    /** Sets the user's switch of that key (added when the user has none). */
    private boolean setPush(long userId, String key, boolean enabled) {
        synchronized (data) {
            for (JsonElement e : root().getAsJsonArray("pushSettings")) {
                JsonObject s = e.getAsJsonObject();
                if (s.get("userId").getAsLong() == userId && key.equals(str(s, "key"))) {
                    s.addProperty("isEnabled", enabled);
                    return true;
                }
            }
            if (!"main".equals(key)) {
                return false;
            }
            JsonObject s = new JsonObject();
            s.addProperty("userId", userId);
            s.addProperty("key", key);
            s.addProperty("isEnabled", enabled);
            root().getAsJsonArray("pushSettings").add(s);
            return true;
        }
    }

    /** A comment (or a reply to one) on an entity; the answer is the stored comment. */
    private JsonObject createComment(GatewayCall call) throws Exception {
        long userId = call.requireUser();
        String text = call.string("comment").trim();
        if (text.isEmpty()) {
            throw new GatewayError(GatewayError.PARAMETER_ERROR, "评论内容不能为空");
        }
        if ("LIFEPOST".equals(call.string("type")) && published(call.number("id"))) { // a post published to a topic: social.json's
            JsonObject req = new JsonObject();
            req.addProperty("entityId", call.number("id"));
            req.addProperty("comment", text);
            req.addProperty("replyCommentId", call.number("replyCommentId", 0));
            java.util.Map<String, String> params = new HashMap<>();
            params.put("addCommentReq", req.toString());
            return call.server.invoke("socialComment.addCommentV2", params, userId);
        }
        JsonObject c = new JsonObject();
        synchronized (data) {
            JsonArray comments = root().getAsJsonArray("comments");
            c.addProperty("id", 9500 + comments.size() + 1);
            c.addProperty("userId", userId);
            c.addProperty("entityId", call.number("id"));
            c.addProperty("type", call.string("type"));
            c.addProperty("replyCommentId", call.number("replyCommentId", 0));
            c.addProperty("comment", text);
            c.addProperty("state", "NORMAL");
            c.addProperty("time", System.currentTimeMillis());
            comments.add(c);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("id", c.get("id").getAsInt());
        answer.addProperty("comment", text);
        answer.addProperty("state", "NORMAL");
        answer.addProperty("commentateTime", commentTime(c));
        return answer;
    }

    /**
     * The profile steps' save: the given gender, birthday and interest tags (and nick, head image)
     * change; a profile coupon (mine.json "profileCoupon") is granted once, on the first save.
     */
    private JsonObject updateUserProfile(GatewayCall call) {
        JsonObject user = user(call.requireUser());
        JsonObject answer = new JsonObject();
        synchronized (data) {
            for (String key : new String[]{"gender", "birthday", "nick", "headImgUrl"}) {
                String v = call.string(key, "");
                if (!v.isEmpty()) {
                    user.addProperty(key, v);
                }
            }
            if (call.params.containsKey("tagList")) {
                user.add("tagList", call.json("tagList"));
            }
            JsonElement coupon = root().get("profileCoupon");
            boolean grant = coupon != null && !user.has("profileCouponTaken");
            if (grant) {
                user.addProperty("profileCouponTaken", true);
                answer.addProperty("couponPicUrl", str(coupon.getAsJsonObject(), "picUrl"));
            }
            answer.addProperty("getCouponSuccess", grant);
            answer.addProperty("getCouponTicketDone", grant);
        }
        answer.addProperty("isSaveSucess", true);
        return answer;
    }
}
