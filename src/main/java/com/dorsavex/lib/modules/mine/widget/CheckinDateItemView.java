/*
 * One day cell of the check-in strip: it inflates the layout given by getLayoutId into itself,
 * binds the score, title and two connector line views, and offers setters for their text, colours,
 * background and visibility. A non-empty score attribute from XML is applied during construction.
 */
package com.dorsavex.lib.modules.mine.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorsavex.lib.modules.mine.R;
import com.milania.common.widgets.YitRelativeLayout;
import com.milania.common.widgets.YitTextView;
import com.milania.utils.ListUtils;

public class CheckinDateItemView extends YitRelativeLayout {

    @BindView(R.id.ytv_score)
    YitTextView mYtvScore;
    @BindView(R.id.left_line)
    View mLeftLine;
    @BindView(R.id.right_line)
    View mRightLine;
    @BindView(R.id.yrl_score)
    YitRelativeLayout mYrlScore;
    @BindView(R.id.ytv_title)
    YitTextView mYtvTitle;

    public CheckinDateItemView(Context context) {
        this(context, null);
    }

    /**
     * Passes -1 as defStyleAttr to the three-argument constructor, where inflation and binding
     * happen.
     */
    public CheckinDateItemView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CheckinDateItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // getLayoutId is called from the constructor, so a subclass override runs before that
        // subclass's own fields are set and must return a constant.
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        // Binding must follow inflation because the fields are looked up by id in the views just
        // inflated.
        ButterKnife.bind(this);

        if (attrs != null) {
            // Only the score attribute is read; the typed array is recycled once it has been read.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItemCheckinDateView);
            String score = typedArray.getString(R.styleable.ItemCheckinDateView_score);
            // An empty or missing attribute leaves the layout's own score text unchanged.
            if (!ListUtils.isEmpty(score)) {
                setScore(score);
            }

            typedArray.recycle();
        }
    }

    public void setScore(String score) {
        mYtvScore.setText(score);
    }

    public void setTitle(String title) {
        mYtvTitle.setText(title);
    }

    public void setScoreColor(int color) {
        mYtvScore.setTextColor(color);
    }

    /**
     * Used for the last cell so no connector line extends past the end of the strip.
     */
    public void hideRightLine() {
        mRightLine.setVisibility(GONE);
    }

    public void hideLeftLine() {
        mLeftLine.setVisibility(GONE);
    }

    public void setScoreBackground(int resId) {
        mYtvScore.setBackgroundResource(resId);
    }

    public void setTitleColor(int color) {
        mYtvTitle.setTextColor(color);
    }

    /**
     * Subclasses override this to swap in a different cell layout with the same view ids.
     */
    public int getLayoutId() {
        return R.layout.item_checkin_date;
    }
}
