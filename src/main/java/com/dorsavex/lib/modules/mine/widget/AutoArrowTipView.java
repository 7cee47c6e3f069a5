/*
 * Shows a coupon tip bubble with a downward arrow just above an anchor view, at most until the tip
 * is dismissed for the current day. setAnchorView clears the old children and forces loadTip.
 * loadTip needs a logged-in user, a set anchor and today's "yy-MM-dd" string differing from the
 * stored "showCouponDate"; it then asks AddressApi for the tip text. A non-empty reply goes to
 * showTip, which builds the text and arrow children and centres them on the anchor. An optional
 * ArrowTipShowListener can veto display both before the request and when the reply arrives, and
 * the requesting and tipShowing flags are shared across these paths.
 */
package com.dorsavex.lib.modules.mine.widget;

import android.content.Context;
import android.graphics.RectF;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorsavex.lib.modules.mine.api.AddressApi;
import com.dorsavex.m.app.client.api.resp.CouponTipResponse;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.R;
import com.milania.common.base.app.AppInfo;
import com.milania.common.utils.UiUtils;
import com.milania.utils.AppTimes;
import com.milania.utils.DensityUtils;
import com.milania.utils.ListUtils;
import com.milania.utils.PrefsUtils;

import java.util.HashMap;

public class AutoArrowTipView extends FrameLayout {
    /**
     * Maps each anchor to the [text, arrow] pair last shown for it, so a second showTip for the
     * same anchor removes the earlier pair instead of stacking bubbles.
     */
    private HashMap<View, View[]> anchorTips = new HashMap<>();
    private View anchorView;
    /**
     * Set when a coupon request starts and cleared in onFinish; non-forced loads skip while it is
     * set, but a forced load from setAnchorView starts another request anyway.
     */
    boolean requesting = false;

    public AutoArrowTipView(@NonNull Context context) {
        this(context, null);
    }

    public AutoArrowTipView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A bottom arrow is 10dp wide and 5dp tall, and a left arrow swaps the two; field initializers
     * run after the super constructor, so getContext() is already set here.
     */
    public int arrowWidth = DensityUtils.dpToPx(getContext(), 10.0F);
    public int arrowHeight = DensityUtils.dpToPx(getContext(), 5.0F);
    /**
     * Fixed bubble height, which is also the distance the bubble is lifted above the arrow's top.
     */
    public int tipHeight = DensityUtils.dpToPx(getContext(), 24.0F);
    private TextView tipText;
    private ImageView arrowView;
    /**
     * Subtracted from the anchor rectangle's top when placing the arrow, so both children move up
     * by the status bar height.
     */
    private int statusBarHeight = UiUtils.getStatusBarHeight();

    /**
     * Calls removeAllViews first, which nulls anchorView, so the new anchor must be stored after
     * it; force=true bypasses the requesting guard.
     */
    public void setAnchorView(View anchorView) {
        removeAllViews();
        this.anchorView = anchorView;
        loadTip(true);
    }

    /**
     * Clears children, anchor and listener but leaves visibility and the tipShowing flag
     * unchanged.
     */
    public void reset() {
        removeAllViews();
        setOnTipShowListener(null);
    }

    /**
     * Adds a fresh text view and arrow on every call; the arrow is added only for BOTTOM or LEFT,
     * and any other gravity leaves it created but not attached.
     */
    private void createTipViews(int locationType) {
        tipText = createTipTextView(getContext());
        addView(tipText, new LayoutParams(LayoutParams.WRAP_CONTENT, tipHeight));

        arrowView = createArrowImageView(getContext(), locationType);

        if (locationType == Gravity.BOTTOM) {
            addView(arrowView, new LayoutParams(arrowWidth, arrowHeight));
        } else if (locationType == Gravity.LEFT) {
            addView(arrowView, new LayoutParams(arrowHeight, arrowWidth));
        }
    }

    public void showTip(String tip, View anchorView, int offsetX, int offsetY) {
        String old_time = PrefsUtils.getString(getContext(), "showCouponDate");
        String current_time = AppTimes.formatNow("yy-MM-dd");
        boolean showTips = !current_time.equals(old_time);
        // Hides instead of showing when there is no anchor, the text is empty, or the tip was
        // already dismissed today.
        if (anchorView == null || TextUtils.isEmpty(tip) || !showTips) {
            hideTip();
            return;
        }
        createTipViews(Gravity.BOTTOM);
        trackViews(anchorView, new View[]{tipText, arrowView});
        tipText.setText(tip);
        float actualWidth = UiUtils.measureTextWidth(tipText, tipText.getText().toString());
        // Short tips are padded to the width of a fixed five-character sample string, so the
        // bubble is never narrower than that.
        float minWidth = UiUtils.measureTextWidth(tipText, "我是上上地");
        if (actualWidth < minWidth) {
            tipText.setMinimumWidth((int) minWidth);
            actualWidth = minWidth;
        }

        RectF anchorRect = DensityUtils.getViewRect(anchorView);
        RectF arrowRect = new RectF(0, statusBarHeight, arrowWidth, statusBarHeight + arrowHeight);
        // Centres the arrow on the anchor's middle: with anchor left 100, width 40 and arrow width
        // 10, arrowX = 20 + 100 - 5 = 115.
        float arrowX = anchorRect.width() / 2 + anchorRect.left - arrowRect.width() / 2;
        float localeX = anchorRect.width() / 2 + anchorRect.left - actualWidth / 2;
        arrowView.setX(arrowX);
        // Puts the arrow's bottom at the anchor's top, shifted up by the status bar height.
        arrowView.setY(anchorRect.top - statusBarHeight - arrowRect.height());
        // Tips of up to five characters are centred on the anchor; longer ones keep their right
        // edge half the minimum width right of the anchor's middle (middle 120, min 60, width 100
        // gives x = 120 - 70 = 50, right edge 150) and grow leftward.
        if (tipText.getText().length() <= 5) {
            tipText.setX(localeX);
        } else {
            float actualRight = anchorRect.width() / 2 + anchorRect.left;
            float long_offset = actualWidth - minWidth / 2;
            tipText.setX(actualRight - long_offset);
        }
        tipText.setY(arrowView.getY() - tipHeight);

        // The caller's offsets go on last and equally to both children, so the arrow and the
        // bubble stay joined.
        offsetTip(offsetX, offsetY);
    }

    /**
     * Relies on showTip having just created tipText and arrowView; both are null after
     * removeAllViews.
     */
    private void offsetTip(int offsetX, int offsetY) {
        TextView textView = tipText;
        textView.setX(tipText.getX() + offsetX);
        textView.setY(tipText.getY() + offsetY);
        ImageView imageView = arrowView;
        imageView.setX(arrowView.getX() + offsetX);
        imageView.setY(arrowView.getY() + offsetY);
    }

    /**
     * The stored array is read as exactly two views, text first, then arrow.
     */
    private void trackViews(View anchorView, View[] views) {
        if (anchorTips.containsKey(anchorView)) {
            View[] tips = anchorTips.remove(anchorView);
            removeView(tips[0]);
            removeView(tips[1]);
        }
        anchorTips.put(anchorView, views);
    }

    /**
     * Each visibility change of this view or an ancestor runs a non-forced load, including the
     * changes made by setVisibility in this class; the requesting flag keeps these from
     * overlapping.
     */
    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        loadTip(false);
    }

    /**
     * 优惠券提示
     */
    private void loadTip(boolean force) {
        // Any failed gate (not logged in, no anchor, already dismissed today) only hides the tip,
        // without recording the date.
        boolean login = AppInfo.getInstance().isLogin();
        String old_time = PrefsUtils.getString(getContext(), "showCouponDate");
        String current_time = AppTimes.formatNow("yy-MM-dd");
        boolean showTips = !current_time.equals(old_time);
        if (login && anchorView != null && showTips) {
            boolean canShow = true;
            // A veto before the request stores today's date (see the else branch), so the tip then
            // stays hidden for the rest of the day.
            if (tipShowListener != null && !tipShowListener.canShow()) {
                canShow = false;
            }
            if (canShow) {
                if (force || !requesting) {
                    requesting = true;
                    AddressApi.getCouponTip(new ApiCallback<CouponTipResponse>() {
                        @Override
                        public void onSuccess(CouponTipResponse data) {
                            String str = data.tipText;
                            if (ListUtils.isEmpty(str)) {
                                hideTip();
                            } else {
                                boolean canShow = true;
                                // Asked again because the listener's answer may have changed while
                                // the request was pending; a veto here only skips showing and
                                // stores no date.
                                if (tipShowListener != null && !tipShowListener.canShow()) {
                                    canShow = false;
                                }
                                if (canShow) {
                                    int offsetY = DensityUtils.dpToPx(getContext(), 9.0F);
                                    // A 9dp downward offset moves both the bubble and the arrow
                                    // nearer the anchor.
                                    showTip(str, anchorView, 0, offsetY);
                                    // anchorView may have been cleared by removeAllViews during
                                    // the request, in which case showTip has already hidden the
                                    // view.
                                    if (anchorView != null) {
                                        setVisibility(VISIBLE);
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
                            // Clears the guard so later non-forced loads can request again.
                            requesting = false;
                        }
                    });
                }
            } else {
                PrefsUtils.putString(getContext(), "showCouponDate", AppTimes.formatNow("yy-MM-dd"));
                setVisibility(GONE);
            }
        } else {
            hideTip();
        }
    }

    /**
     * Hides without storing the date, so a later load the same day can show the tip again.
     */
    private void hideTip() {
        setVisibility(GONE);
        tipShowing = false;
    }

    /**
     * Acts only while a tip is showing; storing today's date makes both loadTip and showTip hold
     * the tip back until the date string changes.
     */
    public void dismiss() {
        if (tipShowing) {
            PrefsUtils.putString(getContext(), "showCouponDate", AppTimes.formatNow("yy-MM-dd"));
            setVisibility(GONE);
            tipShowing = false;
        }
    }

    /**
     * True only after a non-empty reply has been shown; hideTip and dismiss reset it.
     */
    private boolean tipShowing;

    public void setOnTipShowListener(ArrowTipShowListener tipShowListener) {
        this.tipShowListener = tipShowListener;
    }

    private ArrowTipShowListener tipShowListener;

    /**
     * Returning false blocks the coupon tip from showing.
     */
    public interface ArrowTipShowListener {
        boolean canShow();
    }

    /**
     * Also forgets the anchor, the tracked pairs and both children, so setAnchorView and reset
     * start from an empty state.
     */
    @Override
    public void removeAllViews() {
        anchorTips.clear();
        anchorView = null;
        tipText = null;
        arrowView = null;
        super.removeAllViews();
    }

    /**
     * Uses the "_trans" background by default.
     */
    public static TextView createTipTextView(Context context) {
        return createTipTextView(context, true);
    }

    public static TextView createTipTextView(Context context, boolean isTransaction) {
        TextView textView = new TextView(context);

        textView.setBackgroundResource(isTransaction ? R.drawable.bg_arrow_tip_trans : R.drawable.bg_arrow_tip);
        // White 10sp text, centred, with 4dp horizontal padding and no vertical padding, so the
        // fixed tip height decides the bubble's height.
        textView.setTextColor(context.getResources().getColor(android.R.color.white));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);

        int padding = DensityUtils.dpToPx(context, 4.0F);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(padding, 0, padding, 0);
        return textView;
    }

    public static ImageView createArrowImageView(Context context, int gravity) {
        return createArrowImageView(context, gravity, true);
    }

    /**
     * BOTTOM always uses the "_trans" bottom arrow whatever the flag says; LEFT picks its drawable
     * by the flag; any other gravity returns an ImageView with no image.
     */
    public static ImageView createArrowImageView(Context context, int gravity, boolean isTransaction) {
        ImageView arrowView = new ImageView(context);
        if (gravity == Gravity.BOTTOM) {
            arrowView.setImageResource(R.drawable.tip_arrow_bottom_trans);
        } else if (gravity == Gravity.LEFT) {
            arrowView.setImageResource(isTransaction ? R.drawable.tip_arrow_left_trans : R.drawable.tip_arrow_left);
        }
        return arrowView;
    }
}
