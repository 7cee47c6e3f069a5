/*
 * Shows a shop card: an optional label tag, the shop name, an optional row of rating scores and an
 * optional shop-service entry. The constructor inflates wgt_supplier, hides the card and installs
 * a tap that opens the shop detail route for the stored supplier id, then runs any caller
 * listener. bindData stores the id, reveals the card and decides which optional parts are visible.
 */
package com.dorsavex.modules.productinfo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_SupplierInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_shopGradeInfo;
import com.dorsavex.modules.productinfo.R;
import com.milania.navigator.Navigator;
import com.milania.utils.StringUtils;

public class SupplierView extends YitProductStyleLinearLayout {

    private TextView tagView;
    private TextView titleView;
    private LinearLayout dsrContainer;
    private TextView dsrTotalView;
    private TextView dsrLogisticsView;
    private TextView dsrServiceView;
    private TextView dsrEvaluationView;
    private TextView shopServiceView;

    /**
     * Zero until bindData runs. The tap handler reads it at click time, so it uses the last bound
     * supplier.
     */
    private int supplierId;

    /**
     * Optional extra action, run after the shop page is opened and before the click is tracked.
     */
    private View.OnClickListener userOnClickListener;

    public SupplierView(@NonNull Context context) {
        this(context, null);
    }

    public SupplierView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
        initClickListener(context);
    }

    private void initViews(@NonNull Context context) {
        View view  = inflate(context, R.layout.wgt_supplier, this);
        tagView = view.findViewById(R.id.tv_supplier_tag);
        titleView = view.findViewById(R.id.tv_supplier_title);
        dsrContainer = view.findViewById(R.id.ll_supplier_dsr);
        dsrTotalView = view.findViewById(R.id.tv_supplier_dsr_total);
        dsrLogisticsView = view.findViewById(R.id.tv_supplier_dsr_logistics);
        dsrServiceView = view.findViewById(R.id.tv_supplier_dsr_service);
        dsrEvaluationView = view.findViewById(R.id.tv_supplier_dsr_evaluation);
        shopServiceView = view.findViewById(R.id.tv_shop_service);
    }

    private void initClickListener(@NonNull Context context) {
        // Hidden here so the card appears only once bindData has data.
        setVisibility(GONE);
        setOrientation(VERTICAL);
        setOnClickListener(v -> {
            Navigator.open(getContext(),"/r/shop/detail?supplierId=" + supplierId);
            if (userOnClickListener != null) {
                userOnClickListener.onClick(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setUserOnClickListener(View.OnClickListener userOnClickListener) {
        this.userOnClickListener = userOnClickListener;
    }

    public void bindData(
            @NonNull Api_NodePRODUCT_SupplierInfo supplierInfo,
            @Nullable Api_NodePRODUCT_shopGradeInfo shopGradeInfo,
            String shopServiceEntrancePageLink) {
        // The shop-service entry gets its own listener, so a tap on it opens its link instead of
        // the shop detail route.
        if (StringUtils.isEmpty(shopServiceEntrancePageLink)) {
            shopServiceView.setVisibility(GONE);
        } else {
            shopServiceView.setVisibility(VISIBLE);
            shopServiceView.setOnClickListener(v -> {
                Navigator.build(shopServiceEntrancePageLink, new String[0]).navigate(v.getContext());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        supplierId = supplierInfo.supplierId;
        setVisibility(VISIBLE);
        if (StringUtils.isEmpty(supplierInfo.labelName)) {
            tagView.setVisibility(GONE);
        } else {
            tagView.setVisibility(VISIBLE);
            tagView.setText(supplierInfo.labelName);
        }

        titleView.setText(supplierInfo.supplierName);

        // The rating row needs all three conditions: grade info present, a score object present
        // and the showDsr flag set. Otherwise the row is hidden.
        if (shopGradeInfo != null
                && shopGradeInfo.supplierScore != null
                && shopGradeInfo.showDsr) {
            dsrContainer.setVisibility(VISIBLE);
            // Each score is appended after its label as given, with no rounding or formatting.
            dsrTotalView.setText("综合评分 " + shopGradeInfo.supplierScore.score);
            dsrLogisticsView.setText("物流 " + shopGradeInfo.supplierScore.logisticsScore);
            dsrServiceView.setText("服务 " + shopGradeInfo.supplierScore.businessScore);
            dsrEvaluationView.setText("商品 " + shopGradeInfo.supplierScore.commentScore);
        } else {
            dsrContainer.setVisibility(GONE);
        }
    }
}
