package ext.lib.app.module.data.api;

import com.dorsavex.m.app.client.api.request.LifePost_GetTopicTalkResult;
import com.dorsavex.m.app.client.api.request.Node_lifePost_GetTopicInfo;
import com.dorsavex.m.app.client.api.request.Node_lifePost_GetTopicPostList;
import com.dorsavex.m.app.client.api.resp.Api_LIFEPOST_PageParameter_Node;
import com.dorsavex.m.app.client.api.resp.Api_LIFEPOST_TopicPostDetail_ArrayResp_Node;
import com.dorsavex.m.app.client.api.resp.Api_LIFEPOST_TopicInfo_Node;
import com.dorsavex.m.app.client.api.resp.Api_LIFEPOST_TopicTalkPostListResult;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.milania.utils.StringUtils;

/**
 * The topic pages' gateway calls: the topic's header, and its talk posts a page at a time in one
 * sort ("HEAT" or "TIME") (TopicPostInfoActivity); one post with the topic's posts after it
 * (TopicPostListActivity).
 */
public class AnnouncementCallback {
    public static final TopicApi topicApi = new TopicApi();

    /** Posts a page of the topic's post list. */
    static final int POST_PAGE_SIZE = 10;

    /** Page page (from 0) of topic topicId's posts, starting from post postId. */
    public static void getTopicPostList(String postId, String topicId, int page,
                                        ApiCallback<? super Api_LIFEPOST_TopicPostDetail_ArrayResp_Node> callback) {
        Api_LIFEPOST_PageParameter_Node pageParameter = new Api_LIFEPOST_PageParameter_Node();
        pageParameter.offset = page * POST_PAGE_SIZE;
        pageParameter.limit = POST_PAGE_SIZE;
        Node_lifePost_GetTopicPostList request = new Node_lifePost_GetTopicPostList(StringUtils.parseInt(topicId), pageParameter);
        request.setPostId(StringUtils.parseInt(postId));
        ApiClient.request(request, callback);
    }

    public static class TopicApi {
        /** Talk posts a page. */
        static final int PAGE_SIZE = 20;

        public void fetchTopicInfo(String topicId, ApiCallback<? super Api_LIFEPOST_TopicInfo_Node> callback) {
            ApiClient.request(new Node_lifePost_GetTopicInfo(StringUtils.parseInt(topicId)), callback);
        }

        /** Page pageNo (from 0) of the topic's talk posts; lastPostId is the last post already shown (0 on the first page). */
        public void fetchTalkPosts(String topicId, String sortType, int lastPostId, int pageNo,
                                   ApiCallback<? super Api_LIFEPOST_TopicTalkPostListResult> callback) {
            ApiClient.request(new LifePost_GetTopicTalkResult(StringUtils.parseInt(topicId), sortType,
                    pageNo * PAGE_SIZE, lastPostId, PAGE_SIZE), callback);
        }
    }
}
