/*
 * Seven-day check-in strip: it inflates seven day cells and keeps them in display order.
 * refreshDates chooses a start date from today and the number of days already checked in, titles
 * each cell with its MM/dd date or marks today, and highlights the first hasCheckinDays cells.
 * setScores writes the base score into every cell and base plus bonus into the last.
 */
package com.dorsavex.lib.modules.mine.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorsavex.lib.modules.mine.R;
import com.milania.common.widgets.YitRelativeLayout;
import com.milania.utils.AppTimes;

import java.util.ArrayList;
import java.util.List;

public class CheckinDateView extends YitRelativeLayout {
    @BindView(R.id.date_1)
    CheckinDateItemView mDate1;
    @BindView(R.id.date_2)
    CheckinDateItemView mDate2;
    @BindView(R.id.date_3)
    CheckinDateItemView mDate3;
    @BindView(R.id.date_4)
    CheckinDateItemView mDate4;
    @BindView(R.id.date_5)
    CheckinDateItemView mDate5;
    @BindView(R.id.date_6)
    CheckinDateItemView mDate6;
    @BindView(R.id.date_7)
    CheckinDateItemView mDate7;
    /**
     * Index i holds date_(i+1) and shows the date i days after the start date.
     */
    private List<CheckinDateItemView> dateViews;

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

        dateViews = new ArrayList<>();
        dateViews.add(mDate1);
        dateViews.add(mDate2);
        dateViews.add(mDate3);
        dateViews.add(mDate4);
        dateViews.add(mDate5);
        dateViews.add(mDate6);
        dateViews.add(mDate7);

        // The outer cells hide their outward connector lines so the strip has no dangling ends.
        mDate1.hideLeftLine();
        mDate7.hideRightLine();
    }

    public void refreshDates(boolean needShift, int hasCheckinDays) {
        // Counts above seven reset to zero, so the highlight loop below never runs past the
        // seventh cell; a count of zero highlights nothing.
        if (hasCheckinDays > 7) {
            hasCheckinDays = 0;
        }

        long todayMs = AppTimes.now();
        String todayStr = AppTimes.format(todayMs, "MM/dd");

        long startMs;
        // With needShift, today is the last checked-in day: 3 days gives a start 2 days back,
        // today at index 2, and cells 0 to 2 highlighted. Without it, 3 days gives a start 3 days
        // back, today at index 3, and only the earlier cells 0 to 2 highlighted.
        if (needShift) {
            // The int product is promoted to long by the long constant, so day offsets do not
            // overflow.
            startMs = todayMs - (hasCheckinDays - 1) * 86400000L;
        } else {
            startMs = todayMs - hasCheckinDays * 86400000L;
        }

        // 从起始日期起依次显示七天，今天显示为“今天”
        for (int i = 0; i < 7; i++) {
            String date = AppTimes.format(startMs + i * 86400000L, "MM/dd");

            // Matching is on MM/dd strings only, so the year does not take part.
            if (todayStr.equals(date)) {
                dateViews.get(i).setTitle("今天");
                dateViews.get(i).setTitleColor(Color.parseColor("#c8ad7a"));
            } else {
                dateViews.get(i).setTitle(date);
                dateViews.get(i).setTitleColor(Color.parseColor("#a3a2a2"));
            }
        }

        // Cells of the CheckinDateLastItemView type get their own selected background; all
        // highlighted cells get white score text.
        for (int i = 0; i < hasCheckinDays; i++) {
            if (dateViews.get(i) instanceof CheckinDateLastItemView) {
                dateViews.get(i).setScoreBackground(R.drawable.box_checkin_last_date_score_selected);
                dateViews.get(i).setScoreColor(Color.parseColor("#FFFFFF"));
            } else {
                dateViews.get(i).setScoreBackground(R.drawable.box_checkin_date_score_selected);
                dateViews.get(i).setScoreColor(Color.parseColor("#FFFFFF"));
            }
        }
    }

    /**
     * Example: a base of 5 and a bonus of 10 put "+5" in the first six cells and "+15" in the
     * last, which is written twice with the second write kept.
     */
    public void setScores(int minCreditScore, int bonusScore) {
        for (CheckinDateItemView dateView : dateViews) {
            dateView.setScore("+" + minCreditScore);
        }
        dateViews.get(dateViews.size() - 1).setScore("+" + (minCreditScore + bonusScore));
    }
}
