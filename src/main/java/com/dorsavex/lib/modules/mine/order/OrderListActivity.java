/*
 * Shows the user's orders as swipeable tabs, with one OrderListItemFragment per TabModel from
 * OrderTabManager and the tab strip bound to the pager. The orderType field ties the parts
 * together: it arrives from the intent, is normalized, picks the starting tab, follows the user's
 * swipes, and builds the path returned by getNavigatorPath. A one-time share tip is shown through
 * popupHelper. It is dismissed after three seconds, by any touch, or when the activity is
 * destroyed; while it shows, touches serve only to dismiss it.
 */
package com.dorsavex.lib.modules.mine.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.ShareLauncher;
import com.dorsavex.lib.modules.mine.order.model.OrderTabManager;
import com.dorsavex.lib.modules.mine.order.model.TabModel;
import com.milania.common.base.BaseActivity;
import com.milania.common.base.BaseFragment;
import com.milania.common.helper.popup.PopupAnchorHelper;
import com.milania.common.widgets.CustomViewPager;
import com.milania.common.widgets.MoreLayout;
import com.milania.common.widgets.YitIconTextView;
import com.milania.navigator.Navigator;
import com.milania.navigator.RouteRequest;
import com.milania.utils.DisplayUtils;
import com.milania.utils.SpUtils;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * @clazz: OrderListActivity
 * @desc: 订单列表页
 */
public class OrderListActivity extends BaseActivity {
    /**
     * Set from the "type" intent extra and later rewritten with the selected tab's type;
     * restoreSelectedTab and getNavigatorPath read it.
     */
    String orderType;
    YitIconTextView backButton;
    MoreLayout moreLayout;
    YitIconTextView searchIcon;
    SlidingTabLayout tabLayout;
    CustomViewPager viewPager;
    YitIconTextView shareIcon;
    TextView commentTipView;

    private int currentTabIndex;
    /**
     * Fetched once per activity instance; the adapter's count, titles and fragments all index this
     * one list by pager position.
     */
    private List<TabModel> tabs = OrderTabManager.getInstance().getTabs();
    private BaseFragment currentFragment;
    private PopupAnchorHelper popupHelper = new PopupAnchorHelper();

    /**
     * Dismisses the tip popup if one exists, but does nothing once the activity is finishing or
     * destroyed, leaving that case to onDestroy.
     */
    private void releaseFixedOrientation() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (popupHelper.getPopWindow() != null) {
            popupHelper.getPopWindow().dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        isWindowTranslucent();
        // initViews must run before restoreSelectedTab, which needs the pager and its adapter in
        // place; orderType is normalized just before so the tab lookup uses the corrected
        // spelling.
        initViews();
        restoreSelectedTab();
        popupHelper.init(this);
    }

    @Override
    public void onDestroy() {
        // Dismissing here keeps the popup window from outliving the activity's window.
        if (popupHelper.getPopWindow() != null) {
            popupHelper.getPopWindow().dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        isWindowTranslucent();
        // On reuse by a new request, the tab for orderType is selected again; the views already
        // exist, so initViews is not repeated.
        restoreSelectedTab();
    }

    private void isWindowTranslucent() {

        if ("waitComfirm".equals(orderType)) {//兼容拼写错误的参数 waitComfirm
            orderType = "waitConfirm";
        }
    }

    private void initViews() {
        backButton = findViewById(R.id.wgt_back);
        moreLayout = findViewById(R.id.wgt_more);
        searchIcon = findViewById(R.id.icon_search);
        tabLayout = findViewById(R.id.tl_order_content);
        viewPager = findViewById(R.id.vp_order_content);
        shareIcon = findViewById(R.id.icon_share);
        commentTipView = findViewById(R.id.tvCommentTip);

        // The more menu receives the page path built from orderType at this moment, before any
        // swipe changes it.
        moreLayout.setPagePath(getNavigatorPath());
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteRequest routeRequest = Navigator.build("https://h5app.shop.example/apponly_searchorder_term.html");
                routeRequest.setAnimations(com.milania.common.R.anim.no_anim, com.milania.common.R.anim.no_anim);
                routeRequest.navigate(OrderListActivity.this, 0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Keeps up to five pages on each side of the current one alive, so switching tabs does not
        // rebuild their fragments.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return tabs.size();
            }

            @Override
            public Fragment getItem(int position) {
                // Each tab's fragment is built from its TabModel and given this activity's current
                // page URL.
                BaseFragment fragment = OrderListItemFragment.newInstance(tabs.get(position));
                fragment.setCurrentPageUrl(getCurrentPageUrl());
                return fragment;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs.get(position).getName();
            }

            @Override
            public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                super.setPrimaryItem(container, position, object);
                // Records whichever fragment the pager currently treats as its primary, visible
                // page.
                currentFragment = (BaseFragment) object;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentTabIndex = position;
                // Keeps orderType in step with the visible tab, so getNavigatorPath and a later
                // restoreSelectedTab follow the user's last choice; swiping to position 2 sets it
                // to tabs.get(2).getType().
                orderType = tabs.get(position).getType();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        tabLayout.setViewPager(viewPager);

        shareIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareLauncher.launch(null);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void restoreSelectedTab() {
        int index = OrderTabManager.getInstance().getTabIndex(orderType);
        viewPager.setCurrentItem(index);
    }

    public void setCommentTipVisible(boolean show) {
        commentTipView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While the tip is showing, the touch only dismisses it; returning false means no child
        // view receives that touch.
        if (popupHelper.getPopWindow() != null && popupHelper.getPopWindow().isShowing()) {
            releaseFixedOrientation();
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    public void showShareTip(boolean show) {
        if (show) {
            shareIcon.setVisibility(View.VISIBLE);
            // The stored flag limits the tip to one showing while it stays true; it is written
            // right after showing, before the delayed dismissal is scheduled.
            if (!SpUtils.getBoolean("IsSharePopupWindowShownInOrderListPage", false)) {
                popupHelper.setOffsets(0, 0, DisplayUtils.dpToPx(10.0f), 0);
                // Anchored below shareIcon and pulled up by 10dp, with a matching 10dp offset set
                // just before.
                popupHelper.showAsDropDown(shareIcon, 0, -DisplayUtils.dpToPx(10.0f));
                SpUtils.putBoolean("IsSharePopupWindowShownInOrderListPage", true);
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // The task holds the activity only through a weak reference, so the pending 3000
                // ms dismissal does not keep a closed activity in memory.
                shareIcon.postDelayed(new DismissPopupTask(new WeakReference<>(this)), 3000);
            }
        }
    }

    private static class DismissPopupTask implements Runnable {
        private WeakReference<OrderListActivity> activityRef;

        @Override
        public void run() {
            // If the activity has already been collected, there is no popup to dismiss and the
            // task simply returns.
            OrderListActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.releaseFixedOrientation();
        }

        private DismissPopupTask(WeakReference<OrderListActivity> activityRef) {
            this.activityRef = activityRef;
        }
    }


    /**
     * Left empty without calling super, so the base class version does not run for this page.
     */
    @Override
    protected void reportPageUrl() {
    }

    @Override
    public String getNavigatorPath() {
        // For orderType "waitConfirm" the order list path gets "?type=waitConfirm" appended; an
        // empty or null type falls back to the base class path.
        if (!TextUtils.isEmpty(orderType)) {
            return "https://h5app.shop.example/orderlist.html?type=" + orderType;
        } else {
            return super.getNavigatorPath();
        }
    }
}
