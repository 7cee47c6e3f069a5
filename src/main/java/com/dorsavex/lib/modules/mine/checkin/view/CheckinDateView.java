/*
 * Lays out seven day items in a row and drives them as one strip. The constructor inflates the
 * layout, binds the seven items and collects them in order into dateItems. setScores and
 * updateDates index that list, so both need a fully constructed view. updateDates titles each day
 * relative to today and marks the first mCheckin items as checked in.
 */
package com.dorsavex.lib.modules.mine.checkin.view;

import com.dorsavex.lib.modules.mine.R;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import butterknife.ButterKnife;

import com.milania.common.widgets.YitRelativeLayout;
import com.milania.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class CheckinDateView extends YitRelativeLayout {

    CheckinDateItemView mDate1;
    CheckinDateItemView mDate2;
    CheckinDateItemView mDate3;
    CheckinDateItemView mDate4;
    CheckinDateItemView mDate5;
    CheckinDateItemView mDate6;
    CheckinDateItemView mDate7;

    /**
     * Holds the seven items in screen order, so index 0 is the earliest day and index 6 the
     * latest.
     */
    private List<CheckinDateItemView> dateItems;


    public CheckinDateView(Context context) {
        this(context, null);
    }

    public CheckinDateView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CheckinDateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(getContext()).inflate(R.layout.layout_checkin_date, this, true);

        ButterKnife.bind(this);

        dateItems = new ArrayList<>();
        dateItems.add(mDate1);
        dateItems.add(mDate2);
        dateItems.add(mDate3);
        dateItems.add(mDate4);
        dateItems.add(mDate5);
        dateItems.add(mDate6);
        dateItems.add(mDate7);

        // Only the two outer items lose a connector line, so the strip stays joined in the middle.
        mDate1.hideLeftLine();
        mDate7.hideRightLine();
    }

    public void setScores(int basicScore, int lastDayScore) {
        for (CheckinDateItemView date : dateItems) {
            date.setScore("" + basicScore);
        }

        // The last item's score is overwritten with the sum. For example, basicScore 5 and
        // lastDayScore 10 give six items showing 5 and the seventh showing 15.
        dateItems.get(dateItems.size() - 1).setScore("" + (basicScore + lastDayScore));
    }

    /**
     *
     * @param mIsLast   为 true 时起始日期后移一天
     * @param mCheckin  连续签到了几天?
     */
    public void updateDates(boolean mIsLast, int mCheckin) {
        final String DATE_PATTERN = "";
        final String TEXT_TODAY = "";
        final String COLOR_SCORE_NORMAL = "";
        final String COLOR_SCORE_LAST = "";
        final String COLOR_DATE = "";
        final String COLOR_TODAY = "";

        // 如果一个星期签到超过7次, 重新开始签到
        if (mCheckin > 7) {
            mCheckin = 0;
        }

        long nowTimeMillis = DateUtils.getCurrentTimeMillis();
        String today = DateUtils.formatDate(nowTimeMillis, DATE_PATTERN);
        // 86400000 ms is one day. With mCheckin 3 and mIsLast false, the strip starts three days
        // back and today lands at index 3. With mIsLast true, it starts two days back and today
        // lands at index 2.
        long firstDayTimeMillis = nowTimeMillis - (mIsLast ? (long) (mCheckin - 1) : mCheckin) * 86400000L;

        // 设置各个日期
        for (int i = 0; i < 7; ++i) {
            // i * 86400000L is a long product, so each item steps exactly one day from the first.
            // The entry whose formatted string equals today's gets the today label and colour
            // instead of a date.
            String date = DateUtils.formatDate(firstDayTimeMillis + i * 86400000L, DATE_PATTERN);
            if (today.equals(date)) {
                dateItems.get(i).setTitle(TEXT_TODAY);
                dateItems.get(i).setTitleColor(Color.parseColor(COLOR_TODAY));
            } else {
                dateItems.get(i).setTitle(date);
                dateItems.get(i).setTitleColor(Color.parseColor(COLOR_DATE));
            }
        }

        // 设置积分底框颜色
        for (int i = 0; i < mCheckin; ++i) {
            // Which items count as last-day items depends on the classes the layout inflates.
            // Those items get the last-day selected box and colour, and all others get the normal
            // ones.
            if (dateItems.get(i) instanceof CheckinDateLastItemView) {
                dateItems.get(i).setScoreBackground(R.drawable.box_checkin_last_date_score_selected);
                dateItems.get(i).setScoreColor(Color.parseColor(COLOR_SCORE_LAST));
            } else {
                dateItems.get(i).setScoreBackground(R.drawable.box_checkin_date_score_selected);
                dateItems.get(i).setScoreColor(Color.parseColor(COLOR_SCORE_NORMAL));
            }
        }
    }
}
