/*
 * Presents a gift-bag offer either as a full popup over a shadow or as a small icon placed into
 * the host LinearLayout. bindData moves the icon into the container, keeps the response, and picks
 * popup or icon based on showMask. state records what is showing: 3 for the popup (the only
 * blocking state), 4 for the icon, and 0 after dismiss or hideContent; dismiss uses it to choose
 * how to hide. The popup's content and listeners are set up only once Glide delivers the large
 * picture, and that callback does nothing if state has left 3 by then. Showing the popup also
 * rewrites the saved "_BACKENDMSG_COUPON" message with visible set to false.
 */
package com.milania.common.widgets.backmessage;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.m.app.client.api.resp.Api_COUPON_GiftActivityResponse_AppGiftBagResponse;
import com.milania.common.R;
import com.milania.common.base.app.AppSession;
import com.milania.common.modules.backendmsg.CouponBean;
import com.milania.common.utils.SAStat;
import com.milania.common.widgets.LoadImageView;
import com.milania.navigator.Navigator;
import com.milania.utils.DisplayUtils;
import com.milania.utils.SpUtils;
import com.milania.utils.StringUtils;
import com.milania.utils.ThreadUtils;

import org.json.JSONException;

public class NewGiftView extends BackMessageBaseView {
    LoadImageView iconImage;
    View shadowView;
    ViewGroup contentLayout;
    LoadImageView giftImage;
    View closeView;

    /**
     * Set only by the (Context, LinearLayout) constructor; bindData needs it.
     */
    private LinearLayout container;
    private Api_COUPON_GiftActivityResponse_AppGiftBagResponse giftBean;
    private YitCoupon.CouponCallback callback;
    /**
     * 0 when nothing is showing, 3 while the popup is up or loading, 4 while the icon is shown.
     */
    private int state;

    public NewGiftView(Context context, LinearLayout container) {
        this(context, (AttributeSet) null);
        this.container = container;
    }

    public NewGiftView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewGiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.wgt_coupon_image, this, true);
        iconImage = findViewById(R.id.iv_coupon_image_icon);
        // iconImage 之后会被添加到 container，所以先将其从原父布局中移除
        ((ViewGroup) iconImage.getParent()).removeView(iconImage);
        shadowView = findViewById(R.id.v_coupon_image_alert_shadow);
        contentLayout = findViewById(R.id.rl_coupon_image_alert_content);
        giftImage = findViewById(R.id.iv_coupon_image_alert_content);
        closeView = findViewById(R.id.v_coupon_image_alert_close);
    }

    @Override
    public void dismiss() {
        // Other states skip the hide step, and only the reset below runs.
        switch (state) {
            case 3:
                hideShadow(shadowView);
                dismissContent(contentLayout);
                break;
            case 4:
                hideIcon(iconImage);
                break;
        }
        // Resetting after either branch makes isBlocking false and makes a pending image-load
        // callback return early.
        state = 0;
    }

    @Override
    public boolean isBlocking() {
        return state == 3;
    }

    public YitCoupon.CouponCallback getCallback() {
        return callback;
    }

    public void setCallback(YitCoupon.CouponCallback callback) {
        this.callback = callback;
    }

    public void bindData(Api_COUPON_GiftActivityResponse_AppGiftBagResponse gift, boolean showMask) {
        // Clearing the container also detaches the icon from an earlier bind; without this,
        // addView would throw because the icon would still have a parent.
        container.removeAllViews();
        // The icon is 48x48 dp, with a 15 dp top margin and a 12 dp right margin.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DisplayUtils.dp2px(48.0F), DisplayUtils.dp2px(48.0F));
        params.setMargins(0, DisplayUtils.dp2px(15.0F), DisplayUtils.dp2px(12.0F), 0);
        container.addView(iconImage, params);
        this.giftBean = gift;
        if (showMask) {
            showGiftPopup();
        } else {
            showIcon();
        }
    }

    public void showGiftPopup() {
        bringToFront();

        SAStat.EventMore eventMore = SAStat.EventMore.build();
        // login_status is "1" or "0". The same eventMore is reused for both exposures and for the
        // click events in the listeners.
        eventMore.putKv("login_status", AppSession.getInstance().isLogin() ? "1" : "0");

        SAStat.exposeView(this, "e_23455",eventMore);
        SAStat.exposeView(this, "e_20210927104501",eventMore);

        // Set before the asynchronous load, so a dismiss or hideContent before the picture arrives
        // resets it and cancels the setup below.
        state = 3;

        // 下载大图并显示背景蒙层
        Glide.with(getContext()).load(giftBean.pic).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // Ignores a late load if the popup was closed or replaced by the icon in the
                // meantime.
                if (state != 3) {
                    return;
                }
                shadowView.setOnClickListener(null);
                giftImage.setImageDrawable(resource);
                giftImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        SAStat.clickView(v, "e_23456",eventMore);
                        dismiss();
                        // Navigation is posted 500 ms after dismiss, so the popup is already
                        // hiding when the target opens.
                        ThreadUtils.getMain().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Navigator.navigate(getContext(), giftBean.url);
                            }
                        }, 500L);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                closeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        SAStat.clickView(v, "e_20210927104502",eventMore);
                        dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // Unlike the other popups, this call also passes the icon view.
                showAlert(shadowView, contentLayout, iconImage);

                // 更新已保存的优惠券消息
                try {
                    // With no saved message, or an empty one, nothing is rewritten; a parse error
                    // is only printed, and the popup stays shown.
                    String contentStr = SpUtils.getString("_BACKENDMSG_COUPON", (String) null);
                    CouponBean couponBean = null;
                    if (!StringUtils.isEmpty(contentStr)) {
                        couponBean = CouponBean.parse(contentStr);
                    }
                    if (couponBean != null) {
                        // Marks the saved coupon message invisible and writes it back as JSON.
                        couponBean.visible = false;
                        SpUtils.putString("_BACKENDMSG_COUPON", couponBean.toJson());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void showIcon() {
        bringToFront();
        setVisibility(VISIBLE);
        String contextName = getContext().getClass().getSimpleName();
        // In screens whose context class name contains "HomeActivity" or "ProductDetailsActivity",
        // the icon gets no thumbnail or click listener from this call.
        if (!contextName.contains("HomeActivity") && !contextName.contains("ProductDetailsActivity")) {
            iconImage.loadThumbnail(giftBean.smallPic, -1, -1, -1, -1);
            iconImage.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    Navigator.navigate(getContext(), giftBean.url);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        // Runs on every screen, regardless of the name check above.
        collapseToIcon(shadowView, contentLayout, iconImage);
        state = 4;
        // onRefresh fires only after the icon state is set, and only if a callback was given.
        if (this.callback != null) {
            this.callback.onRefresh();
        }
    }

    @Override
    public void hideContent() {
        super.hideContent();
        shadowView.setVisibility(GONE);
        contentLayout.setVisibility(GONE);
        // Unlike dismiss, this keeps the icon visible while the popup is hidden, and it resets
        // state to 0.
        iconImage.setVisibility(VISIBLE);
        state = 0;
    }
}
