// Stand-in for the app's API gateway (tests and the local start only): the user's group buys and
// super groups (the group-buy page), on stubs/data/mine.json. MineMethods registers it.
package stubs.server.methods;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import stubs.server.DataFile;
import stubs.server.GatewayCall;
import stubs.server.GatewayError;
import stubs.server.MethodSet;
import stubs.server.StubServer;

/**
 * A group buy ("groupBuys") and a super group ("ladderGroups") each name one of the user's orders
 * ("orders", whose first item is the product bought). A group still gathering people past its
 * end time has failed; only a group that is over can be deleted from the list.
 */
public class GroupBuyMethods implements MethodSet {
    private final DataFile data = new DataFile("mine.json");

    @Override
    public void register(StubServer server) {
        server.register("groupBuy.getMyGroupBuy", call -> {
            long userId = call.requireUser();
            JsonObject page = call.json("pageParameter").getAsJsonObject();
            JsonArray list = new JsonArray();
            synchronized (data) {
                JsonArray mine = usersEntries("groupBuys", userId);
                for (int i = offset(page); i < mine.size() && list.size() < limit(page); i++) {
                    list.add(groupBuy(mine.get(i).getAsJsonObject()));
                }
            }
            return GatewayCall.value(list);
        });
        server.register("groupBuy.deleteMyGroupBuy", call -> {
            synchronized (data) {
                JsonObject entry = entry("groupBuys", call.requireUser(), call.string("orderNumber"));
                if ("PROCESSING".equals(groupState(entry))) {
                    throw new GatewayError(GatewayError.PARAMETER_ERROR, "拼团中的订单不能删除");
                }
                return GatewayCall.value(root().getAsJsonArray("groupBuys").remove(entry));
            }
        });
        server.register("ordersLadderGroup.getMyLadderGroupList", call -> {
            long userId = call.requireUser();
            JsonObject request = call.json("request").getAsJsonObject();
            JsonArray list = new JsonArray();
            JsonObject answer = new JsonObject();
            synchronized (data) {
                JsonArray mine = usersEntries("ladderGroups", userId);
                for (int i = offset(request); i < mine.size() && list.size() < limit(request); i++) {
                    list.add(ladderGroup(mine.get(i).getAsJsonObject()));
                }
                answer.addProperty("totalCount", mine.size());
            }
            answer.add("ladderGroupList", list);
            return answer;
        });
        server.register("ladderGroup.deleteLadderGroup", call -> {
            synchronized (data) {
                JsonObject entry = entry("ladderGroups", call.requireUser(), call.string("orderNumber"));
                if (remainingMillis(entry) > 0) {
                    throw new GatewayError(GatewayError.PARAMETER_ERROR, "超级团进行中，不能删除");
                }
                return GatewayCall.value(root().getAsJsonArray("ladderGroups").remove(entry));
            }
        });
    }

    private JsonObject root() {
        return data.root().getAsJsonObject();
    }

    private static int offset(JsonObject page) {
        return page.has("offset") ? page.get("offset").getAsInt() : 0;
    }

    private static int limit(JsonObject page) {
        return page.has("limit") ? page.get("limit").getAsInt() : 20;
    }

    private JsonArray usersEntries(String kind, long userId) {
        JsonArray mine = new JsonArray();
        for (JsonElement e : root().getAsJsonArray(kind)) {
            if (e.getAsJsonObject().get("userId").getAsLong() == userId) {
                mine.add(e);
            }
        }
        return mine;
    }

    private JsonObject entry(String kind, long userId, String orderNumber) {
        for (JsonElement e : usersEntries(kind, userId)) {
            if (orderNumber.equals(e.getAsJsonObject().get("orderNumber").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new GatewayError(GatewayError.PARAMETER_ERROR, "拼团不存在");
    }

    /** The order's first item: the product bought. */
    private JsonObject orderItem(JsonObject entry) {
        String number = entry.get("orderNumber").getAsString();
        for (JsonElement e : root().getAsJsonArray("orders")) {
            JsonObject order = e.getAsJsonObject();
            if (number.equals(order.get("orderNumber").getAsString())) {
                return order.getAsJsonArray("items").get(0).getAsJsonObject();
            }
        }
        throw new GatewayError(GatewayError.PARAMETER_ERROR, "订单不存在");
    }

    private static long remainingMillis(JsonObject entry) {
        try {
            long end = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).parse(entry.get("endTime").getAsString()).getTime();
            return Math.max(0, end - System.currentTimeMillis());
        } catch (ParseException e) {
            return 0;
        }
    }

    /** The stored state, but a group still gathering people past its end time has failed. */
    private static String groupState(JsonObject entry) {
        String state = entry.get("state").getAsString();
        return "PROCESSING".equals(state) && remainingMillis(entry) == 0 ? "FAILED" : state;
    }

    private JsonObject groupBuy(JsonObject entry) {
        JsonObject item = orderItem(entry);
        JsonObject group = new JsonObject();
        group.addProperty("groupId", entry.get("groupId").getAsInt());
        group.addProperty("activityId", entry.get("activityId").getAsInt());
        group.addProperty("spuId", item.get("skuId").getAsInt());
        group.addProperty("countDownEndTime", System.currentTimeMillis() + remainingMillis(entry));
        group.addProperty("groupBuyState", groupState(entry));
        group.addProperty("limitPartnerNum", entry.get("limitPartnerNum").getAsInt());
        group.addProperty("remainNum", entry.get("limitPartnerNum").getAsInt() - entry.get("joined").getAsInt());
        JsonObject order = new JsonObject();
        order.addProperty("orderNumber", entry.get("orderNumber").getAsString());
        order.addProperty("skuId", item.get("skuId").getAsInt());
        order.addProperty("quantity", item.get("count").getAsInt());
        order.addProperty("priceAfterDiscount", item.get("price").getAsInt());
        order.addProperty("dailyPrice", entry.get("dailyPrice").getAsInt());
        order.addProperty("spuTitle", item.get("title").getAsString());
        order.addProperty("imageUrl", item.get("image").getAsString());
        order.addProperty("specs", entry.get("specs").getAsString());
        JsonObject info = new JsonObject();
        info.add("groupInfo", group);
        info.add("liteOrderInfo", order);
        return info;
    }

    /** A super group: still running, it can be shared; once over, deleted. Its order shows either way. */
    private JsonObject ladderGroup(JsonObject entry) {
        JsonObject item = orderItem(entry);
        long remaining = remainingMillis(entry);
        JsonObject orderItem = new JsonObject();
        orderItem.addProperty("name", item.get("title").getAsString());
        orderItem.addProperty("property", entry.get("specs").getAsString());
        orderItem.addProperty("qty", item.get("count").getAsInt());
        orderItem.addProperty("image_url", item.get("image").getAsString());
        orderItem.addProperty("sku_id", item.get("skuId").getAsInt());
        orderItem.addProperty("spu_id", entry.get("spuId").getAsInt());
        orderItem.addProperty("showPrice", new java.math.BigDecimal(item.get("price").getAsInt()).movePointLeft(2).stripTrailingZeros().toPlainString());
        orderItem.addProperty("priceWithLineInt", entry.get("linePrice").getAsInt());
        JsonObject group = new JsonObject();
        group.add("orderListItem", orderItem);
        group.addProperty("ladderGroupId", entry.get("ladderGroupId").getAsInt());
        group.addProperty("ladderGroupStatusDesc", remaining > 0 ? entry.get("statusDesc").getAsString() : "超级团已结束");
        group.addProperty("countdown", remaining / 1000);
        group.addProperty("orderNumber", entry.get("orderNumber").getAsString());
        group.addProperty("deleteButton", remaining == 0);
        group.addProperty("invitationButton", remaining > 0);
        group.addProperty("orderDetailButton", true);
        return group;
    }
}
