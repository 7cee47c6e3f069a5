/*
 * Draws a coupon tip as a text bubble with a downward arrow, placed above an anchor view inside
 * this FrameLayout overlay. setAnchorView and visibility changes call requestTip. It fetches tip
 * text from AddressApi only for a logged-in user with an anchor, and only while the stored
 * showCouponDate differs from DateUtils.formatNow; it then lays the bubble out through showTip.
 * Writing the current formatNow value to showCouponDate, done by dismissTip or when the listener
 * refuses, suppresses further tips until formatNow returns a different value.
 */
package com.dorsavex.v1.home.widget;

import android.content.Context;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsavex.lib.modules.mine.api.AddressApi;
import com.dorsavex.m.app.client.api.resp.CouponTipResponse;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.base.app.AppSession;
import com.milania.common.utils.UiUtils;
import com.milania.utils.DateUtils;
import com.milania.utils.KeyValueStore;
import com.milania.utils.ScreenUtils;
import com.milania.utils.StringUtils;

import java.util.HashMap;

/**
 * 首页 - 优惠券提示（此view内会有箭头、优惠券本身的小tip）
 */
public class AutoArrowTipView extends FrameLayout {
    private View anchorView;
    public int arrowWidth;
    public int arrowHeight;
    public int tipHeight;

    private int statusBarHeight;
    private ImageView arrowView;
    private TextView tipView;
    /**
     * Maps each anchor to its [tip, arrow] pair, so a second showTip for the same anchor removes
     * the old pair first.
     */
    private HashMap<View, View[]> anchorViewMap = new HashMap<>();
    private OnTipShowListener tipShowListener;
    /**
     * Set after a successful show while an anchor is present, and cleared by hideTip or
     * dismissTip; dismissTip does nothing unless it is set.
     */
    private boolean tipShowing;
    /**
     * Set when a coupon request starts and cleared in onFinish; requestTip(false) will not start
     * another request while it is set.
     */
    boolean requesting = false;

    public interface OnTipShowListener {
        /**
         * Consulted before requesting and again when the response arrives; a refusal before
         * requesting also records the dismissal stamp.
         */
        boolean canShow();
    }

    public static ImageView createArrowImageView(Context context, int direction) {
        return createArrowImageView(context, direction, true);
    }

    public static ImageView createArrowImageView(Context context, int direction, boolean isBackground) {
        ImageView imageView = new ImageView(context);
        // Only BOTTOM and LEFT get an image; any other direction returns an ImageView without one.
        if (direction == Gravity.BOTTOM) {
            imageView.setImageResource(2131166003);
        } else if (direction == Gravity.LEFT) {
            imageView.setImageResource(isBackground ? 2131166006 : 2131166005);
        }
        return imageView;
    }

    public static TextView createTipTextView(Context context) {
        return createTipTextView(context, true);
    }

    public static TextView createTipTextView(Context context, boolean isBackground) {
        TextView textView = new TextView(context);
        textView.setBackgroundResource(isBackground ? 2131165303 : 2131165302);
        textView.setTextColor(context.getResources().getColor(android.R.color.white));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        int padding = ScreenUtils.dp2px(context, 4f);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(padding, 0, padding, 0);
        return textView;
    }

    public AutoArrowTipView(@NonNull Context context) {
        this(context, null);
    }

    public AutoArrowTipView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        arrowWidth = ScreenUtils.dp2px(getContext(), 10);
        arrowHeight = ScreenUtils.dp2px(getContext(), 5);
        tipHeight = ScreenUtils.dp2px(getContext(), 24);
        statusBarHeight = UiUtils.getStatusBarHeight();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Any visibility change of this view or an ancestor rechecks the gates and may fetch a
        // tip, but never starts a second request while one is pending.
        requestTip(false);
    }

    @Override
    public void removeAllViews() {
        // Forgetting the anchor makes requestTip hide the view until a new anchor is set.
        anchorViewMap.clear();
        anchorView = null;
        tipView = null;
        arrowView = null;
        super.removeAllViews();
    }

    public void setAnchorView(View anchorView) {
        removeAllViews();
        this.anchorView = anchorView;
        // Passing true forces a request even if an earlier one is still running.
        requestTip(true);
    }

    public void setOnTipShowListener(OnTipShowListener tipShowListener) {
        this.tipShowListener = tipShowListener;
    }

    private void hideTip() {
        setVisibility(View.GONE);
        tipShowing = false;
    }

    public void clearTip() {
        removeAllViews();
        setOnTipShowListener(null);
    }

    /**
     * 添加提示和箭头
     */
    private void addTipAndArrow(int arrowDirection) {
        tipView = createTipTextView(getContext());
        addView(tipView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, tipHeight));

        arrowView = createArrowImageView(getContext(), arrowDirection);
        if (arrowDirection == Gravity.BOTTOM) {
            addView(arrowView, new FrameLayout.LayoutParams(arrowWidth, arrowHeight));
        } else if (arrowDirection == Gravity.LEFT) {
            // A LEFT arrow points sideways, so its width and height are swapped.
            addView(arrowView, new FrameLayout.LayoutParams(arrowHeight, arrowWidth));
        }
    }

    public void showTip(String tipText, View anchorView, int offsetX, int offsetY) {
        // !a == false reduces to a, so the tip hides when showCouponDate already equals the
        // current formatNow value, or when the anchor is null or the text is empty.
        if (!DateUtils.formatNow("").equals(KeyValueStore.getString("showCouponDate", "")) == false ||
                anchorView == null || TextUtils.isEmpty(tipText)) {
            hideTip();
            return;
        }

        // 0.显示提示和箭头标示
        addTipAndArrow(Gravity.BOTTOM);

        // 1.跟踪视图
        trackViews(anchorView, new View[]{tipView, arrowView});


        // 1.显示提示
        tipView.setText(tipText);


        //设置提示显示下来宽度
        float tipViewWidth = UiUtils.measureTextWidth(tipView, tipView.getText().toString());
        float minimumWidth = UiUtils.measureTextWidth(tipView, "");
        // Text narrower than minimumWidth is widened to it, both on the view and in the width used
        // for positioning.
        if (tipViewWidth < minimumWidth) {
            tipView.setMinimumWidth((int) minimumWidth);
            tipViewWidth = minimumWidth;
        }
        RectF itemViewRect = ScreenUtils.getViewRect(anchorView);
        RectF originArrowRect = new RectF(0, statusBarHeight, arrowWidth, statusBarHeight + arrowHeight);
        // The arrow is centred on the anchor just above its top, shifted up by statusBarHeight.
        // Example: an anchor with left 100, width 60 and top 700, statusBarHeight 50 and a 10x5
        // arrow give arrowLeft 100+30-5=125 and arrowTop 700-50-5=645.
        float arrowLeft = itemViewRect.width() / 2 + itemViewRect.left - originArrowRect.width() / 2;
        float arrowTop = itemViewRect.top - statusBarHeight - originArrowRect.height();

        float tipLeft = itemViewRect.width() / 2 + itemViewRect.left - tipViewWidth / 2;
        //箭头
        arrowView.setX(arrowLeft);
        arrowView.setY(arrowTop);
        // Text of up to five characters is centred, so tipViewWidth 40 in the example gives
        // 130-20=110. Longer text puts the bubble's right edge minimumWidth/2 right of the anchor
        // centre, and the bubble extends left.
        if (tipView.getText().length() <= 5) {
            tipView.setX(tipLeft);
        } else {
            //居右显示
            tipView.setX(itemViewRect.width() / 2 + itemViewRect.left - (tipViewWidth - minimumWidth / 2));
        }
        // The bubble sits tipHeight above the arrow, 645-24=621 in the example. The offsets are
        // added afterwards, so offsetY 9 from requestTip gives 630 for the bubble and 654 for the
        // arrow.
        tipView.setY(arrowView.getY() - tipHeight);

        // 2.0移动到指定偏移位置
        offsetViews(offsetX, offsetY);
    }

    /**
     * 偏移view
     *
     * @param offsetX px
     * @param offsetY px
     */
    private void offsetViews(int offsetX, int offsetY) {
        //设置偏移
        tipView.setX(tipView.getX() + offsetX);
        tipView.setY(tipView.getY() + offsetY);
        arrowView.setX(arrowView.getX() + offsetX);
        arrowView.setY(arrowView.getY() + offsetY);
    }

    private void trackViews(View anchorView, View[] views) {
        // 更新管理的视图
        if (anchorViewMap.containsKey(anchorView)) {
            // The previous pair is removed from the layout so only the newest bubble remains;
            // index 0 is the tip and index 1 the arrow, as showTip builds them.
            View[] oldViews = anchorViewMap.remove(anchorView);
            removeView(oldViews[0]);
            removeView(oldViews[1]);
        }

        anchorViewMap.put(anchorView, views);
    }

    /**
     * 请求提示数据并显示
     */
    private void requestTip(boolean isRequested) {
        boolean isLogin = AppSession.getInstance().isLogin();
        // Any failed gate hides the view and skips the network call.
        if (!(isLogin && anchorView != null && !DateUtils.formatNow("").equals(KeyValueStore.getString("showCouponDate", "")))) {
            hideTip();
            return;
        }

        boolean shouldShowNew = tipShowListener == null || tipShowListener.canShow();
        if (shouldShowNew) {
            // 如果不是主动请求数据，并且请求正在进行中，那么就不继续请求了
            if (isRequested || !requesting) {
                requesting = true;
                AddressApi.getCouponTip(new ApiCallback<CouponTipResponse>() {
                    @Override
                    public void onSuccess(CouponTipResponse result) {
                        String tipText = result.tipText;
                        if (StringUtils.isEmpty(tipText)) {
                            hideTip();
                        } else {
                            // The listener is checked again on arrival; a refusal at that point
                            // leaves the view as it is.
                            boolean shouldShowNew = tipShowListener == null || tipShowListener.canShow();
                            if (shouldShowNew) {
                                int offsetY = ScreenUtils.dp2px(getContext(), 9);
                                showTip(tipText, anchorView, 0, offsetY);
                                // removeAllViews during the request clears anchorView, so the view
                                // becomes visible only if an anchor is still set.
                                if (anchorView != null) {
                                    setVisibility(View.VISIBLE);
                                    tipShowing = true;
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(SimpleMsg msg) {
                        hideTip();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Clearing the flag here lets a later requestTip(false) start a new
                        // request.
                        requesting = false;
                    }
                });
            }
        } else {
            // A refusal counts as a dismissal: the stamp blocks requests until formatNow changes,
            // and the view hides without hideTip, leaving tipShowing unchanged.
            KeyValueStore.putString("showCouponDate", DateUtils.formatNow(""));
            setVisibility(View.GONE);
        }
    }

    public void dismissTip() {
        // Only a tip that is actually showing is dismissed and stamped; otherwise nothing is
        // written.
        if (tipShowing == true) {
            KeyValueStore.putString("showCouponDate", DateUtils.formatNow(""));
            setVisibility(View.GONE);
            tipShowing = false;
        }
    }
}
