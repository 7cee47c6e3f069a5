/*
 * Shows an order hint bubble with a downward arrow above an anchor, using the same placement math
 * as the coupon tip. setAnchorView only clears children and stores the anchor. A later showFoodTip
 * call checks that the anchor is set, AppInfo enables the food tip, the preference under "FoodTip"
 * plus ActivityUtils2's key suffix is not "1", and no tip is showing. It then builds and places
 * the bubble, stores "1" so it never shows again under that key, and hides it after five seconds.
 * setShow sets the showing flag directly.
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

import com.dorsavex.lib.modules.mine.R;
import com.milania.common.base.app.AppInfo;
import com.milania.common.modules.common.thread.MainThreadScheduler;
import com.milania.common.utils.UiUtils;
import com.milania.utils.ActivityUtils2;
import com.milania.utils.DensityUtils;
import com.milania.utils.PrefsUtils;

import java.util.HashMap;

public class AutoFoodTipView extends FrameLayout {
    /**
     * Maps each anchor to its [text, arrow] pair so showing again for the same anchor replaces the
     * old pair.
     */
    private HashMap<View, View[]> anchorTips = new HashMap<>();
    private View anchorView;

    public AutoFoodTipView(@NonNull Context context) {
        this(context, null);
    }

    public AutoFoodTipView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public int arrowWidth = DensityUtils.dpToPx(getContext(), 10.0F);
    public int arrowHeight = DensityUtils.dpToPx(getContext(), 5.0F);
    public int tipHeight = DensityUtils.dpToPx(getContext(), 24.0F);
    private TextView tipTextView;
    private ImageView arrowView;
    private int statusBarHeight = UiUtils.getStatusBarHeight();

    /**
     * Unlike the coupon view, this triggers no loading; showFoodTip must be called separately.
     */
    public void setAnchorView(View anchorView) {
        removeAllViews();
        this.anchorView = anchorView;
    }

    /**
     * Adds new children on every call; only BOTTOM and LEFT attach the arrow.
     */
    private void createTipViews(int locationType) {
        tipTextView = createTipTextView(getContext());
        addView(tipTextView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, tipHeight));

        arrowView = createArrowImageView(getContext(), locationType);

        if (locationType == Gravity.BOTTOM) {
            addView(arrowView, new FrameLayout.LayoutParams(arrowWidth, arrowHeight));
        } else if (locationType == Gravity.LEFT) {
            addView(arrowView, new FrameLayout.LayoutParams(arrowHeight, arrowWidth));
        }
    }

    public void showTip(String tip, View anchorView, int offsetX, int offsetY) {
        // No date check here; once-only display is handled by the preference in showFoodTip.
        if (anchorView == null || TextUtils.isEmpty(tip)) {
            hideTip();
            return;
        }
        createTipViews(Gravity.BOTTOM);
        trackViews(anchorView, new View[]{tipTextView, arrowView});
        tipTextView.setText(tip);
        float actualWidth = UiUtils.measureTextWidth(tipTextView, tipTextView.getText().toString());
        // Gives short tips at least the width of a fixed five-character sample string.
        float minWidth = UiUtils.measureTextWidth(tipTextView, "我是上上地");
        if (actualWidth < minWidth) {
            tipTextView.setMinimumWidth((int) minWidth);
            actualWidth = minWidth;
        }

        RectF anchorRect = DensityUtils.getViewRect(anchorView);
        RectF arrowRect = new RectF(0, statusBarHeight, arrowWidth, statusBarHeight + arrowHeight);
        // Centres the arrow on the anchor's middle: anchor left 100, width 40, arrow width 10
        // gives arrowX 115.
        float arrowX = anchorRect.width() / 2 + anchorRect.left - arrowRect.width() / 2;
        float localeX = anchorRect.width() / 2 + anchorRect.left - actualWidth / 2;
        arrowView.setX(arrowX);
        arrowView.setY(anchorRect.top - statusBarHeight - arrowRect.height());
        // Up to five characters the bubble is centred; longer tips end half the minimum width
        // right of the anchor's middle and extend leftward.
        if (tipTextView.getText().length() <= 5) {
            tipTextView.setX(localeX);
        } else {
            float actualRight = anchorRect.width() / 2 + anchorRect.left;
            float long_offset = actualWidth - minWidth / 2;
            tipTextView.setX(actualRight - long_offset);
        }
        tipTextView.setY(arrowView.getY() - tipHeight);

        offsetTip(offsetX, offsetY);
    }

    private void offsetTip(int offsetX, int offsetY) {
        TextView textView = tipTextView;
        textView.setX(tipTextView.getX() + offsetX);
        textView.setY(tipTextView.getY() + offsetY);
        ImageView imageView = arrowView;
        imageView.setX(arrowView.getX() + offsetX);
        imageView.setY(arrowView.getY() + offsetY);
    }

    /**
     * Removes the previously tracked pair for this anchor before storing the new one.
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
     * 点餐提示
     */
    public void showFoodTip() {
        // The "1" flag is stored per key suffix, so each suffix gets its own single showing.
        String isShow = PrefsUtils.getString(getContext(), "FoodTip" + ActivityUtils2.getKeySuffix(getContext()));
        // A call while a tip is already showing fails this check and hides the tip.
        if (anchorView != null && AppInfo.getInstance().isFoodTipEnabled()
                && !"1".equals(isShow)
                && !tipShowing) {
            {
                int offsetY = DensityUtils.dpToPx(getContext(), 9.0F);
                showTip("您的点餐在这里查看～", anchorView, 0, offsetY);
                setVisibility(VISIBLE);
                // Stored right away, so the hint never reappears under this key even if it is
                // hidden before the five seconds pass.
                PrefsUtils.putString(getContext(), "FoodTip" + ActivityUtils2.getKeySuffix(getContext()), "1");
                tipShowing = true;
                // Hides after 5000 ms on the main thread without checking whether another showing
                // started in between.
                MainThreadScheduler.getInstance().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideTip();
                    }
                }, 5000L);
            }
        } else {
            hideTip();
        }
    }

    private void hideTip() {
        setVisibility(GONE);
        tipShowing = false;
    }

    /**
     * Stores the listener; FoodTipShowListener declares no methods.
     */
    public void setOnTipShowListener(FoodTipShowListener tipShowListener) {
        this.tipShowListener = tipShowListener;
    }

    private FoodTipShowListener tipShowListener;

    public interface FoodTipShowListener {
    }

    /**
     * Also drops the anchor, tracked pairs and children, so showFoodTip then hides instead of
     * showing until a new anchor is set.
     */
    @Override
    public void removeAllViews() {
        anchorTips.clear();
        anchorView = null;
        tipTextView = null;
        arrowView = null;
        super.removeAllViews();
    }

    /**
     * Changes only the flag, not visibility; true makes the next showFoodTip hide instead of show.
     */
    public void setShow(boolean show) {
        tipShowing = show;
    }

    private boolean tipShowing;

    public static TextView createTipTextView(Context context) {
        return createTipTextView(context, true);
    }

    public static TextView createTipTextView(Context context, boolean isTransaction) {
        TextView textView = new TextView(context);

        // The flag picks the "_trans" or the plain bubble background; the single-argument overload
        // passes true.
        textView.setBackgroundResource(isTransaction ? R.drawable.bg_arrow_tip_trans : R.drawable.bg_arrow_tip);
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

    public static ImageView createArrowImageView(Context context, int gravity, boolean isTransaction) {
        ImageView arrowView = new ImageView(context);

        // BOTTOM ignores the flag; LEFT uses it; other gravities leave the ImageView without an
        // image.
        if (gravity == Gravity.BOTTOM) {
            arrowView.setImageResource(R.drawable.tip_arrow_bottom_trans);
        } else if (gravity == Gravity.LEFT) {
            arrowView.setImageResource(isTransaction ? R.drawable.tip_arrow_left_trans : R.drawable.tip_arrow_left);
        }
        return arrowView;
    }
}
