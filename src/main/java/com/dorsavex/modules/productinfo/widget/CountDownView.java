/*
 * Shows a marketing countdown panel. setCountDownInfo stores the theme flags, listener and link,
 * takes the start and end times, price and label from the activity record, and passes them to
 * startCountDown. startCountDown shows the view, wires the tap to the link, applies the theme
 * colors and runs a CountDownTimer that calls renderTime every 100 ms. In dark theme the count
 * runs to the start time and a price can show; otherwise it runs to the end time. renderTime hides
 * the whole view for negative time and shows a zeroed clock at exactly zero, and only one timer is
 * held at a time.
 */
package com.dorsavex.modules.productinfo.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.m.app.client.api.resp.Api_NodeAMCLIENT_SpuActivityVO;
import com.dorsavex.m.app.client.api.resp.Api_NodeAMCLIENT_Tag;
import com.dorsavex.modules.productinfo.R;
import com.dorsavex.modules.productinfo.utils.DateUtils;
import com.milania.navigator.Navigator;
import com.milania.utils.StringUtils;
import com.milania.utils.TimeUtils;

import java.util.Date;

/**
 * 倒计时view
 */
public class CountDownView extends YitProductStyleLinearLayout {

    private TextView priceView,titleView,desView,hourView,minuteView,secondView, millisecondView;
    private RelativeLayout contentLayout;
    private ImageView rightArrow;
    private Context context;
    /**
     * The single running countdown; startCountDown replaces it on each call and cancelTimer clears
     * it.
     */
    private CountDownTimer timer;
    /**
     * Notified with true at the start of every startCountDown call.
     */
    private AnnouncementCallback listener;
    private String linkUrl ;
    /**
     * Theme flags set by setCountDownInfo. Highlight wins over dark in applyTheme, while
     * isDarkTheme alone decides the target time, the price line and the prefix text.
     */
    private boolean isHighlight = false;
    private boolean isDarkTheme = false;

    public CountDownView(Context context) {
        this(context,null);
    }

    public CountDownView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.wgt_count_down,this);
        // Hidden until a countdown is started, so an unconfigured panel takes no space.
        this.setVisibility(GONE);
        bindViews();
    }

    /**
     * Colors the background, the hour, minute and second digits and the millisecond badge. The
     * checks run in order: highlight, then dark, then the default red, so with both flags true the
     * highlight colors apply.
     */
    private void applyTheme() {
        if(isHighlight) {
            contentLayout.setBackgroundColor(getResources().getColor(R.color.color_ec785c));
            hourView.setTextColor(getResources().getColor(R.color.color_ec785c));
            secondView.setTextColor(getResources().getColor(R.color.color_ec785c));
            minuteView.setTextColor(getResources().getColor(R.color.color_ec785c));
            millisecondView.setBackgroundResource(R.drawable.bg_oval_minute);
        } else if(isDarkTheme){
            contentLayout.setBackgroundColor(getResources().getColor(R.color.color_7db49d));
            hourView.setTextColor(getResources().getColor(R.color.color_53816e));
            secondView.setTextColor(getResources().getColor(R.color.color_53816e));
            minuteView.setTextColor(getResources().getColor(R.color.color_53816e));
            millisecondView.setBackgroundResource(R.drawable.bg_dark_circle);
        } else {
            contentLayout.setBackgroundColor(getResources().getColor(R.color.color_c13b38));
            hourView.setTextColor(getResources().getColor(R.color.color_c13b38));
            secondView.setTextColor(getResources().getColor(R.color.color_c13b38));
            minuteView.setTextColor(getResources().getColor(R.color.color_c13b38));
            millisecondView.setBackgroundResource(R.drawable.bg_darkred_circle);
        }
    }

    private void bindViews() {
        priceView = findViewById(R.id.tv_price);
        titleView = findViewById(R.id.tv_title);
        rightArrow = findViewById(R.id.iv_right);
        millisecondView = findViewById(R.id.tv_millisecond);
        secondView = findViewById(R.id.tv_second);
        minuteView = findViewById(R.id.tv_minute);
        hourView = findViewById(R.id.tv_hour);
        desView = findViewById(R.id.tv_des);
        contentLayout = findViewById(R.id.rl_content);
    }

    /**
     * start count down.
     * @param startTime the countdown Marketing events started time in UTC milliseconds from the epoch
     * @param endTime the countdown Marketing events end time in UTC milliseconds from the epoch
     */
    public void startCountDown(long startTime, long endTime, String price, String title) {
        if (listener != null) {
            listener.onStateChanged(true);
        }
        this.setVisibility(VISIBLE);
        // The arrow hints that a tap leads somewhere, so it shows only when a link is set.
        if (!StringUtils.isEmpty(linkUrl)) {
            rightArrow.setVisibility(VISIBLE);
        } else {
            rightArrow.setVisibility(GONE);
        }

        // Replaces any earlier listener, so repeat calls do not stack handlers. The tap navigates
        // only with a non-empty link, but it is tracked for analytics either way.
        setOnClickListener(v -> {
            if (!StringUtils.isEmpty(linkUrl)) {
                Navigator.navigate(context, linkUrl);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        applyTheme();

        long remainingTime;
        // Dark theme counts down to the start time and the other themes to the end time. Example:
        // an end time one hour from now gives remainingTime 3,600,000 ms.
        if(isDarkTheme) {
            remainingTime = startTime - TimeUtils.getCurrentTime();
        } else {
            remainingTime = endTime - TimeUtils.getCurrentTime();
        }
        // Rendered once right away so the panel shows before the timer's first tick; a negative
        // value hides the view here.
        renderTime(remainingTime, price, title);
        // The old timer is cancelled before the early return as well, so a stale countdown never
        // keeps drawing over a new one.
        if (timer != null) {
            timer.cancel();
        }
        if (remainingTime < 0) {
            return;
        }
        // Ticks every 100 ms, often enough to refresh the millisecond field.
        timer = new CountDownTimer(remainingTime, 100) {

            @Override
            public void onTick(long millisUntilFinished) {
                renderTime(millisUntilFinished, price, title);
            }

            @Override
            public void onFinish() {
                // onFinish passes exactly 0, which selects the zeroed-clock branch of renderTime
                // instead of hiding the view.
                renderTime(0, price, title);
            }
        };
        timer.start();
    }

    /**
     * The fields are stored before the null check, so a null announcement still updates the theme,
     * link and listener but starts nothing and leaves the current display as it is.
     */
    public void setCountDownInfo(boolean isHighlight, boolean isDarkTheme, int position, Api_NodeAMCLIENT_SpuActivityVO announcement, AnnouncementCallback listener, String linkUrl) {
        this.linkUrl = linkUrl;
        this.listener = listener;
        this.isHighlight = isHighlight;
        this.isDarkTheme = isDarkTheme;

        if (announcement == null) { return; }
        int activityId = announcement.activityId;
        Date start = announcement.startTime;
        // A missing date becomes 0, which makes the remaining time negative and hides the view.
        // Example: with no end date in the default theme, the remaining time is 0 minus the
        // current time.
        long startTime = start != null ? start.getTime() : 0;
        Date end = announcement.endTime;
        long endTime = end != null ? end.getTime() : 0;
        Api_NodeAMCLIENT_Tag tag = announcement.tag;
        // Price and label stay empty without a tag, and an empty price keeps the price line
        // hidden.
        String price = "";
        String des = "";
        if(tag != null) {
            price = tag.warmUpPrice;
            des = tag.label;
        }
        startCountDown(startTime, endTime, price, des);
    }

    /**
     * Chooses one of three cases by sign: a positive value shows the running clock, zero shows
     * all-zero digits, and a negative value hides the view.
     */
    private void renderTime(long cMillis, String price, String title) {
        if (cMillis > 0) {
            this.setVisibility(VISIBLE);
            // Element 0 is shown as a day count, elements 1 to 3 go to the hour, minute and second
            // views, and element 4 goes to the millisecond view.
            long[] times = DateUtils.splitDuration(cMillis);
            setVisibility(View.VISIBLE);
            // The price appears only in dark theme and only when it is non-empty, prefixed with
            // the yuan sign.
            if(!TextUtils.isEmpty(price) && isDarkTheme) {
                priceView.setVisibility(View.VISIBLE);
                priceView.setText("¥" + price);
            } else {
                priceView.setVisibility(View.GONE);
            }
            titleView.setText(title);
            desView.setVisibility(View.VISIBLE);
            // The prefix counts to the start in dark theme and to the end otherwise. A day count
            // is added only when days are above zero.
            if (isDarkTheme) {
                if(times[0] > 0) {
                    desView.setText("距开始仅剩 " + times[0] + "天 ");
                } else {
                    desView.setText("距开始仅剩 ");
                }
            } else {
                if(times[0] > 0) {
                    desView.setText("距结束仅剩 " + times[0] + "天 ");
                } else {
                    desView.setText("距结束仅剩 ");
                }
            }
            // Hours, minutes and seconds are padded to two digits: 7 becomes "07", 12 stays "12",
            // and 0 or below shows "00".
            if (times[1] > 0) {
                if (times[1] < 10) {
                    hourView.setText("0" + times[1]);
                } else {
                    hourView.setText(times[1] + "");
                }
            } else {
                hourView.setText("00");
            }
            if (times[2] > 0) {
                if (times[2] < 10) {
                    minuteView.setText("0" + times[2]);
                } else {
                    minuteView.setText(times[2] + "");
                }
            } else {
                minuteView.setText("00");
            }
            if (times[3] > 0) {
                if (times[3] < 10) {
                    secondView.setText("0" + times[3]);
                } else {
                    secondView.setText(times[3] + "");
                }
            } else {
                secondView.setText("00");
            }
            // Shown unpadded; zero or below shows "0".
            if (times[4] > 0) {
                millisecondView.setText(times[4] + "");
            } else {
                millisecondView.setText("0");
            }
        } else if (cMillis == 0 ) {
            this.setVisibility(VISIBLE);
            titleView.setText(title);
            // The prefix is hidden at zero because nothing is left to count.
            desView.setVisibility(View.GONE);
            hourView.setText("00");
            minuteView.setText("00");
            secondView.setText("00");
            millisecondView.setText("0");
            if(!StringUtils.isEmpty(price) && isDarkTheme) {
                priceView.setVisibility(View.VISIBLE);
                priceView.setText("¥" + price );
            } else {
                priceView.setVisibility(View.GONE);
            }
        } else {
            this.setVisibility(GONE);
        }
    }

    /**
     * Stops the countdown and drops the reference; a second call with no timer does nothing.
     */
    public void cancelTimer() {
       if (timer != null) {
           timer.cancel();
           timer = null;
       }
    }

    /**
     * Callback for the owner; startCountDown reports true when it shows the panel.
     */
    public interface AnnouncementCallback {
        void onStateChanged(boolean isShow);
    }
}
