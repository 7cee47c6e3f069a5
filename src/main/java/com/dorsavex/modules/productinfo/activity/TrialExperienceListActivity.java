/*
 * Shows a paged list of trial reviews for one product. The ids injected from the intent go to
 * SpecApi.getTrialReviews, and each returned review is wrapped in a SpuReviewInfoEntity and handed
 * to TrialExperienceAdapter. PageStateController switches the RecyclerView between loading, error
 * and content for the first page. LoadMoreHelper is created with the activity as its
 * LoadMoreCallback and attached to the same RecyclerView, and it handles the load-more state for
 * later pages. pageIndex is the state both share: it picks the page to request and decides whether
 * a failure shows as a page error or as a failed load-more.
 */
package com.dorsavex.modules.productinfo.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.m.app.client.api.resp.Api_TRIAL_TrialSpuReviewInfo;
import com.dorsavex.m.app.client.api.resp.Api_TRIAL_TrialSpuReviewResp;
import com.dorsavex.mobile.app.client.facade.ApiCallback2;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.modules.productinfo.R;
import com.dorsavex.modules.productinfo.adapter.TrialExperienceAdapter;
import com.dorsavex.modules.productinfo.api.SpecApi;
import com.dorsavex.modules.productinfo.entity.SpuReviewInfoEntity;
import com.milania.common.base.BaseActivity;
import com.milania.common.helper.LoadMoreHelper;
import com.milania.common.helper.PageStateController;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class TrialExperienceListActivity extends BaseActivity implements LoadMoreHelper.LoadMoreCallback {
    /**
     * Package-private so TrialExperienceListActivity$$AutowiredInjector can set them from intent
     * extras; both are parsed to ints only when a request is made.
     */
    String trialReviewId;
    String productId;
    RecyclerView recyclerView;

    private PageStateController statusHelper;
    private LoadMoreHelper loadMoreHelper;
    private TrialExperienceAdapter adapter;
    /**
     * Next page to request; it starts at 0, goes up by one per non-empty page and is set back to 0
     * by a refresh.
     */
    private int pageIndex = 0;
    private int pageSize = 20;

    private void initView() {
        statusHelper = PageStateController.create(this,recyclerView);
        loadMoreHelper = LoadMoreHelper.create(this);

        statusHelper.showLoading();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        adapter = new TrialExperienceAdapter();
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        loadMoreHelper.attachTo(recyclerView);

        findViewById(R.id.wgt_back).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The error view's 重新加载 loads the first page again.
        statusHelper.setRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statusHelper.showLoading();
                loadData(true);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trial_experience);

        // Must be found before initView, which wraps it in the page state controller and attaches
        // the adapter and load-more helper to it.
        recyclerView = findViewById(R.id.recyclerView);


        initView();
        loadData(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        loadMoreHelper.release();
    }

    @Override
    public void loadData(final boolean refresh) {
        // A refresh restarts at page 0, and adapter.resetItems gets the same flag to replace rather
        // than append.
        if (refresh) {
            pageIndex = 0;
        }
        SpecApi.getTrialReviews(new ApiCallback2<Api_TRIAL_TrialSpuReviewResp>() {
            // A failed first page shows the error with its retry; a failed later page ends the
            // loading, so the next scroll to the end asks for it again.
            @Override
            public void onFailure(SimpleMsg msg) {
                if (pageIndex == 0) {
                    statusHelper.showError(msg);
                } else {
                    loadMoreHelper.onLoadFailed();
                }
            }

            @Override
            public void onSuccess(Api_TRIAL_TrialSpuReviewResp data) {
                // An empty first page is shown as the same error as a missing response, not as an
                // empty list.
                if (data == null || StringUtils.isEmpty(data.reviewList)) {
                    // 加载失败
                    if (pageIndex == 0) {
                        statusHelper.showErrorMessage("服务返回异常");
                    } else {
                        loadMoreHelper.onDataLoaded(null);
                    }
                } else {
                    statusHelper.showContent();
                    List<SpuReviewInfoEntity> entities = new ArrayList<>();
                    for (Api_TRIAL_TrialSpuReviewInfo info:data.reviewList) {
                        SpuReviewInfoEntity entity = new SpuReviewInfoEntity();
                        entity.isOpen = false;
                        entity.reviewInfo = info;
                        entities.add(entity);
                    }
                    adapter.resetItems(refresh, entities);
                    // With pageSize 20, a full page of 20 passes its list to onDataLoaded. A page
                    // of, say, 13 passes null, the same call made for an empty later page, so a
                    // short page is handled like the last one.
                    if (data.reviewList.size() < pageSize) {
                        loadMoreHelper.onDataLoaded(null);
                    } else {
                        loadMoreHelper.onDataLoaded(data.reviewList);
                    }
                    // Advanced only here, so a failed or empty page leaves pageIndex unchanged and
                    // the same index is requested next time.
                    pageIndex ++;
                }
            }
        },StringUtils.parseInt(productId),StringUtils.parseInt(trialReviewId),pageSize,pageIndex);
    }
}
