/*
 * Hosts one swappable content area per screen, switching between the data view and loading, empty,
 * error and network-error views through a VaryViewHelper. Subclasses call initVaryView with their
 * content view first; until then every show, hide and set method returns without effect. Retry
 * taps on the error and network-error views, and the refresh listener, all route to onRetry, which
 * subclasses override. initAfterCreate runs from onPostCreate so subclass setup sees a fully
 * created activity, and onDestroy releases the helper.
 */
package com.dorsavex.auction.modules.entrance.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.R;
import com.milania.common.base.BaseActivity;
import com.milania.common.widgets.varyview.VaryViewHelper;
import com.milania.utils.StringUtils;

public abstract class LoadingViewActivity extends BaseActivity {
    private View commonView;
    private View retryButton;
    private VaryViewHelper varyViewHelper;

    /**
     * Fills the error view in place, returning early when initVaryView has not run, since
     * commonView is created there. A non-positive image size or resource, or empty text, leaves
     * the current value shown, which is why showErrorMessage passes -1, -1 to keep the layout's
     * image size.
     */
    private void updateErrorView(String text, int imgRes, String textBtn, View.OnClickListener doClickListener, int imgWidth, int imgHeight) {
        View view = this.commonView;
        if (view == null) {
            return;
        }
        ImageView ivImg = view.findViewById(R.id.iv_img);
        if (imgWidth > 0 && imgHeight > 0) {
            // The cast assumes the image sits in a LinearLayout; params are created only if the
            // view has none yet.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivImg.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new LinearLayout.LayoutParams(imgWidth, imgHeight);
            }
            layoutParams.width = imgWidth;
            layoutParams.height = imgHeight;
            ivImg.setLayoutParams(layoutParams);
        }
        TextView tvDesc = this.commonView.findViewById(R.id.tv_desc);
        Button btnRefresh = this.commonView.findViewById(R.id.btn_refresh);
        if (imgRes > 0) {
            ivImg.setImageResource(imgRes);
        }
        if (!TextUtils.isEmpty(text)) {
            tvDesc.setText(text);
        }
        // An empty button label hides the button and drops its listener so an earlier retry action
        // cannot fire.
        if (StringUtils.isEmpty(textBtn)) {
            btnRefresh.setVisibility(View.GONE);
            btnRefresh.setOnClickListener(null);
            return;
        }
        btnRefresh.setVisibility(android.view.View.VISIBLE);
        btnRefresh.setText(textBtn);
        btnRefresh.setOnClickListener(doClickListener);
    }

    /**
     * Hook run from onPostCreate; empty by default.
     */
    public void initAfterCreate(Bundle savedInstanceState) {
    }

    /**
     * Builds the helper only on the first call, so repeat calls keep the original data view and
     * listeners.
     */
    public void initVaryView(View view) {
        if (varyViewHelper == null) {
            // Kept in a field so updateErrorView can fill this same instance after it becomes the
            // error view.
            commonView = LayoutInflater.from(this).inflate(R.layout.wgt_common_view, null);
            View retryLayout = LayoutInflater.from(this).inflate(R.layout.vary_network_error, null);
            retryButton = retryLayout.findViewById(R.id.btn_refresh);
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
            // The loading view comes from releaseFixedOrientation, so subclasses override that to
            // supply their own.
            builder.setLoadingView(releaseFixedOrientation());
            builder.setNetworkErrorView(retryLayout);//网络错误视图

            builder.setRefreshListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    onRetry();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });//设置点击网络错误视图之后的回调
            varyViewHelper = builder.build();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (varyViewHelper != null) {
            varyViewHelper.release();
        }
    }

    /**
     * Called for every retry tap; empty so subclasses choose what to reload.
     */
    public void onRetry() {
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initAfterCreate(savedInstanceState);
    }

    public void setEmptyView(View view) {
        if (this.varyViewHelper == null) {
            return;
        }
        this.varyViewHelper.setUpEmptyView(view);
    }

    public void setErrorView(View view) {
        if (this.varyViewHelper == null) {
            return;
        }
        this.varyViewHelper.setUpErrorView(view);
    }

    public void setLodingView(View view) {
        if (this.varyViewHelper == null) {
            return;
        }
        this.varyViewHelper.setUpLoadingView(view);
    }

    /**
     * Each setter replaces a view inside the already built helper and does nothing before
     * initVaryView.
     */
    public void setNewworkErrorView(View view) {
        if (this.varyViewHelper == null) {
            return;
        }
        this.varyViewHelper.setNetworkErrorView(view);
    }

    // creates the view shown while loading
    protected View releaseFixedOrientation() {
        return LayoutInflater.from(this).inflate(R.layout.vary_loading, null);
    }

    /**
     * Shows the loading view; hideLoading below returns to the data view.
     */
    public void isWindowTranslucent(){
        if(varyViewHelper != null){
            varyViewHelper.showLoadingView();
        }
    }

    public void hideLoading(){
        if(varyViewHelper != null){
            varyViewHelper.showDataView();
        }
    }

    public void showErrorMessage(SimpleMsg simpleMsg){
        if(varyViewHelper != null){
            // Messages containing this fixed text get the network-error view with its own retry
            // button; any other content is shown as text on the error view with a refresh button.
            if (simpleMsg.getContent().contains("\u7f51\u7edc\u65ad\u5f00\uff0c\u8bf7\u68c0\u67e5\u60a8\u7684\u7f51\u7edc\uff0c\u7a0d\u540e\u91cd\u8bd5")){
                this.varyViewHelper.showNetworkErrorView();
            }else{
                this.varyViewHelper.showErrorView();
                updateErrorView(simpleMsg.getContent(), R.mipmap.icon_common_error, getResources().getString(R.string.desc_btn_refresh), new View.OnClickListener() {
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
