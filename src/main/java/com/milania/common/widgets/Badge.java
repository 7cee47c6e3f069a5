/*
 * Small pill-shaped text view that shows an unread count, shows an empty dot, or is hidden. Both
 * constructors apply the same white 9sp centred styling and start hidden. The count, dot and limit
 * setters all go through updateBadge. onMeasure keeps the badge at least as wide as it is tall
 * whenever its height is fixed.
 */
package com.milania.common.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import com.milania.common.R;
import com.milania.utils.DisplayUtils;

/**
 * 消息数量小气泡
 */
@SuppressWarnings("unused")
public class Badge extends androidx.appcompat.widget.AppCompatTextView {

    /**
     * The size is a pixel height. Using it as the min width too keeps one-digit counts at least as
     * wide as they are tall.
     */
    public Badge(Context context, int size) {
        this(context, null);
        setHeight(size);
        setMinWidth(size);
    }

    public Badge(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(R.drawable.badge_bg);
        setGravity(Gravity.CENTER);
        setTextColor(Color.parseColor("#FFFFFF"));
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);

        int padding = DisplayUtils.dp2px(3);
        setPadding(padding, 0, padding, 0);
        // Starts GONE, so nothing shows until a non-zero count arrives.
        hideBadge();
    }

    /**
     * 默认最大为99，超过显示99+
     */
    public void setCount(int count) {
        setCountOrDot(count, false);
    }

    /**
     * 设置消息数，为0时隐藏，设置hasDot时小气泡退化成小红点
     */
    public void setCountOrDot(int count, boolean hasDot) {
        updateBadge(count, 99, hasDot);
    }

    public void setCountWithLimit(int count, int limit) {
        updateBadge(count, limit, false);
    }

    /**
     * Zero hides the badge, and any other value, negative included, shows it. With hasDot the text
     * is cleared, so only the background shows. Example: count 120 with limit 99 shows "99+", and
     * count 99 shows "99".
     */
    private void updateBadge(int count, int limit, boolean hasDot) {
        if (count == 0) {
            hideBadge();
        } else {
            if (hasDot) {
                setText("");
            } else {
                if (count > limit) {
                    setText(limit + "+");
                } else {
                    setText(count + "");
                }
            }
            setVisibility(View.VISIBLE);
        }
    }

    public void hideBadge() {
        setVisibility(View.GONE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // The height is only known for an exact spec; with wrap_content the min width stays at
        // whatever was set earlier.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            setMinWidth(height);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
