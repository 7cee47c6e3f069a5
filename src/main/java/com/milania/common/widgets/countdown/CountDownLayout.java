/*
 * Shows a countdown in day, hour, minute, second and tenth-of-second text views, each taken by id
 * from an inflated content layout that may omit any of them. Two modes drive it: setTimeRange
 * counts toward a start or end time and restyles the digits by phase, while startCountDown counts
 * a fixed duration. Both run a CountDownTimer whose ticks build a CountDownModel, call updateViews
 * and then notify the listener. A zero-size WindowStateView child reports when the layout is
 * hidden or shown: hiding cancels the timer and showing restarts it from running, startTime,
 * endTime and countDownEnd, which stop clears.
 */
package com.milania.common.widgets.countdown;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milania.common.R;
import com.milania.common.theme.ThemeColors;
import com.milania.common.widgets.WindowStateView;
import com.milania.utils.Logger;
import com.milania.utils.TimeUtils;

public class CountDownLayout extends RelativeLayout {

  /**
   * Each view may be null when the inflated layout lacks its id, and every use checks for null.
   * When hourView exists the split first and second digit views are ignored, and likewise for
   * minutes and seconds.
   */
  private TextView dayView;
  private TextView dayUnitView;
  private TextView hourView;
  private TextView hourFirstView;
  private TextView hourSecondView;
  private TextView minuteView;
  private TextView minuteFirstView;
  private TextView minuteSecondView;
  private TextView secondView;
  private TextView secondFirstView;
  private TextView secondSecondView;
  private TextView millisView;
  private TextView hourUnitView;
  private TextView divider1View;
  private TextView divider2View;
  /**
   * Only one timer runs at a time, since each start method cancels the previous one first.
   */
  private CountDownTimer timer;
  private CountDownListener countDownListener;
  /**
   * When true, the hour view and its unit are hidden whenever the hour count is 0.
   */
  private boolean removeHour = false;
  private boolean keepHourIn72H = true;
  /**
   * Kept as a child across layout changes so visibility changes keep reaching the listener set in
   * the constructor.
   */
  WindowStateView windowStateView;
  @LayoutRes
  int layoutId;
  /**
   * Set by setTimeRange and cleared only by stop; when true, onShown recomputes from startTime and
   * endTime.
   */
  boolean running = false;
  long startTime;
  long endTime;
  /**
   * Absolute end of a startCountDown run, on the same clock as TimeUtils.currentTimeMillis; 0
   * means none is pending.
   */
  long countDownEnd;
  long countDownInterval;
  public boolean useColorStyle;
  /**
   * Decides whether the layout stays VISIBLE or goes GONE when setTimeRange finds the end already
   * passed.
   */
  public boolean visibleWhenEnded = false;
  private boolean showDay = true;

  public CountDownLayout(Context context) {
    this(context, null);
  }

  /**
   * onTick2 gets the milliseconds left after the views are updated for that tick; onFinish follows
   * the views being reset to an empty CountDownModel.
   */
  public interface CountDownListener {
    void onTick2(long millisUntilFinished);

    void onFinish();
  }

  public CountDownListener getCountDownListener() {
    return countDownListener;
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    Logger.debug(CountDownLayout.class.getName(), "onDetachedFromWindow");
  }

  /**
   * 设置倒计时内容布局
   *
   * @param layoutId 布局的ID
   */
  public void setCountDownLayoutId(@LayoutRes int layoutId) {
    // Inflating only when the id changes keeps repeated calls from stacking copies. removeAllViews
    // also drops the WindowStateView, so it is added back first and keeps the 0×0 layout params it
    // got in the constructor.
    if (this.layoutId != layoutId) {
      removeAllViews();
      addView(windowStateView);
      LayoutInflater.from(getContext()).inflate(layoutId, this, true);
      this.layoutId = layoutId;
    }
    // Lookups run on every call; ids missing from the layout leave the fields null.
    dayView = findViewById(R.id.tv_countdown_day);
    dayUnitView = findViewById(R.id.tv_countdown_day_unit);
    hourView = findViewById(R.id.tv_countdown_hour);
    hourFirstView = findViewById(R.id.tv_countdown_hour_first);
    hourSecondView = findViewById(R.id.tv_countdown_hour_second);
    minuteView = findViewById(R.id.tv_countdown_minute);
    minuteFirstView = findViewById(R.id.tv_countdown_minute_first);
    minuteSecondView = findViewById(R.id.tv_countdown_minute_second);
    secondView = findViewById(R.id.tv_countdown_second);
    secondFirstView = findViewById(R.id.tv_countdown_second_first);
    secondSecondView = findViewById(R.id.tv_countdown_second_second);
    millisView = findViewById(R.id.tv_countdown_millisecond);
    hourUnitView = findViewById(R.id.tv_hour_unit);
    divider1View = findViewById(R.id.tv_countdown_divider1);
    divider2View = findViewById(R.id.tv_countdown_divider2);
  }

  public void setCountDownListener(CountDownListener countDownListener) {
    this.countDownListener = countDownListener;
  }

  public void setKeepHourIn72H(boolean keepHourIn72H) {
    this.keepHourIn72H = keepHourIn72H;
  }

  public void setRemoveHour(boolean removeHour) {
    this.removeHour = removeHour;
  }

  public void setShowDay(boolean showDay) {
    this.showDay = showDay;
  }

  public CountDownLayout(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Does not set running: its end is kept in countDownEnd, so the timer stops while the view is
   * hidden and goes on from the time left when it is shown again.
   */
  public void startCountDown(
      long millisInFuture,
      long countDownInterval
  ) {
    cancelTimer();
    // Storing the absolute end lets onShown compute what is left; e.g. 60000 ms started at time T,
    // hidden at T+20000 and shown at T+50000 restarts with 10000 ms.
    countDownEnd = TimeUtils.currentTimeMillis() + millisInFuture;
    this.countDownInterval = countDownInterval;
    timer = new CountDownTimer(millisInFuture, countDownInterval) {
      @Override
      public void onTick(long leftTime) {
        CountDownModel countDownModel = CountDownModel.create(
            leftTime,
            keepHourIn72H,
            showDay
        );
        updateViews(countDownModel);
        if (getCountDownListener() != null) {
          getCountDownListener().onTick2(leftTime);
        }
      }

      @Override

      public void onFinish() {
        // Cleared so a later onShown does not restart a finished countdown.
        countDownEnd = 0;
        updateViews(new CountDownModel());
        if (getCountDownListener() != null) {
          getCountDownListener().onFinish();
        }
      }
    }.start();
  }

  public CountDownLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    windowStateView = new WindowStateView(context);
    windowStateView.setOnViewVisibilityChangeListener(new WindowStateView.VisibilityChangeListener() {
      @Override
      public void onShown() {
        // The time-range mode wins when both are set, since running is checked first.
        if (running) {
          setTimeRange(startTime, endTime);
        } else if (countDownEnd > 0) {
          // If the end has passed, the remaining time is zero or negative, and CountDownTimer then
          // calls onFinish at once, which clears countDownEnd.
          startCountDown(countDownEnd - TimeUtils.currentTimeMillis(), countDownInterval);
        }
      }

      @Override
      public void onHidden() {
        // The stored fields are left as they are so onShown can resume.
        if (running || countDownEnd > 0) {
          cancelTimer();
        }
      }
    });
    // Zero width and height keep the watcher from taking any space.
    addView(windowStateView, new RelativeLayout.LayoutParams(0, 0));
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CountDownLayout);
    // A missing yitCountDownLayoutContentId attribute yields 0, which selects
    // view_activity_count_down.
    int contentId = typedArray.getResourceId(R.styleable.CountDownLayout_yitCountDownLayoutContentId, 0);
    typedArray.recycle();
    if (contentId == 0) {
      setCountDownLayoutId(R.layout.view_activity_count_down);
    } else {
      setCountDownLayoutId(contentId);
    }
  }

  /**
   * Three phases, e.g. startTime 1000 and endTime 5000: at now 500 it counts 500 ms to the start
   * with green styling, at now 2000 it counts 3000 ms to the end with red styling, and at now 5000
   * or later it counts 0 ms. When the timer reaches startTime, onFinish fires; counting toward
   * endTime takes another setTimeRange call, such as the one onShown makes.
   */
  public void setTimeRange(long startTime, long endTime) {
    running = true;
    this.startTime = startTime;
    this.endTime = endTime;
    long nowTime = TimeUtils.currentTimeMillis();
    long countDownTime;
    // With 0 ms the timer finishes at once, so the views show the empty model and the listener
    // gets onFinish.
    if (nowTime >= endTime) {
      countDownTime = 0;
      if (visibleWhenEnded) {
        this.setVisibility(VISIBLE);
      } else {
        this.setVisibility(GONE);
      }
    } else if (nowTime < startTime) {
      countDownTime = startTime - nowTime;
      this.setVisibility(VISIBLE);
      // Styling applies only with useColorStyle and is not undone here, so the digits switch
      // between green and red across calls but keep the text size of 10.
      if (useColorStyle) {
        if (hourView != null) {
          hourView.setTextSize(10);
          hourView.setBackgroundResource(R.drawable.bg_countdown_green);
        }
        if (minuteView != null) {
          minuteView.setTextSize(10);
          minuteView.setBackgroundResource(R.drawable.bg_countdown_green);
        }
        if (secondView != null) {
          secondView.setTextSize(10);
          secondView.setBackgroundResource(R.drawable.bg_countdown_green);
        }
        if (divider1View != null) {
          divider1View.setTextSize(10);
          divider1View.setTextColor(ThemeColors.green);
        }
        if (divider2View != null) {
          divider2View.setTextSize(10);
          divider2View.setTextColor(ThemeColors.green);
        }
      }
    } else {
      countDownTime = endTime - nowTime;
      this.setVisibility(VISIBLE);
      if (useColorStyle) {
        if (hourView != null) {
          hourView.setTextSize(10);
          hourView.setBackgroundResource(R.drawable.bg_countdown_red);
        }
        if (minuteView != null) {
          minuteView.setTextSize(10);
          minuteView.setBackgroundResource(R.drawable.bg_countdown_red);
        }
        if (secondView != null) {
          secondView.setTextSize(10);
          secondView.setBackgroundResource(R.drawable.bg_countdown_red);
        }
        if (divider1View != null) {
          divider1View.setTextSize(10);
          divider1View.setTextColor(ThemeColors.red);
        }
        if (divider2View != null) {
          divider2View.setTextSize(10);
          divider2View.setTextColor(ThemeColors.red);
        }
      }
    }
    startTimer(countDownTime);
  }

  /**
   * Clearing running and countDownEnd keeps onShown from restarting the timer.
   */
  public void stop() {
    running = false;
    countDownEnd = 0;
    cancelTimer();
  }

  /**
   * Unlike startCountDown, this leaves countDownEnd untouched and always ticks every 100 ms, so
   * the tenths view changes each tick. The Long argument is unboxed when the timer is built.
   */
  public void startTimer(Long endMillis) {
    cancelTimer();
    timer = new CountDownTimer(endMillis, 100) {
      @Override
      public void onTick(long leftTime) {
        CountDownModel countDownModel = CountDownModel.create(
            leftTime,
            keepHourIn72H,
            showDay
        );
        updateViews(countDownModel);
        if (getCountDownListener() != null) {
          getCountDownListener().onTick2(leftTime);
        }
      }

      @Override

      public void onFinish() {
        // Neither running nor startTime and endTime change here, so a later onShown repeats the
        // time-range check.
        updateViews(new CountDownModel());
        if (getCountDownListener() != null) {
          getCountDownListener().onFinish();
        }
      }
    }.start();
  }

  /**
   * Views are updated only where present, so a layout can include any subset of them.
   */
  private void updateViews(@NonNull CountDownModel model) {
    if (dayView != null) {
      // Days are hidden at 0; otherwise the number goes alone next to the unit view, or joined
      // with the day suffix through string_concat when there is no unit view.
      if (model.getDays() == 0) {
        dayView.setVisibility(GONE);
        if (dayUnitView != null) {
          dayUnitView.setVisibility(GONE);
        }
      } else {
        if (dayUnitView != null) {
          dayUnitView.setVisibility(VISIBLE);
          dayView.setText(String.valueOf(model.getDays()));
        } else {
          dayView.setText(getContext().getString(R.string.string_concat, String.valueOf(model.getDays()), "天"));
        }
        dayView.setVisibility(VISIBLE);
      }
    }
    if (hourView != null) {
      if (removeHour && model.getHours() == 0) {
        hourView.setVisibility(GONE);
        if (hourUnitView != null) {
          hourUnitView.setVisibility(GONE);
        }
      } else {
        int hours = model.getHours();
        // Without a day view the days fold into the hours, e.g. 2 days 5 hours shows "53"; values
        // below 10 get a leading zero, e.g. 7 shows "07".
        if (dayView == null && model.getDays() > 0) {
          hours += model.getDays() * 24;
        }
        String hour = hours < 10 ? "0" + hours : hours + "";
        hourView.setText(hour);
        hourView.setVisibility(VISIBLE);
        if (hourUnitView != null) {
          hourUnitView.setVisibility(VISIBLE);
        }
      }
    } else if (hourFirstView != null && hourSecondView != null) {
      // Split digit views show tens and units, e.g. 47 hours gives "4" and "7"; days are not
      // folded in on this path.
      hourFirstView.setText(String.valueOf(model.getHours() > 9 ? model.getHours() / 10 : 0));
      hourSecondView.setText(String.valueOf(model.getHours() % 10));
    }

    if (minuteView != null) {
      String minute = model.getMinutes() < 10 ? "0" + model.getMinutes() : model.getMinutes() + "";
      minuteView.setText(minute);
    } else if (minuteFirstView != null && minuteSecondView != null) {
      minuteFirstView.setText(String.valueOf(model.getMinutes() > 9 ? model.getMinutes() / 10 : 0));
      minuteSecondView.setText(String.valueOf(model.getMinutes() % 10));
    }
    if (secondView != null) {
      String second = model.getSeconds() < 10 ? "0" + model.getSeconds() : model.getSeconds() + "";
      secondView.setText(second);
    } else if (secondFirstView != null && secondSecondView != null) {
      secondFirstView.setText(String.valueOf(model.getSeconds() > 9 ? model.getSeconds() / 10 : 0));
      secondSecondView.setText(String.valueOf(model.getSeconds() % 10));
    }
    // Dividing milliseconds by 100 gives the tenths digit, e.g. 870 shows 8, which matches the 100
    // ms tick of startTimer.
    if (millisView != null) {
      //只要前一位
      millisView.setText(String.valueOf(model.getMillisSeconds() / 100));
    }
  }

  /**
   * The field keeps the cancelled timer, and cancelling it again has no further effect, so
   * repeated calls do no harm.
   */
  public void cancelTimer() {
    if (timer != null) {
      timer.cancel();
    }
  }

  /**
   * Sets one color on every view present; a later setTimeRange with useColorStyle replaces the
   * divider colors again.
   */
  public void applyTextColor(int color) {
    if (dayView != null) {
      dayView.setTextColor(color);
    }
    if (dayUnitView != null) {
      dayUnitView.setTextColor(color);
    }
    if (hourView != null) {
      hourView.setTextColor(color);
    }
    if (hourFirstView != null) {
      hourFirstView.setTextColor(color);
    }
    if (hourSecondView != null) {
      hourSecondView.setTextColor(color);
    }
    if (minuteView != null) {
      minuteView.setTextColor(color);
    }
    if (minuteFirstView != null) {
      minuteFirstView.setTextColor(color);
    }
    if (minuteSecondView != null) {
      minuteSecondView.setTextColor(color);
    }
    if (secondView != null) {
      secondView.setTextColor(color);
    }
    if (secondFirstView != null) {
      secondFirstView.setTextColor(color);
    }
    if (secondSecondView != null) {
      secondSecondView.setTextColor(color);
    }
    if (millisView != null) {
      millisView.setTextColor(color);
    }
    if (hourUnitView != null) {
      hourUnitView.setTextColor(color);
    }
    if (divider1View != null) {
      divider1View.setTextColor(color);
    }
    if (divider2View != null) {
      divider2View.setTextColor(color);
    }
  }
}
