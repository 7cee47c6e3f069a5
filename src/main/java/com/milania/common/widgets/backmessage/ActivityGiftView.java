/*
 * Shows a gift-bag message as a full pop-up or as a small icon placed in a supplied container,
 * with state recording which form is up: 0 none, 3 pop-up, 4 icon. bindData stores the gift bag,
 * places the icon and picks the form; dismiss then steps down one form at a time, pop-up to icon
 * to nothing. Both forms open giftBag.h5ActivityUrl, and the base class's helpers run the slide
 * and fade animations.
 */
package com.milania.common.widgets.backmessage;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsavex.m.app.client.api.resp.Api_COUPON_HonourGiftBagResponse;
import com.milania.common.R;
import com.milania.common.widgets.LoadImageView;
import com.milania.common.widgets.ScaleImageView;
import com.milania.navigator.Navigator;
import com.milania.utils.DisplayUtils;
import com.milania.utils.ThreadUtils;

/**
 * The promotion gift bag of a _BACKENDMSG_COUPON message (type PROMOTION): a full pop-up (state 3:
 * picture, title and button, which opens the activity page) or a small icon in YitCoupon's icon
 * column (state 4), as NewGiftView does for the new-user gift.
 */
public class ActivityGiftView extends BackMessageBaseView {
    private final View shadowView;
    private final View contentLayout;
    private final TextView titleText;
    private final ScaleImageView giftImage;
    private final TextView submitText;
    private final View closeView;
    private final LoadImageView iconImage;

    /**
     * Set only by the Context/LinearLayout constructor; with the AttributeSet constructor it stays
     * null, and the icon is never attached anywhere.
     */
    private LinearLayout container;
    private Api_COUPON_HonourGiftBagResponse giftBag;
    private YitCoupon.CouponCallback callback;
    private int state;

    public ActivityGiftView(Context context, LinearLayout container) {
        this(context, (AttributeSet) null);
        // Assigned after this(...), so it is still null while the layout is inflated.
        this.container = container;
    }

    public ActivityGiftView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.wgt_coupon_popup, this, true);
        shadowView = findViewById(R.id.v_coupon_popup_alert_shadow);
        contentLayout = findViewById(R.id.ll_coupon_popup_alert_content);
        titleText = findViewById(R.id.tv_coupon_popup_alert_image_title);
        giftImage = findViewById(R.id.iv_coupon_popup_alert_image_content);
        submitText = findViewById(R.id.tv_coupon_popup_alert_image_submit);
        closeView = findViewById(R.id.iv_coupon_popup_alert_close);
        findViewById(R.id.rl_coupon_popup_alert_text).setVisibility(GONE);
        findViewById(R.id.tv_coupon_popup_alert_image_subtitle).setVisibility(GONE);
        iconImage = findViewById(R.id.iv_coupon_popup_icon);
        // the icon lives in YitCoupon's icon column
        ((ViewGroup) iconImage.getParent()).removeView(iconImage);
    }

    public void setCallback(YitCoupon.CouponCallback callback) {
        this.callback = callback;
    }

    public void bindData(Api_COUPON_HonourGiftBagResponse giftBag, boolean showPopup) {
        this.giftBag = giftBag;
        if (container != null) {
            // Clears the container first, so a repeated bind leaves a single icon; the icon is
            // 48dp square with a 15dp top and a 12dp right margin.
            container.removeAllViews();
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DisplayUtils.dp2px(48.0F), DisplayUtils.dp2px(48.0F));
            params.setMargins(0, DisplayUtils.dp2px(15.0F), DisplayUtils.dp2px(12.0F), 0);
            container.addView(iconImage, params);
        }
        if (showPopup) {
            showPopup();
        } else {
            showIcon();
        }
    }

    private void showPopup() {
        bringToFront();
        titleText.setText(giftBag.title);
        giftImage.loadImage(giftBag.couponListImgUrl, -1, -1, -1, -1);
        // An empty button text falls back to the default label.
        submitText.setText(TextUtils.isEmpty(giftBag.receiveButtonDesc) ? "立即领取" : giftBag.receiveButtonDesc);
        // The shadow gets no click action, so a tap outside the content does not close the pop-up.
        shadowView.setOnClickListener(null);
        submitText.setOnClickListener(v -> {
            // In state 3 dismiss folds the pop-up into the icon; the page opens 500 ms later on
            // the main thread.
            dismiss();
            ThreadUtils.getMain().postDelayed(() -> Navigator.navigate(getContext(), giftBag.h5ActivityUrl), 500L);
        });
        closeView.setOnClickListener(v -> dismiss());
        // Passing the icon makes it slide out while the pop-up is up.
        showAlert(shadowView, contentLayout, iconImage);
        state = 3;
    }

    private void showIcon() {
        bringToFront();
        iconImage.loadThumbnail(giftBag.smallCouponListImgUrl, -1, -1, -1, -1);
        // Tapping the icon opens the page but leaves the state at 4.
        iconImage.setOnClickListener(v -> Navigator.navigate(getContext(), giftBag.h5ActivityUrl));
        collapseToIcon(shadowView, contentLayout, iconImage);
        state = 4;
        // Tells the callback, when one is set, that the icon is now showing.
        if (callback != null) {
            callback.onRefresh();
        }
    }

    /** The pop-up folds into its icon; the icon, when that is all there is, goes. */
    @Override
    public void dismiss() {
        // State 3 folds to the icon, and state 4 hides the icon and ends at 0; in any other state
        // nothing changes.
        if (state == 3) {
            showIcon();
        } else if (state == 4) {
            hideIcon(iconImage);
            state = 0;
        }
    }

    @Override
    public boolean isBlocking() {
        // Only the pop-up blocks; the icon does not.
        return state == 3;
    }

    @Override
    public void hideContent() {
        // Called by the base reset: the parts change at once, with no animation, and the state
        // returns to 0 while the icon stays visible.
        shadowView.setVisibility(GONE);
        contentLayout.setVisibility(GONE);
        iconImage.setVisibility(VISIBLE);
        state = 0;
    }
}
