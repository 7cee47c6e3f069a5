/*
 * Lays out a profile header: a CurveView fills the whole view, an avatar is centred on the curve's
 * midpoint and a not-logged-in text is centred below the avatar. Child views are looked up on the
 * first measure or layout, and the first height seen is kept in layoutBottom.
 */
package com.dorsavex.lib.modules.mine.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorsavex.lib.modules.mine.R;
import com.milania.common.widgets.RoundImageView;
import com.milania.utils.DisplayUtils;

public class MineHeadView extends ViewGroup {
    private RoundImageView avatarView;
    private TextView noLoginView;
    CurveView curveView;
    private int avatarSize = DisplayUtils.dp2px(80f);
    /**
     * Raw pixels, not converted from dp.
     */
    private int textGap = 25;
    private int layoutBottom;

    public MineHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (layoutBottom == 0) {
            layoutBottom = b - t;
        }

        if (curveView == null) {
            curveView = findViewById(R.id.mCurveView);
        }
        if (avatarView == null) {
            avatarView = findViewById(R.id.wgt_userph);
            noLoginView = findViewById(R.id.tv_nologin);
        }
        // Must be laid out before getCurveY, because the curve computes its control points from
        // its own height.
        curveView.layout(0, 0, r - l, b - t);

        // 计算控制点
        int curveY = curveView.getCurveY(layoutBottom);

        int left = (r - l) / 2 - avatarSize / 2;
        // Example: width 1080, avatar 240 px and curveY 315 give left 420 and top 195, which puts
        // the avatar's centre on the curve.
        int top = curveY - avatarSize / 2;
        avatarView.layout(left, top, left + avatarSize, top + avatarSize);

        int left2 = (r - l) / 2 - noLoginView.getMeasuredWidth() / 2;
        int top2 = top + avatarSize + textGap;
        noLoginView.layout(left2, top2, left2 + noLoginView.getMeasuredWidth(), top2 + noLoginView.getMeasuredHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (noLoginView == null) {
            noLoginView = findViewById(R.id.tv_nologin);
        }
        // super.onMeasure only sizes this view, so the text is measured here with no limit for
        // onLayout to read its size. The avatar and the curve get fixed bounds in onLayout
        // instead.
        noLoginView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }
}
