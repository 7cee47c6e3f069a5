/*
 * Shows a day/hour/minute/second countdown inside an inflated layout and drives it with an Android
 * CountDownTimer that ticks each second. setCountDownLayoutId inflates the layout and caches the
 * four text views. startCountDown replaces any running timer, and each tick turns the remaining
 * millis into a CountDownTime and passes it to updateViews. When the timer ends, the views are
 * refreshed from a fresh CountDownTime and the optional CountDownListener is notified.
 */
package com.dorsavex.lib.modules.mine.widget;

import android.content.Context;
import android.os.CountDownTimer;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.modules.collect_thumb.model.CountDownTime;

/**
 * 收藏集点赞倒计时 view，显示天、时、分、秒
 */
public class CollectThumbCountDownView extends LinearLayout {
    /**
     * Id of the layout currently inflated. It starts at 0, so the first setCountDownLayoutId call
     * always inflates.
     */
    @LayoutRes
    int layoutId;

    /**
     * Any of the four views may be null when the inflated layout lacks that id, and updateViews
     * skips null views.
     */
    private TextView dayView;
    private TextView hourView;
    private TextView minuteView;
    private TextView secondView;

    private CountDownTimer countDownTimer;

    public CollectThumbCountDownView(Context context) {
        this(context, null);
    }

    public CollectThumbCountDownView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollectThumbCountDownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setCountDownLayoutId(R.layout.view_collect_thumb_count_down);
    }

    /**
     * Passing the id that is already inflated skips re-inflation but still looks up the four views
     * again.
     */
    public void setCountDownLayoutId(@LayoutRes int layoutId) {
        if (this.layoutId != layoutId) {
            // Old children are removed first so a new layout replaces the previous one instead of
            // stacking on it.
            removeAllViews();
            LayoutInflater.from(getContext()).inflate(layoutId, this, true);
            this.layoutId = layoutId;
        }
        dayView = findViewById(R.id.tv_countdown_day);
        hourView = findViewById(R.id.tv_countdown_hour);
        minuteView = findViewById(R.id.tv_countdown_minute);
        secondView = findViewById(R.id.tv_countdown_second);
    }

    public void startCountDown(Long remainMillis) {
        // Cancels the previous timer so two timers never write to the same views.
        cancelCountDown();
        // remainMillis is unboxed here, and the 1000 ms interval gives one onTick per second.
        countDownTimer = new CountDownTimer(remainMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                CountDownTime time = CountDownTime.fromMillis(millisUntilFinished);
                updateViews(time);
            }

            @Override
            public void onFinish() {
                // The listener is read through its getter when the timer finishes, so a listener
                // set after startCountDown still gets the call.
                updateViews(new CountDownTime());
                if (getCountDownListener() != null) {
                    getCountDownListener().onCountDownFinish();
                }
            }
        }.start();
    }

    private void updateViews(@NonNull CountDownTime countDownTime) {
        if (dayView != null) {
            // A zero day count hides the day view entirely rather than showing "0天".
            if (countDownTime.getDays() == 0) {
                dayView.setVisibility(GONE);
            } else {
                dayView.setText(getContext().getString(R.string.string_concat, String.valueOf(countDownTime.getDays()), "天"));
                dayView.setVisibility(VISIBLE);
            }
        }
        if (hourView != null) {
            // Pads single digits to two characters, e.g. 5 hours gives "05" and 12 gives "12".
            // Minutes and seconds below follow the same rule.
            String hourString = countDownTime.getHours() < 10 ? "0" + countDownTime.getHours() : "" + countDownTime.getHours();
            hourView.setText(hourString);
        }
        if (minuteView != null) {
            String minuteString = countDownTime.getMinutes() < 10 ? "0" + countDownTime.getMinutes() : "" + countDownTime.getMinutes();
            minuteView.setText(minuteString);
        }
        if (secondView != null) {
            String secondString = countDownTime.getSeconds() < 10 ? "0" + countDownTime.getSeconds() : "" + countDownTime.getSeconds();
            secondView.setText(secondString);
        }
    }

    public void cancelCountDown() {
        if (countDownTimer != null) {
            // The field keeps the cancelled timer, and cancelling it again is harmless.
            countDownTimer.cancel();
        }
    }

    private CountDownListener countDownListener;

    public CountDownListener getCountDownListener() {
        return countDownListener;
    }

    public void setCountDownListener(CountDownListener countDownListener) {
        this.countDownListener = countDownListener;
    }

    public interface CountDownListener {
        void onCountDownFinish();
    }
}
