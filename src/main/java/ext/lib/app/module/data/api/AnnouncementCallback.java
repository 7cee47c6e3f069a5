package ext.lib.app.module.data.api;

import com.dorsavex.m.app.client.api.request.LifePost_GetTopicTalkResult;
import com.dorsavex.m.app.client.api.request.Node_lifePost_GetTopicInfo;
import com.dorsavex.m.app.client.api.resp.Api_LIFEPOST_TopicInfo_Node;
import com.dorsavex.m.app.client.api.resp.Api_LIFEPOST_TopicTalkPostListResult;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.milania.utils.StringUtils;

/**
 * The topic page's gateway calls (TopicPostInfoActivity): the topic's header, and its talk posts
 * a page at a time in one sort ("HEAT" or "TIME").
 */
public class AnnouncementCallback {
    public static final TopicApi topicApi = new TopicApi();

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
