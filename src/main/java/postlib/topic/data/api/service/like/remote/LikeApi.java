package postlib.topic.data.api.service.like.remote;

import com.dorsavex.m.app.client.api.request.Like_UserLike;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;

/** Likes or unlikes a post (the topic pages' like button); the callback hears whether it was done. */
public class LikeApi {

    /** type is the post's system ("LIFEPOST"). */
    public static void like(int postId, boolean like, String type, final ApiCallback<? super Boolean> callback) {
        ApiClient.request(new Like_UserLike(type, "POST", postId, like), new ApiCallback<Api_BoolResp>() {
            @Override
            public void onStart() {
                callback.onStart();
            }

            @Override
            public void onSuccess(Api_BoolResp result) {
                callback.onSuccess(result != null && result.value);
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                callback.onFailure(msg);
            }

            @Override
            public void onFinish() {
                callback.onFinish();
            }
        });
    }
}
