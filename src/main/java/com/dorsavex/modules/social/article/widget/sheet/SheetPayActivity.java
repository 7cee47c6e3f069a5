/*
 * A bottom sheet that shows a paid item's image, price, first tag and selected title with a
 * purchase notice, and buys the item in two API steps. start() passes the post id, title and
 * serialized payment info through the Intent and opens the sheet for a result; setupContent reads
 * them back. Tapping buy renders a direct-purchase order and, only if that succeeds, submits it. A
 * successful submit returns the order number as RESULT_OK and closes the sheet; any failure shows
 * a toast and leaves the sheet open.
 */
package com.dorsavex.modules.social.article.widget.sheet;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.m.app.client.api.request.Trade_DirectPurchaseRenderOrderV3;
import com.dorsavex.m.app.client.api.request.Trade_DirectPurchaseSubmitOrderV3;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIALPOST_PostDetail_PaymentInfo;
import com.dorsavex.m.app.client.api.resp.Api_TRADE_TradeRenderOrderRequest;
import com.dorsavex.m.app.client.api.resp.Api_TRADE_TradeRenderOrderResponse;
import com.dorsavex.m.app.client.api.resp.Api_TRADE_TradeSubmitOrderRequest;
import com.dorsavex.m.app.client.api.resp.Api_TRADE_TradeSubmitOrderResponse;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.module.social.R;
import com.milania.common.image.ImageLoader;
import com.milania.common.utils.PriceFormatter;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.SelectableRoundedImageView;
import com.milania.common.widgets.sheet.SheetActivity;
import com.milania.navigator.Navigator;
import com.milania.utils.StringUtils;

public class SheetPayActivity extends SheetActivity {
    /**
     * Colour of the two highlighted notice titles in the description text.
     */
    private static final int linkColor = Color.parseColor("#FF729DCE");

    public static void start(@NonNull Activity activity, int postId, String title, Api_NodeSOCIALPOST_PostDetail_PaymentInfo payment) {
        Intent intent = new Intent(activity, SheetPayActivity.class);
        intent.putExtra("postId", postId);
        intent.putExtra("title", title);
        // The payment object travels as its serialized string; setupContent rebuilds it with the
        // matching deserialize.
        intent.putExtra("payment", payment.serialize().toString());
        // The caller receives the result under request code 1000, with the order number in the
        // "orderNumber" extra on success.
        activity.startActivityForResult(intent, 1000);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void setupContent(@NonNull FrameLayout container) {

        // The layout is attached straight into the sheet's container, so the returned view is the
        // container, used here only for lookups.
        View contentView = LayoutInflater.from(activityRef).inflate(R.layout.activity_social_sheet_pay, container, true);
        SelectableRoundedImageView iv_sheet_pay_thumb = contentView.findViewById(R.id.iv_sheet_pay_thumb);
        TextView tv_sheet_pay_price = contentView.findViewById(R.id.tv_sheet_pay_price);
        TextView tv_sheet_pay_tag = contentView.findViewById(R.id.tv_sheet_pay_tag);
        TextView tv_sheet_pay_spec = contentView.findViewById(R.id.tv_sheet_pay_spec);
        TextView tv_sheet_pay_desc = contentView.findViewById(R.id.tv_sheet_pay_desc);
        TextView tv_sheet_pay_buy = contentView.findViewById(R.id.tv_sheet_pay_buy);

        // Falls back to 0 if the extra is missing; that id is sent with the submit request.
        int postId = getIntent().getIntExtra("postId", 0);
        Api_NodeSOCIALPOST_PostDetail_PaymentInfo payment = Api_NodeSOCIALPOST_PostDetail_PaymentInfo.deserialize(getIntent().getStringExtra("payment"));
        ImageLoader.load(iv_sheet_pay_thumb, payment.image);
        tv_sheet_pay_price.setText("¥" + PriceFormatter.format(payment.price));
        // INVISIBLE rather than GONE keeps the tag's space, so the layout does not shift when
        // there are no tags; only the first tag is ever shown.
        if (StringUtils.isEmpty(payment.tagList)) {
            tv_sheet_pay_tag.setVisibility(View.INVISIBLE);
        } else {
            tv_sheet_pay_tag.setVisibility(View.VISIBLE);
            tv_sheet_pay_tag.setText(payment.tagList.get(0));
        }
        tv_sheet_pay_spec.setText("已选：" + getIntent().getStringExtra("title"));
        SpannableString noticeText = new SpannableString("请在购买前阅读《用户须知》，点击“立即购买”按钮，即视为您同意《用户须知》所有内容。");
        // highlight both occurrences of 《用户须知》
        noticeText.setSpan(new ForegroundColorSpan(linkColor), 7, 13, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // Offsets count characters: 《 of the first title is at index 7 and its 》 at 12, so the
        // end-exclusive 7..13 covers it; the second title runs from 31 to 36, giving 31..37.
        // Editing the sentence means recomputing both ranges.
        noticeText.setSpan(new ForegroundColorSpan(linkColor), 31, 37, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tv_sheet_pay_desc.setText(noticeText);
        // The whole description is the click target, not just the highlighted titles; it opens the
        // buy-notice rules page.
        tv_sheet_pay_desc.setOnClickListener(v -> {
            Navigator.build("/r/rulesGeneral?ruleId=socialVideoBuyNotice").navigate(activityRef);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tv_sheet_pay_buy.setOnClickListener(v -> {
            // Each tap starts a new render-then-submit sequence with the post id and payment read
            // above.
            submitDirectPurchase(postId, payment);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void submitDirectPurchase(int postId, Api_NodeSOCIALPOST_PostDetail_PaymentInfo payment) {

        Api_TRADE_TradeRenderOrderRequest _renderOrderRequest = new Api_TRADE_TradeRenderOrderRequest();
        _renderOrderRequest.userCouponId = -1;
        _renderOrderRequest.userVoucherId = -1;

        Trade_DirectPurchaseRenderOrderV3 directPurchaseRenderOrder3 = new Trade_DirectPurchaseRenderOrderV3(-1, payment.paidSkuId, 1);
        directPurchaseRenderOrder3.setRenderOrderRequest(_renderOrderRequest);
        // render the order first, then submit it with the returned price and submit key
        ApiClient.execute(directPurchaseRenderOrder3, new ApiCallback<Api_TRADE_TradeRenderOrderResponse>() {
            @Override
            public void onSuccess(Api_TRADE_TradeRenderOrderResponse response) {

                Api_TRADE_TradeSubmitOrderRequest _submitOrderRequest = new Api_TRADE_TradeSubmitOrderRequest();
                _submitOrderRequest.userCouponId = -1;
                _submitOrderRequest.userVoucherId = -1;
                _submitOrderRequest.postId = postId;

                // The submitted price and key come from the render response, not from
                // payment.price shown in the sheet, so submit can only follow a successful render.
                Trade_DirectPurchaseSubmitOrderV3 directPurchaseSubmitOrder3 = new Trade_DirectPurchaseSubmitOrderV3(-1, payment.paidSkuId, 1, "android", response.totalActualPrice, response.submitKey);
                directPurchaseSubmitOrder3.setSubmitOrderRequest(_submitOrderRequest);
                ApiClient.execute(directPurchaseSubmitOrder3, new ApiCallback<Api_TRADE_TradeSubmitOrderResponse>() {
                    @Override
                    public void onSuccess(Api_TRADE_TradeSubmitOrderResponse response) {
                        // A delivered response can still report failure; then its error message is
                        // shown and the sheet stays open for another try.
                        if (response.isSuccess) {
                            Intent intent = new Intent();
                            intent.putExtra("orderNumber", response.orderNumber);
                            // The result is set before the sheet closes, because Android does not
                            // deliver a result set after the activity finishes.
                            setResult(RESULT_OK, intent);
                            onBackPressed();
                        } else {
                            ToastUtils.show(response.errorMessage);
                        }
                    }

                    @Override
                    public void onFailure(SimpleMsg simpleMsg) {
                        ToastUtils.show(simpleMsg.getContent());
                    }
                });
            }

            @Override
            public void onFailure(SimpleMsg simpleMsg) {
                // A render failure stops here, so no submit request is sent.
                ToastUtils.show(simpleMsg.getContent());
            }
        });
    }
}
