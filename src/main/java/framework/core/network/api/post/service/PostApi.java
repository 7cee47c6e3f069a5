package framework.core.network.api.post.service;

import android.graphics.BitmapFactory;

import com.dorsavex.imagepicker.upload.ImageUploader;
import com.dorsavex.m.app.client.api.request.LifePost_AddOrEditUgc;
import com.dorsavex.m.app.client.api.request.LifePost_GetUgcDetail;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.api.resp.Api_LIFEPOST_HeadImageInfo;
import com.dorsavex.m.app.client.api.resp.Api_LIFEPOST_TopicPostInfo;
import com.dorsavex.m.app.client.api.resp.Api_LIFEPOST_TopicUGCRequest;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;

import java.util.ArrayList;
import java.util.List;

/**
 * The post editor's gateway calls (PostPublishActivity): publishing a post to a topic (a new one,
 * or an edit of postId) with its text and images, and loading a post to edit. Images picked from
 * the album are uploaded first; those already online (http) are kept as they are.
 */
public class PostApi {

    /** A call that reports through the callback when executed. */
    public interface Call<T> {
        void execute(ApiCallback<? super T> callback);

        /** execute under the name the comment pages use. */
        default void subscribe(ApiCallback<? super T> callback) {
            execute(callback);
        }
    }

    public static Call<Api_BoolResp> publishPost(final int topicId, final int postId, final String content, final List<String> images) {
        return callback -> {
            final List<String> local = new ArrayList<>();
            for (String path : images) {
                if (!path.startsWith("http")) {
                    local.add(path);
                }
            }
            if (local.isEmpty()) {
                send(topicId, postId, content, images, local, null, callback);
                return;
            }
            ImageUploader.upload(local, new ImageUploader.UploadCallback() {
                @Override
                public void onSuccess(List<String> urls) {
                    send(topicId, postId, content, images, local, urls, callback);
                }

                @Override
                public void onFailure() {
                    callback.onFailure(new SimpleMsg(ApiClient.NETWORK_ERROR, "图片上传失败"));
                }
            }, "USER_IMG");
        };
    }

    public static Call<Api_LIFEPOST_TopicPostInfo> getTopicPost(final int postId) {
        return callback -> {
            LifePost_GetUgcDetail request = new LifePost_GetUgcDetail();
            request.setPostId(postId);
            ApiClient.request(request, callback);
        };
    }

    /** Sends the post, each local image replaced by its uploaded address (uploaded[i] is local[i]'s). */
    private static void send(int topicId, int postId, String content, List<String> images, List<String> local,
                             List<String> uploaded, ApiCallback<? super Api_BoolResp> callback) {
        Api_LIFEPOST_TopicUGCRequest post = new Api_LIFEPOST_TopicUGCRequest();
        post.topicId = topicId;
        post.postId = postId;
        post.content = content;
        post.imageInfoList = new ArrayList<>();
        for (String path : images) {
            Api_LIFEPOST_HeadImageInfo image = new Api_LIFEPOST_HeadImageInfo();
            int i = local.indexOf(path);
            image.url = i < 0 ? path : uploaded.get(i);
            if (i >= 0) {
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, bounds);
                image.width = Math.max(bounds.outWidth, 0);
                image.height = Math.max(bounds.outHeight, 0);
            }
            post.imageInfoList.add(image);
        }
        ApiClient.request(new LifePost_AddOrEditUgc(post), callback);
    }
}
