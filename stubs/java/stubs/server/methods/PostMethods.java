// Stand-in for the app's API gateway (tests and the local start only): the older post pages' methods
// (the daily-news list, the topic list) on stubs/data/post.json. MineMethods registers it.
package stubs.server.methods;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import stubs.server.DataFile;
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
