/*
 * Shows a one-time food-order hint as a text bubble with a downward arrow above an anchor view. It
 * uses the same layout steps as the coupon tip view, but with no network request and no date
 * check. showFoodTip is the entry point, and setAnchorView must be called before it. The hint
 * shows only when food tips are enabled for the session and a flag in KeyValueStore under the
 * context's storage key is not yet "1"; it hides itself after 5000 ms. The shown field blocks a
 * second show while one is up, and hideTip or setShow reset it.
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

import com.milania.common.base.app.AppSession;
import com.milania.common.utils.UiUtils;
import com.milania.utils.KeyValueStore;
import com.milania.utils.ScreenUtils;
import com.milania.utils.ThreadUtils;
import com.milania.utils.ui.ContextUtils;

import java.util.HashMap;

/**
 * 首页 - 美享餐提示（此view内会有箭头、tip）
 */
public class AutoFoodTipView extends FrameLayout {
    private View anchorView;
    public int arrowWidth;
    public int arrowHeight;
    public int tipHeight;

    private int statusBarHeight;
    private ImageView arrowView;
    private TextView tipView;
    private HashMap<View, View[]> anchorViewMap = new HashMap<>();
    /**
     * Set by showFoodTip and cleared by hideTip, including the delayed hide; setShow lets callers
     * set it directly.
     */
    private boolean shown;

    public interface OnTipShowListener {
    }

    public static ImageView createArrowImageView(Context context, int direction) {
        return createArrowImageView(context, direction, true);
    }

    public static ImageView createArrowImageView(Context context, int direction, boolean isBackground) {
        ImageView imageView = new ImageView(context);
        // Only BOTTOM and LEFT get an image; other directions return an ImageView without one.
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

    public AutoFoodTipView(@NonNull Context context) {
        this(context, null);
    }

    public AutoFoodTipView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        arrowWidth = ScreenUtils.dp2px(getContext(), 10);
        arrowHeight = ScreenUtils.dp2px(getContext(), 5);
        tipHeight = ScreenUtils.dp2px(getContext(), 24);
        statusBarHeight = UiUtils.getStatusBarHeight();
    }

    @Override
    public void removeAllViews() {
        anchorViewMap.clear();
        anchorView = null;
        tipView = null;
        arrowView = null;
        super.removeAllViews();
    }

    public void setAnchorView(View anchorView) {
        // This starts nothing; the tip appears only when showFoodTip runs.
        removeAllViews();
        this.anchorView = anchorView;
    }

    public void setShow(boolean shown) {
        //重置关闭状态
        this.shown = shown;
    }

    public void setOnTipShowListener(OnTipShowListener tipShowListener) {
    }

    private void hideTip() {
        setVisibility(View.GONE);
        shown = false;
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
            // A sideways LEFT arrow has its width and height swapped.
            addView(arrowView, new FrameLayout.LayoutParams(arrowHeight, arrowWidth));
        }
    }

    public void showTip(String tipText, View anchorView, int offsetX, int offsetY) {
        // Only a null anchor or empty text hides the tip here; there is no date gate.
        if (anchorView == null || TextUtils.isEmpty(tipText)) {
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
        // Narrow text is widened to minimumWidth, both on the view and in the width used for
        // positioning.
        if (tipViewWidth < minimumWidth) {
            tipView.setMinimumWidth((int) minimumWidth);
            tipViewWidth = minimumWidth;
        }
        RectF itemViewRect = ScreenUtils.getViewRect(anchorView);
        RectF originArrowRect = new RectF(0, statusBarHeight, arrowWidth, statusBarHeight + arrowHeight);
        // The arrow is centred on the anchor above its top, less statusBarHeight; an anchor with
        // left 100, width 60 and top 700, status bar 50 and a 10x5 arrow give x 125 and y 645.
        float arrowLeft = itemViewRect.width() / 2 + itemViewRect.left - originArrowRect.width() / 2;
        float arrowTop = itemViewRect.top - statusBarHeight - originArrowRect.height();

        float tipLeft = itemViewRect.width() / 2 + itemViewRect.left - tipViewWidth / 2;
        //箭头
        arrowView.setX(arrowLeft);
        arrowView.setY(arrowTop);
        // Up to five characters the bubble is centred, so tipViewWidth 40 gives x 110. Longer text
        // ends minimumWidth/2 right of the anchor centre and extends left, and the hint text from
        // showFoodTip is longer than five characters.
        if (tipView.getText().length() <= 5) {
            tipView.setX(tipLeft);
        } else {
            //居右显示
            tipView.setX(itemViewRect.width() / 2 + itemViewRect.left - (tipViewWidth - minimumWidth / 2));
        }
        // The bubble sits tipHeight above the arrow, at 621 in the example, before the offsets are
        // added.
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
            // An earlier [tip, arrow] pair for the same anchor is removed, so only the latest
            // bubble stays.
            View[] oldViews = anchorViewMap.remove(anchorView);
            removeView(oldViews[0]);
            removeView(oldViews[1]);
        }

        anchorViewMap.put(anchorView, views);
    }

    /**
     * 显示美享餐提示（显示过则不再显示），5秒后自动隐藏
     */
    public void showFoodTip() {

        // The flag key comes from ContextUtils.getStorageKey for this context, so every view using
        // the same key shares the one-time rule.
        String isShow = KeyValueStore.getString(ContextUtils.getStorageKey(getContext()) + "", "");
        // All four conditions must hold; otherwise hideTip runs, which also resets shown.
        if (anchorView != null && AppSession.getInstance().isFoodTipEnabled() && !"1".equals(isShow) && shown == false) {
            int offsetY = ScreenUtils.dp2px(getContext(), 9);
            showTip("您的点餐在这里查看～", anchorView, 0, offsetY);
            setVisibility(View.VISIBLE);
            // The flag is written when the hint shows, so it does not show again for this key even
            // if it is hidden early.
            KeyValueStore.putString(ContextUtils.getStorageKey(getContext()) + "", "1");
            shown = true;
            // After 5000 ms on the main thread, hideTip hides the view and clears shown, whatever
            // has happened in the meantime.
            ThreadUtils.getMain().postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideTip();
                }
            }, 5000);
        } else {
            hideTip();
        }

    }
}
