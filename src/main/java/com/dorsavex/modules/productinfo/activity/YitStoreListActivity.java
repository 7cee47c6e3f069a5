/*
 * Shows one product together with the stores that hold stock for it. A single
 * SpecApi.getStoreStockInfo call with spuId and storeId returns both the product detail and the
 * store stock list. The product detail is bound to HeadProductInfoView, and each stock entry
 * becomes one StoreItemView. PageStateController wraps the content layout, and the request
 * callback itself moves it between loading, error and content, so onCreate and the retry button
 * only need to call loadData.
 */
package com.dorsavex.modules.productinfo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.m.app.client.api.resp.Api_NodeSTOREPRODUCT_StoreStockInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodeSTOREPRODUCT_StoreStockInfo_Resp;
import com.dorsavex.mobile.app.client.facade.ApiCallback2;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.modules.productinfo.R;
import com.dorsavex.modules.productinfo.api.SpecApi;
import com.dorsavex.modules.productinfo.widget.HeadProductInfoView;
import com.dorsavex.modules.productinfo.widget.StoreItemView;
import com.milania.common.base.BaseActivity;
import com.milania.common.helper.PageStateController;
import com.milania.common.widgets.MoreLayout;
import com.milania.common.widgets.YitIconTextView;
import com.milania.utils.StringUtils;

//门店
public class YitStoreListActivity extends BaseActivity{

    private YitIconTextView backButton;
    private MoreLayout moreLayout;

    private HeadProductInfoView productView;
    private LinearLayout itemsLayout;

    private LinearLayout contentLayout;

    /**
     * Defaults until YitStoreListActivity$$AutowiredInjector fills them from the intent's "spuId"
     * and "storeId" extras.
     */
    int spuId = 0;
    String storeId = null;

    private PageStateController statusHelper = null;

    /**
     * Only looks up views, so it has to run after setContentView and before anything below uses
     * these fields.
     */
    private void initView() {
        backButton = findViewById(R.id.wgtBack);
        moreLayout = findViewById(R.id.wgtMore);
        productView = findViewById(R.id.productView);
        itemsLayout = findViewById(R.id.ll_items);
        contentLayout = findViewById(R.id.llContent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yit_storelist);

        initView();
        // Created after initView because it needs contentLayout, and before loadData because the
        // callback uses it.
        statusHelper = PageStateController.create(this,contentLayout);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        moreLayout.setPagePath(navigatorPath);
        moreLayout.setShareInfoByPagePath(navigatorPath);

        //加载数据
        loadData();
        //重试响应
        statusHelper.setRetryClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // No showLoading call is needed here; the callback's onLoading switches the page
                // to its loading state.
                loadData();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void loadData(){
        SpecApi.getStoreStockInfo(new ApiCallback2<Api_NodeSTOREPRODUCT_StoreStockInfo_Resp>() {
            @Override
            public void onFailure(SimpleMsg msg) {statusHelper.showError(msg);}
            @Override
            public void onSuccess(final Api_NodeSTOREPRODUCT_StoreStockInfo_Resp resp) {
                // The product detail is required: without it the page shows an error even if store
                // stock data came back.
                if (resp == null || resp.mixer_ProductMixer_productHttp_getProductDetailV4 == null) {
                    statusHelper.showErrorMessage("服务返回异常");
                    return;
                }

                // Content shows once the product is present; a missing or empty stock list below
                // leaves itemsLayout as it was.
                statusHelper.showContent();
                //bind product
                productView.bindProduct(resp.mixer_ProductMixer_productHttp_getProductDetailV4);
                //bind store info
                if(resp.storeProduct_getStockInfo != null && !StringUtils.isEmpty(resp.storeProduct_getStockInfo.value)){
                    // Clears rows from an earlier successful load so a repeated call does not list
                    // the stores twice.
                    itemsLayout.removeAllViews();
                    for(Api_NodeSTOREPRODUCT_StoreStockInfo info : resp.storeProduct_getStockInfo.value){
                        StoreItemView itemView = new StoreItemView(YitStoreListActivity.this);
                        itemView.bindStoreInfo(info);
                        itemsLayout.addView(itemView);
                    }
                }
            }
            @Override
            public void onLoading() {statusHelper.showLoading();}
        },spuId,storeId);
    }
}
