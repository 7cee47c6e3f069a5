/*
 * Vertical, scrollable tab strip with a red indicator beside the selected tab. setTabs rebuilds
 * two overlapping columns inside a RelativeLayout: tab labels 50 dp tall and indicator rows of the
 * same height, so row i of each column lines up. A tap goes through TabClickListener, which calls
 * animateToTab. The animation slides the old indicator to the new row, notifies the listener when
 * it starts, and when it ends swaps which indicator row is visible. selectedIndex, animating and
 * indicatorLayouts are package-visible because TabClickListener reads them.
 */
package com.dorsavex.v1.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dorsavex.v1.R;
import com.milania.utils.ActivityUtils2;
import com.milania.utils.DensityUtils;
import com.milania.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖直方向的tab
 */

public class VerticalTabLayout extends ScrollView {
     public VerticalTabLayout(Context context) {
        this(context,null);
    }
    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }
    private final List<TextView> tabViews = new ArrayList<>();
    /**
     * Holds one indicator row per tab, index-aligned with tabViews.
     */
    List<LinearLayout> indicatorLayouts = new ArrayList<>();
    private LinearLayout tabContainer;
    private LinearLayout indicatorContainer;
    private OnItemClickListener listener;
    /**
     * May be -1 after setTabs is called with no names, since the clamp uses names.length - 1.
     */
    int selectedIndex;
    /**
     * True from animation start to animation end; it blocks new tab taps and makes setTabs create
     * the selected indicator invisible.
     */
    boolean animating;

    private void initViews() {
        setOverScrollMode(OVER_SCROLL_NEVER);
        RelativeLayout relativeLayout = new RelativeLayout(getContext());
        tabContainer = new LinearLayout(getContext());
        tabContainer.setOrientation(LinearLayout.VERTICAL);
        indicatorContainer = new LinearLayout(getContext());
        indicatorContainer.setOrientation(LinearLayout.VERTICAL);

        relativeLayout.addView(tabContainer);
        // Added after tabContainer, so the indicators draw over the left edge of the tabs, with
        // both columns anchored at the top-left.
        relativeLayout.addView(indicatorContainer);
        addView(relativeLayout);

    }

    public void setTabs(int selectedIndex, OnItemClickListener listener,String... names){
        this.listener = listener;
        tabContainer.removeAllViews();
        indicatorContainer.removeAllViews();
        indicatorLayouts.clear();
        tabViews.clear();
        this.selectedIndex = selectedIndex;
        // Clamps to the last tab; for example, selectedIndex 5 with 3 names becomes 2. A negative
        // value is not raised.
        if(this.selectedIndex > names.length - 1){
            this.selectedIndex = names.length -1;
        }
        if(!ListUtils.isEmpty(names)) {
            for (int i = 0; i < names.length; i++) {
                TextView tab = new TextView(getContext());
                tab.setGravity(Gravity.CENTER);
                tab.setTextColor(getResources().getColor(R.color.color_7a7a7a));
                tab.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                tabViews.add(tab);
                // Each tab is 100 dp by 50 dp; the 50 dp height must match mParams2 so the
                // indicators line up with the tabs.
                tabContainer.addView(tab, DensityUtils.dp2px(getContext(), 100), DensityUtils.dp2px(getContext(), 50));

                //红色指示
                LinearLayout layout = new LinearLayout(getContext());
                layout.setGravity(Gravity.CENTER);
                View view = new View(getContext());
                view.setBackgroundColor(getResources().getColor(R.color.red));

                // The red bar is 5 dp by 14 dp, centred vertically in a row 5 dp wide and 50 dp
                // tall.
                FrameLayout.LayoutParams mParams = new FrameLayout.LayoutParams(DensityUtils.dp2px(getContext(), 5), DensityUtils.dp2px(getContext(), 14));
                FrameLayout.LayoutParams mParams2 = new FrameLayout.LayoutParams(DensityUtils.dp2px(getContext(), 5), DensityUtils.dp2px(getContext(), 50));
                layout.addView(view, mParams);

                indicatorContainer.addView(layout, mParams2);
                indicatorLayouts.add(layout);
                tab.setTag(i);
                tab.setText(names[i]);
                // Each tab gets its own listener, whose click reads the tag set just above.
                tab.setOnClickListener(new TabClickListener(this));

                if(i == this.selectedIndex) {
                    // While an animation runs, the selected indicator stays hidden; onAnimationEnd
                    // later makes the row at selectedIndex visible.
                    if(!animating) {
                        layout.setVisibility(View.VISIBLE);
                    }else{
                        layout.setVisibility(View.INVISIBLE);
                    }
                    tab.setTextColor(getResources().getColor(R.color.red));
                }else{
                    layout.setVisibility(View.INVISIBLE);
                    tab.setTextColor(getResources().getColor(R.color.color_7a7a7a));
                }
            }
        }

    }

    void animateToTab(View indicator, final int fromIndex, final int toIndex){
        // Moves only along Y, by (toIndex - fromIndex) times the indicator's own height, which is
        // one 50 dp row per step. Example: moving from 1 to 3 shifts it down 2 × 50 dp = 100 dp.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F,
                Animation.RELATIVE_TO_SELF, toIndex - fromIndex);
        translateAnimation.setDuration(400);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Selection colours change and the listener fires at the start, 400 ms before the
                // indicator finishes moving.
                animating = true;
                if(ActivityUtils2.isActivityAlive(getContext())) {
                    // Callbacks may run after the activity has finished, so views are touched only
                    // while it is alive.
                    tabViews.get(fromIndex).setTextColor(getResources().getColor(R.color.content_gray));
                    tabViews.get(toIndex).setTextColor(getResources().getColor(R.color.red));
                    if(listener != null){
                        listener.onItemClick(tabViews.get(toIndex),toIndex);
                    }
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animating = false;
                if(ActivityUtils2.isActivityAlive(getContext())) {
                    // The animated indicator is not left at the target because fillAfter is not
                    // set, so it is hidden and the target row's own indicator is shown instead.
                    if(fromIndex < indicatorLayouts.size()) {
                        indicatorLayouts.get(fromIndex).setVisibility(INVISIBLE);
                    }
                    if(toIndex < indicatorLayouts.size()) {
                        // Clamped to the last row in case setTabs shrank the lists during the
                        // animation.
                        selectedIndex = toIndex;
                    }else {
                        selectedIndex = indicatorLayouts.size()-1;
                    }
                    if(selectedIndex < indicatorLayouts.size()){
                        indicatorLayouts.get(selectedIndex).setVisibility(VISIBLE);
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        indicator.startAnimation(translateAnimation);
        invalidate();
    }


    public interface OnItemClickListener{
        void onItemClick(View parent,int position);
    }

    public OnItemClickListener getOnItemClickListener() {
        return listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

}
