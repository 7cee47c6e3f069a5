/*
 * Draws a bar split into a left view, a percentage label and a right view, sized so the label ends
 * where the given percentage falls across the full width. setPercent sets the label text at once
 * and defers the width math with post so that it reads measured widths.
 */
package com.milania.common.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.milania.common.R;

public class TextProgressView extends FrameLayout {


    private View leftView;
    private TextView percentText;
    private View rightView;

    public TextProgressView(Context context) {
        this(context, null);
    }

    public TextProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 初始化布局
     */
    private void initView(Context context) {
        // Inflated unattached and added afterwards, so its root becomes this FrameLayout's child.
        View view = LayoutInflater.from(context).inflate(R.layout.wgt_text_progress, this, false);
        leftView = view.findViewById(R.id.v_text_progress_left);
        percentText = view.findViewById(R.id.tv_text_progress_percent);
        rightView = view.findViewById(R.id.v_text_progress_right);
        addView(view);
    }

    /**
     * @return 获取左边View
     */
    public View getLeftView() {
        return leftView;
    }

    /**
     * @return 获取中间百分比View
     */
    public TextView getPercentView() {
        return percentText;
    }

    /**
     * 设置背景
     */
    public void setBackgroundLeftDrawable(Drawable drawable) {
        leftView.setBackgroundDrawable(drawable);
    }

    /**
     * 设置背景
     */
    public void setBackgroundRightDrawable(Drawable drawable) {
        rightView.setBackgroundDrawable(drawable);
    }

    /**
     * 设置背景
     */
    public void setBackgroundTextDrawable(Drawable drawable) {
        percentText.setBackgroundDrawable(drawable);
    }

    /**
     * 设置百分比
     */
    public void setPercent(int percent) {
        // The text shows the raw value before clamping, so 150 reads "150%" while the bar uses
        // 100.
        percentText.setText(percent + "%");
        if (percent < 0) {
            percent = 0;
        } else if (percent > 100) {
            percent = 100;
        }
        float finalPercent = percent / 100f;
        // Posted so that getWidth and the label width reflect a finished layout; before the first
        // layout both would be 0.
        post(() -> {
            int w = getWidth();
            int left = (int) (w * finalPercent);
            int centerW = percentText.getWidth();
            // These casts need the parent of both views in wgt_text_progress to be a LinearLayout.
            LinearLayout.LayoutParams leftParams = (LinearLayout.LayoutParams) leftView.getLayoutParams();
            LinearLayout.LayoutParams rightParams = (LinearLayout.LayoutParams) rightView.getLayoutParams();

            // Example with width 300 and a 60-pixel label. At 50%, left is 150, so the left view
            // gets 90 and the right view 150, and the label ends at 150. At 10%, left is 30, which
            // is at most 60, so the left view gets 0 and the right view 240. The three widths
            // always sum to w.
            if (left <= centerW) {
                //左边长度小于等于百分比宽度
                leftParams.width = 0;
                rightParams.width = w - centerW;
            } else {
                //左边用view宽度-百分比宽度
                leftParams.width = left - centerW;
                rightParams.width = w - left;
            }
            leftView.setLayoutParams(leftParams);
            rightView.setLayoutParams(rightParams);
        });
    }
}
