/*
 * Shows a dialog that lists the gifts of a full-gift promotion, taken from a serialized payload in
 * the fragment arguments under "giftActivityInfo". initViews decodes the payload, shows the rule
 * text and keeps the activity URL. It then appends one row per gift into a vertical container:
 * product gifts first, then vouchers, then coupons. The close icon only dismisses the dialog. The
 * collect-bills row dismisses the dialog and then opens the stored activity URL.
 */
package com.dorsavex.modules.productinfo.fragment;

import com.dorsavex.modules.productinfo.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_CouponGift;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_GiftInformation;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_ProductGift;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_VoucherInfo;
import com.dorsavex.modules.productinfo.widget.FullCouponView;
import com.dorsavex.modules.productinfo.widget.FullExchangeView;
import com.dorsavex.modules.productinfo.widget.FullProductView;
import com.milania.common.base.BaseDialogFragment;
import com.milania.common.widgets.MaxHeightScrollView;
import com.milania.common.widgets.YitIconTextView;
import com.milania.navigator.Navigator;
import com.milania.utils.DisplayUtils;
import com.milania.utils.StringUtils;

@Deprecated
/**
 * 商详页满赠弹窗
 */
public class FullGiftDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    YitIconTextView closeButton;
    TextView conditionText;
    RelativeLayout collectBillsView;

    LinearLayout giftContainer;

    /**
     * Set only when the payload has productActivityInfo; otherwise it stays null and is still
     * passed to Navigator on a collect-bills click.
     */
    String activityUrl;
    /**
     * Stays null when the argument is missing or empty, which makes initViews stop before filling
     * the views.
     */
    Api_NodePRODUCT_GiftInformation giftInformation;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_full_gift;
    }

    @Override
    protected void initViews() {
        closeButton = rootView.findViewById(R.id.iv_close);
        conditionText = rootView.findViewById(R.id.tv_condition);
        collectBillsView = rootView.findViewById(R.id.rl_collectBills);
        MaxHeightScrollView scrollView = rootView.findViewById(R.id.sl_content);
        giftContainer = rootView.findViewById(R.id.ll_content);

        //获取参数
        if (!StringUtils.isEmpty(getArguments().getString("giftActivityInfo"))) {
            giftInformation = Api_NodePRODUCT_GiftInformation.deserialize(getArguments().getString("giftActivityInfo"));
        }

        // Listeners are attached before the null check, so the close and collect-bills rows
        // respond even when there is no payload.
        closeButton.setOnClickListener(this);
        collectBillsView.setOnClickListener(this);

        if (giftInformation == null) {
            return;
        }
        if (giftInformation.productActivityInfo != null) {
            conditionText.setText(giftInformation.productActivityInfo.ruleDesc);

            activityUrl = giftInformation.productActivityInfo.url;
            int activityId = giftInformation.productActivityInfo.activityId;
        }
        // Clears any children already in the container so the rows below are the only content and
        // are not added twice.
        giftContainer.removeAllViews();
        if (!StringUtils.isListEmpty(giftInformation.productGiftList)) {
            FullProductView giftView;
            for (Api_NodePRODUCT_ProductGift data : giftInformation.productGiftList) {
                giftView = new FullProductView(activity);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // Each row gets 15 dp on the left, right and bottom and no top margin, so rows are
                // separated by one bottom margin each; the same layout is repeated for all three
                // row types.
                int margin = DisplayUtils.dpToPx(15);
                params.leftMargin = margin;
                params.rightMargin = margin;
                params.bottomMargin = margin;
                giftView.setLayoutParams(params);
                giftView.bindGift(data);
                giftContainer.addView(giftView);
            }
        }
        if (!StringUtils.isListEmpty(giftInformation.voucherInfoList)) {
            FullExchangeView voucherView;
            for (Api_NodePRODUCT_VoucherInfo data : giftInformation.voucherInfoList) {
                voucherView = new FullExchangeView(activity);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                int margin = DisplayUtils.dpToPx(15);
                params.leftMargin = margin;
                params.rightMargin = margin;
                params.bottomMargin = margin;
                voucherView.setLayoutParams(params);
                voucherView.setVoucherInfo(data);
                giftContainer.addView(voucherView);
            }
        }
        if (!StringUtils.isListEmpty(giftInformation.couponGiftList)) {
            FullCouponView couponView;
            for (Api_NodePRODUCT_CouponGift data : giftInformation.couponGiftList) {
                couponView = new FullCouponView(activity);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                int margin = DisplayUtils.dpToPx(15);
                params.leftMargin = margin;
                params.rightMargin = margin;
                params.bottomMargin = margin;
                couponView.setLayoutParams(params);
                couponView.bindGift(data);
                giftContainer.addView(couponView);
            }
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            dismiss();
        } else if (v.getId() == R.id.rl_collectBills) {
            // The dialog is dismissed before navigating, so it is gone when the activity page
            // opens.
            dismiss();

            //去集满返页面
            Navigator.navigate(activity, activityUrl);
        }
        // Runs for every click, including clicks on views whose id matches neither branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
