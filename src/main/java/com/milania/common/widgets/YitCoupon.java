/*
 * Floating coupon widget that shows either a popup coupon or an image coupon, each as a small icon
 * or as an alert over a shadow. fetchCoupon asks CouponApi what to show, then showPopup or
 * showImage attaches the matching layout and picks icon or alert. The package's click listeners
 * and Glide target call back into the package-private methods to move between those forms.
 * displayState records the current form; it decides which views hideAndReset animates out and
 * whether a fetch keeps an open alert. A claim that needs login sets awaitingLogin, which blocks
 * fetches until clearPending runs.
 */
package com.milania.common.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.dorsavex.m.app.client.api.resp.CouponResponse;
import com.dorsavex.m.app.client.api.resp.ImageCouponData;
import com.dorsavex.m.app.client.api.resp.PopupCouponData;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.m.app.client.facade.CouponApi;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.bi.BiHelper;
import com.milania.bi.BiTracker;
import com.milania.bi.ExposureTracker;
import com.milania.common.R;
import com.milania.common.base.app.AppSession;
import com.milania.common.utils.LoginHelper;
import com.milania.common.utils.ToastUtils;
import com.milania.utils.DateUtils;
import com.milania.utils.KeyValueStore;
import com.milania.utils.StringUtils;
import com.milania.utils.ThreadUtils;

import java.util.HashMap;

public class YitCoupon extends FrameLayout {

    /**
     * Values of displayState. NONE is set by resetViews, POPUP_ALERT by showPopupAlert, POPUP_ICON
     * by showPopupIcon, IMAGE_ALERT by ImageLoadTarget once the picture arrives, and IMAGE_ICON by
     * showImageAlert.
     */
    static final int DISPLAY_NONE = 0;
    static final int DISPLAY_POPUP_ALERT = 1;
    static final int DISPLAY_POPUP_ICON = 2;
    static final int DISPLAY_IMAGE_ALERT = 3;
    static final int DISPLAY_IMAGE_ICON = 4;

    /**
     * Set only by showPopup and showImage. The listeners and delayed runnables read these when
     * they fire, not when they are created.
     */
    PopupCouponData popupData;
    ImageCouponData imageData;

    /**
     * Both layouts are inflated once in the constructor. showPopup and showImage remove all
     * children before adding one, so at most one is attached at a time.
     */
    private View popupView;
    View imageView;

    Context context;
    int displayState;
    /**
     * True from the moment a claim sends the user to login until clearPending runs. While it is
     * set, fetchCoupon returns without a request.
     */
    private boolean awaitingLogin;
    /**
     * Code stored by a type 0 submit for CouponApi.receiveCoupon. It is never cleared here, so a
     * later clearPending claims the same code.
     */
    String pendingCode;
    private boolean forceHidden;

    /**
     * Keyed by CouponListener.getKey(). Listeners are notified after resetViews, showImageAlert
     * and showPopupIcon, but not when an alert opens.
     */
    private HashMap<String, CouponListener> listeners;

    /**
     * Each animation is loaded once and shared by every view that plays it. The hide helpers set a
     * listener on the shared instance, so each call replaces the listener an earlier call set.
     */
    private Animation bottomInAnimation;
    private Animation bottomOutAnimation;
    private Animation rightInAnimation;
    private Animation rightOutAnimation;
    private Animation fadeInAnimation;
    private Animation fadeOutAnimation;

    /**
     * Exposure and click tracker for the image coupon; popupExposureTracker below does the same
     * for the popup coupon.
     */
    ExposureTracker imageExposureTracker = BiHelper.create(this, "s945.s946");
    ExposureTracker popupExposureTracker = BiHelper.create(this, "s945.s947");

    public YitCoupon(Context context) {
        this(context, null);
    }

    public View getCouponImage() {
        return imageView;
    }

    public View getCouponPopup() {
        return popupView;
    }

    /** Shows the coupon bar again and fetches the latest coupons (before the first coupon came: only fetches). */
    public void show() {
        // popupData is set only through showPopup, so while only an image coupon has been shown
        // this still just fetches.
        if (popupData == null) {
            fetchCoupon();
            return;
        }
        showAndRefetch();
    }

    /** Hides the coupon bar and forgets what it showed. */
    public void hide() {
        // The views animate out first; the reset, with its listener notice, follows 500 ms later.
        hideAndReset();
    }

    /**
     * Read only when a fetch succeeds. Setting it leaves the current views as they are until the
     * next successful fetch, which then resets instead of showing a coupon.
     */
    public void setForceHidden(boolean forceHidden) {
        this.forceHidden = forceHidden;
    }

    public YitCoupon(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates both layouts with attachToRoot false, so showPopup or showImage decides later which
     * one joins the widget.
     */
    public YitCoupon(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        popupView = LayoutInflater.from(context).inflate(R.layout.wgt_coupon_popup, this, false);
        imageView = LayoutInflater.from(context).inflate(R.layout.wgt_coupon_image, this, false);

        this.context = context;
        this.displayState = DISPLAY_NONE;
        this.awaitingLogin = false;
        this.pendingCode = null;
        this.forceHidden = false;
        // The map must exist before resetViews below, which reads it to notify listeners.
        this.listeners = new HashMap<>();

        bottomInAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_bottom_in);
        bottomOutAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_bottom_out);
        rightInAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_right_in);
        rightOutAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_right_out);
        fadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.common_fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.common_fade_out);
        // Starts with the widget GONE and both icons VISIBLE, the layout the show methods treat as
        // already collapsed.
        resetViews();
    }

    /**
     * Asks CouponApi for the current coupon and routes the answer. An open alert is kept with its
     * held data, whatever the server returns.
     */
    public void fetchCoupon() {
        if (awaitingLogin) {
            return;
        }
        CouponApi.getCouponInfo(new ApiCallback<CouponResponse>() {
            @Override
            public void onSuccess(CouponResponse data) {
                // 被强制隐藏时，直接重置
                if (forceHidden) {
                    resetViews();
                    return;
                }

                // 如果之前就是在展示popup alert，就保持不变
                if (displayState == DISPLAY_POPUP_ALERT) {
                    // Re-renders from the held popupData; the fetched response is not used on this
                    // path.
                    showPopupAlert();
                    return;
                }
                // 如果之前就是在展示image alert，就保持不变
                if (displayState == DISPLAY_IMAGE_ALERT) {
                    // Reloads the held image; ImageLoadTarget then reopens the alert with its
                    // views set directly.
                    loadCouponImage();
                    return;
                }

                // 数据异常，隐藏优惠券
                if (data == null || !data.enabled || data.alertId == 0) {
                    hideAndReset();
                    return;
                }

                // 有优惠券，就展示相应的优惠券
                if ("activityGift".equals(data.giftType) && data.activityGift != null) {
                    // Example: activityGift with alertId 7 opens the popup as an alert when
                    // shouldShow(7) finds a day has passed since the last alert, otherwise as an
                    // icon.
                    showPopup(data.activityGift, shouldShow(data.alertId));
                    return;
                }

                if ("newGift".equals(data.giftType) && data.newGift != null) {
                    // For the image coupon, true loads the picture for the alert and false shows
                    // its icon.
                    showImage(data.newGift, shouldShow(data.alertId));
                    return;
                }

                // Reached for a known giftType without its data, or any other giftType.
                hideAndReset();
            }

            @Override
            public void onFailure(SimpleMsg response) {
                // 获取出错时，隐藏优惠券
                resetViews();
            }
        });
    }

    /**
     * Collapses to the popup icon with the held popupData, then fetches again 500 ms later on the
     * main thread. By then displayState is POPUP_ICON, so the fetch result decides afresh what to
     * show.
     */
    final void showAndRefetch() {
        showPopup(popupData, false);
        ThreadUtils.getMain().postDelayed(new Runnable() {
            @Override
            public void run() {
                fetchCoupon();
            }
        }, 500);
    }

    /**
     * Resumes a claim after the login screen, and acts only when awaitingLogin is set. It clears
     * the flag and retries without reopening login. If the user is still logged out nothing more
     * happens, but fetches are no longer blocked.
     */
    public void clearPending() {
        if (!awaitingLogin) {
            return;
        }
        awaitingLogin = false;
        checkLoginAndFetch(false);
    }

    /**
     * Used for alert content coming in; a null view is ignored.
     */
    final void showBottom(View view) {
        if (view == null) {
            return;
        }
        view.setVisibility(View.VISIBLE);
        view.startAnimation(bottomInAnimation);
    }

    /**
     * Puts every child into the collapsed layout, with the whole widget GONE and the state NONE,
     * then notifies listeners. Both icons end VISIBLE, which the show methods read as already
     * collapsed.
     */
    private void resetViews() {
        var popupShadow = popupView.findViewById(R.id.v_coupon_popup_alert_shadow);
        var popupImageLayout = (RelativeLayout) popupView.findViewById(R.id.rl_coupon_popup_alert_image);
        var popupTextLayout = (RelativeLayout) popupView.findViewById(R.id.rl_coupon_popup_alert_text);
        var popupIcon = (LoadImageView) popupView.findViewById(R.id.iv_coupon_popup_icon);

        var imageShadow = imageView.findViewById(R.id.v_coupon_image_alert_shadow);
        var imageContent = (RelativeLayout) imageView.findViewById(R.id.rl_coupon_image_alert_content);
        var imageIcon = (LoadImageView) imageView.findViewById(R.id.iv_coupon_image_icon);

        setVisibility(View.GONE);
        popupShadow.setVisibility(View.GONE);
        popupImageLayout.setVisibility(View.GONE);
        popupTextLayout.setVisibility(View.GONE);
        popupIcon.setVisibility(View.VISIBLE);
        imageShadow.setVisibility(View.GONE);
        imageContent.setVisibility(View.GONE);
        imageIcon.setVisibility(View.VISIBLE);
        displayState = DISPLAY_NONE;

        if (listeners.isEmpty()) {
            return;
        }

        for (var it : listeners.values()) {
            if (it == null) {
                continue;
            }
            it.onStateChanged();
        }
    }

    /**
     * Animates out whichever form displayState names, then resets 500 ms later. Resetting at once
     * would set the widget GONE while the out animations still play. From DISPLAY_NONE nothing
     * animates and only the reset runs.
     */
    private void hideAndReset() {
        var popupShadow = popupView.findViewById(R.id.v_coupon_popup_alert_shadow);
        var popupContent = (LinearLayout) popupView.findViewById(R.id.ll_coupon_popup_alert_content);
        var popupIcon = (LoadImageView) popupView.findViewById(R.id.iv_coupon_popup_icon);

        var imageShadow = imageView.findViewById(R.id.v_coupon_image_alert_shadow);
        var imageContent = (RelativeLayout) imageView.findViewById(R.id.rl_coupon_image_alert_content);
        var imageIcon = (LoadImageView) imageView.findViewById(R.id.iv_coupon_image_icon);

        if (displayState == DISPLAY_POPUP_ALERT) {
            fadeOut(popupShadow);
            hideBottom(popupContent);
        } else if (displayState == DISPLAY_POPUP_ICON) {
            hideRight(popupIcon);
        } else if (displayState == DISPLAY_IMAGE_ALERT) {
            fadeOut(imageShadow);
            hideBottom(imageContent);
        } else if (displayState == DISPLAY_IMAGE_ICON) {
            hideRight(imageIcon);
        }

        ThreadUtils.getMain().postDelayed(new Runnable() {
            @Override
            public void run() {
                resetViews();
            }
        }, 500);
    }

    /**
     * The view is made visible first, so the slide-out plays even on a hidden view. It becomes
     * GONE only when the animation ends.
     */
    private void hideBottom(final View view) {
        if (view == null) {
            return;
        }

        view.setVisibility(View.VISIBLE);
        view.startAnimation(bottomOutAnimation);
        bottomOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void showRight(View view) {
        if (view == null) {
            return;
        }

        view.setVisibility(View.VISIBLE);
        view.startAnimation(rightInAnimation);
    }

    /**
     * Same pattern as hideBottom, with the rightward slide used for icons.
     */
    final void hideRight(final View view) {
        if (view == null) {
            return;
        }

        view.setVisibility(View.VISIBLE);
        view.startAnimation(rightOutAnimation);
        rightOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    void fadeIn(View view) {
        if (view == null) {
            return;
        }

        view.setVisibility(View.VISIBLE);
        view.startAnimation(fadeInAnimation);
    }

    /**
     * Same pattern as hideBottom, with the fade used for shadows.
     */
    private void fadeOut(final View view) {
        if (view == null) {
            return;
        }

        view.setVisibility(View.VISIBLE);
        view.startAnimation(fadeOutAnimation);
        fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Ignores null, an empty key and a key already registered. The first listener under a key is
     * kept and later ones with that key are dropped.
     */
    public void addListener(CouponListener listener) {
        if (listener == null) {
            return;
        }
        if (StringUtils.isEmpty(listener.getKey())) {
            return;
        }
        if (listeners.containsKey(listener.getKey())) {
            return;
        }
        listeners.put(listener.getKey(), listener);
    }

    /**
     * When logged in, claims pendingCode. When logged out, showLogin true records awaitingLogin
     * and opens login, while false does nothing.
     */
    void checkLoginAndFetch(boolean showLogin) {
        if (AppSession.getInstance().isLoggedIn()) {
            // 可以直接获取优惠券
            CouponApi.receiveCoupon(pendingCode, new ApiCallback<PopupCouponData>() {
                @Override
                public void onSuccess(PopupCouponData data) {
                    // The returned data replaces popupData, so the alert opens with the claimed
                    // coupon.
                    showPopup(data, true);
                }

                @Override
                public void onFailure(SimpleMsg response) {
                    // The claim failure leaves the current views unchanged and only shows the
                    // server's message.
                    ToastUtils.show(response.getMessage());
                }
            });
        } else {
            // 需要登录才能获取优惠券
            if (!showLogin) {
                return;
            }
            awaitingLogin = true;
            LoginHelper.startLogin(context);
        }
    }

    /**
     * Once-a-day gate per alert id, stored in KeyValueStore under ALERT_LAST_SHOW_TIME_ plus the
     * id passed in. A true answer also records the current time. Example: stored 1000 and now
     * 86401000 give a difference of 86400000, which meets 24*60*60*1000, so it returns true and
     * stores 86401000.
     */
    private boolean shouldShow(int time) {
        String key = "ALERT_LAST_SHOW_TIME_" + time;
        String value = KeyValueStore.getString(key, "");
        if (StringUtils.isEmpty(value) || DateUtils.currentTimeMillis() - Long.parseLong(value) >= 24 * 60 * 60 * 1000) {
            KeyValueStore.putString(key, String.valueOf(DateUtils.currentTimeMillis()));
            return true;
        } else {
            return false;
        }
    }

    /**
     * Swaps in the popup layout as the only child and keeps data as popupData before showing it;
     * expand picks the alert, otherwise the icon.
     */
    private void showPopup(PopupCouponData data, boolean expand) {
        removeAllViews();
        addView(popupView);
        setVisibility(View.VISIBLE);
        popupData = data;

        if (expand) {
            showPopupAlert();
        } else {
            showPopupIcon();
        }
    }

    /**
     * Only the two alert states count. While the image picture is still loading the state is not
     * yet IMAGE_ALERT.
     */
    public boolean isAlertShowing() {
        return displayState == DISPLAY_IMAGE_ALERT || displayState == DISPLAY_POPUP_ALERT;
    }

    /**
     * Like showPopup for the image layout. expand loads the picture, and the alert appears only
     * when Glide hands it to ImageLoadTarget; otherwise showImageAlert shows the icon.
     */
    private void showImage(ImageCouponData data, boolean expand) {
        removeAllViews();
        addView(imageView);
        setVisibility(View.VISIBLE);
        imageData = data;

        if (expand) {
            loadCouponImage();
        } else {
            showImageAlert();
        }
    }

    /**
     * Each call gives Glide a new ImageLoadTarget, and the exposure is tracked when the request
     * starts, before the picture arrives.
     */
    private void loadCouponImage() {
        bringToFront();
        BiTracker.get().trackExposure(imageExposureTracker);
        Glide.with(context)
                .load(imageData.imageUrl)
                .into(new ImageLoadTarget(this));
    }

    /**
     * Shows the image coupon as its icon. A visible icon means the collapsed layout is already in
     * place, so views are set without animation. Otherwise the open alert fades and slides out
     * while the icon slides in from the right. Ends with IMAGE_ICON and a listener notice.
     */
    final void showImageAlert() {
        bringToFront();
        BiTracker.get().trackExposure(imageExposureTracker);
        var imageIcon = (LoadImageView) imageView.findViewById(R.id.iv_coupon_image_icon);
        var imageShadow = imageView.findViewById(R.id.v_coupon_image_alert_shadow);
        var imageContent = (RelativeLayout) imageView.findViewById(R.id.rl_coupon_image_alert_content);

        imageIcon.loadImage(imageData.iconUrl, -1, -1, -1, -1);
        imageIcon.setOnClickListener(new ImageClickListener(this));

        if (imageIcon.getVisibility() == View.VISIBLE) {
            imageShadow.setVisibility(View.GONE);
            imageContent.setVisibility(View.GONE);
            imageIcon.setVisibility(View.VISIBLE);
        } else {
            fadeOut(imageShadow);
            hideBottom(imageContent);
            showRight(imageIcon);
        }
        displayState = DISPLAY_IMAGE_ICON;

        if (listeners.isEmpty()) {
            return;
        }

        for (var it : listeners.values()) {
            if (it == null) {
                continue;
            }
            it.onStateChanged();
        }
    }

    /**
     * Fills and opens the popup alert from popupData. If the icon is visible the alert animates in
     * from the collapsed form. Otherwise, for example when a fetch keeps an open alert, the views
     * are set directly. Ends with POPUP_ALERT and no listener notice.
     */
    final void showPopupAlert() {
        bringToFront();
        BiTracker.get().trackExposure(popupExposureTracker);

        var popupIcon = (LoadImageView) popupView.findViewById(R.id.iv_coupon_popup_icon);
        var popupShadow = popupView.findViewById(R.id.v_coupon_popup_alert_shadow);
        var popupContent = (LinearLayout) popupView.findViewById(R.id.ll_coupon_popup_alert_content);

        var popupImageLayout = (RelativeLayout) popupView.findViewById(R.id.rl_coupon_popup_alert_image);
        var popupImageTitle = (TextView) popupView.findViewById(R.id.tv_coupon_popup_alert_image_title);
        var popupImageSubTitle = (TextView) popupView.findViewById(R.id.tv_coupon_popup_alert_image_subtitle);
        var popupImageContent = (ScaleImageView) popupView.findViewById(R.id.iv_coupon_popup_alert_image_content);
        var popupImageSubmit = (TextView) popupView.findViewById(R.id.tv_coupon_popup_alert_image_submit);

        var popupTextLayout = (RelativeLayout) popupView.findViewById(R.id.rl_coupon_popup_alert_text);
        var popupTextTitle = (TextView) popupView.findViewById(R.id.tv_coupon_popup_alert_text_title);
        var popupTextSubtitle = (TextView) popupView.findViewById(R.id.tv_coupon_popup_alert_text_subtitle);
        var popupTextSubmit = (TextView) popupView.findViewById(R.id.tv_coupon_popup_alert_text_submit);

        var popupClose = (ImageView) popupView.findViewById(R.id.iv_coupon_popup_alert_close);

        // The text layout is used for types 1 and 2 and for any coupon without imageUrl; the image
        // layout only for other types with an image. Example: type 0 with an empty imageUrl gets
        // the text layout with the solid button, and type 2 with an image still gets the text
        // layout with the stroke button.
        if (popupData.type == 1 || popupData.type == 2 || StringUtils.isEmpty(popupData.imageUrl)) {
            popupImageLayout.setVisibility(View.GONE);
            popupTextLayout.setVisibility(View.VISIBLE);

            popupTextTitle.setText(popupData.title);
            popupTextSubtitle.setText(popupData.subtitle);

            // Type 0 gets the solid background with white text; every other type gets the stroke
            // background with the fixed parsed colour.
            if (popupData.type == 0) {
                popupTextSubmit.setBackgroundResource(R.drawable.bg_coupon_popup_alert_submit_solid);
                popupTextSubmit.setTextColor(Color.WHITE);
            } else {
                popupTextSubmit.setBackgroundResource(R.drawable.bg_coupon_popup_alert_submit_stroke);
                popupTextSubmit.setTextColor(Color.parseColor("#FFD84857"));
            }

            popupTextSubmit.setText(popupData.buttonText);
            popupTextSubmit.setOnClickListener(new PopupTextSubmitListener(this));
        } else {
            popupImageLayout.setVisibility(View.VISIBLE);
            popupTextLayout.setVisibility(View.GONE);

            popupImageTitle.setText(popupData.title);
            // In the image layout an empty subtitle hides its view, while the text layout sets it
            // as given.
            if (StringUtils.isEmpty(popupData.subtitle)) {
                popupImageSubTitle.setVisibility(View.GONE);
            } else {
                popupImageSubTitle.setVisibility(View.VISIBLE);
                popupImageSubTitle.setText(popupData.subtitle);
            }
            popupImageContent.loadImage(popupData.imageUrl, -1, -1, -1, -1);

            if (popupData.type == 0) {
                popupImageSubmit.setBackgroundResource(R.drawable.bg_coupon_popup_alert_submit_solid);
                popupImageSubmit.setTextColor(Color.WHITE);
            } else {
                popupImageSubmit.setBackgroundResource(R.drawable.bg_coupon_popup_alert_submit_stroke);
                popupImageSubmit.setTextColor(Color.parseColor("#FFD84857"));
            }

            popupImageSubmit.setText(popupData.buttonText);
            popupImageSubmit.setOnClickListener(new PopupImageSubmitListener(this));
        }

        // The shadow gets no click action, so the close button, which collapses through
        // PopupCloseListener, is the plain way out.
        popupShadow.setOnClickListener(null);
        popupClose.setOnClickListener(new PopupCloseListener(this));

        if (popupIcon.getVisibility() == View.VISIBLE) {
            hideRight(popupIcon);
            fadeIn(popupShadow);
            showBottom(popupContent);
        } else {
            popupIcon.setVisibility(View.GONE);
            popupShadow.setVisibility(View.VISIBLE);
            popupContent.setVisibility(View.VISIBLE);
        }

        displayState = DISPLAY_POPUP_ALERT;
    }

    /**
     * Mirrors showImageAlert for the popup. It shows the icon, animating only when leaving an open
     * alert, then sets POPUP_ICON and notifies listeners.
     */
    private void showPopupIcon() {
        bringToFront();
        BiTracker.get().trackExposure(popupExposureTracker);
        var popupIcon = (LoadImageView) popupView.findViewById(R.id.iv_coupon_popup_icon);
        var popupShadow = popupView.findViewById(R.id.v_coupon_popup_alert_shadow);
        var popupContent = (LinearLayout) popupView.findViewById(R.id.ll_coupon_popup_alert_content);

        popupIcon.loadImage(popupData.iconUrl, -1, -1, -1, -1);
        popupIcon.setOnClickListener(new PopupIconClickListener(this));

        if (popupIcon.getVisibility() == View.VISIBLE) {
            popupShadow.setVisibility(View.GONE);
            popupContent.setVisibility(View.GONE);
            popupIcon.setVisibility(View.VISIBLE);
        } else {
            fadeOut(popupShadow);
            hideBottom(popupContent);
            showRight(popupIcon);
        }

        displayState = DISPLAY_POPUP_ICON;

        if (listeners.isEmpty()) {
            return;
        }

        for (var it : listeners.values()) {
            if (it == null) {
                continue;
            }
            it.onStateChanged();
        }
    }

    /**
     * getKey must be non-empty for addListener to register the listener and is its duplicate
     * check. onStateChanged carries no state argument.
     */
    public interface CouponListener {
        void onStateChanged();
        String getKey();
    }

}
