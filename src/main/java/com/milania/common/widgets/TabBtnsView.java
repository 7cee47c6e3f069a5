/*
 * Shows a row of up to five text tabs, each with an indicator line beneath it, and moves the
 * selection by sliding that line. setData fills the first tabs and sends their clicks to
 * animateTab, and selectTab and setCurrentTab reach the same method from code. animateTab slides
 * the current tab's line toward the target. Only when the 300 ms animation ends does it recolor
 * the texts, swap which line is visible, notify the tab listener and update currentTab. Each new
 * move is therefore measured from the tab where the last one finished.
 */
package com.milania.common.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.milania.common.R;

import java.util.ArrayList;
import java.util.List;

public class TabBtnsView extends RelativeLayout {

    private LayoutInflater inflater;
    /**
     * Index of the tab whose line is shown. It starts at 0 and changes only in onAnimationEnd,
     * after a switch completes.
     */
    private int currentTab = 0;

    //tab按钮 列表
    private List<TextView> tabViews;
    /**
     * Indicator lines, index-aligned with tabViews. Only the selected tab's line is left VISIBLE.
     */
    private List<TextView> lineViews;
    private String[] tabTexts;
    private int textDefColor;
    private int textSelColor;
    /**
     * Size in sp, read as an int from yit_textSize. It is -1 when the attribute is absent, and any
     * value of 0 or less leaves the layout's size untouched.
     */
    private int textSize;

    private Context context;
    private OnTabCheckedListener tabListener;
    private AnimationListener animListener;

    /**
     * Cleared by the first animateTab call, even when that call then returns early on an empty
     * tab.
     */
    boolean initialized = true;//初始状态下即使选中当前tab也执行切换

    public TabBtnsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TabBtnsView);
        textDefColor = a.getColor(R.styleable.TabBtnsView_yit_textDefColor, Color.parseColor("#999999"));
        textSelColor = a.getColor(R.styleable.TabBtnsView_yit_textSelColor, Color.parseColor("#AD0E11"));
        textSize = a.getInt(R.styleable.TabBtnsView_yit_textSize, -1);
        a.recycle();

        initViews(context);
    }

    public void setCurrentTab(int index) {
        // Takes the non-click path, so the switch runs even while a line is moving, and the tab
        // listener fires when it ends.
        this.selectTab(index, false);
    }

    /**
     * Only the first texts.length tabs are shown and wired. tabViews holds five views, so texts is
     * expected to have at most five entries. Null or empty input leaves the tabs as they were.
     */
    public void setData(String... texts) {
        if (texts == null || texts.length == 0) {
            return;
        }

        tabTexts = texts;
        for (int i = 0; i < tabTexts.length; i++) {
            // Copied to a final local so each click handler keeps its own index.
            final int tab = i;
            String s = tabTexts[i];
            tabViews.get(i).setVisibility(VISIBLE);
            // Every line starts hidden. A line becomes visible only after an animateTab run ends.
            lineViews.get(i).setVisibility(INVISIBLE);
            if (this.textSize > 0) {
                tabViews.get(i).setTextSize(TypedValue.COMPLEX_UNIT_SP, this.textSize);
            }
            tabViews.get(i).setTextColor(this.textDefColor);
            tabViews.get(i).setText(s);
            tabViews.get(i).setOnClickListener(new OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    // On the click path ignoreIfAnimating is true, so a click during a running
                    // slide is dropped. animIfAnimating is false, so the tab listener fires.
                    animateTab(tab, false, true);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    public void setOnAnimationListener(AnimationListener listener) {
        this.animListener = listener;
    }

    public void setOnTabCheckedListener(OnTabCheckedListener listener) {
        this.tabListener = listener;
    }

    private void initViews(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // The layout is inflated without a parent and attached with MATCH_PARENT in both
        // directions.
        addView(inflater.inflate(R.layout.wgt_tabbtns, null), new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        tabViews = new ArrayList<>();

        // Ids are added in on-screen order, so the list index is the tab position used everywhere
        // else.
        tabViews.add((TextView) findViewById(R.id.btn_t1));
        tabViews.add((TextView) findViewById(R.id.btn_t2));
        tabViews.add((TextView) findViewById(R.id.btn_t3));
        tabViews.add((TextView) findViewById(R.id.btn_t4));
        tabViews.add((TextView) findViewById(R.id.btn_t5));

        lineViews = new ArrayList<>();

        lineViews.add((TextView) findViewById(R.id.tv_line1));
        lineViews.add((TextView) findViewById(R.id.tv_line2));
        lineViews.add((TextView) findViewById(R.id.tv_line3));
        lineViews.add((TextView) findViewById(R.id.tv_line4));
        lineViews.add((TextView) findViewById(R.id.tv_line5));

    }

    public void setTabText(int index, String text) {
        // Indexes outside 0..size-1 are ignored.
        if (index >= 0 && index <= tabViews.size() - 1) {
            tabViews.get(index).setText(text);
        }
    }

    /**
     * When animIfAnimating is true, the OnTabCheckedListener callback is skipped at the end. The
     * slide itself still runs, even over one already in progress.
     */
    public void selectTab(int index, boolean animIfAnimating) {
        animateTab(index, animIfAnimating, false);
    }

    private void animateTab(final int index, final boolean animIfAnimating, boolean ignoreIfAnimating) {
        // Reselecting the current tab does nothing once the first selection has happened.
        if (!initialized && index == currentTab) {
            return;
        }
        initialized = false;

        // Tabs without text, for example ones setData never filled, cannot be selected.
        if (TextUtils.isEmpty(tabViews.get(index).getText())) {
            return;
        }

        // Only click calls bail out while the current line's animation has started. Calls from
        // code start a new animation on it anyway.
        if (lineViews.get(currentTab).getAnimation() != null && lineViews.get(currentTab).getAnimation().hasStarted()) {
            if (ignoreIfAnimating)
                return;
        }

        // The delta is in multiples of the line's own width. Going from tab 1 to tab 3 gives 2, a
        // slide of two widths to the right, and moving left gives a negative value.
        float toXDelta = index - currentTab;

        TranslateAnimation transAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, toXDelta, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        transAnim.setDuration(300);
        transAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (animListener != null) {
                    animListener.onAnimationStart2();
                }
            }

            @Override
            public void onAnimationEnd(Animation animation1) {
                // currentTab still holds the old index here, so the old tab is reset before the
                // new one is highlighted. Assigning currentTab earlier would reset the new tab
                // instead.
                tabViews.get(currentTab).setTextColor(textDefColor);
                lineViews.get(currentTab).setVisibility(INVISIBLE);

                tabViews.get(index).setTextColor(textSelColor);
                lineViews.get(index).setVisibility(VISIBLE);

                if (tabListener != null && !animIfAnimating) {
                    tabListener.onTabChecked(index);
                }

                currentTab = index;

                if (animListener != null) {
                    animListener.onAnimationEnd();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // The animation runs on the old line. When it ends, that line is hidden and the target
        // line is shown in place.
        lineViews.get(currentTab).startAnimation(transAnim);
    }

    public interface OnTabCheckedListener {

        void onTabChecked(int index);

    }

    public interface AnimationListener {

        void onAnimationStart2();

        void onAnimationEnd();
    }
}
