/*
 * Searches social posts for a keyword and shows the results in one virtual-layout list: topic
 * results, a sort and video-filter row, the post cards, then an empty-state row. loadContent pages
 * through posts with lastPostId as a cursor, which a refresh resets to 0 and each successful
 * non-empty page moves forward. Every load also calls requestTopics, which only sends its request
 * while topicEntity is null. A refresh drives the full-page loading, content and error states
 * through PageStateController, while later pages report their outcome to LoadMoreHelper instead.
 */
package com.dorsavex.modules.search.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.google.android.material.appbar.AppBarLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.m.app.client.api.request.Node_social_SocialSearch;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIALPOST_ImageInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_SearchContentInfoEntity;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_SocialSearchContentEntity;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_SocialSearchContentParam;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_SocialSearchParam;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_SocialSearchResponse;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_SocialSearchTopicEntity;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_SocialSearchTopicParam;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.modules.search.R;
import com.dorsavex.modules.search.adapter.delegate.SearchResultPostAdapter;
import com.dorsavex.modules.search.adapter.delegate.SearchResultTopicAdapter;
import com.dorsavex.modules.search.adapter.delegate.SearchDelegateFactory;
import com.milania.common.adapter.DelegateSingleAdapter;
import com.milania.common.helper.LoadMoreHelper;
import com.milania.common.helper.PageStateController;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.LinearLayoutForTable;
import com.milania.common.widgets.social.ImageTextWidget;
import com.milania.utils.DisplayUtils;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class PostSearchFragment extends StickSearchChildFragment implements LoadMoreHelper.LoadMoreCallback {

    private RecyclerView recyclerView;
    /**
     * Receives the topic request's topicEntity and draws the first section of the list.
     */
    private SearchResultTopicAdapter topicAdapter;
    private SearchResultPostAdapter postAdapter;
    /**
     * Empty-result row, shown only after a refresh returns no posts.
     */
    private DelegateSingleAdapter statusAdapter;

    private PageStateController pageStateHelper;
    private LoadMoreHelper loadMoreHelper;

    /**
     * Taken from the "q" argument; stays empty when there are no arguments.
     */
    private String keyword = "";
    private AppBarLayout appBarLayout;
    /**
     * While this is non-null, requestTopics returns without sending anything.
     */
    Api_NodeSOCIAL_SocialSearchTopicEntity topicEntity;

    /**
     * Handed to postAdapter in initView; loadContent clears and appends to this same list and then
     * notifies postAdapter, and hasShops reads it.
     */
    private List<ImageTextWidget.PostInfo> contentItems = new ArrayList<>();

    /**
     * Paging cursor sent as contentParam.lastPostId; 0 asks for the first page.
     */
    private int lastPostId = 0;
    /**
     * Sort and video filter sent with every content request; the sort row in initView replaces
     * both before reloading.
     */
    String sortType = "COMPOUND";
    int onlyVideo = 0;

    @Override
    public int getLayoutViewId() {
        return R.layout.fragment_search_result_post;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            keyword = arguments.getString("q", "");
            arguments.getString("searchKeyWordType", "");
            arguments.getString("predictiveWordPosition", "");
            arguments.getString("predictiveWordOriginalWord", "");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The helper is only created in initView, so it is null if the view was never built.
        if (loadMoreHelper != null) {
            loadMoreHelper.release();
        }
    }

    @Override
    boolean hasShops() {
        return !StringUtils.isEmpty(contentItems);
    }

    /**
     * Sends one TOPIC search for the keyword, first page only, up to 20 items, and passes the
     * response's topicEntity straight to topicAdapter.
     */
    public void requestTopics() {
        if (topicEntity != null) {
            return;
        }
        Api_NodeSOCIAL_SocialSearchParam param = new Api_NodeSOCIAL_SocialSearchParam();
        param.keyword = keyword;
        param.limit = 20;
        param.domainId = "0";
        param.entityType = new ArrayList<>();
        param.entityType.add("TOPIC");

        Api_NodeSOCIAL_SocialSearchTopicParam topicParam = new Api_NodeSOCIAL_SocialSearchTopicParam();
        param.topicParam = topicParam;
        topicParam.onlyFirstPage = true;
        topicParam.lastTopicId = 0;
        ApiClient.request(new Node_social_SocialSearch(param), new ApiCallback<Api_NodeSOCIAL_SocialSearchResponse>() {
            @Override
            public void onSuccess(Api_NodeSOCIAL_SocialSearchResponse response) {
                topicAdapter.setData(response.topicEntity);
                topicAdapter.notifyDataSetChanged();
            }
        });
    }
    /**
     * Each time the fragment becomes visible the post list reloads from the first page;
     * updateResultState(false) runs whether or not it is visible.
     */
    @Override
    public void onVisible(boolean isVisibleToUser) {
        super.onVisible(isVisibleToUser);
        if (isVisibleToUser) {
            loadContent(true);
        }
        updateResultState(false);
    }

    @Override
    public void initView(View rootView) {
        appBarLayout = rootView.findViewById(R.id.appbar);
        LinearLayoutForTable actions = rootView.findViewById(R.id.ll_table);

        recyclerView = rootView.findViewById(R.id.recyclerView);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        topicAdapter = new SearchResultTopicAdapter(getContext());
        postAdapter = new SearchResultPostAdapter(contentItems);

        statusAdapter = SearchDelegateFactory.createEmptyAdapter(context, recyclerView, keyword);

        // Sections appear in the order they are added: topics, sort row, posts, then the
        // empty-state row.
        DelegateAdapter adapter = new DelegateAdapter(layoutManager);
        adapter.addAdapter(topicAdapter);
        // Changing the sort or the video filter reloads the list from the first page
        adapter.addAdapter(SearchDelegateFactory.createSortAdapter(context, (sort, video) -> {
            sortType = sort;
            onlyVideo = video;
            loadContent(true);
        }));
        adapter.addAdapter(postAdapter);
        adapter.addAdapter(statusAdapter);

        recyclerView.setAdapter(adapter);

        // Hidden until a refresh comes back with no posts.
        statusAdapter.setShow(false);

        pageStateHelper = PageStateController.create(context, recyclerView);
        // Retry after a failed refresh shows the loading state and starts again from the first
        // page.
        pageStateHelper.setRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageStateHelper.showLoading();
                loadContent(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The fragment is the helper's LoadMoreCallback; the helper is attached to the list and
        // told the outcome of each page through onLoaded and onLoadFailed.
        loadMoreHelper = LoadMoreHelper.create(this);
        loadMoreHelper.attachTo(recyclerView);

    }

    @Override
    public void loadContent(final boolean refresh) {
        if (refresh) {
            // A refresh restarts paging; without this the first-page request would carry the
            // previous cursor.
            lastPostId = 0;
        }
        // Runs on every load, including later pages.
        requestTopics();
        Api_NodeSOCIAL_SocialSearchParam param = new Api_NodeSOCIAL_SocialSearchParam();
        param.keyword = keyword;
        param.limit = 20;
        param.domainId = "0";
        param.entityType = new ArrayList<>();
        param.entityType.add("CONTENT");

        Api_NodeSOCIAL_SocialSearchContentParam contentParam = new Api_NodeSOCIAL_SocialSearchContentParam();
        param.contentParam = contentParam;
        contentParam. sortType = sortType;
        contentParam.onlyVideo = onlyVideo;
        contentParam.lastPostId = lastPostId;
        ApiClient.request(new Node_social_SocialSearch(param), new ApiCallback<Api_NodeSOCIAL_SocialSearchResponse>() {
            @Override
            public void onSuccess(Api_NodeSOCIAL_SocialSearchResponse response) {
                // The content state is shown for any successful response, even an empty one, since
                // emptiness is shown by statusAdapter inside the list.
                pageStateHelper.showContent();
                Api_NodeSOCIAL_SocialSearchContentEntity entity = response.contentEntity;
                List<ImageTextWidget.PostInfo> shopInfos = buildContentItems(entity.briefContentItems);
                if (!StringUtils.isEmpty(shopInfos)) {
                    // Only a refresh that brings items replaces the old list and scrolls to the
                    // top; later pages append.
                    if (refresh) {
                        contentItems.clear();
                        recyclerView.scrollToPosition(0);
                    }
                    contentItems.addAll(shopInfos);
                    // The cursor comes from the server list, not from shopInfos. Entries dropped
                    // for missing contentInfo therefore still advance it. shopInfos being
                    // non-empty guarantees this list has a non-null entry.
                    for (int i = entity.briefContentItems.size() - 1; i >= 0; i--) {
                        if (entity.briefContentItems.get(i) != null) {
                            lastPostId = entity.briefContentItems.get(i).id;
                            break;
                        }
                    }
                    appBarLayout.setVisibility(View.VISIBLE);
                    statusAdapter.setShow(false);
                    // The helper receives the converted page, not the raw server list.
                    loadMoreHelper.onLoaded(shopInfos);
                } else {
                    // An empty page reaches the helper as null.
                    loadMoreHelper.onLoaded(null);
                    // An empty refresh clears the list, shows the empty row and hides the app bar;
                    // an empty later page keeps the posts already shown.
                    if (refresh) {
                        contentItems.clear();
                        statusAdapter.setShow(true);
                        appBarLayout.setVisibility(View.GONE);
                    } else {
                        appBarLayout.setVisibility(View.VISIBLE);
                        statusAdapter.setShow(false);
                    }
                }
                // Runs on both branches, so the cleared or extended list is drawn.
                postAdapter.notifyDataSetChanged();
            }


            // Only a refresh shows the full-page loading state and calls onRefreshStart; later
            // pages load without it.
            @Override
            public void onStart() {
                if (refresh) {
                    pageStateHelper.showLoading();
                    onRefreshStart();
                }
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                // A failed refresh replaces the page with the error state, whose retry reloads
                // from page one; a failed later page keeps the list, shows a toast and tells the
                // helper.
                if (refresh) {
                    pageStateHelper.showError(msg);
                } else {
                    ToastUtils.showToast(msg.getContent());
                    loadMoreHelper.onLoadFailed();
                }
            }
        });
    }

    /**
     * Converts server items into post cards, skipping null items and items without contentInfo, so
     * the result can be shorter than the input. Each card is half of the display width minus 25dp:
     * on a 1080px display where 25dp is 75px, (1080 - 75) / 2 = 502 with integer division.
     */
    private List<ImageTextWidget.PostInfo> buildContentItems(List<Api_NodeSOCIAL_SearchContentInfoEntity> infoList) {
        int width = (DisplayUtils.getDisplayWidth() - DisplayUtils.dp2px(25.0F)) / 2;
        List<ImageTextWidget.PostInfo> posts = new ArrayList<>();
        if (!StringUtils.isEmpty(infoList)) {
            for (Api_NodeSOCIAL_SearchContentInfoEntity info : infoList){
                if (info == null || info.contentInfo == null) {
                    continue;
                }
                ImageTextWidget.PostInfo post = new ImageTextWidget.PostInfo();
                post.postId = info.id;

                Api_NodeSOCIALPOST_ImageInfo image = info.contentInfo.coverImage;
                // Cover aspect ratio (height / width), kept within 0.75 and 1.33
                float ratio = 1.33f;
                if (image != null) {
                    post.coverUrl = image.url;
                    if (image.width > 0 && image.height > 0) {
                        // Multiplying by 1.0f makes the division floating point.
                        ratio = image.height * 1.0f/image.width;
                        if (ratio < 0.75) {
                            ratio = 0.75f;
                        } else if (ratio > 1.33) {
                            ratio = 1.33f;
                        }
                    }
                }
                post.width = width;
                // For an 800x1200 cover, 1200 / 800 = 1.5 is cut to 1.33, giving height (int) (502
                // * 1.33) = 667; a 1000x500 cover gives 0.5, raised to 0.75 and height 376. A
                // missing image or a non-positive size keeps 1.33.
                post.height = (int) (width * ratio);
                // The main body stands in as the title only when the title is empty and the body
                // is not; otherwise the title is used even if empty.
                if (StringUtils.isEmptyText(info.contentInfo.title)
                        && !StringUtils.isEmptyText(info.contentInfo.mainBody)) {
                    post.title = info.contentInfo.mainBody;
                } else {
                    post.title = info.contentInfo.title;
                }
                post.linkUrl = info.contentInfo.linkUrl;
                // Only the first related product's title is kept.
                if (!StringUtils.isEmpty(info.contentInfo.relatedProducts)) {
                    post.productTitle = info.contentInfo.relatedProducts.get(0).title;
                }
                // Without userInfo the author fields stay unset.
                if (info.contentInfo.userInfo != null) {
                    post.userId = info.contentInfo.userInfo.id;
                    post.nickname = info.contentInfo.userInfo.nickname;
                    post.avatar = info.contentInfo.userInfo.avatar;
                    post.userVipType = info.contentInfo.userInfo.userVipType;
                }

                post.isLike = info.contentInfo.isLike;
                post.likeCount = info.contentInfo.likeCount;
                post.hasVideo = info.contentInfo.hasVideo;
                posts.add(post);
            }
        }
        return posts;
    }
}
