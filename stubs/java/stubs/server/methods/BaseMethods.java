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
 * handed out), and receiving a coupon (once per user, while pieces are left).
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
