/*
 * Shows one cluster subject as a paged list: a header built from the subject detail, then the
 * subject's items, then a tag footer once every item is loaded. onCreate binds the views and the
 * layout manager, then asks for the first page. loadData requests pages of 14 starting at the
 * current item count and appends each response to the shared items list. The activity is passed to
 * a LoadMoreHelper attached to the RecyclerView as its LoadMoreCallback, and after each page the
 * helper is told whether more remain. The detail field works as a flag: before the first response,
 * loading and errors take over the whole page, and after it failures only show a toast.
 */
package com.dorsavex.lib.modules.post.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.i.j;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.lib.modules.post.R;
import com.dorsavex.lib.modules.post.adapter.item.ClusterSubjectAdapter;
import com.dorsavex.lib.modules.post.widgets.ClusterSubjectInfoView;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.request.ClusterSubject_GetClusterSubjectDetail;
import com.dorsavex.m.app.client.api.resp.Api_CLUSTERSUBJECT_ClusterSubjectDetail;
import com.dorsavex.m.app.client.api.resp.Api_CLUSTERSUBJECT_ClusterSubjectItem;
import com.dorsavex.m.app.client.api.resp.Api_CLUSTERSUBJECT_PageParameter;
import com.dorsavex.mobile.app.client.facade.ApiCallback2;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.ApiTask;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.base.BaseActivity;
import com.milania.common.helper.LoadMoreHelper;
import com.milania.common.helper.PageStateController;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.MoreLayout;
import com.milania.common.widgets.YitIconTextView;
import com.milania.common.widgets.YitTagsView;
import com.milania.utils.DisplayUtils;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ClusterSubjectActivity extends BaseActivity implements LoadMoreHelper.LoadMoreCallback {
    /**
     * Set from the intent's "subId" extra by the generated injector, and sent with every page
     * request and to the item adapter.
     */
    public int subjectId;

    YitIconTextView backButton;
    TextView titleView;
    MoreLayout moreView;
    RecyclerView recyclerView;
    ClusterSubjectInfoView infoView;
    ClusterSubjectAdapter subjectAdapter;
    DelegateAdapter delegateAdapter;

    private PageStateController statusView;
    /**
     * Latest response; it stays null until the first success, and onStart and onFailed use that to
     * decide how to report state.
     */
    Api_CLUSTERSUBJECT_ClusterSubjectDetail detail;
    private LoadMoreHelper exposureTracker;
    /**
     * Every item loaded so far, in page order; its size is the offset of the next page, and this
     * same list object is handed to the item adapter once.
     */
    List<Api_CLUSTERSUBJECT_ClusterSubjectItem> items = new ArrayList<>();

    /**
     * Wraps fetchDetail as an ApiTask fetcher; because the method is static, the anonymous fetcher
     * captures only the three ints and no activity instance.
     */
    private static ApiTask.Fetcher<Api_CLUSTERSUBJECT_ClusterSubjectDetail> createDetailCallback(final int subId, final int offset, final int limit) {
        return new ApiTask.AbstractFetcher<Api_CLUSTERSUBJECT_ClusterSubjectDetail>() {
            @Override
            public Api_CLUSTERSUBJECT_ClusterSubjectDetail fetch() throws Exception {
                return fetchDetail(subId, offset, limit);
            }
        };
    }

    /**
     * Looks up the views, wires the back and retry clicks, and installs a VirtualLayoutManager
     * with a DelegateAdapter so that header, list and footer adapters can be stacked later; it
     * must run after setContentView because it relies on findViewById.
     */
    private void releaseFixedOrientation() {
        recyclerView = findViewById(R.id.rv_list);
        moreView = findViewById(R.id.wgt_more);
        backButton = findViewById(R.id.wgt_back);
        titleView = findViewById(R.id.tv_title);

        backButton.setOnClickListener(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        titleView.setText("详情");
        moreView.setShareInfoByPagePath(navigatorPath);

        // Page state overlay over the list; retry reloads from offset zero.
        statusView = PageStateController.create(activityRef, recyclerView);
        statusView.setRetryClickListener(v -> {
            loadData(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


        final VirtualLayoutManager manager = new VirtualLayoutManager(activityRef);
        delegateAdapter = new DelegateAdapter(manager);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(delegateAdapter);

        // The activity is the callback for the load-more helper, which watches the RecyclerView
        // once attached.
        exposureTracker = LoadMoreHelper.create(this);
        exposureTracker.attach(recyclerView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cluster_subject);
        // The layout has to be set first, or the view lookups inside find nothing.
        releaseFixedOrientation();

        loadData(true);
    }

    @Override
    public void loadData(boolean needDialog) {
        // A first load or a retry starts at offset 0; a load-more call continues after the items
        // already held, e.g. with 28 items the next request asks for offset 28, limit 14.
        final int offset = needDialog ? 0 : items.size();
        createDetailCallback(subjectId, offset, 14).execute(new ApiCallback2<Api_CLUSTERSUBJECT_ClusterSubjectDetail>() {
            @Override
            public void onSuccess(Api_CLUSTERSUBJECT_ClusterSubjectDetail response) {
                detail = response;
                statusView.showContent();
                // The header is created and added only once, so it stays the first adapter; later
                // pages just rebind it to the newest detail.
                if (infoView == null) {
                    infoView = new ClusterSubjectInfoView(activityRef);
                    delegateAdapter.addAdapter(DelegateAdapter.simpleAdapter(infoView, new j()));
                }
                infoView.bindDetail(response);

                // The display type and the list binding come from the first successful response;
                // later pages do not change them.
                if (subjectAdapter == null) {
                    subjectAdapter = new ClusterSubjectAdapter(response.spuDetailDisplayType, subjectId);
                    subjectAdapter.setItems(items);
                    delegateAdapter.addAdapter(subjectAdapter);
                }

                // New rows are appended to the same list object that was passed to setItems, and
                // the adapter is then notified of the change.
                items.addAll(response.items);

                subjectAdapter.notifyDataSetChanged();
                // Example: with a total of 30, two pages leave 28 items, so the helper gets the
                // page and can ask for more; after the third page 30 is not below 30, and the else
                // branch ends paging.
                if (items.size() < response.total) {
                    exposureTracker.onDataLoaded(response.items);
                } else {
                    // The tag footer is added only when the last page has arrived, and after the
                    // item adapter, so it sits at the bottom of the list.
                    if (!StringUtils.isEmpty(response.tagBriefs)) {

                        View view = View.inflate(activityRef, R.layout.layout_bottom_tag, null);
                        View viewTagTop = view.findViewById(R.id.view_tag_top);
                        if (!StringUtils.isEmpty(items)) {
                            String lastItemType = items.get(items.size() -1).type;
                            // The divider above the tags shows unless the list is empty or ends
                            // with a POST item.
                            if (!"POST".equals(lastItemType)) {
                                viewTagTop.setVisibility(View.VISIBLE);
                            } else {
                                viewTagTop.setVisibility(View.GONE);
                            }
                        } else {
                            viewTagTop.setVisibility(View.GONE);
                        }

                        YitTagsView tagView = view.findViewById(R.id.iv_cms_group_post_tags);
                        ViewGroup.LayoutParams layoutParams = tagView.getLayoutParams();
                        // The tag row is widened to the full display width before the tags are
                        // rendered.
                        layoutParams.width = DisplayUtils.getDisplayWidth();
                        tagView.renderTags(response.tagBriefs);

                        delegateAdapter.addAdapter(DelegateAdapter.simpleAdapter(view, new j()));
                    }
                    // a null list tells the helper that there is nothing more to load
                    exposureTracker.onDataLoaded(null);

                }
            }

            @Override
            public void onStart() {
                // Full-page loading appears only before any detail has arrived, so later page
                // loads leave the list visible.
                if (detail == null) {
                    statusView.showLoading();
                }
            }

            @Override
            public void onFailed(SimpleMsg msg) {
                // With no content yet, the error page with retry is shown; with content already on
                // screen, only a toast appears.
                if (detail == null) {
                    statusView.showError(msg);
                } else {
                    ToastUtils.show(msg.getContent());
                }
            }
        });
    }

    /**
     * Builds the page parameter and runs the request through ApiClient.execute; a return code of 0
     * yields the response, and any other code is passed to ApiClient.handleError and null is
     * returned.
     */
    private static Api_CLUSTERSUBJECT_ClusterSubjectDetail fetchDetail(int subId, int offset, int limit) {

        final Api_CLUSTERSUBJECT_PageParameter parameter = new Api_CLUSTERSUBJECT_PageParameter();
        parameter.offset = offset;
        parameter.limit = limit;

        ApiRequest<Api_CLUSTERSUBJECT_ClusterSubjectDetail> apiRequest = new ClusterSubject_GetClusterSubjectDetail(subId, parameter);
        ApiClient.execute(apiRequest);
        if (apiRequest.getReturnCode() == 0) {
            return apiRequest.getResponse();
        } else {
            ApiClient.handleError(new SimpleMsg(apiRequest.getReturnCode(), apiRequest.getReturnMessage()));
            return null;
        }
    }

}
