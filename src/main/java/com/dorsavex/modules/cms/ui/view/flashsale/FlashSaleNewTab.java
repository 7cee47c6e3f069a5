/*
 * Lays out one tab view per TabEntity in a horizontal row and tracks which one is selected,
 * colouring its date and title and showing its shade. setTabs rebuilds the views only when the new
 * list differs item by item from the current one, and otherwise it just moves the selection. Every
 * selection goes through selectTab, which clamps the index, restyles all tabs and then notifies
 * the OnTabSelectListener. Taps go to TabClickListener, which reports a click and selects the
 * tapped tab unless it is already selected.
 */
package com.dorsavex.modules.cms.ui.view.flashsale;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.TabEntity;
import com.milania.bi.BiHelper;
import com.milania.bi.BiTracker;
import com.milania.bi.utils.BizParameter;
import com.milania.common.widgets.YitLinearLayout;
import com.milania.utils.StringUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

/**
 * 渲染专题会场时间信息
 */
public class FlashSaleNewTab extends YitLinearLayout {
    private Context context;
    private OnTabSelectListener tabSelectListener;
    /**
     * Fixed ARGB colours: the selected colour for the chosen tab's texts, the unselected colour
     * for all others.
     */
    private int selectedColor;
    private int unselectedColor;

    /**
     * tabs and selectedIndex are package-private because TabClickListener.handleClick reads them.
     */
    List<TabEntity> tabs;
    int selectedIndex;

    public FlashSaleNewTab(Context context) {
        this(context, null);
    }

    public FlashSaleNewTab(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public FlashSaleNewTab(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(HORIZONTAL);

        this.context = context;
        unselectedColor = Color.parseColor("#FF999999");
        selectedColor = Color.parseColor("#FF8A131B");
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        tabSelectListener = listener;
    }

    public void setTabs(List<TabEntity> tabs, int selectedIndex) {
        // When the tabs match, the views are kept and the listener fires only if the index
        // changes, so pushing the same data twice raises no callback.
        if (isSameTabs(tabs)) {
            if (this.selectedIndex != selectedIndex) {
                selectTab(selectedIndex);
            }

            return;
        }

        this.tabs = tabs;

        rebuildTabViews();
        // A rebuild always ends with a selection, so the listener fires for a new tab list even
        // when the index is unchanged.
        selectTab(selectedIndex);
    }

    private boolean isSameTabs(List<TabEntity> list) {
        // A null or empty list on either side counts as different, which forces a rebuild. For a
        // null list, rebuildTabViews then just clears the row.
        if (StringUtils.isEmpty(tabs) || StringUtils.isEmpty(list)) {
            return false;
        }

        if (tabs.size() != list.size()) {
            return false;
        }

        int size = list.size();
        for (int i=0;i<size;++i) {
            TabEntity tab1 = tabs.get(i);
            TabEntity tab2 = list.get(i);

            if (tab1 == null || tab2 == null) {
                return false;
            }

            // Entities are compared with equals position by position, so the same tabs in a
            // different order count as different.
            if (!tab1.equals(tab2)) {
                return false;
            }
        }

        return true;
    }

    private void rebuildTabViews() {
        removeAllViews();

        if (tabs == null) {
            return;
        }

        int size = tabs.size();
        for (int i = 0; i < size; ++i) {
            TabEntity data = tabs.get(i);

            View tabItemView = LayoutInflater.from(context).inflate(R.layout.yit_cms_suite_flash_sale_new_tab, this, false);

            final TextView dateTv = tabItemView.findViewById(R.id.tv_flash_sale_new_tab_date);
            final TextView titleTv = tabItemView.findViewById(R.id.tv_flash_sale_new_tab_title);
            final View shadeView = tabItemView.findViewById(R.id.v_flash_sale_new_tab_shade);
            final View dividerView = tabItemView.findViewById(R.id.v_flash_sale_new_tab_divider);

            dateTv.setText(data.getTabDate());
            dateTv.setTextColor(unselectedColor);

            titleTv.setText(data.getTabTitle());
            titleTv.setTextColor(unselectedColor);

            shadeView.setVisibility(View.INVISIBLE);

            // The first tab's divider is hidden, so dividers appear only between tabs. INVISIBLE
            // keeps the divider's space, so all tab widths stay the same.
            if (i == 0) {
                dividerView.setVisibility(INVISIBLE);
            } else {
                dividerView.setVisibility(VISIBLE);
            }

            // Each tab view gets its own listener, which finds its position with indexOfChild.
            // That index matches the tabs index because children are added in list order after
            // removeAllViews.
            tabItemView.setOnClickListener(new TabClickListener(this));
            addView(tabItemView);
        }
    }

    private void selectTab(int index) {
        // With no tab views, neither the styles, the listener nor selectedIndex change.
        if (getChildCount() <= 0) {
            return;
        }

        // An out-of-range index falls back to the first tab: with 3 tabs, both 5 and -1 select
        // index 0.
        if (index < 0 || index >= getChildCount()) {
            index = 0;
        }

        updateTabStyles(index);

        // The listener is called before selectedIndex is updated, so during the callback
        // selectedIndex still holds the previous tab.
        if (tabSelectListener != null) {
            tabSelectListener.onTabSelected(index);
        }

        selectedIndex = index;
    }

    private void updateTabStyles(int selectIndex) {
        int count = getChildCount();
        for (int i = 0; i < count; ++i) {
            View childView = getChildAt(i);

            final TextView dateTv = childView.findViewById(R.id.tv_flash_sale_new_tab_date);
            final TextView titleTv = childView.findViewById(R.id.tv_flash_sale_new_tab_title);
            final View shadeView = childView.findViewById(R.id.v_flash_sale_new_tab_shade);

            if (i == selectIndex) {
                dateTv.setTextColor(selectedColor);
                titleTv.setTextColor(selectedColor);

                shadeView.setVisibility(VISIBLE);
            } else {
                dateTv.setTextColor(unselectedColor);
                titleTv.setTextColor(unselectedColor);

                shadeView.setVisibility(INVISIBLE);
            }
        }
    }

    static class TabClickListener implements OnClickListener {
        final FlashSaleNewTab tab;

        TabClickListener(FlashSaleNewTab tab) {
            this.tab = tab;
        }

        @Override
        public void onClick(View v) {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
            AspectDispatcher.getInstance().dispatch(new ClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        }

        private static JoinPoint.StaticPart staticPart = null;
        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory joinPointFactory = new Factory("FlashSaleNewTab.java", TabClickListener.class);

            staticPart = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "onClick", "com.dorsavex.modules.cms.ui.view.flashsale.FlashSaleNewTab$1", "android.view.View", "v", "", "void"), 122);
        }


        /**
         * A tap on the tab that is already selected does nothing. Any other tap reports a click
         * with that tab's title and spm, then selects it, which also notifies the listener.
         */
        static final void handleClick(TabClickListener _this, View v, JoinPoint joinPoint) {
            int index = _this.tab.indexOfChild(v);
            if (index != _this.tab.selectedIndex) {
                BizParameter bizParameter = BizParameter.build("tab_name", _this.tab.tabs.get(index).getTabTitle());
                BiTracker.get().reportClick(BiHelper.createTracker(v, _this.tab.tabs.get(index).getSpm(), bizParameter));
                _this.tab.selectTab(index);
            }
        }
    }

    public interface OnTabSelectListener {
        void onTabSelected(int position);
    }
}
