/*
 * Base activity for product screens that inflates the layout from getLayout in onCreate and calls
 * the initData hook from onPostCreate. A subclass passes its content view to initVaryView, which
 * wraps it in a VaryViewHelper holding data, empty, loading, error and network-error views. Later
 * calls switch between these states, and every retry button leads to the overridable onRetry. Each
 * state method does nothing until initVaryView has run, and the helper is released in onDestroy.
 */
package com.dorsavex.modules.productinfo.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.R;
import com.milania.common.base.BaseActivity;
import com.milania.common.widgets.varyview.VaryViewHelper;
import com.milania.utils.StringUtils;

public abstract class BaseProductActivity extends BaseActivity {
    /**
     * Built only by the first initVaryView call and null before it, which is why each show and set
     * method checks it first.
     */
    private VaryViewHelper varyViewHelper;
    /**
     * The shared error layout; showErrorState rewrites its icon, text and button in place each
     * time an error is shown.
     */
    private View commonView;
    private View retryButton;

    /**
     * An icon resize needs both sizes positive, and an icon change needs a positive resource id.
     * Empty text keeps whatever description was shown before. An empty button label hides the
     * button and clears its listener, so a listener from an earlier error cannot fire.
     */
    private void showErrorState(String str, @DrawableRes int i, String btnText, View.OnClickListener listener, int imgWidth, int imgHeight) {
        if (commonView == null) {
            return;
        }
        ImageView iconView = commonView.findViewById(R.id.iv_img);
        if (imgWidth > 0 && imgHeight > 0) {
            // The cast assumes the icon sits in a LinearLayout, and new params are made only if
            // the view has none.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iconView.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new LinearLayout.LayoutParams(imgWidth, imgHeight);
            }
            layoutParams.width = imgWidth;
            layoutParams.height = imgHeight;
            iconView.setLayoutParams(layoutParams);
        }
        TextView descView = commonView.findViewById(R.id.tv_desc);
        Button refreshBtn = commonView.findViewById(R.id.btn_refresh);
        if (i > 0) {
            iconView.setImageResource(i);
        }
        if (!TextUtils.isEmpty(str)) {
            descView.setText(str);
        }

        if (!StringUtils.isEmpty(btnText)) {
            refreshBtn.setVisibility(View.VISIBLE);
            refreshBtn.setText(btnText);
            refreshBtn.setOnClickListener(listener);
        } else {
            refreshBtn.setVisibility(View.GONE);
            refreshBtn.setOnClickListener(null);
        }
    }

    public void showError(String desc) {
        if (varyViewHelper != null) {
            varyViewHelper.showErrorView();
            // The -1 sizes keep the icon's current size, and the empty label hides the refresh
            // button.
            showErrorState(desc, R.mipmap.icon_common_error, "", null, -1, -1);
        }
    }

    /**
     * Later calls are ignored, even with a different data view. The loading view comes from this
     * module's own layout, and the other views come from the common resources.
     */
    public void initVaryView(View view) {
        if (varyViewHelper == null) {
            commonView = LayoutInflater.from(this).inflate(R.layout.wgt_common_view, null);
            View networkErrorView = LayoutInflater.from(this).inflate(R.layout.vary_network_error, null);
            retryButton = networkErrorView.findViewById(R.id.btn_refresh);

            // The network-error button and the helper's refresh listener both lead to onRetry, so
            // a subclass handles retry in one place.
            retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    onRetry();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            VaryViewHelper.Builder builder = new VaryViewHelper.Builder();
            builder.setDataView(view);
            builder.setEmptyView(LayoutInflater.from(this).inflate(R.layout.vary_empty, null));
            builder.setErrorView(commonView);
            builder.setLoadingView(LayoutInflater.from(this).inflate(com.dorsavex.modules.productinfo.R.layout.layout_product_detail_default, null));
            builder.setNetworkErrorView(networkErrorView);

            builder.setRefreshListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    onRetry();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            varyViewHelper = builder.build();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (varyViewHelper != null) {
            varyViewHelper.release();
        }
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate has set the content view, so initData can find views from getLayout.
        initData(savedInstanceState);
    }

    public abstract int getLayout();

    public void initData(@Nullable Bundle savedInstanceState) {

    }

    /**
     * Like the other setters, this swaps a view in the built helper and is ignored before
     * initVaryView.
     */
    public void setEmptyView(View emptyView) {
        if (varyViewHelper == null) {
            return;
        }
        varyViewHelper.setUpEmptyView(emptyView);
    }

    public void setErrorView(View errorView) {
        if (varyViewHelper == null) {
            return;
        }
        varyViewHelper.setUpErrorView(errorView);
    }

    public void setLodingView(View lodingView) {
        if (varyViewHelper == null) {
            return;
        }
        varyViewHelper.setUpLoadingView(lodingView);
    }

    public void setNewworkErrorView(View newworkErrorView) {
        if (varyViewHelper == null) {
            return;
        }
        varyViewHelper.setNetworkErrorView(newworkErrorView);
    }

    /**
     * Shows the data view again after a loading, empty or error state.
     */
    public void showContent() {
        if (varyViewHelper != null)
            varyViewHelper.showDataView();
    }

    /**
     * Has the same effect as showContent and only switches the helper back to the data view.
     */
    public void releaseFixedOrientation() {
        if (varyViewHelper != null)
            varyViewHelper.showDataView();
    }
    /**
     * 显示空白页
     */
    public void showEmpty() {
        if (varyViewHelper != null)
            varyViewHelper.showEmptyView();
    }

    public void onRetry() {
    }

    /**
     * 显示异常页
     *
     */
    public void showMessageError(SimpleMsg msg) {
        if (varyViewHelper != null) {
            // A message whose content contains the fixed network-disconnect text goes to the
            // network-error view, whose button was wired in initVaryView. A null message takes the
            // other branch with empty text, so the previous description stays.
            if (msg != null && msg.getContent().contains("网络断开，请检查您的网络，稍后重试")) {
                //先处理网络不可用的情况
                varyViewHelper.showNetworkErrorView();
            } else {
                varyViewHelper.showErrorView();
                // Unlike showError, this path shows a refresh button that calls onRetry.
                showErrorState(msg != null ? msg.getContent() : "", R.mipmap.icon_common_error, getResources().getString(R.string.desc_btn_refresh), new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        onRetry();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }, -1, -1);
            }
        }
    }
}
