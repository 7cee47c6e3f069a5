/*
 * Shows one day of a check-in strip: a score badge, a title, and left and right connector lines.
 * The view inflates the layout returned by getLayoutId, and ButterKnife fills the fields. A caller
 * such as CheckinDateView then hides the end lines and pushes the score, title, colours and
 * backgrounds through the setters.
 */
package com.dorsavex.lib.modules.mine.checkin.view;

import com.dorsavex.lib.modules.mine.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.milania.common.widgets.YitRelativeLayout;
import com.milania.common.widgets.YitTextView;
import com.milania.utils.StringUtils;

public class CheckinDateItemView extends YitRelativeLayout {

    YitTextView mYtvScore;
    View mLeftLine;
    View mRightLine;
    YitRelativeLayout mYrlScore;

    YitTextView mYtvTitle;

    /**
     * CheckinDateView calls this on the first item so that no connector sticks out past the left
     * edge of the strip.
     */
    public void hideLeftLine() {
        mLeftLine.setVisibility(View.GONE);
    }

    public void hideRightLine() {
        mRightLine.setVisibility(View.GONE);
    }

    /**
     * The constructor calls this before any subclass fields are set, so an override must return a
     * constant layout, as CheckinDateLastItemView does.
     */
    public int getLayoutId(){
        return R.layout.item_checkin_date;
    }

    public CheckinDateItemView(Context context) {
        this(context, null);
    }

    public CheckinDateItemView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CheckinDateItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attaching to this view makes the layout's children its own, and the bind step then
        // searches them. Binding before inflating would fail because the required IDs would not
        // yet exist.
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);

        ButterKnife.bind(this);

        // A view built in code passes null attrs, skips the score attribute and keeps whatever
        // score the layout shows.
        if (attrs == null) {
            return;
        }

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ItemCheckinDateView);

        String score = ta.getString(R.styleable.ItemCheckinDateView_score);
        if (!StringUtils.isEmpty(score)) {
            setScore(score);
        }

        // This returns the shared attribute array, so ta must not be read after this line.
        ta.recycle();
    }

    public void setScore(String score) {
        mYtvScore.setText(score);
    }

    public void setScoreBackground(int resId) {
        mYtvScore.setBackgroundResource(resId);
    }

    public void setScoreColor(int color) {
        mYtvScore.setTextColor(color);
    }

    public void setTitle(String title) {
        mYtvTitle.setText(title);
    }

    public void setTitleColor(int color) {
        mYtvTitle.setTextColor(color);
    }
}
