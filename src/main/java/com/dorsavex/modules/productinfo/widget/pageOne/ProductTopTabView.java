/*
 * A white tab bar for the product page that inflates its layout, hands the back, more and
 * tab-strip views to its host, and forwards taps on its two tab texts to one OnTabClickListener. A
 * tap on either tab calls onTabSelected with a flag naming the tab, then that tab's own callback,
 * then reports the click to the analytics helper. The highlighted look is set only through
 * setPanelStatus, so a tap alone never changes which tab appears selected; the host must keep it
 * in step.
 */
package com.dorsavex.modules.productinfo.widget.pageOne;

import com.dorsavex.modules.productinfo.R;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.milania.common.widgets.MoreLayout;
import com.milania.common.widgets.YitIconTextView;

/**
 * 功能描述: 商品顶部的Tab
 */
public class ProductTopTabView extends FrameLayout {

    private LinearLayout llTab;
    private YitIconTextView wgtBack;
    private MoreLayout wgtMore;
    private TextView tvTabProduct;
    private TextView tvTabDetails;

    private OnTabClickListener tabListener;

    /**
     * One listener serves both tab texts and picks the tab by view id. The flag passed to
     * onTabSelected is false for the product tab and true for the details tab. With no listener
     * set, a tap is still reported to analytics but has no other effect.
     */
    private OnClickListener clickListener = new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            if (v.getId() == R.id.tv_tab_product) {
                if (tabListener != null) {
                    tabListener.onTabSelected(v, false);
                    tabListener.onProductTabClick(v);
                }
            } else if (v.getId() == R.id.tv_tab_details) {
                if (tabListener != null) {
                    tabListener.onTabSelected(v, true);
                    tabListener.onDetailsTabClick(v);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    public ProductTopTabView(Context context) {
        super(context);

        init();
    }

    /**
     * All three constructors run this. initViews must come after inflation because it looks up
     * children of the inflated layout, and the click listener can only be attached once the tab
     * texts have been found.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.wgt_top_tab, this, true);

        initViews();

        setBackgroundColor(0xffffffff);

        tvTabProduct.setOnClickListener(clickListener);
        tvTabDetails.setOnClickListener(clickListener);
    }

    private void initViews() {
        wgtBack = findViewById(R.id.wgt_back);
        wgtMore = findViewById(R.id.wgt_more);
        // applyMoreStyle is called on the looked-up view without a check, so the inflated layout
        // must contain a view with this id.
        wgtMore.applyMoreStyle();
        tvTabProduct = findViewById(R.id.tv_tab_product);
        tvTabDetails = findViewById(R.id.tv_tab_details);
        llTab = findViewById(R.id.ll_tab);
    }

    public LinearLayout getLlTab() {
        return llTab;
    }

    public YitIconTextView getWgtBack() {
        return wgtBack;
    }

    public MoreLayout getWgtMore() {
        return wgtMore;
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        tabListener = listener;
    }

    /**
     * Passes the path straight to the more widget.
     */
    public void setPagePath(String path){
        if (wgtMore!=null){
            wgtMore.setPagePath(path);
        }

    }

    /**
     * True highlights the details tab with its selected background and white text and gives the
     * product tab the unselected background and #333333 text; false does the reverse.
     */
    public void setPanelStatus(boolean isOpened) {
        if (isOpened) {
            tvTabProduct.setBackgroundResource(R.drawable.bg_details_tab_left_unselected);
            tvTabDetails.setBackgroundResource(R.drawable.bg_details_tab_right_selected);
            tvTabProduct.setTextColor(Color.parseColor("#333333"));
            tvTabDetails.setTextColor(Color.parseColor("#ffffff"));
        } else {
            tvTabProduct.setBackgroundResource(R.drawable.bg_details_tab_left_selected);
            tvTabDetails.setBackgroundResource(R.drawable.bg_details_tab_right_unselected);
            tvTabProduct.setTextColor(Color.parseColor("#ffffff"));
            tvTabDetails.setTextColor(Color.parseColor("#333333"));
        }
    }

    public ProductTopTabView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public ProductTopTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    /**
     * In both tab branches, onTabSelected is called before the tab-specific click method.
     */
    public interface OnTabClickListener {
        void onTabSelected(View view, boolean isDetailsTab);

        void onProductTabClick(View view);

        void onDetailsTabClick(View view);
    }
}
