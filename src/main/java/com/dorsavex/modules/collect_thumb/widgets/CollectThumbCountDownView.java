/*
 * Shows a countdown as separate day, hour, minute, second and tenth-of-a-second text views inside
 * an inflated layout, and tells a listener when it ends. setCountDownLayoutId inflates the layout
 * and caches the five views. startCountDown picks the target instant and passes the remaining time
 * to startTimer, whose CountDownTimer sends each tick through CountDownTime.fromMillis into
 * updateViews. One timer is held at a time, and updates continue until cancelTimer runs or the
 * timer finishes.
 */
package com.dorsavex.modules.collect_thumb.widgets;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsavex.modules.collect_thumb.R;
import com.dorsavex.modules.collect_thumb.model.CountDownTime;
import com.milania.utils.AppTimes;

public class CollectThumbCountDownView extends LinearLayout {

    public CollectThumbCountDownView(Context context) {
        this(context, null);
    }


    public CollectThumbCountDownView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollectThumbCountDownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs the default layout through the same path as a caller-chosen one; layoutId still
        // holds 0 here, so this first call inflates.
        setCountDownLayoutId(R.layout.view_collect_thumb_count_down);
    }

    /**
     * Resource id of the layout currently inflated into this view; 0 until the constructor runs
     * setCountDownLayoutId.
     */
    @LayoutRes
    int layoutId;

    public interface CountDownListener {
        void onCountDownFinish();
    }

    /**
     * Held so that cancelTimer and the next startTimer can stop the running countdown.
     */
    private CountDownTimer timer;
    private CountDownListener listener;
    private TextView dayView;
    private TextView hourView;
    private TextView minuteView;
    private TextView secondView;
    private TextView millisecondView;

    public void setCountDownLayoutId(@LayoutRes int layoutId) {
        // Inflating only on a changed id keeps a repeated call from stacking a second copy of the
        // layout, while the lookups below still rerun. A layout without one of these ids leaves
        // that field null, and updateViews then skips it.
        if (this.layoutId != layoutId) {
            removeAllViews();
            LayoutInflater.from(getContext()).inflate(layoutId, this, true);
            this.layoutId = layoutId;
        }
        dayView = findViewById(R.id.tv_countdown_day);
        hourView = findViewById(R.id.tv_countdown_hour);
        minuteView = findViewById(R.id.tv_countdown_minute);
        secondView = findViewById(R.id.tv_countdown_second);
        millisecondView = findViewById(R.id.tv_countdown_millisecond);
    }

    /**
     * Times are epoch milliseconds compared with AppTimes.currentTimeMillis. Example with start
     * 10000 and end 20000: at 5000 the timer runs 5000 ms to the start, at 15000 it runs 5000 ms
     * to the end, and at 20000 or later the view is hidden and this call starts no timer.
     */
    public void startCountDown(long startTime, long endTime) {

        long curTime = AppTimes.currentTimeMillis();
        if (curTime >= endTime) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);
        // before the start time count down to the start, afterwards to the end
        if (curTime < startTime){
            startTimer(startTime - curTime);
        } else if (curTime < endTime) {
            startTimer(endTime - curTime);
        } else {
            startTimer((long) 0);
        }

    }

    public void startTimer(Long maxTime){
        // Stops the earlier timer first so that two timers do not write to the same views.
        cancelTimer();
        // ticks every 100 ms so the tenths-of-a-second view stays current
        timer = new CountDownTimer(maxTime, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                // millisUntilFinished counts down from maxTime, so the displayed value shrinks
                // with each tick.
                CountDownTime countDownTime = CountDownTime.fromMillis(millisUntilFinished);
                updateViews(countDownTime);
            }

            @Override
            public void onFinish() {
                // The final state is a default-constructed CountDownTime, shown before the
                // listener is told. The listener is read at finish time, so one set after the
                // start is still reached.
                updateViews(new CountDownTime());
                if (getCountDownListener() != null) {
                    getCountDownListener().onCountDownFinish();
                }
            }
        };
        timer.start();
    }

    private void updateViews(@NonNull CountDownTime countDownTime) {
        if (dayView != null) {
            // A zero day count hides the day view instead of showing a zero.
            if (countDownTime.getDays() == 0) {
                dayView.setVisibility(GONE);
            }else {
                dayView.setText(getContext().getString(R.string.string_concat, String.valueOf(countDownTime.getDays()), "天"));
                dayView.setVisibility(VISIBLE);
            }

        }

        if (hourView != null) {
            // Values below 10 get one leading zero: 7 gives "07", while 12 stays "12".
            String hours = countDownTime.getHours() < 10 ? "0" + countDownTime.getHours() : "" + countDownTime.getHours();
            hourView.setText(hours);
        }

        if (minuteView != null) {
            String mins = countDownTime.getMinutes() < 10 ? "0" + countDownTime.getMinutes() : "" + countDownTime.getMinutes();
            minuteView.setText(mins);
        }

        if (secondView != null) {
            String secs = countDownTime.getSeconds() < 10 ? "0" + countDownTime.getSeconds() : "" + countDownTime.getSeconds();
            secondView.setText(secs);
        }

        if (millisecondView != null) {
            // Integer division keeps only tenths: a millisecond part of 950 gives "9".
            millisecondView.setText(String.valueOf(countDownTime.getMillisSeconds() / 100));
        }

    }

    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }


    public CountDownListener getCountDownListener() {
        return listener;
    }

    public void setCountDownListener(CountDownListener listener) {
        this.listener = listener;
    }
}
