/*
 * A TextSwitcher that cycles through a list of strings, sliding each new line up in place of the
 * old one. A Handler drives the cycle: startScroll shows the first entry and posts message 0, and
 * each message 0 advances currentIndex, shows the next entry and reposts itself after
 * textStillTime. setStyle and setOnItemClickListener only affect views built by makeView, which
 * runs inside setAnimTime, so they must be called before it.
 */
package com.milania.common.widgets;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.milania.common.theme.Dimens;

import java.util.ArrayList;

public class VerticalTextview extends TextSwitcher implements ViewSwitcher.ViewFactory {
    private float textSize = 16;
    private int padding = 5;
    private int textColor = 0XFF000000;
    private Context context;
    private ArrayList<String> textList;
    private ItemClickListener itemClickListener;
    /**
     * Holds 2 until startScroll sets it to 3, and onAttachedToWindow checks for 3 to resume the
     * cycle.
     */
    private int state = 2;
    private long textStillTime = 0; // 每个条目持续时间
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // A single entry is shown without animation and the loop is not rescheduled.
                    // With three entries the index runs 0, 1, 2, 3, and the modulo maps 3 back to
                    // entry 0.
                    if (textList.size() == 1) {
                        setCurrentText(textList.get(0));
                    } else {
                        if (textList.size() > 0) {
                            currentIndex++;
                            setText(textList.get(currentIndex
                                    % textList.size()));
                        }
                        sendEmptyMessageDelayed(0, textStillTime);
                    }
                    break;
                case 1:
                    removeMessages(0);
                    break;
            }
        }
    };
    private int currentIndex = -1; // 当前条目

    /**
     * set the animation duration
     *
     * @param time in ms
     */
    public void setAnimTime(long time) {
        // A ViewSwitcher holds at most two children and setFactory adds two new ones, so the
        // existing views are removed first.
        removeAllViews();
        setFactory(this);

        // The duration in milliseconds is also used as the slide distance in pixels: with 300, the
        // new line enters from 300 px below and the old one leaves 300 px upward.
        TranslateAnimation translateAnimIn = new TranslateAnimation(0.0f, 0.0f, time, 0.0f);
        translateAnimIn.setDuration(time);
        translateAnimIn.setInterpolator(new AccelerateInterpolator());

        TranslateAnimation translateAnimOut = new TranslateAnimation(0.0f, 0.0f, 0.0f, -time);
        translateAnimOut.setDuration(time);
        translateAnimOut.setInterpolator(new AccelerateInterpolator());

        setInAnimation(translateAnimIn);
        setOutAnimation(translateAnimOut);
    }

    @Override
    public View makeView() {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER | Gravity.END);
        tv.setMaxLines(1);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setPadding(padding, padding, padding, padding);
        tv.setTextColor(textColor);
        tv.setTextSize(textSize);
        tv.setMaxWidth(Dimens.w1p * 20);
        tv.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // The listener is checked when the view is built, so a listener set after setAnimTime gets
        // no click handler.
        if (itemClickListener != null) {
            tv.setClickable(true);
            tv.setOnClickListener(new OnClickListener() {

                @Override
                @SensorsDataInstrumented
                public void onClick(View arg0) {
                    // Reports the position of the entry on screen by mapping the growing counter
                    // back into the list. Nothing is reported while the index is still -1.
                    if (itemClickListener != null && textList.size() > 0 && currentIndex != -1) {
                        itemClickListener.onItemClick(currentIndex % textList.size());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
                }
            });
        }

        return tv;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Messages are dropped on detach, so a view that was scrolling restarts from entry 0 when
        // it is attached again.
        if (handler != null && state == 3) {
            startScroll();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public VerticalTextview(Context context) {
        this(context, null);
        this.context = context;

    }

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        textList = new ArrayList<>();
    }

    /**
     * 设置点击事件
     *
     * @param listener
     */
    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * 设置滚动标签
     */
    public void setTextList(ArrayList<String> textList) {
        // The entries are copied into the view's own list, and the index is reset to -1 so a
        // running cycle continues from entry 0 on its next tick.
        this.textList.clear();
        this.textList.addAll(textList);
        this.currentIndex = -1;
    }

    /**
     * 设置每个条目显示时间
     */
    public void setTextStillTime(long time) {
        this.textStillTime = time;
    }

    /**
     * 设置字体样式
     */
    public void setStyle(float textSize, int padding, int textColor) {
        this.textSize = textSize;
        this.padding = padding;
        this.textColor = textColor;
    }

    /**
     * 设置滚动
     */
    public void startScroll() {
        state = 3; // 滚动中
        // Pending ticks are cleared so repeated calls never run two loops. textList must hold at
        // least one entry, since entry 0 is read unconditionally.
        handler.removeCallbacksAndMessages(null);
        setCurrentText(textList.get(0));
        currentIndex = 0;
        if (textList.size() > 1) {
            handler.sendEmptyMessageDelayed(0, textStillTime);
        }
    }

    /**
     * 当点击时回调tag的序下下标
     */
    public interface ItemClickListener {
        void onItemClick(int position);
    }

}
