/*
 * Lists the reviews of one product in pages of 20, headed by a statistics row and filtered between
 * all reviews and reviews with images. onCreate makes the two ids agree, binds the views, sets up
 * the list and then requests the statistics; only a non-null statistics result triggers the first
 * page request. Later pages are fetched when the list cannot scroll further down, guarded by the
 * noMoreData, statisticPending and loadingMore flags. Every result is merged into commentItems,
 * which the adapter shares.
 */
package com.dorsavex.modules.productinfo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_CommentDetail;
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_CommentQueryResponse;
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_CommentStatistic;
import com.dorsavex.mobile.app.client.facade.ApiCallback2;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.modules.productinfo.R;
import com.dorsavex.modules.productinfo.adapter.CommentListAdapter;
import com.dorsavex.modules.productinfo.api.SpecApi;
import com.dorsavex.modules.productinfo.entity.CommentItemData;
import com.milania.common.base.BaseActivity;
import com.milania.common.helper.PageStateController;
import com.milania.common.widgets.YitIconTextView;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class ProductCommentListActivity  extends BaseActivity {
    /**
     * Both ids arrive from the launch intent; onCreate copies whichever is positive into the
     * other, with spuId winning when both are set, and spuId is the one sent with each request.
     */
    int spuId;

    int productId;

    /****************************** view ****************************/
    private LinearLayout contentLayout;
    private RecyclerView recyclerView;
    private YitIconTextView backButton;
    private PageStateController stateView;
    private CommentFilterListener filterListener;
    private CommentListAdapter adapter;

    /****************************** params ****************************/
    private CommentItemData statisticItem;
    /**
     * Backing list handed to the adapter at construction, so it is cleared and refilled in place
     * and followed by notifyDataSetChanged rather than replaced.
     */
    private List<CommentItemData> commentItems = new ArrayList<>();
    private boolean imageOnly = false;

    //page params
    private boolean noMoreData = false;
    /**
     * Stays true until the statistics call succeeds with data; until then scroll paging is
     * blocked.
     */
    private boolean statisticPending = true;
    private boolean loadingMore = false;
    private int pageSize = 20;
    private int pageNo = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_comment_list);

        // isWindowTranslucent must run first: it binds recyclerView and creates filterListener,
        // and releaseFixedOrientation uses both to build the adapter.
        isWindowTranslucent();
        releaseFixedOrientation();

        // spuId 与 productID 任一有效时互相补齐
        if (spuId > 0) {
            productId = spuId;
        } else if (productId > 0) {
            spuId = productId;
        }

        getCommentStatistic();
    }

    /***************************** page init ******************************/

    private void isWindowTranslucent() {
        contentLayout = findViewById(R.id.ll_content);
        backButton = findViewById(R.id.wgt_back);
        recyclerView = findViewById(R.id.recyclerView);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        //加载管理
        stateView = PageStateController.create(this, contentLayout);
        stateView.showLoading();

        // Choosing a filter sets imageOnly and, when isChecked is true, restarts from page 1; an
        // unchecked event only changes the flag for the next request.
        filterListener = new CommentFilterListener() {
            @Override
            public void onFilterChanged(boolean isChecked, View view) {
                int viewId = view.getId();
                if (viewId == R.id.tv_totalComment) {
                    imageOnly = false;
                    if (isChecked) {
                        pageNo = 1;
                        loadComments();
                    }
                } else if (viewId == R.id.tv_hasImgComment) {
                    imageOnly = true;
                    if (isChecked) {
                        pageNo = 1;
                        loadComments();
                    }
                }
            }
        };
    }

    private void releaseFixedOrientation() {
        recyclerView.setLayoutManager(new LinearLayoutManager(activityRef));
        adapter = new CommentListAdapter(activityRef, commentItems, filterListener);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(1) is false once the list reaches its bottom; pageNo is
                // advanced before the request, and loadingMore blocks repeat triggers from further
                // scroll events until the response arrives.
                if(!recyclerView.canScrollVertically(1)){
                    if (!noMoreData && !statisticPending && !loadingMore) {
                        loadingMore = true;
                        pageNo++;
                        loadComments();
                    }
                }
            }
        });
    }

    /***************************** request ******************************/

    private void getCommentStatistic() {
        SpecApi.getCommentStatistic(new ApiCallback2<Api_ORDERS_CommentStatistic>() {
            @Override
            public void onFailure(SimpleMsg msg) {
                stateView.showError(msg);
            }

            @Override
            public void onSuccess(Api_ORDERS_CommentStatistic data) {
                // A null statistic shows the content with no rows and never requests comments,
                // leaving statisticPending true so paging stays off.
                if (data != null) {
                    statisticItem = new CommentItemData();
                    statisticItem.setType(2);
                    statisticItem.setCommentStatistic(data);
                    // The first page counts as loading too, so scroll paging waits for it.
                    loadingMore = true;
                    loadComments();
                    statisticPending = false;
                } else {
                    stateView.showContent();
                }
            }
        }, spuId);
    }

    private void loadComments() {
        SpecApi.getCommentList(new ApiCallback2<Api_ORDERS_CommentQueryResponse>() {

            @Override
            public void onFailure(SimpleMsg msg) {
                // A failed later page rolls pageNo back so the next scroll retries the same page;
                // only a failed first page shows the error state.
                loadingMore = false;
                if (pageNo > 1) {
                    pageNo--;
                } else {
                    stateView.showError(msg);
                }
            }

            @Override
            public void onSuccess(Api_ORDERS_CommentQueryResponse data) {
                loadingMore = false;
                stateView.showContent();
                // A null or empty later page leaves the current rows untouched.
                if (data != null && !StringUtils.isEmpty(data.commentDetailList)) {
                    List<CommentItemData> tmpList = new ArrayList<>();
                    if(pageNo == 1) {
                        // The statistics row (type 2) is placed only at the head of page 1, ahead
                        // of the comment rows (type 0).
                        tmpList.add(statisticItem);
                    }
                    for (Api_ORDERS_CommentDetail detail : data.commentDetailList) {
                        CommentItemData tmpItem = new CommentItemData();
                        tmpItem.setType(0);
                        tmpItem.setCommentDetail(detail);
                        tmpList.add(tmpItem);
                    }

                    // With pageNo 2, pageSize 20 and totalCount 35, 40 >= 35 marks the end and the
                    // adapter is told there is no more; with totalCount 45 paging continues.
                    noMoreData = pageNo * pageSize >= data.totalCount;
                    adapter.setHasMore(!noMoreData);

                    // Page 1 replaces all rows, which also covers a filter switch; later pages are
                    // appended.
                    if(pageNo == 1) {
                        commentItems.clear();
                        commentItems.addAll(tmpList);
                        adapter.notifyDataSetChanged();
                    } else {
                        commentItems.addAll(tmpList);
                        adapter.notifyDataSetChanged();
                    }
                } else if (pageNo == 1) {
                    noMoreData = true;
                    adapter.setHasMore(false);
                    commentItems.clear();
                    commentItems.add(statisticItem);
                    adapter.notifyDataSetChanged();
                }
            }
        }, spuId, imageOnly, pageNo, pageSize);
    }

    /**
     * Callback the adapter receives for the filter row; the handler here tells the filters apart
     * by the view ids tv_totalComment and tv_hasImgComment.
     */
    public interface CommentFilterListener {
        void onFilterChanged(boolean isChecked, View view);
    }
}
