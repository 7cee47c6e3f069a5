// Stand-in for the app's API gateway (tests and the local start only): the aesthetics rounds'
// reviews (the review editor), on stubs/data/mine.json. MineMethods registers it.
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
 * Reviews ("aestheticsReviews": the author, the round, the text and the pictures). A review is
 * written with a round and edited only by its author; its detail names the author (mine.json's
 * "users", read only) and the round's other reviews.
 */
public class AestheticsMethods implements MethodSet {
    private final DataFile data = new DataFile("mine.json");

    @Override
    public void register(StubServer server) {
        server.register("aestheticsLab.addReview", call -> {
            long userId = call.requireUser();
            JsonObject request = call.json("request").getAsJsonObject();
            String content = request.has("content") ? request.get("content").getAsString().trim() : "";
            if (content.isEmpty()) {
                throw new GatewayError(GatewayError.PARAMETER_ERROR, "请填写点评内容");
            }
            long reviewId = request.has("reviewId") ? request.get("reviewId").getAsLong() : 0;
            synchronized (data) {
                JsonObject review;
                if (reviewId != 0) {
                    review = review(reviewId);
                    if (review.get("userId").getAsLong() != userId) {
                        throw new GatewayError(GatewayError.PARAMETER_ERROR, "只能编辑自己的点评");
                    }
                } else {
                    long roundId = request.has("roundId") ? request.get("roundId").getAsLong() : 0;
                    if (roundId == 0) {
                        throw new GatewayError(GatewayError.PARAMETER_ERROR, "参数错误 roundId");
                    }
                    reviewId = root().get("nextReviewId").getAsLong();
                    root().addProperty("nextReviewId", reviewId + 1);
                    review = new JsonObject();
                    review.addProperty("id", reviewId);
                    review.addProperty("userId", userId);
                    review.addProperty("roundId", roundId);
                    root().getAsJsonArray("aestheticsReviews").add(review);
                }
                review.addProperty("content", content);
                review.add("images", request.has("imageInfo") ? request.get("imageInfo").deepCopy() : new JsonArray());
            }
            return GatewayCall.value(reviewId);
        });
        server.register("aestheticsLab.getReviewDetail", call -> {
            call.requireUser();
            JsonObject answer = new JsonObject();
            synchronized (data) {
                JsonObject review = review(call.number("reviewId"));
                JsonObject info = new JsonObject();
                info.addProperty("id", review.get("id").getAsInt());
                info.addProperty("content", review.get("content").getAsString());
                info.add("imageInfoList", review.get("images").deepCopy());
                answer.add("reviewInfo", info);
                long authorId = review.get("userId").getAsLong();
                answer.addProperty("userId", authorId);
                for (JsonElement e : root().getAsJsonArray("users")) {
                    JsonObject user = e.getAsJsonObject();
                    if (user.get("id").getAsLong() == authorId) {
                        answer.addProperty("nick", user.get("nick").getAsString());
                        answer.addProperty("avatar", user.get("headImgUrl").getAsString());
                    }
                }
                int others = 0;
                for (JsonElement e : root().getAsJsonArray("aestheticsReviews")) {
                    JsonObject other = e.getAsJsonObject();
                    if (other != review && other.get("roundId").getAsLong() == review.get("roundId").getAsLong()) {
                        others++;
                        JsonArray images = other.getAsJsonArray("images");
                        if (images.size() > 0) {
                            answer.addProperty("newestImage", images.get(0).getAsJsonObject().get("url").getAsString());
                        }
                    }
                }
                answer.addProperty("otherReviewCount", others);
                answer.addProperty("commentCount", 0);
                answer.addProperty("shareCount", 0);
            }
            return answer;
        });
    }

    private JsonObject root() {
        return data.root().getAsJsonObject();
    }

    private JsonObject review(long id) {
        for (JsonElement e : root().getAsJsonArray("aestheticsReviews")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new GatewayError(GatewayError.PARAMETER_ERROR, "点评不存在");
    }
}
