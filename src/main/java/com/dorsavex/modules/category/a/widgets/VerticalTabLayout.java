/*
 * Vertical, scrollable column of text tabs with a red bar that marks the selected tab. Tabs and
 * bars sit in two vertical rows laid over each other, and because every tab and every bar holder
 * is 50dp tall, bar holder i lines up with tab i. setupTabs rebuilds both rows. selectTab slides
 * the current bar by whole rows with a 400ms translate animation; tabs are recolored and the
 * listener is called when the animation starts, and bar visibility and selectedIndex change when
 * it ends. The shared animating flag drops new selections while a slide runs.
 */
package com.dorsavex.modules.category.a.widgets;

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

import androidx.annotation.Nullable;

import com.dorsavex.modules.category.R;
import com.milania.utils.ScreenUtils;
import com.milania.utils.StringUtils;
import com.milania.utils.notification.NotificationUtils;

import java.util.ArrayList;
import java.util.List;

// 纵向的跳转标签组合控件

public class VerticalTabLayout extends ScrollView {

    private LinearLayout tabContainer;
    private LinearLayout indicatorContainer;
    /**
     * Bar holders, matched by index to tabViews; each is 5dp wide and 50dp tall and holds a
     * centered 5 by 14dp bar.
     */
    private List<LinearLayout> indicatorViews = new ArrayList<>();
    private List<TextView> tabViews = new ArrayList<>();
    /**
     * Index of the tab shown as selected; it changes only in setupTabs or at the end of a slide.
     */
    private int selectedIndex;
    private boolean animating;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View v, int index);
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public VerticalTabLayout(Context context) {
        this(context, null);
    }

    public VerticalTabLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        // 预防滑动到顶部时显示阴影
        setOverScrollMode(View.OVER_SCROLL_NEVER);

        // 设置底层容器容器
        RelativeLayout container = new RelativeLayout(getContext());
        // 标签容器
        tabContainer = new LinearLayout(getContext());
        tabContainer.setOrientation(LinearLayout.VERTICAL);
        // 指示器容器 指示器在标签之上
        indicatorContainer = new LinearLayout(getContext());
        indicatorContainer.setOrientation(LinearLayout.VERTICAL);

        // Both rows are added to the RelativeLayout without rules, so they share its top-left
        // corner, and the bar row, added second, draws over the tabs.
        container.addView(tabContainer);
        container.addView(indicatorContainer);
        addView(container);
    }

    /**
     * Passing true makes the slide call onItemClickListener when it starts.
     */
    class TabClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The tag holds the tab index assigned in setupTabs.
            int index = (int) v.getTag();
            selectTab(index, true);
        }
    }

    // 设置标签标题并选中指定位置的标签
    public void setupTabs(int selectedIndex, OnItemClickListener listener, String...titles) {
        onItemClickListener = listener;
        tabContainer.removeAllViews();
        indicatorContainer.removeAllViews();
        indicatorViews.clear();
        tabViews.clear();
        this.selectedIndex = selectedIndex;
        // Clamps the selection to the last tab; with an empty titles array this sets -1 before the
        // return below. A negative index is left as it is, so no tab is marked.
        if (this.selectedIndex > titles.length - 1) {
            this.selectedIndex = titles.length - 1;
        }
        if (StringUtils.isEmpty(titles)) {
            return;
        }
        for (int i = 0; i < titles.length; i++) {
            TextView tabView = new TextView(getContext());
            tabView.setGravity(Gravity.CENTER);
            tabView.setTextColor(getResources().getColor(R.color.color_7a7a7a));
            tabView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tabView.setLines(1);
            tabViews.add(tabView);
            // The 50dp tab height must match the bar holder height below, because slides move by
            // multiples of the holder's own height.
            tabContainer.addView(tabView, ScreenUtils.dp2px(getContext(), 100), ScreenUtils.dp2px(getContext(), 50));

            LinearLayout indicator = new LinearLayout(getContext());
            indicator.setGravity(Gravity.CENTER);
            View movableIndicator = new View(getContext());
            movableIndicator.setBackgroundColor(getResources().getColor(R.color.red));
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ScreenUtils.dp2px(getContext(), 5), ScreenUtils.dp2px(getContext(), 14));
            FrameLayout.LayoutParams indicatorLayoutParams = new FrameLayout.LayoutParams(ScreenUtils.dp2px(getContext(), 5), ScreenUtils.dp2px(getContext(), 50));
            indicator.addView(movableIndicator, params);
            indicatorContainer.addView(indicator, indicatorLayoutParams);
            indicatorViews.add(indicator);

            tabView.setTag(i);
            tabView.setText(titles[i]);
            tabView.setOnClickListener(new TabClickListener());

            if (i == this.selectedIndex) {
                // If tabs are rebuilt during an animation, the selected bar stays hidden until it ends.
                if (!animating) {
                    indicator.setVisibility(VISIBLE);
                } else {
                    indicator.setVisibility(INVISIBLE);
                }
                tabView.setTextColor(getResources().getColor(R.color.red));
            } else {
                indicator.setVisibility(INVISIBLE);
                tabView.setTextColor(getResources().getColor(R.color.color_7a7a7a));
            }
        }
    }

    // 选择并跳转标签 是否要调用监听方法让用户自己处理 index 标签所在位置
    public void selectTab(int index, boolean click) {
        // Reselecting the current tab does nothing, and a call made while a slide runs or while
        // selectedIndex is past the list is dropped rather than queued.
        if (selectedIndex == index) {
            return;
        }
        // 设置动画并跳转
        if (!animating && selectedIndex < indicatorViews.size()) {
            View currentIndicator = indicatorViews.get(selectedIndex);
            animateTab(currentIndicator, selectedIndex, index, click);
        }
    }

    // 指示器滑动动画
    private void animateTab(final View target, final int from, final int to, final boolean click) {
        // Example: from 1 to 3 gives an offset of 2, so the bar holder slides down twice its own
        // 50dp height onto tab 3's row; a negative offset slides it up.
        int offset = to - from;
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                                                              Animation.RELATIVE_TO_SELF, 0,
                                                              Animation.RELATIVE_TO_SELF, 0,
                                                              Animation.RELATIVE_TO_SELF, offset);
        // The animation does not fill after, so the holder snaps back when it ends, and the end
        // callback moves the selection by switching visibility.
        animation.setDuration(400L);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                animating = true;
                if (NotificationUtils.isContextValid(getContext())) {
                    tabViews.get(from).setTextColor(getResources().getColor(R.color.content_gray));
                    tabViews.get(to).setTextColor(getResources().getColor(R.color.red));
                    // The listener fires here, before the bar arrives, with the target tab view
                    // and its index.
                    if (onItemClickListener != null && click) {
                        onItemClickListener.onItemClick(tabViews.get(to), to);
                    }
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animating = false;
                if (NotificationUtils.isContextValid(getContext())) {
                    // Tabs were rebuilt while the animation was running: keep their selection.
                    if (!indicatorViews.contains(target)) {
                        // setupTabs left the selected holder invisible while animating was true,
                        // so it is shown here now that the flag is cleared.
                        if (selectedIndex >= 0 && selectedIndex < indicatorViews.size()) {
                            indicatorViews.get(selectedIndex).setVisibility(VISIBLE);
                        }
                        return;
                    }
                    // The old holder is hidden and the new one shown, taking the place of the slid
                    // image that vanishes when the animation ends.
                    if (from < indicatorViews.size()) {
                        indicatorViews.get(from).setVisibility(INVISIBLE);
                    }
                    if (to < indicatorViews.size()) {
                        selectedIndex = to;
                    } else {
                        selectedIndex = indicatorViews.size() - 1;
                    }
                    if (selectedIndex < indicatorViews.size()) {
                        indicatorViews.get(selectedIndex).setVisibility(VISIBLE);
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

        });
        target.startAnimation(animation);
        invalidate();
    }
}
