/*
 * Shows one brand's page: a title and a two-column grid of that brand's products, loaded page by
 * page. onCreate builds the views and then calls loadBrandInfo. A non-null brand result sets the
 * title and starts loadProducts, while a null result or a failure shows an error with a retry
 * button. Each product page can begin with a full-width brand header item, and the scroll listener
 * asks for further pages at the bottom of the list. The fields offset, reachedEnd and loading are
 * shared by the listener and the callbacks, which keeps requests from being sent twice or after
 * paging has ended.
 */
package com.dorsavex.modules.search.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.m.app.client.api.resp.Api_BRAND_BrandAndProductCount;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_SearchProductResult;
import com.dorsavex.mobile.app.client.facade.ApiCallback2;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.modules.search.R;
import com.dorsavex.modules.search.adapter.BrandResultAdapter;
import com.dorsavex.modules.search.model.AdapterItem;
import com.dorsavex.modules.search.api.SearchApi;
import com.milania.common.base.BaseActivity;
import com.milania.common.modules.recommend.video.VideoOnScrollListener;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.MoreLayout;
import com.milania.common.widgets.RecyclerViewGridDivider;
import com.milania.common.widgets.YitIconTextView;
import com.milania.utils.DisplayUtils;
import com.milania.utils.Logger;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class BrandSearchActivity extends BaseActivity implements View.OnClickListener {
    private YitIconTextView backButton;
    /**
     * Set by the generated injector from the intent, then parsed as an int in loadBrandInfo.
     */
    public String brandId;
    private Api_BRAND_BrandAndProductCount brandInfo;
    private BrandResultAdapter adapter;
    /**
     * Number of products received so far. While it is 0, the page being loaded is the first one,
     * which adds the header item.
     */
    private int offset = 0;
    private int pageSize = 20;
    /**
     * Set when a page is empty, when a request fails, or when offset reaches totalCount. After
     * that, scrolling starts no more loads.
     */
    private boolean reachedEnd = false;
    /**
     * Stops a second scroll-triggered request while one is pending. Both callbacks of loadProducts
     * clear it.
     */
    private boolean loading = false;
    private TextView titleView;
    private RecyclerView recyclerView;
    private LoadingView loadingView;
    private MoreLayout moreLayout;

    @Override
    public boolean isOrientationAdjustable() {
        return false;
    }

    private void initRecyclerView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.activityRef, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            public int getSpanSize(int position) {
                int itemViewType = BrandSearchActivity.this.adapter.getItemViewType(position);
                // View types 4 to 7 take both grid columns, and this includes the type-7 brand
                // header. All other types, such as type-0 products, take one column.
                if (itemViewType == 4 || itemViewType == 5 || itemViewType == 6 || itemViewType == 7) {
                    return 2;
                }
                return 1;
            }
        });
        this.recyclerView.setLayoutManager(gridLayoutManager);
        this.recyclerView.addItemDecoration(new RecyclerViewGridDivider(DisplayUtils.dp2px(10.0f), DisplayUtils.dp2px(10.0f), getResources().getColor(R.color.white), false, false));
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Loads more only when all of these hold: the list cannot scroll further down, at
                // least one product has arrived, the end has not been reached and no request is
                // pending. The first page is started by loadBrandInfo, not by scrolling.
                if (!BrandSearchActivity.this.recyclerView.canScrollVertically(1) && BrandSearchActivity.this.offset != 0 && !BrandSearchActivity.this.reachedEnd && !BrandSearchActivity.this.loading) {
                    BrandSearchActivity.this.loading = true;
                    BrandSearchActivity.this.loadProducts();
                }
            }

            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }
        });
        this.adapter = new BrandResultAdapter(this);
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.addOnScrollListener(new VideoOnScrollListener(this.adapter));
    }

    private void initViews() {
        this.backButton = findViewById(R.id.tv_search_back);
        this.titleView = findViewById(R.id.tv_title);
        this.recyclerView = findViewById(R.id.recyclerView);
        this.loadingView = findViewById(R.id.wgt_loading);
        this.moreLayout = findViewById(R.id.wgt_more);
        this.moreLayout.setPagePath(this.navigatorPath);
        ((YitIconTextView) findViewById(R.id.tv_search_back)).setOnClickListener(this);
        this.loadingView.setDataView(this.recyclerView);
        initRecyclerView();
    }

    private void loadProducts() {
        SearchApi.searchBrandProducts(this.offset, this.pageSize, this.brandId).execute(new ApiCallback2<Api_NodeSEARCH_SearchProductResult>() {

            @Override
            public void onSuccess(Api_NodeSEARCH_SearchProductResult result) {
                BrandSearchActivity.this.loading = false;
                BrandSearchActivity.this.loadingView.showData();
                List<AdapterItem> adapterItems = new ArrayList<>();
                // The header is built before the result is checked, so an empty first page still
                // shows the brand.
                if (BrandSearchActivity.this.offset == 0) {
                    adapterItems.add(new AdapterItem(7, BrandSearchActivity.this.brandInfo));
                }
                // A null or empty page ends paging. On the first page the adapter gets just the
                // header, and on later pages the items already shown stay in place.
                if (result == null || StringUtils.isEmpty(result.result)) {
                    if (BrandSearchActivity.this.offset == 0) {
                        BrandSearchActivity.this.adapter.setDatas(adapterItems);
                    }
                    BrandSearchActivity.this.adapter.setHasMore(false);
                    BrandSearchActivity.this.reachedEnd = true;
                    return;
                }
                // offset counts the items received, so pages of 20 move it from 0 to 20 and then
                // to 40.
                BrandSearchActivity.this.offset = BrandSearchActivity.this.offset + result.result.size();
                for (int i = 0; i < result.result.size(); i++) {
                    adapterItems.add(new AdapterItem(0, result.result.get(i), result.source, result.searchUid, false));
                }
                if (BrandSearchActivity.this.offset == 0) {
                    BrandSearchActivity.this.adapter.setDatas(adapterItems);
                } else {
                    BrandSearchActivity.this.adapter.addDatas(adapterItems);
                }
                // Paging continues while offset is below totalCount. With totalCount 45, pages of
                // 20, 20 and 5 end paging at offset 45.
                if (BrandSearchActivity.this.offset < result.totalCount) {
                    BrandSearchActivity.this.adapter.setHasMore(true);
                    BrandSearchActivity.this.reachedEnd = false;
                    return;
                }
                BrandSearchActivity.this.adapter.setHasMore(false);
                BrandSearchActivity.this.reachedEnd = true;
            }

            @Override
            public void onFailure(SimpleMsg e) {
                BrandSearchActivity.this.loadingView.showData();
                List<AdapterItem> adapterItems = new ArrayList<>();
                // After a failure the header replaces the data only if nothing has been loaded
                // yet. Paging stops in both cases, so later scrolls send no request.
                adapterItems.add(new AdapterItem(7, BrandSearchActivity.this.brandInfo));
                if (BrandSearchActivity.this.offset == 0) {
                    BrandSearchActivity.this.adapter.setDatas(adapterItems);
                }
                BrandSearchActivity.this.adapter.setHasMore(false);
                BrandSearchActivity.this.reachedEnd = true;
                BrandSearchActivity.this.loading = false;
            }
        });
    }

    private void loadBrandInfo() {
        // Stays 0 when brandId is not a number. The request is still sent, using 0.
        int intBrandId = 0;
        try {
            intBrandId = Integer.parseInt(this.brandId);
        } catch (NumberFormatException e) {
            Logger.error("搜索品牌落地页brand_id异常", e);
        }
        SearchApi.getBrandAndProductCount(new ApiCallback2<Api_BRAND_BrandAndProductCount>() {

            @Override
            public void onSuccess(Api_BRAND_BrandAndProductCount result) {
                // Any non-null result counts as success, even when briefBrand is null and the
                // title is left unset.
                if (result != null) {
                    BrandSearchActivity.this.brandInfo = result;
                    if (BrandSearchActivity.this.brandInfo.briefBrand != null) {
                        BrandSearchActivity.this.titleView.setText(BrandSearchActivity.this.brandInfo.briefBrand.name);
                    }
                    // Products are requested only after brandInfo is set, so the header built on
                    // the first page holds the brand data.
                    BrandSearchActivity.this.loadProducts();
                    return;
                }
                // Both the null-result and the failure paths retry by running the whole of
                // loadBrandInfo again, which shows the loading state again through onStart.
                BrandSearchActivity.this.loadingView.showErrorMessage("暂无品牌信息", new View.OnClickListener() {

                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        BrandSearchActivity.this.loadBrandInfo();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }

            @Override
            public void onStart() {
                BrandSearchActivity.this.loadingView.showLoadingDefault();
            }

            @Override
            public void onFailure(SimpleMsg e) {
                BrandSearchActivity.this.loadingView.showErrorMessage(e.getContent(), new View.OnClickListener() {

                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        BrandSearchActivity.this.loadBrandInfo();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }, intBrandId);
    }

    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only the back button is handled here, but the tracking call runs for every click.
        if (v.getId() == R.id.tv_search_back) {
            onBackPressed();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_search);
        initViews();
        // Must come after initViews, because the callbacks use the views and the adapter that
        // initViews creates.
        loadBrandInfo();
    }
}
