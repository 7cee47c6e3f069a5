package com.dorsavex.lib.modules.post.api;

import com.dorsavex.lib.modules.login.api.LoginApi;
import com.dorsavex.m.app.client.api.request.YitShopCommentService_CreateComment;
import com.dorsavex.m.app.client.api.request.YitShopCommentService_DeleteComment;
import com.dorsavex.m.app.client.api.request.YitShopCommentService_GetCommentLikedSorted;
import com.dorsavex.m.app.client.api.request.YitShopCommentService_LikeComment;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.api.resp.Api_YITSHOPCOMMENTSERVICE_CommentEntity;
import com.dorsavex.m.app.client.api.resp.Api_YITSHOPCOMMENTSERVICE_CommentInfo;
import com.dorsavex.m.app.client.api.resp.Api_YITSHOPCOMMENTSERVICE_NodeCommentCursor;
import com.dorsavex.m.app.client.api.resp.Api_YITSHOPCOMMENTSERVICE_PageParameter;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The post pages' gateway calls: publishing (inherited) and a post's comments (its id and id type:
 * "LIFEPOST", "SF", ...): the threads a page at a time, commenting or replying, deleting one's
 * own, liking.
 */
public class PostApi extends framework.core.network.api.post.service.PostApi {
    /** Comment threads a page. */
    static final int PAGE_SIZE = 20;

    /** Page pageIndex (from 0) of the entity's comment threads, most liked first. */
    public static Call<List<Api_YITSHOPCOMMENTSERVICE_NodeCommentCursor>> getComments(int pageIndex, String id, String type) {
        return callback -> {
            Api_YITSHOPCOMMENTSERVICE_PageParameter page = new Api_YITSHOPCOMMENTSERVICE_PageParameter();
            page.offset = pageIndex * PAGE_SIZE;
            page.limit = PAGE_SIZE;
            ApiClient.request(new YitShopCommentService_GetCommentLikedSorted(StringUtils.parseInt(id), type, page),
                    new LoginApi.Relay<Api_YITSHOPCOMMENTSERVICE_CommentEntity, List<Api_YITSHOPCOMMENTSERVICE_NodeCommentCursor>>(cast(callback)) {
                        @Override
                        public void onSuccess(Api_YITSHOPCOMMENTSERVICE_CommentEntity result) {
                            callback.onSuccess(result == null || result.commentCursorList == null
                                    ? new ArrayList<>() : result.commentCursorList);
                        }
                    });
        };
    }

    /** A comment on the entity, or (replyCommentId not 0) a reply to that comment. */
    public static Call<Api_YITSHOPCOMMENTSERVICE_CommentInfo> addComment(String id, String comment, long replyCommentId, String type) {
        return callback -> {
            YitShopCommentService_CreateComment request = new YitShopCommentService_CreateComment(StringUtils.parseInt(id), type, comment);
            if (replyCommentId != 0) {
                request.setReplyCommentId(replyCommentId);
            }
            ApiClient.request(request, callback);
        };
    }

    public static Call<Api_BoolResp> deleteComment(int id, long commentId, String type) {
        return callback -> ApiClient.request(new YitShopCommentService_DeleteComment(id, type, commentId), callback);
    }

    /**
     * Likes (or takes back the like of) comment commentId of the entity, written by commentUserId;
     * repliedCommentId is the reply liked within that thread (0: the comment itself).
     */
    public static Call<Boolean> praiseComment(int id, long commentId, long repliedCommentId, long commentUserId, boolean isLike, String type) {
        return callback -> {
            YitShopCommentService_LikeComment request = new YitShopCommentService_LikeComment(id, type, commentId, commentUserId, isLike);
            if (repliedCommentId != 0) {
                request.setRepliedCommentId(repliedCommentId);
            }
            ApiClient.request(request, new LoginApi.Relay<Api_BoolResp, Boolean>(cast(callback)) {
                @Override
                public void onSuccess(Api_BoolResp result) {
                    callback.onSuccess(result != null && result.value);
                }
            });
        };
    }

    @SuppressWarnings("unchecked")
    private static <T> ApiCallback<T> cast(ApiCallback<? super T> callback) {
        return (ApiCallback<T>) callback;
    }
}
