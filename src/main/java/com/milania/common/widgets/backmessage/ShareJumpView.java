/*
 * Shows a one-time popup built from a parsed back-end message: an image that opens the message's
 * URL and a close button. handleMessage parses the message and returns early when its arrival time
 * matches the one kept in preferences. Otherwise it stores the new time, empties the host
 * container and calls showShareJump. showShareJump sets state to 1, wires the click listeners and
 * hands the shadow and content to the base class. While state is 1, show() hides the popup again,
 * and the exposure and click events carry the target URL.
 */
package com.milania.common.widgets.backmessage;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.milania.common.R;
import com.milania.common.image.ImageLoader;
import com.milania.common.facade.BackEndMessage;
import com.milania.common.facade.BackEndConfig;
import com.milania.common.modules.backendmsg.bean.ShareJumpBean;
import com.milania.common.utils.SAStat;
import com.milania.navigator.Navigator;
import com.milania.utils.SpUtils;

public class ShareJumpView extends BackMessageBaseView {

    ImageView closeButton;
    ImageView shareButton;

    private View shadowView;
    private LinearLayout contentLayout;
    private LinearLayout container;

    private YitCoupon.CouponCallback callback;
    // 1 while the share dialog is displayed
    private int state;
    /**
     * Set by showShareJump and never cleared in this class, so hasShown stays true after the popup
     * is closed.
     */
    public boolean shown = false;
    private ShareJumpBean bean;

    /**
     * This is the only constructor that sets container, which handleMessage empties before
     * showing.
     */
    public ShareJumpView(Context context, LinearLayout container) {
        this(context, (AttributeSet) null);
        this.container = container;
    }

    public ShareJumpView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShareJumpView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.wgt_backmessage_share_jump, this, true);
        this.closeButton = findViewById(R.id.iv_coupon_popup_alert_close);
        this.shadowView = findViewById(R.id.v_coupon_popup_alert_shadow);
        this.contentLayout = findViewById(R.id.ll_task_content);
        this.shareButton = findViewById(R.id.iv_share);
    }

    @Override
    public void reset() {
        super.reset();
        shadowView.setVisibility(GONE);
        contentLayout.setVisibility(GONE);
    }

    @Override
    public void show() {
        if (state == 1) {
            hideShadow(shadowView);
            hideContent(contentLayout);
        }
    }

    @Override
    public boolean isActive() {
        return state == 1;
    }

    @Override
    public boolean hasShown() {
        return shown;
    }

    /**
     * Needs bean from handleMessage. setOnClickListener replaces the earlier listeners, so
     * repeated calls do not stack handlers.
     */
    public void showShareJump() {
        state = 1;
        shown = true;
        bringToFront();
        ImageLoader.loadImage(shareButton,bean.img);
        shareButton.setOnClickListener(v -> {
            SAStat.EventMore eventMore = SAStat.EventMore.build().putKv("event_target_url", bean.url);
            SAStat.exposeView(v, "e_2021081015474075", eventMore);

            Navigator.build(bean.url, new String[0]).navigate(getContext());
        });
        // A null listener still makes the shadow clickable, so taps on it are consumed and do not
        // reach the views beneath.
        shadowView.setOnClickListener(null);
        closeButton.setOnClickListener(v -> {
            SAStat.EventMore eventMore = SAStat.EventMore.build().putKv("event_target_url", bean.url);
            SAStat.exposeView(v, "e_2021081015492444", eventMore);

            // Closes the popup first, then records the message key as handled through
            // BackEndConfig.
            ShareJumpView.this.show();
            BackEndConfig.markHandled("AD_SERVICE-ad_user_guide", "");
        });
        showDialog(shadowView, contentLayout, null);
    }

    public YitCoupon.CouponCallback getCallback() {
        return callback;
    }


    public void setCallback(YitCoupon.CouponCallback callback) {
        this.callback = callback;
    }

    public void handleMessage(String message) {
        bean = (ShareJumpBean) BackEndMessage.parse("AD_SERVICE-ad_user_guide", message);

        // each message is shown only once, keyed by its arrival time
        if (TextUtils.equals(SpUtils.getString( "ShareJumpBean", null), "" + bean.arrivetime))
            return;

        // The time is stored before the popup appears, so a later message with the same arrival
        // time returns early even if this popup is closed at once.
        SpUtils.putString( "ShareJumpBean", "" + bean.arrivetime);
        container.removeAllViews();

        showShareJump();
        SAStat.EventMore eventMore = SAStat.EventMore.build().putKv("event_target_url", bean.url);
        SAStat.exposeView(ShareJumpView.this, "e_2021081015484467", eventMore);
        SAStat.exposeView(ShareJumpView.this, "e_2021081015455977", eventMore);

    }

}
