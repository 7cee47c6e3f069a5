/*
 * Runs a tabbed home page: a ViewPager of CMS child pages fed by a CMSPagerAdapter, a tab strip
 * kept in step with it, and a collapsing header with a search box, message badge, icons and an
 * optional header image. Scroll deltas from the child pages arrive through headerChangeListener,
 * which moves and resizes the search box and fades the header image; outer scroll events go to
 * outScrollListener. The tab listener and the page listener mirror each other, and both lead to
 * updateHeaderForTab, which tells the coupon helper whether a membership tab is showing and
 * expands the app bar. The tab listener also switches a dark colour scheme for such tabs. The
 * fragment is registered on EventBus from onCreate to onDestroy and turns AdIconEvent posts into
 * coupon-helper ad icons.
 */
package com.dorsavex.modules.home;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.CMSItemEntity;
import com.dorsavex.modules.cms.model.bean.FixedIconData;
import com.dorsavex.modules.cms.view.CMSNavigationTabCustomView;
import com.dorsavex.modules.cms.view.CheckinTipHelper;
import com.dorsavex.modules.home.coupon.CouponHelper;
import com.dorsavex.modules.search.widgets.SearchIconTextView;
import com.milania.bi.ExposureTracker;
import com.milania.bi.BIType;
import com.milania.bi.BiTracker;
import com.milania.bi.utils.BizParameter;
import com.milania.common.base.BaseFragment;
import com.milania.common.base.EntranceLiveInfoStatEventCallback;
import com.milania.common.modules.webconfig.manager.WebConfigManager;
import com.milania.common.image.CouponUtils;
import com.milania.common.image.ImageLoader;
import com.milania.common.utils.PageTrackUtils;
import com.milania.common.utils.SAStatEvent;
import com.milania.common.utils.TrackUtils;
import com.milania.common.widgets.Badge;
import com.milania.common.widgets.CustomViewPager;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.YitIconTextView;
import com.milania.common.widgets.YitRelativeLayout;
import com.milania.common.widgets.YitTabLayout;
import com.milania.navigator.Navigator;
import com.milania.resource.ResourceManager;
import com.milania.common.utils.CollectionUtils;
import com.milania.utils.DensityUtils;
import com.milania.utils.LogUtils;
import com.milania.utils.statusbar.StatusBarUtils;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeCMSFragment extends BaseFragment implements EntranceLiveInfoStatEventCallback, CMSInScrollListener, CMSOutScrollListener, CMSPageSource {

    private CustomViewPager viewPager;
    /**
     * Owns the child pages and remembers the selected page index in its public position field,
     * which the header and visibility code reads.
     */
    private CMSPagerAdapter pagerAdapter;
    private ImageView headerImage;
    private ImageView leftImage;
    private AppBarLayout navHeaderLayout;
    private AppBarLayout appBarLayout;
    private YitIconTextView rightIcon;
    private YitIconTextView rightIcon2;
    private Badge badge;
    private SearchIconTextView searchView;
    private YitTabLayout tabLayout;
    private LoadingView loadingView;
    /**
     * Set through setOutOnCMSScrollListener; while it is null, onCMSScroll drops events.
     */
    private CMSOutScrollListener outScrollListener;
    private CMSTabManager tabManager = new CMSTabManager(this);
    private CouponHelper couponHelper = new CouponHelper();
    /**
     * True while the dark colour scheme is applied; it is changed only in onTabSelected, and
     * updateStatusBar reads it.
     */
    private boolean darkMode = false;

    /**
     * EventBus payload for onAdIconUpdate; a null FixedIconData or a null entity inside it clears
     * the ad icon.
     */
    public static class AdIconEvent {
        public AdIconEvent(FixedIconData fixed) {
            this.fixed = fixed;
        }

        private FixedIconData fixed;

        public FixedIconData getFixed() {
            return fixed;
        }
    }

    @Override
    public void setOutOnCMSScrollListener(CMSOutScrollListener outOnCMSScrollListener) {
        outScrollListener = outOnCMSScrollListener;
    }

    /**
     * Accepted but ignored; onClickScrollByScrollY takes its target from the pager adapter
     * instead.
     */
    public void setInOnCMSScrollListener(CMSInScrollListener inOnCMSScrollListener) {
        LogUtils.info("HomeCMSFragment", "setInOnCMSScrollListener, is empty method");
    }


    /**
     * Replaces the field that the resource callback in initView calls. The adapter gets its
     * listener as a constructor argument in initView.
     */
    @Override
    public void setOnCMSHeaderChangeListener(CMSHeaderChangeListener onCMSHeaderChangeListener) {
        headerChangeListener = onCMSHeaderChangeListener;
    }

    @Override
    public String getNavigatorPath() {
        // Returns an empty path, and onVisible passes it to page tracking.
        return "";
    }

    public String getSpmB() {
        return "";
    }

    /**
     * The view setters below do nothing until initView has found their views.
     */
    public void setCanScroll(boolean can) {
        if (viewPager != null) {
            viewPager.setCanScroll(can);
        }
    }

    public void setContentVisibility(int visibility) {
        if (viewPager != null) {
            viewPager.setVisibility(visibility);
        }
    }

    /**
     * Shows the loading view in its error state; listener handles clicks on that error view.
     */
    public void showErrorView(String error, View.OnClickListener listener) {
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
            loadingView.showError(error, listener);
        }
    }

    /**
     * INVISIBLE rather than GONE, so the loading view keeps its layout space.
     */
    public void hideLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.yit_cms_fragment_cms;
    }

    /**
     * Reports the current page's vertical scroll by asking that page's out-listener. Returns 0
     * when there is no adapter or no listener.
     */
    @Override
    public int getScrollByScrollYAxis() {
        if (pagerAdapter == null) {
            return 0;
        }
        CMSOutScrollListener outOnCMSScrollListener = pagerAdapter.getOutOnScrollListener();
        if (outOnCMSScrollListener == null) {
            LogUtils.warn("HomeCMSFragment", "getScrollByYAxis ,outOnCMSScrollListener is null");
            return 0;
        }
        return outOnCMSScrollListener.getScrollByScrollYAxis();
    }

    /**
     * Calls made before initView has found the badge are dropped.
     */
    public void setUnreadMessageCount(int count) {
        if (null == badge) {
            return;
        }
        badge.setCount(count);
    }

    @Override
    public CouponUtils getCouponUtils() {
        return couponHelper;
    }

    public CustomViewPager getViewPager() {
        return viewPager;
    }

    public YitTabLayout getTabLayout() {
        return tabLayout;
    }

    /**
     * Delivered on the main thread because it changes coupon UI. Events that arrive while activity
     * is null are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdIconUpdate(AdIconEvent event) {
        if(activity == null) return;
        if (event.getFixed() == null || event.getFixed().getEntity() == null) {
            couponHelper.setAdIcon("", "", "");
            return;
        }

        CMSItemEntity item = event.getFixed().getEntity();
        couponHelper.setAdIcon(item.getImageUrl(), item.getDetailLink(), item.getSpm());
    }

    /**
     * EventBus throws on a second registration of the same subscriber, so the isRegistered check
     * keeps repeated onCreate calls harmless.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Attaching the tab listener here depends on initView having already found tabLayout.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tabManager.init();
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
    }

    /**
     * Passes the hint on to the current child page only; other pages held by the adapter keep
     * their previous hint.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (pagerAdapter != null) {
            BaseFragment fragment = pagerAdapter.getCurrentFragment();
            if (fragment != null) {
                fragment.setUserVisibleHint(isVisibleToUser);
            }
        }
    }

    @Override
    public void onVisibleAgain() {
        super.onVisibleAgain();
        updateHeaderForTab(pagerAdapter == null ? 0 : pagerAdapter.position);
        updateStatusBar();
        if (pagerAdapter != null) {
            BaseFragment fragment = pagerAdapter.getCurrentFragment();
            if (fragment != null) {
                fragment.onVisibleAgain();
            }
        }

        refreshSearchIcon();

        tabManager.refresh();
    }

    /**
     * Resets the search type and spm before every exposure, so each visit is recorded with the
     * same spm.
     */
    private void refreshSearchIcon() {
        if(isPageDestroyed()) return;
        if (searchView == null) return;
        searchView.setSearchType(1);
        searchView.getBiview().setSpm("s857.s17");
        BiTracker.get().expose(searchView.getBiview());
    }

    @Override
    public void initView(View startView) {
        // Attaches the coupon helper to the root view along with the list of message types it
        // should handle.
        getCouponUtils().init((ViewGroup) getRootView(), Arrays.asList("_BACKENDMSG_COUPON", "_BACKENDMSG_ACTIVITY_VIP_UPGRADE_ACTIVITY", "_BACKENDMSG_CRM_PUSH"));

        headerImage = startView.findViewById(R.id.tv_cms_nav_header_image);
        // The header image starts fully transparent; headerChangeListener raises its alpha as the
        // header expands.
        headerImage.setImageAlpha(0);
        viewPager = startView.findViewById(R.id.vp_content);
        // Keeps up to three pages on each side of the current one alive, so nearby tabs are not
        // rebuilt when switching.
        viewPager.setOffscreenPageLimit(3);

        YitRelativeLayout checkinTip = startView.findViewById(R.id.checkin_tip);
        BiTracker.get().expose(checkinTip.getBiview());
        new CheckinTipHelper(checkinTip).init();

        //初始化header
        navHeaderLayout = startView.findViewById(R.id.abl_cms_nav_header);
        appBarLayout = startView.findViewById(R.id.app_bar);
        badge = startView.findViewById(R.id.badge_cms_nav_header_right);
        searchView = startView.findViewById(R.id.tv_cms_nav_header_search);
        tabLayout = startView.findViewById(R.id.tl_cms_nav_nav);
        loadingView = startView.findViewById(R.id.lv_cms_nav_loading);

        //初始化pager
        pagerAdapter = new CMSPagerAdapter(getChildFragmentManager(), headerChangeListener, this);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(pageChangeListener);

        leftImage = startView.findViewById(R.id.tv_cms_nav_header_left);
        // The left image, the right icons and their click handlers are set up only if the layout
        // contains them.
        if (leftImage != null) {
            SAStatEvent.trackExposure("https://h5app.store.example/index.html", "e_69202011161700");

            ImageLoader.load(leftImage, "https://cdn.store.example/mobile/assets/t.gif");
            leftImage.setOnClickListener(v -> {
                SAStatEvent.trackClick("https://h5app.store.example/index.html", "e_69202011161701", null);
                String link = "https://h5app.store.example/r/signIn";
                Navigator.build(link).navigate(activity);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        rightIcon = startView.findViewById(R.id.tv_cms_nav_header_right);
        if (rightIcon != null) {
            rightIcon.getBiview().setSpm("2.s394.s20.s1080");
            rightIcon.setText("\ue92d");
            rightIcon.setOnClickListener(v -> {
                BiTracker.get().click(rightIcon.getBiview());
                Navigator.build("https://h5app.store.example/apponly_pushmessagelist.html").navigate(activity);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        rightIcon2 = startView.findViewById(R.id.tv_cms_nav_header_right2);
        if (rightIcon2 != null) {
            rightIcon2.setText("\ue62e");
            rightIcon2.getBiview().setSpm("2.s394.s20.s207");
            rightIcon2.setOnClickListener(v -> {
                BiTracker.get().click(rightIcon2.getBiview());
                // The link is read from the web config at click time, so config changes apply
                // without rebuilding the view.
                Navigator.open(getContext(), WebConfigManager.getConfig().getUserCodeClickLink());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        //CMS资源位
        ResourceManager.getInstance().get("200312004038", item -> {
            try{
                // A position with no resource, or one with no image, leaves the header as it was.
                if(item == null || TextUtils.isEmpty(item.imageUrl)){
                    return;
                }
                headerImage.setVisibility(View.VISIBLE);
                Glide.with(HomeCMSFragment.this).load(item.imageUrl).into(headerImage);
                ExposureTracker biData = BiTracker.create(headerImage, "");
                BiTracker.get().expose(biData);
                // Clicks are wired only when the resource has a link; otherwise the image is
                // display-only.
                if (!TextUtils.isEmpty(item.linkUrl)) {
                    headerImage.setOnClickListener(v -> {
                        //避免误点，topMargin过少时不跳转
                        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) searchView.getLayoutParams();
                        // Navigates only when the search box's top margin is above 8dp, meaning
                        // the header is mostly expanded. Fully collapsed it sits at minTopMargin
                        // (7dp), so taps then only fire the Sensors click event. A null
                        // layout-params object always navigates.
                        if (lp == null || lp.topMargin > DensityUtils.dp2px(8)) {
                            BiTracker.get().click(biData);
                            Navigator.build(item.linkUrl).navigate(activity);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
                // Each call with yAxis -100 adds 100px to the top margin, 200px to the width and
                // alphaPerPixel*100 to the alpha, all clamped. Ten calls push the header toward
                // fully expanded with the image at full opacity. The image is visible at this
                // point, so the GONE guard in onHeaderChange does not stop these calls.
                for (int i=0; i<10; i++){
                    headerChangeListener.onHeaderChange(0, -100);
                }
            }catch (Exception e){
                LogUtils.reportException("资源位数据异常", e);
            }
        });

    }

    /**
     * Turns each vertical scroll delta into a search-box position and size, plus a header-image
     * alpha, all clamped to fixed bounds.
     */
    private CMSHeaderChangeListener headerChangeListener = new CMSHeaderChangeListener() {
        private final int minTopMargin = DensityUtils.dp2px(7);
        private final int maxTopMargin = DensityUtils.dp2px(52);
        private final int maxWidth = DensityUtils.getDisplayWidth() - DensityUtils.dp2px(20);
        private final int minWidth = DensityUtils.getDisplayWidth() - DensityUtils.dp2px(128);
        // Uses integer division. At density 3, dp2px(45) is 135, so 255/135 gives 1 alpha step per
        // scrolled pixel.
        private final int alphaPerPixel = 255 / DensityUtils.dp2px(45);

        @Override
        public void onHeaderChange(float xAxis, float yAxis) {
            // With the header image GONE, non-zero deltas are ignored so the search box stays put.
            // A zero delta still passes and re-applies the clamps.
            if(Math.abs(yAxis) != 0 && headerImage.getVisibility() == View.GONE){
                return;
            }
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) searchView.getLayoutParams();
            // A positive yAxis lowers the margin. Example at density 3: margin 156px (52dp) minus
            // yAxis 30 gives 126px, which is inside the 21–156px bounds.
            lp.topMargin = (int)(lp.topMargin - yAxis);
            if (lp.topMargin < minTopMargin) {
                lp.topMargin = minTopMargin;
            } else if (lp.topMargin > maxTopMargin) {
                lp.topMargin = maxTopMargin;
            }
            // Width changes twice as fast as the margin. With yAxis 30, width shrinks by 60px,
            // clamped between display width minus 128dp and minus 20dp.
            lp.width = (int)(lp.width - yAxis * 2);
            if (lp.width < minWidth) {
                lp.width = minWidth;
            } else if (lp.width > maxWidth) {
                lp.width = maxWidth;
            }
            searchView.setLayoutParams(lp);
            // Positive yAxis fades the image, negative brightens it; the result is clamped to
            // 0–255 before the int cast.
            float alpha = headerImage.getImageAlpha() + (alphaPerPixel * -yAxis);
            alpha = Math.max(Math.min(alpha, 255), 0);
            headerImage.setImageAlpha((int) alpha);
        }
    };

    @Override
    public void onCMSScroll(int xAxis, int yAxis) {
        if (outScrollListener == null) {
            return;
        }
        outScrollListener.onCMSScroll(xAxis, yAxis);
    }

    @Override
    public void onClickScrollByScrollY(int xAxis, int yAxis) {
        if (pagerAdapter == null) {
            return;
        }
        CMSInScrollListener inOnCMSScrollListener = pagerAdapter.getInOnScrollListener();
        if (inOnCMSScrollListener == null) {
            LogUtils.warn("HomeCMSFragment",
                "onClickScrollByScrollY ,InOnCMSScrollListener is null," + "xAxis:" + xAxis + ",yAxis:"
                    + yAxis);
            return;
        }
        inOnCMSScrollListener.onClickScrollByScrollY(xAxis, yAxis);
        //当点击某一个tab时，appbar回到最顶部
        appBarLayout.setExpanded(true);
    }

    @Override
    public void onVisible(boolean isPageChange) {
        super.onVisible(isPageChange);
        if(isPageDestroyed()) return;
        //更新状态栏
        updateStatusBar();
        refreshSearchIcon();

        tabManager.refresh();

        if(!tabManager.selectByPath(activity.getRealNavigatorPath())){
            updateHeaderForTab(pagerAdapter == null ? 0 : pagerAdapter.position);
        }else{
            pendingNavigate = true;
        }

        PageTrackUtils.trackPage(activity, getNavigatorPath(), true);
    }

    /**
     * Picks the status-bar colour and icon mode from darkMode; onTabSelected calls it whenever
     * darkMode flips.
     */
    private void updateStatusBar(){
        if(darkMode){
            StatusBarUtils.setColor((Activity)getContext(), CollectionUtils.parseColor("#1E1C1D"));
            StatusBarUtils.setDarkMode(activity);
        }else{
            StatusBarUtils.setColor((Activity)getContext(), getResources().getColor(R.color.statubar_normal));
            StatusBarUtils.setLightMode(activity);
        }
    }

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            pagerAdapter.setPosition(position);
            CMSOutScrollListener cmsOutScrollListener = pagerAdapter.getOutOnScrollListener();
            if (cmsOutScrollListener != null) {
                cmsOutScrollListener.onCMSScroll(0, cmsOutScrollListener.getScrollByScrollYAxis());
            }
            // Selects the tab only when the page changed by swiping. This avoids a second
            // selection, and second tracking, when the change came from a tab tap.
            if (position != tabLayout.getSelectedTabPosition()) {
                TabLayout.Tab tab = tabLayout.getTabAt(position);
                if (tab != null) {
                    tab.select();
                    TrackUtils.track("cms_tabbar_click", BizParameter.build("name", String.valueOf(tab.getText())).putKv("position", String.valueOf(position)));
                }
            }
            // 处理onPageShow中挂起的导航
            if (pendingNavigate) {
                // Clears the activity's navigator path so the next onVisible does not select the
                // same tab again, then applies the header for the target page.
                activity.setNavigatorPath("");
                updateHeaderForTab(position);
                pendingNavigate = false;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Set in onVisible when a path-driven tab selection is pending, and cleared once
     * onPageSelected handles it.
     */
    boolean pendingNavigate = false;


    private TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {

        @Override
        @SensorsDataInstrumented
        public void onTabSelected(TabLayout.Tab tab) {
            // Any exception while switching tabs is reported. The Sensors tracking call after the
            // catch still runs.
            try {
                // The dark scheme applies when the selected tab's h5link contains the membership
                // path.
                boolean dm = tabManager.tabs.get(tabLayout.getSelectedTabPosition()).h5link.contains("/r/myMembership");
                // Colours are rewritten only when the scheme actually changes, not on every
                // selection.
                if(dm != darkMode){
                    darkMode = dm;
                    if(darkMode){
                        navHeaderLayout.setBackgroundColor(Color.parseColor("#1E1C1D"));
                        appBarLayout.setBackgroundColor(Color.parseColor("#1E1C1D"));
                        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#E9C6A1"));
                        rightIcon.setTextColor(Color.parseColor("#F5F5F5"));
                        rightIcon2.setTextColor(Color.parseColor("#F5F5F5"));
                    }else{
                        navHeaderLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        appBarLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#AD0E11"));
                        rightIcon.setTextColor(Color.parseColor("#666666"));
                        rightIcon2.setTextColor(Color.parseColor("#666666"));
                    }
                    updateStatusBar();

                    //更新tab颜色
                    for (int i=0; i<tabLayout.getTabCount(); i++){
                        TabLayout.Tab t = tabLayout.getTabAt(i);
                        if(t == null || !(t.getCustomView() instanceof CMSNavigationTabCustomView)){
                            continue;
                        }
                        CMSNavigationTabCustomView ctv = (CMSNavigationTabCustomView)t.getCustomView();
                        if(ctv.textMode){
                            if(darkMode){
                                ctv.setTextColors("#E9C6A1", "#FFFFFF");
                            }else{
                                ctv.setTextColors("#AD0E11", "#666666");
                            }
                        }
                    }
                }
                tabManager.onTabSelected(tab);
                // Moves the pager only when it is not already on this tab. A selection triggered
                // by onPageSelected therefore does not bounce back.
                if (viewPager.getCurrentItem() != tab.getPosition()) {
                    viewPager.setCurrentItem(tab.getPosition());
                    updateHeaderForTab(tab.getPosition());
                }
            } catch (Exception e) {
                LogUtils.reportException("首页-切换Tab", e);
            }
            SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            tabManager.onTabUnselected(tab);
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    private void updateHeaderForTab(int position){
        // An empty tab list or an out-of-range position counts as a non-membership tab. A
        // membership tab sets the coupon flag and expands the app bar without animation.
        boolean applyMembershipTab = (!CollectionUtils.isEmpty(tabManager.tabs) && position < tabManager.tabs.size());
        if(applyMembershipTab && tabManager.tabs.get(position).h5link.contains("/r/myMembership")){
            couponHelper.setInMembershipTab(true);
            //会员tab时，将appbar设置为展开状态
            appBarLayout.setExpanded(true, false);
        }else{
            couponHelper.setInMembershipTab(false);
        }
    }
}
