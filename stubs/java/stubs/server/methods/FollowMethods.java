// Stand-in for the app's API gateway (tests and the local start only): the follow page's counts and
// its list of followed users. MineMethods registers it.
package stubs.server.methods;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import stubs.server.DataFile;
import stubs.server.GatewayCall;
import stubs.server.MethodSet;
import stubs.server.StubServer;

/**
 * The follows themselves are kept by the methods that change them: the followed shops by
 * ProductMethods (followShop.followShop / unfollowShop, listed by
 * node_supplierShop.batchGetShopInfoByShopIds), the followed users by SocialMethods
 * (socialFollow.followEntity, read back with follow.checkFollowState). These methods ask them
 * in-process; the users' profiles are social.json's "users", read here and not changed.
 */
public class FollowMethods implements MethodSet {
    private final DataFile social = new DataFile("social.json");

    @Override
    public void register(StubServer server) {
        server.register("followShop.getFollowShopCount", call -> {
            Map<String, String> p = new HashMap<>();
            p.put("start", "0");
            p.put("offset", "0");
            p.put("limit", "0");
            JsonObject shops = call.server.invoke("node_supplierShop.batchGetShopInfoByShopIds", p, call.requireUser());
            return GatewayCall.value(shops.getAsJsonArray("storeInfoList").size());
        });
        server.register("follow.getMyFollowCount", call -> GatewayCall.value(followedUsers(call).size()));
        server.register("node_social.getFollowPageInfo", call -> {
            JsonObject page = call.json("pageParameter").getAsJsonObject();
            int offset = page.has("offset") ? page.get("offset").getAsInt() : 0;
            int limit = page.has("limit") ? page.get("limit").getAsInt() : 10;
            JsonArray followed = followedUsers(call);
            JsonArray list = new JsonArray();
            for (int i = offset; i < followed.size() && i < offset + limit; i++) {
                JsonObject entity = new JsonObject();
                JsonObject userInfo = followed.get(i).getAsJsonObject();
                entity.addProperty("id", userInfo.get("id").getAsInt());
                entity.addProperty("productCount", 0);
                entity.add("userInfo", userInfo);
                list.add(entity);
            }
            JsonObject users = new JsonObject();
            users.addProperty("count", followed.size());
            users.add("userList", list);
            JsonObject o = new JsonObject();
            o.add("userEntity", users);
            return o;
        });
    }

    /** The social users that the caller follows (in social.json's order), each with its follow state. */
    private JsonArray followedUsers(GatewayCall call) throws Exception {
        long me = call.requireUser();
        JsonArray ids = new JsonArray();
        Map<Long, JsonObject> users = new HashMap<>();
        synchronized (social) {
            for (JsonElement e : social.root().getAsJsonObject().getAsJsonArray("users")) {
                JsonObject u = e.getAsJsonObject();
                ids.add(u.get("id").getAsLong());
                users.put(u.get("id").getAsLong(), u);
            }
        }
        Map<String, String> p = new HashMap<>();
        p.put("entityGroup", "USER");
        p.put("entityIds", ids.toString());
        JsonArray result = new JsonArray();
        for (JsonElement e : call.server.invoke("follow.checkFollowState", p, me).getAsJsonArray("value")) {
            JsonObject state = e.getAsJsonObject();
            if ("UNFOLLOWED".equals(state.get("followState").getAsString())) {
                continue;
            }
            JsonObject u = users.get(state.get("entityId").getAsLong());
            JsonObject cell = new JsonObject();
            cell.addProperty("id", u.get("id").getAsLong());
            cell.addProperty("nickname", u.get("nickname").getAsString());
            cell.addProperty("avatar", u.get("avatar").getAsString());
            cell.addProperty("signature", u.get("signature").getAsString());
            cell.addProperty("followed", state.get("followState").getAsString());
            result.add(cell);
        }
        return result;
    }
}
